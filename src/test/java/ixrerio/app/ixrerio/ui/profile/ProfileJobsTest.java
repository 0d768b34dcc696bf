package ixrerio.app.ixrerio.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.viewpager2.widget.ViewPager2;

import app.stream.adapter.EpisodeCommentsJobsTest;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.ui.detail.DetailFragment;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.AppHarness;

/** Issue 19: the profile screen, from the settings row and from a comment's author. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    private final AppHarness app = new AppHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    /** Plays Pedang Senja episode 1 and opens the profile of its comment's author, Rina. */
    private void openAuthorsProfile() throws Exception {
        EpisodeCommentsJobsTest.openEpisode(app);
        EpisodeCommentsJobsTest.menu(app, "Episode pertama yang seru!", "Lihat Profil");
    }

    @Test
    public void opensOwnProfileFromSettings() throws Exception {
        app.startSignedIn();
        AppHarness.click(app.text("Pengaturan"));
        AppHarness.click(app.text("Profil Saya"));
        assertTrue(app.screen() instanceof ProfileFragment);
        assertTrue(app.texts().toString(), app.texts().containsAll(
                Arrays.asList("Pengguna", "#10000", "Lvl. 1", "Wibu Biasa", "Komentar", "Riwayat")));
    }

    @Test
    public void opensAnotherUsersProfileWithTheirFeed() throws Exception {
        openAuthorsProfile();
        assertTrue(app.screen() instanceof ProfileFragment);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Rina", "#1", "Wibu Biasa")));
        assertNotNull(EpisodeCommentsJobsTest.waitText(app, "Episode pertama yang seru!"));
    }

    @Test
    public void backLeavesTheProfile() throws Exception {
        openAuthorsProfile();
        app.activity.onBackPressed();
        AppHarness.idle();
        assertTrue(app.screen() instanceof DetailFragment);
        assertNotNull(app.activity.findPlayerFragment());
    }
}
