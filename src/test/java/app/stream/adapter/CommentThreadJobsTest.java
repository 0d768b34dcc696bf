package app.stream.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.ui.profile.ProfileFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.AppHarness;

/** Issue 15: the thread sheet, opened from a comment's Replies button on the episode page. */
@RunWith(RobolectricTestRunner.class)
public class CommentThreadJobsTest {
    private final AppHarness app = new AppHarness();
    private Dialog sheet;

    @After
    public void tearDown() {
        app.stop();
    }

    /** Plays Pedang Senja episode 1 and taps "1 Replies" under Rina's comment. */
    private void openThread() throws Exception {
        EpisodeCommentsJobsTest.openEpisode(app);
        AppHarness.click(EpisodeCommentsJobsTest.waitText(app, "1 Replies"));
        sheet = ShadowDialog.getLatestDialog();
    }

    private void reply(String text) {
        for (View v : AppHarness.allViews(sheet.getWindow().getDecorView())) {
            if (v instanceof androidx.recyclerview.widget.RecyclerView) {
                ((androidx.recyclerview.widget.RecyclerView) v).scrollToPosition(1);
                AppHarness.idle();
            }
        }
        for (View v : AppHarness.allViews(sheet.getWindow().getDecorView())) {
            if (v instanceof EditText) {
                ((EditText) v).setText(text);
                ((EditText) v).onEditorAction(4);
                AppHarness.idle();
                return;
            }
        }
        throw new AssertionError("no reply input");
    }

    @Test
    public void opensTheThreadWithItsReplies() throws Exception {
        openThread();
        assertTrue(sheet.isShowing());
        assertNotNull(EpisodeCommentsJobsTest.dialogText("Episode pertama yang seru!"));
        assertNotNull(EpisodeCommentsJobsTest.dialogText("Setuju, animasinya bagus."));
    }

    @Test
    public void sendsAReplyButNotABlankOne() throws Exception {
        openThread();
        reply("  ");
        reply("Betul sekali");
        assertEquals(4, app.server.commentContents().size());
        assertTrue(app.server.commentContents().contains("Betul sekali"));
        assertNotNull(EpisodeCommentsJobsTest.dialogText("Betul sekali"));
    }

    @Test
    public void deletesOwnReplyAfterConfirming() throws Exception {
        openThread();
        reply("Hapus saja");
        AppHarness.click(EpisodeCommentsJobsTest.dialogText("Hapus saja"));
        AppHarness.click(EpisodeCommentsJobsTest.dialogText("Hapus"));
        AppHarness.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogConfirm));
        assertFalse(app.server.commentContents().contains("Hapus saja"));
        sheet.show();
        assertEquals(null, EpisodeCommentsJobsTest.dialogText("Hapus saja"));
    }

    @Test
    public void tappingAUserOpensTheProfileAndClosesTheSheet() throws Exception {
        openThread();
        AppHarness.click(EpisodeCommentsJobsTest.dialogText("Setuju, animasinya bagus."));
        AppHarness.click(EpisodeCommentsJobsTest.dialogText("Lihat Profil"));
        assertFalse(sheet.isShowing());
        assertTrue(app.screen() instanceof ProfileFragment);
    }

    @Test
    public void closeButtonClosesTheSheet() throws Exception {
        openThread();
        AppHarness.click(sheet.findViewById(R.id.btnClose));
        assertFalse(sheet.isShowing());
    }
}
