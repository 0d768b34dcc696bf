/*
 * Covers the signed-in home feed: the user header and server sections, the announcement dialog,
 * and keeping tabs and pages in step. It also checks the taps that open a title, a genre and the
 * last-watched title. The static GoogleSignInClient.deviceAccount is replaced with Rina's account
 * before each test and restored afterwards. Because it is static, a change left behind would carry
 * into later tests in the same JVM.
 */
package ixrerio.app.ixrerio.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.settings.AppConstants;
import app.settings.Prefs;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ixrerio.app.ixrerio.R;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import testing.AppHarness;

/** The home feed, its taps, the announcement and the five tabs; signed in as the seed user Rina. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private final AppHarness app = new AppHarness();
    /**
     * Captures the account in place before each test so tearDown can put it back.
     */
    private final GoogleSignInAccount device = GoogleSignInClient.deviceAccount;

    @Before
    public void setUp() {
        // Runs before startSignedIn, so the sign-in uses Rina's account.
        GoogleSignInClient.deviceAccount = new GoogleSignInAccount("rina@example.com", "Rina", "1", "id-token-1");
    }

    @After
    public void tearDown() {
        GoogleSignInClient.deviceAccount = device;
        app.stop();
    }

    @Test
    public void feedShowsTheUserAndTheSectionsFromTheServer() throws Exception {
        app.startSignedIn();
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Rina"));
        assertTrue(texts.contains("#1"));
        assertTrue(texts.contains("Level 3 ( 80% )"));
        // The energy label must match the value stored in Prefs, read at assertion time.
        assertEquals(String.valueOf(Prefs.appUserEnergy.get()), ((TextView) app.find(R.id.energyText)).getText().toString());
        for (String section : new String[] {"Terakhir ditonton", "New Update Anime", "Action", "Hot Anime",
                "Completed Anime", "Comedy Anime"}) {
            // scrollToText scrolls the feed to find each section. A section that never appears
            // fails, with its name as the message.
            assertNotNull(section, app.scrollToText(section));
        }
    }

    @Test
    public void announcementShowsOnceAndIsRemembered() throws Exception {
        // Set before launch so the announcement dialog appears on the first start.
        app.server.setAnnouncement("Server libur besok");
        app.startSignedIn();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        AppHarness.click(AppHarness.text(dialog.getWindow().getDecorView(), "OK"));
        // Dismissing with OK stores the text under last_announcement, and that stored value is
        // expected to stop the dialog showing again.
        assertEquals("Server libur besok", Prefs.getSettingsPref().getPref().getString("last_announcement", ""));
        // Counts the dialogs shown so far. After recreate the count must be unchanged, proving the
        // same announcement was not shown twice.
        int shown = ShadowDialog.getShownDialogs().size();
        app.controller.recreate();
        AppHarness.idle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void bottomNavigationAndSwipingKeepTabAndPageTogether() throws Exception {
        app.startSignedIn();
        ViewPager2 pager = (ViewPager2) app.find(R.id.viewPager);
        BottomNavigationView nav = (BottomNavigationView) app.find(R.id.bottomNavigation);
        // The third nav item maps to page index 2. Setting page 3 must then select navPageFour, so
        // the sync works in both directions.
        AppHarness.click(app.find(R.id.navPageThree));
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(3);
        AppHarness.idle();
        assertEquals(R.id.navPageFour, nav.getSelectedItemId());
    }

    @Test
    public void posterOpensItsDetail() throws Exception {
        app.startSignedIn();
        // The posters arrive asynchronously, so the test idles until Kafe Bulan is on screen
        // before tapping it.
        AppHarness.idleUntil(() -> app.poster("Kafe Bulan") != null);
        AppHarness.click(app.poster("Kafe Bulan"));
        AppHarness.idleUntil(() -> app.destination() == R.id.detailAnimeFragment);
        assertEquals(R.id.detailAnimeFragment, app.destination());
        assertEquals(2L, app.screen().requireArguments().getLong("anime_id"));
    }

    @Test
    public void genreChipOpensTheGenreScreen() throws Exception {
        app.startSignedIn();
        AppHarness.click(app.scrollToText("Action"));
        assertEquals(R.id.genreFragment, app.destination());
        assertEquals("Action", app.screen().requireArguments().getString("genre"));
    }

    @Test
    public void lastWatchedPanelOpensItsTitle() throws Exception {
        app.startSignedIn();
        AppHarness.click(app.scrollToText("Terakhir ditonton"));
        assertEquals(R.id.detailAnimeFragment, app.destination());
        // The last-watched panel is expected to point at title 3.
        assertEquals(3L, app.screen().requireArguments().getLong("anime_id"));
    }

    @Test
    public void secondTabListsTodaysSchedule() throws Exception {
        app.startSignedIn();
        AppHarness.click(app.find(R.id.navPageTwo));
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives a 0-based index into
        // getDayNames(). For example, Wednesday (4) becomes 3.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        // The tab is the header's parent, so the later text lookups stay inside that day's
        // schedule view.
        View tab = (View) app.text("Jadwal Hari " + AppConstants.getDayNames()[today]).getParent();
        // Seed schedules: Penyihir Kota Hujan on day 1, Pedang Senja on 3, Kafe Bulan on 5
        Map<Integer, String> seeded = Map.of(1, "Penyihir Kota Hujan", 3, "Pedang Senja", 5, "Kafe Bulan");
        for (Map.Entry<Integer, String> e : seeded.entrySet()) {
            // Each seeded title must appear exactly when its day is today. The title is the
            // failure message.
            assertEquals(e.getValue(), e.getKey() == today, AppHarness.text(tab, e.getValue()) != null);
        }
        // Robot Terakhir has no schedule, so it never appears in the tab.
        assertNull(AppHarness.text(tab, "Robot Terakhir"));
    }
}
