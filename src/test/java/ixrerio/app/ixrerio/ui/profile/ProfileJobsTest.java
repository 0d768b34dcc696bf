/*
 * Tests the profile screen reached two ways. One is from the settings tab's "Profil Saya" row for
 * the signed-in user. The other is from the "Lihat Profil" menu on a comment under a playing
 * episode, using helpers shared with EpisodeCommentsJobsTest. The tests check the header, the
 * Komentar and Riwayat feed tabs, opening a comment's thread and going back with the player small
 * or expanded. A tall screen qualifier keeps the feed and badge laid out. dragPlayerUp sends touch
 * events and draws frames until the MotionLayout transition completes.
 */
package ixrerio.app.ixrerio.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.stream.adapter.EpisodeCommentsJobsTest;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.ui.detail.DetailFragment;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testing.AppHarness;

/** The profile screen, from the settings row and from a comment's author. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ProfileJobsTest {
    /** Rina's comment as her profile's feed lists it. */
    private static final String FEED_COMMENT = "Episode pertama yang seru!\nPedang Senja - Episode 1";
    private final AppHarness app = new AppHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    /** Plays Pedang Senja episode 1 and opens the profile of its comment's author, Rina. */
    private void openAuthorsProfile() throws Exception {
        // openEpisode plays the episode and menu picks "Lihat Profil" from that comment's menu.
        // The player fragment stays attached under the profile.
        EpisodeCommentsJobsTest.openEpisode(app);
        EpisodeCommentsJobsTest.menu(app, "Episode pertama yang seru!", "Lihat Profil");
    }

    @Test
    public void opensOwnProfileFromSettings() throws Exception {
        // A premium user (the test's own call) with a comment for the feed
        String uuid = app.server.account("pengguna@example.com", "Pengguna");
        app.server.setPremium(uuid, System.currentTimeMillis() + 86400000L);
        // This comment on episode 101 is the one the feed lists as "Komentar saya" over "Pedang
        // Senja - Episode 1".
        app.server.addComment(uuid, 101, null, "Komentar saya");
        app.startSignedIn();
        AppHarness.click(app.text("Pengaturan"));
        AppHarness.click(app.text("Profil Saya"));
        assertTrue(app.screen() instanceof ProfileFragment);
        assertTrue(app.texts().toString(), app.texts().containsAll(
                Arrays.asList("Pengguna", "#10000", "Lvl. 1", "Wibu Premium", "Komentar", "Riwayat")));
        assertNotNull(EpisodeCommentsJobsTest.waitText(app, "Komentar saya\nPedang Senja - Episode 1"));
        // The glowing badge is no taller than its text
        View badge = app.find(R.id.badge);
        // A height above zero shows the badge was laid out. The upper bound keeps it no taller
        // than its text view.
        assertTrue(badge.getHeight() > 0 && badge.getHeight() <= badge.findViewById(R.id.badgeText).getHeight());
    }

    @Test
    public void opensAnotherUsersProfileWithTheirFeed() throws Exception {
        openAuthorsProfile();
        assertTrue(app.screen() instanceof ProfileFragment);
        // Rina is expected at rank #1 with the non-premium label.
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Rina", "#1", "Wibu Biasa")));
        assertNotNull(EpisodeCommentsJobsTest.waitText(app, FEED_COMMENT));
    }

    /** Taps the feed tab with this label. */
    private void tab(String label) {
        ((View) app.text(label).getParent()).performClick();
        AppHarness.idle();
    }

    @Test
    public void switchesTheFeedTabs() throws Exception {
        openAuthorsProfile();
        assertNotNull(EpisodeCommentsJobsTest.waitText(app, FEED_COMMENT));
        tab("Riwayat");
        // Switching tabs replaces the list: history shows Robot Terakhir and hides the comment,
        // and switching back reverses both.
        assertNotNull(app.text("Robot Terakhir\nEpisode 1"));
        assertNull(app.text(FEED_COMMENT));
        tab("Komentar");
        assertNotNull(app.text(FEED_COMMENT));
        assertNull(app.text("Robot Terakhir\nEpisode 1"));
    }

    @Test
    public void opensACommentFromTheFeed() throws Exception {
        openAuthorsProfile();
        AppHarness.click(EpisodeCommentsJobsTest.waitText(app, FEED_COMMENT));
        // The thread sheet loads the comment's replies
        AppHarness.idleUntil(() -> EpisodeCommentsJobsTest.dialogText("Setuju, animasinya bagus.") != null);
        assertNotNull(EpisodeCommentsJobsTest.dialogText("Setuju, animasinya bagus."));
    }

    @Test
    public void backLeavesTheProfile() throws Exception {
        openAuthorsProfile();
        app.activity.onBackPressed();
        AppHarness.idle();
        // Back pops the profile to the detail screen while the player fragment stays.
        assertTrue(app.screen() instanceof DetailFragment);
        assertNotNull(app.activity.findPlayerFragment());
    }

    /** Drags the small player up by its video as a finger does, with the frames a screen draws meanwhile. */
    private void dragPlayerUp(MotionLayout player) throws InterruptedException {
        View video = app.activity.findPlayerFragment().binding.playerView;
        // The video's on-screen position is the starting point. Touches land 60 px right of and 30
        // px below its top-left corner.
        int[] at = new int[2];
        video.getLocationOnScreen(at);
        // A 1x1 bitmap is enough for player.draw to run once per step, as a screen's frame would,
        // without real output.
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        long t = SystemClock.uptimeMillis();
        // Passes -10 to -1 only run frames. Pass 0 is DOWN, 1 to 9 are MOVE and 10 is UP, each 150
        // px higher, so UP lands 1500 px above the start. After that, frames continue until the
        // player is expanded or i reaches 300.
        for (int i = -10; i < 300 && (i <= 10 || player.getCurrentState() != R.id.expanded); i++) {
            if (i >= 0 && i <= 10) {
                int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                video.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, action, at[0] + 60, at[1] + 30 - i * 150, 0));
            }
            // The transition's animation runs on the real clock
            Thread.sleep(16);
            // Advances the paused main looper by the same 16 ms the thread slept, keeping posted
            // callbacks in step with the real-clock animation.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            player.draw(frame);
        }
    }

    @Test
    public void backWithThePlayerExpandedLeavesTheProfileAndKeepsThePlayerUp() throws Exception {
        openAuthorsProfile();
        MotionLayout player = (MotionLayout) app.activity.findPlayerFragment().binding.motionLayout;
        dragPlayerUp(player);
        // The drag must have finished the transition into the expanded state.
        assertEquals(R.id.expanded, player.getCurrentState());
        app.activity.onBackPressed();
        AppHarness.idle();
        assertTrue(app.screen() instanceof DetailFragment);
        // Back leaves the profile but not the player, which is expected to stay up in its portrait
        // state.
        assertEquals(R.id.portrait, player.getCurrentState());
    }
}
