/*
 * Checks app launch and top-level routing: the notification channels made at start, the intro for
 * guests and home after sign-in. It also covers back handling on home's pager and what onNewIntent
 * does with notification extras. current() finds the shown screen as the first child of the nav
 * host, which is the activity's first fragment.
 */
package ixrerio.app.ixrerio.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.user.profile.ProfileUser;

import java.util.Date;

import ixrerio.app.ixrerio.ui.home.HomeFragment;
import ixrerio.app.ixrerio.ui.intro.IntroFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppHarness;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final AppHarness app = new AppHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) app.activity.getSupportFragmentManager().getFragments().get(0);
        return host.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void startMakesChannelsAndSendsGuestsToTheIntro() throws Exception {
        app.start();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Four channels are expected right after launch, before anyone signs in.
        assertEquals(4, nm.getNotificationChannels().size());
        assertTrue(current() instanceof IntroFragment);
        assertTrue(app.texts().contains("Selamat datang"));
    }

    @Test
    public void signingInLandsOnHome() throws Exception {
        app.startSignedIn();
        assertTrue(current() instanceof HomeFragment);
    }

    @Test
    public void backOnHomeReturnsToTheFirstTabBeforeLeaving() throws Exception {
        app.startSignedIn();
        HomeFragment home = (HomeFragment) current();
        // Moves home's pager to the fourth page so back has a tab to return from.
        home.getBinding().viewPager.setCurrentItem(3);
        AppHarness.idle();
        // Back on a later tab must select page 0 and keep the activity open instead of finishing
        // it.
        app.activity.onBackPressed();
        AppHarness.idle();
        assertEquals(0, home.getBinding().viewPager.getCurrentItem());
        assertFalse(app.activity.isFinishing());
    }

    @Test
    public void notificationIntentsOpenTheStreamOrTheReplySheet() throws Exception {
        app.startSignedIn();
        // The open_notif extra routes to the stream destination.
        app.activity.onNewIntent(new Intent().putExtra("open_notif", true));
        AppHarness.idle();
        NavHostFragment host = (NavHostFragment) app.activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(R.id.streamFragment, host.getNavController().getCurrentDestination().getId());

        // A comment and its author are built locally as the notification extra. Passing it as
        // "comment" is expected to open a bottom sheet of replies.
        ProfileUser user = new ProfileUser(1, "Budi", "", null, 0, 0, new Date());
        AnimeComment comment = new AnimeComment(1, user, "Episode pertama yang seru!", 1, new Date());
        app.activity.onNewIntent(new Intent().putExtra("comment", comment));
        AppHarness.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The latest dialog must be a BottomSheetDialog that is showing, and its view must hold
        // the recyclerView.
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        assertNotNull(AppHarness.find(sheet.getWindow().getDecorView(), R.id.recyclerView));
    }
}
