/*
 * Tests the comment list under the episode player and provides helpers that CommentThreadJobsTest
 * reuses. openEpisode signs in and plays the episode through the schedule; waitText, menu and
 * dialogText find views by their text, scrolling lists until rows holding the text are bound.
 * Tests seed the fake server, then post, delete, report and follow timestamp links, and check the
 * server's stored comments and reports, the shown rows or the player's position.
 */
package app.stream.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.ui.profile.ProfileFragment;

import app.settings.Prefs;
import ixrerio.app.ixrerio.model.app.ReportedComments;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.AppHarness;

/** The comments under the player, reached from the schedule, the detail and its Tonton. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeCommentsJobsTest {
    private final AppHarness app = new AppHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    /** Signs in and plays Pedang Senja episode 1, which has a seed comment by Rina. */
    public static void openEpisode(AppHarness app) throws Exception {
        app.startSignedIn();
        play(app);
    }

    private static void play(AppHarness app) {
        // Reaches the episode through the schedule tab, the title's entry, and its Tonton button.
        AppHarness.click(app.text("Jadwal"));
        AppHarness.click(app.scrollToText("Pedang Senja"));
        AppHarness.click(app.text("Tonton"));
        // The energy ticker dialog runs before the player page opens
        for (int i = 0; i < 20 && app.find(R.id.commentInput) == null; i++) {
            AppHarness.idle();
        }
        // One more idle round after the input appears lets the rest of the page settle.
        AppHarness.idle();
    }

    /** Scrolls the shown lists to this text, waiting while the page still loads. */
    public static View waitText(AppHarness app, String text) {
        // The wait's result is dropped, and the view is found again for the return value.
        AppHarness.idleUntil(() -> app.scrollToText(text) != null);
        return app.scrollToText(text);
    }

    /** The texts of the comment row that shows this text. */
    private List<String> row(String text) {
        // Two levels up from the text view is taken as the whole row, so this follows the row
        // layout's nesting.
        View row = (View) waitText(app, text).getParent().getParent();
        return AppHarness.allViews(row).stream().filter(v -> v instanceof TextView)
                .map(v -> ((TextView) v).getText().toString()).collect(Collectors.toList());
    }

    private void post(String text) {
        EditText input = (EditText) app.find(R.id.commentInput);
        input.setText(text);
        // Sends through the editor action 4 (IME_ACTION_SEND), as the keyboard would.
        input.onEditorAction(4);
        AppHarness.idle();
    }

    /** Taps the row of this comment (opens its menu), then the menu row labelled item. */
    public static void menu(AppHarness app, String comment, String item) {
        AppHarness.click(waitText(app, comment));
        AppHarness.click(dialogText(item));
    }

    /** The TextView with this text in the dialog or sheet opened last. */
    public static View dialogText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The attached views are searched first; only if the text is absent is each RecyclerView
        // stepped through item by item, idling after each scroll so new rows bind. It returns null
        // when no item shows the text, and it needs a dialog to have been shown.
        View found = findIn(dialog, text);
        for (View v : AppHarness.allViews(dialog.getWindow().getDecorView())) {
            if (found == null && v instanceof androidx.recyclerview.widget.RecyclerView) {
                androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
                for (int i = 0; found == null && i < list.getAdapter().getItemCount(); i++) {
                    list.scrollToPosition(i);
                    AppHarness.idle();
                    found = findIn(dialog, text);
                }
            }
        }
        return found;
    }

    private static View findIn(Dialog dialog, String text) {
        for (View v : AppHarness.allViews(dialog.getWindow().getDecorView())) {
            // EditTexts are skipped so text typed into an input never matches.
            if (v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText())) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void readsTheCommentsWithBadgesLevelsAndReportedOnesMasked() throws Exception {
        String me = app.server.account("pengguna@example.com", "Pengguna");
        // Makes Rina premium until one day from now (86400000 ms is 24 hours), so her row shows
        // the Premium badge.
        app.server.setPremium("seed-uuid-1", System.currentTimeMillis() + 86400000L);
        app.server.addComment("seed-uuid-2", 101, null, "Pengumuman admin");
        app.server.addComment(me, 101, null, "Komentar saya");
        app.startSignedIn();
        // Comment 1 is marked reported before the list is loaded, so its text is masked from the
        // first bind.
        Prefs.reportedComments.set(new ReportedComments(new ArrayList<>(Arrays.asList(1L))));
        play(app);
        // A masked comment still shows its author's name, id, level and badge.
        assertTrue(row("Kamu telah melaporkan komentar ini").containsAll(Arrays.asList("Rina", "#1", "Lvl. 3", "Premium")));
        assertTrue(row("Pengumuman admin").containsAll(Arrays.asList("Admin", "Lvl. 9999")));
        assertTrue(row("Komentar saya").containsAll(Arrays.asList("(You) Pengguna", "Lvl. 1", "Rakyat")));
        // The reported comment's own text is not shown anywhere in the list.
        assertEquals(null, app.scrollToText("Episode pertama yang seru!"));
    }

    @Test
    public void tappingAUsersPictureOpensTheirProfile() throws Exception {
        openEpisode(app);
        View row = (View) waitText(app, "Episode pertama yang seru!").getParent().getParent();
        // The tap goes to the picture frame inside the row, not to the comment text.
        AppHarness.click(AppHarness.find(row, R.id.profileFrame));
        assertTrue(app.screen() instanceof ProfileFragment);
        assertEquals(1L, app.screen().requireArguments().getLong("user_id"));
    }

    @Test
    public void postsACommentButNotABlankOne() throws Exception {
        openEpisode(app);
        post("   ");
        post("Keren sekali");
        // The blank post never reaches the server; the list keeps server order with the new
        // comment last.
        assertEquals(Arrays.asList("Episode pertama yang seru!", "Setuju, animasinya bagus.",
                "Jangan lupa baca aturan komunitas.", "Keren sekali"), app.server.commentContents());
        assertNotNull(app.scrollToText("Keren sekali"));
        // The user's own comment is shown under their name prefixed with "(You) ".
        assertTrue(app.texts().stream().anyMatch(t -> t.startsWith("(You) ")));
    }

    @Test
    public void deletesOwnCommentAfterConfirming() throws Exception {
        openEpisode(app);
        post("Salah tulis");
        menu(app, "Salah tulis", "Hapus");
        AppHarness.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogConfirm));
        assertFalse(app.server.commentContents().contains("Salah tulis"));
        assertEquals(null, app.scrollToText("Salah tulis"));
    }

    @Test
    public void reportsAnothersCommentWithAReason() throws Exception {
        openEpisode(app);
        menu(app, "Episode pertama yang seru!", "Laporkan");
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.reportReason3).performClick();
        AppHarness.click(report.findViewById(R.id.dialogReportSend));
        assertEquals(1, app.server.commentReports().size());
        // Report index 1 is the comment id (1, the seed comment) and index 2 the reason, which
        // reportReason3 records as 2.
        assertEquals(1L, app.server.commentReports().get(0)[1]);
        assertEquals(2L, app.server.commentReports().get(0)[2]);
        assertNotNull(app.scrollToText("Kamu telah melaporkan komentar ini"));
    }

    @Test
    public void tappingATimestampSeeksThePlayer() throws Exception {
        openEpisode(app);
        post("Lihat 01:30 itu");
        TextView comment = (TextView) app.scrollToText("Lihat 01:30 itu");
        // The "01:30" in the posted text is turned into a clickable span, and the first span is
        // it.
        ClickableSpan[] spans = ((Spanned) comment.getText()).getSpans(0, comment.length(), ClickableSpan.class);
        spans[0].onClick(comment);
        // 01:30 is 90 seconds, 90 000 ms, where the player must now be.
        assertEquals(90_000L, app.activity.findPlayerFragment().getPlayerViewModel().player.getCurrentPosition());
    }
}
