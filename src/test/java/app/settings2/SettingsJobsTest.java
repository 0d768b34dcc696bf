/*
 * Drives the settings tab through AppHarness, starting signed in: the account summary, the
 * notification switches, the stream quality sheet, the two web pages opened in BrowserActivity,
 * the profile row, and logout. open() starts the app, waits until the navPageFive item exists and
 * taps it. Each test then checks stored prefs, shown texts, started intents or the current
 * navigation destination, which destination() reads from the NavHostFragment's controller. The
 * harness is stopped after each test.
 */
package app.settings2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import app.settings.Prefs;
import app.stream.adapter.EpisodeCommentsJobsTest;

import com.google.firebase.messaging.FirebaseMessaging;

import config.Urls;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.pref.TogglePref;
import ixrerio.app.ixrerio.model.user.AppUser;
import ixrerio.app.ixrerio.ui.browser.BrowserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppHarness;

/** The settings tab, its web pages and logout, driven from the start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own harness.
     */
    private final AppHarness app = new AppHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    private void open() throws Exception {
        app.startSignedIn();
        // The bottom navigation item exists only once startup settles, so the tap waits for it.
        AppHarness.idleUntil(() -> app.find(R.id.navPageFive) != null);
        AppHarness.click(app.find(R.id.navPageFive));
    }

    private int destination() {
        // Takes the first fragment of the activity as the NavHostFragment, so this depends on the
        // host being added before any other fragment.
        NavHostFragment host = (NavHostFragment) app.activity.getSupportFragmentManager().getFragments().get(0);
        return host.getNavController().getCurrentDestination().getId();
    }

    /** The row of the open sheet that shows this text. */
    private static View sheetRow(String text) {
        // Searches only the touchable views of the dialog shown last, so the quality sheet must be
        // the latest dialog when a row is looked up.
        Dialog sheet = ShadowDialog.getLatestDialog();
        for (View v : sheet.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        }
        // A missing option fails with its text named, not with a null pointer on the click that
        // follows.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void theAccountSummaryIsShown() throws Exception {
        open();
        AppUser user = (AppUser) Prefs.appUser.get();
        assertTrue(app.texts().contains("Pengguna"));
        assertTrue(app.texts().contains("#" + user.getId()));
        assertTrue(app.texts().contains("pengguna@example.com"));
        // The message argument prints every shown text when the match fails; the summary expects
        // 0% progress toward the next level.
        assertTrue(app.texts().toString(), app.texts().contains("Level " + user.getLevel() + " ( 0% )"));
    }

    @Test
    public void eachNotificationSwitchIsStored() throws Exception {
        open();
        int[] switches = {R.id.notifNewAnimeSwitch, R.id.notifReplySwitch, R.id.notifCommentSwitch};
        // The third switch, notifCommentSwitch, is paired with the notifSubscribed pref.
        Object[] prefs = {Prefs.notifNewAnime.getValue(), Prefs.notifReply.getValue(), Prefs.notifSubscribed.getValue()};
        for (int i = 0; i < 3; i++) {
            // The state is read before each tap, so the check holds whatever the default is; after
            // tapping a switch that was on, its label reads "Off".
            boolean before = ((TogglePref) prefs[i]).get();
            AppHarness.click(app.find(switches[i]));
            assertEquals(!before, ((TogglePref) prefs[i]).get());
            assertEquals(before ? "Off" : "On", ((TextView) app.find(switches[i])).getText().toString());
        }
    }

    @Test
    public void streamQualityChangesButFullHdIsRefusedToNonPremium() throws Exception {
        open();
        int before = Prefs.getPlaybackQuality().get();
        AppHarness.click(app.find(R.id.qualityRow));
        AppHarness.click(sheetRow("1080p"));
        // Picking 1080p as a non-premium user leaves the stored quality unchanged and shows a
        // toast instead.
        assertEquals(before, Prefs.getPlaybackQuality().get());
        assertTrue(ShadowToast.getLatestToast() != null);
        AppHarness.click(app.find(R.id.qualityRow));
        AppHarness.click(sheetRow("720p"));
        // Picking 720p stores 3 and shows "720p" on the row.
        assertEquals(3, Prefs.getPlaybackQuality().get());
        assertEquals("720p", ((TextView) app.find(R.id.qualityText)).getText().toString());
    }

    @Test
    public void eachWebPageOpensInTheBrowserAndGoesBack() throws Exception {
        open();
        int[] rows = {R.id.primaryPageRow, R.id.secondaryPageRow};
        String[] urls = {Urls.primaryPageUrl.getValue(), Urls.secondaryPageUrl.getValue()};
        for (int i = 0; i < 2; i++) {
            AppHarness.click(app.find(rows[i]));
            // Robolectric records the started intent instead of launching it, so the test builds
            // BrowserActivity itself from that intent.
            Intent intent = shadowOf(app.activity).getNextStartedActivity();
            assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(urls[i], intent.getStringExtra("key_url"));
            Activity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
            // The web view must load the same URL that was passed in the key_url extra.
            assertEquals(urls[i], shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
            AppHarness.click(browser.findViewById(R.id.backButton));
            assertTrue(browser.isFinishing());
        }
    }

    @Test
    public void theProfileRowOpensOnesProfile() throws Exception {
        open();
        AppHarness.click(app.find(R.id.editProfileRow));
        assertEquals(R.id.profileFragment, destination());
    }

    @Test
    public void logoutWithAnEpisodePlayingClearsTheUserTopicsQualityAndPlayer() throws Exception {
        // Playing Pedang Senja episode 1 follows its comments' topic
        EpisodeCommentsJobsTest.openEpisode(app);
        assertTrue(FirebaseMessaging.getInstance().topics().contains("ixrerio_stream_comment_101"));
        app.activity.onBackPressed(); // the player shrinks
        app.activity.onBackPressed(); // home
        AppHarness.idle();
        AppHarness.click(app.find(R.id.navPageFive));
        // Quality is set away from its default of 2 before logout, so the reset shown at the next
        // check can be observed.
        Prefs.getPlaybackQuality().set(3);
        AppHarness.click(app.find(R.id.logoutText));
        assertEquals("", Prefs.getUserUuid().get());
        assertEquals(2, Prefs.getPlaybackQuality().get());
        // The cast picks the long overload of assertEquals for the boxed value.
        assertEquals(-1L, (long) Prefs.getStreamCommentCache().get());
        assertFalse(FirebaseMessaging.getInstance().topics().contains("ixrerio_stream_comment_101"));
        // Logout also removes the player fragment and empties its container.
        assertNull(app.activity.findPlayerFragment());
        assertEquals(0, ((ViewGroup) app.activity.findViewById(R.id.playerContainer)).getChildCount());
        // The screen after logout is the intro
        assertEquals(R.id.nav_guest, destination());
    }
}
