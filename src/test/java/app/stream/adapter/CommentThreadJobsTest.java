/*
 * Tests the reply thread sheet on the episode page. openThread plays the episode through
 * EpisodeCommentsJobsTest.openEpisode, taps the replies button, keeps the dialog shown last as
 * sheet, and waits until the seed reply has loaded into it. reply() brings the sheet's input into
 * view and sends text through it. Tests then check the fake server's comments and reports,
 * FirebaseMessaging topics, and whether the sheet is showing. One test instead delivers a reply
 * notification through MessagingService and follows its content intent to the same sheet.
 */
package app.stream.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.view.View;
import android.widget.EditText;


import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.singleton.MessagingService;
import ixrerio.app.ixrerio.ui.profile.ProfileFragment;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.firebase.messaging.RemoteMessage;
import testing.AppHarness;

/** The thread sheet, opened from a comment's Replies button on the episode page. */
@RunWith(RobolectricTestRunner.class)
public class CommentThreadJobsTest {
    private final AppHarness app = new AppHarness();
    /**
     * Set only by openThread; tests that start otherwise use ShadowDialog.getLatestDialog instead.
     */
    private Dialog sheet;

    @After
    public void tearDown() {
        app.stop();
    }

    /** Plays Pedang Senja episode 1 and taps "1 Replies" under Rina's comment. */
    private void openThread() throws Exception {
        openThread("1 Replies");
    }

    private void openThread(String replies) throws Exception {
        EpisodeCommentsJobsTest.openEpisode(app);
        AppHarness.click(EpisodeCommentsJobsTest.waitText(app, replies));
        // Captured right after the tap, before menus or confirm dialogs become the latest dialog.
        sheet = ShadowDialog.getLatestDialog();
        // The replies load in the background after the sheet shows
        AppHarness.idleUntil(() -> EpisodeCommentsJobsTest.dialogText("Setuju, animasinya bagus.") != null);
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
                // Only the first EditText found gets the text.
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
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ixrerio_stream_replies_1"); // the topics outlive a test
        reply("  ");
        reply("Betul sekali");
        // The server starts with three seed comments; the blank reply adds nothing and the real
        // one makes four.
        assertEquals(4, app.server.commentContents().size());
        assertTrue(app.server.commentContents().contains("Betul sekali"));
        assertNotNull(EpisodeCommentsJobsTest.dialogText("Betul sekali"));
        // The reply subscribes to its thread's replies
        assertTrue(FirebaseMessaging.getInstance().topics().contains("ixrerio_stream_replies_1"));
    }

    @Test
    public void deletesOwnReplyAfterConfirming() throws Exception {
        openThread();
        reply("Hapus saja");
        AppHarness.click(EpisodeCommentsJobsTest.dialogText("Hapus saja"));
        AppHarness.click(EpisodeCommentsJobsTest.dialogText("Hapus"));
        // The confirm dialog is now the latest dialog, so its button is looked up there.
        AppHarness.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogConfirm));
        assertFalse(app.server.commentContents().contains("Hapus saja"));
        // Showing the sheet again makes it the latest dialog, so dialogText searches it instead of
        // the closed confirm dialog.
        sheet.show();
        assertEquals(null, EpisodeCommentsJobsTest.dialogText("Hapus saja"));
    }

    @Test
    public void reportsAnothersReplyWithAReason() throws Exception {
        // A second reply by another user under comment 1 makes the button read "2 Replies" and
        // gives a reply that can be reported.
        long id = app.server.addComment("seed-uuid-1", 101, 1L, "Balasan Rina");
        openThread("2 Replies");
        AppHarness.click(EpisodeCommentsJobsTest.dialogText("Balasan Rina"));
        AppHarness.click(EpisodeCommentsJobsTest.dialogText("Laporkan"));
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.reportReason3).performClick();
        AppHarness.click(report.findViewById(R.id.dialogReportSend));
        // The report is sent in the background, so the test waits for the server to record it.
        AppHarness.idleUntil(() -> !app.server.commentReports().isEmpty());
        assertEquals(id, app.server.commentReports().get(0)[1]);
        // Each report holds the comment id at index 1 and the reason at index 2; reportReason3 is
        // recorded as 2.
        assertEquals(2L, app.server.commentReports().get(0)[2]);
        sheet.show();
        // After the report, the reply's text is replaced by the reported notice.
        assertNotNull(EpisodeCommentsJobsTest.dialogText("Kamu telah melaporkan komentar ini"));
    }

    @Test
    public void tappingAReplyNotificationOpensTheThread() throws Exception {
        app.startSignedIn();
        // Without this permission the notification would not be posted, and the list read at the
        // next step would be empty.
        shadowOf(app.activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        String user = "{\"id\":1,\"name\":\"Rina\",\"title\":\"\",\"premium\":0,\"watch_time\":0,\"created_at\":\"2024-05-01T20:15:00.000+0700\"}";
        // A "reply" handler with a JSON packet describing comment 1 and its replier, as the
        // messaging service would receive it.
        Robolectric.setupService(MessagingService.class).onMessageReceived(new RemoteMessage(Map.of("handler", "reply",
                "packet", "{\"replier_id\":1,\"replier_name\":\"Rina\",\"replier_uuid\":\"seed-uuid-1\",\"owner_uuid\":\"seed-uuid-1\","
                + "\"reply_content\":\"Terima kasih\",\"comment\":{\"id\":1,\"content\":\"Episode pertama yang seru!\",\"replies\":1,"
                + "\"created_at\":\"2024-05-01T20:15:00.000+0700\",\"user\":" + user + "}}")));
        shadowOf(app.activity.getSystemService(NotificationManager.class)).getAllNotifications().get(0).contentIntent.send();
        // Sending the content intent starts an activity; Robolectric records it, and it is handed
        // to the running activity as a new intent.
        app.controller.newIntent(shadowOf(app.activity.getApplication()).getNextStartedActivity());
        AppHarness.idleUntil(() -> EpisodeCommentsJobsTest.dialogText("Setuju, animasinya bagus.") != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(EpisodeCommentsJobsTest.dialogText("Episode pertama yang seru!"));
    }

    @Test
    public void tappingAUserOpensTheProfileAndClosesTheSheet() throws Exception {
        openThread();
        AppHarness.click(EpisodeCommentsJobsTest.dialogText("Setuju, animasinya bagus."));
        AppHarness.click(EpisodeCommentsJobsTest.dialogText("Lihat Profil"));
        // Opening the profile closes the sheet as it navigates.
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
