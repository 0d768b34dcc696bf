/*
 * Drives the app through AppHarness under Robolectric, starting signed in and reading the energy
 * balance from Prefs. watch() opens an episode of one title from its poster and returns the
 * activity's MainViewModel, whose nowPlaying stays null when no episode opened. The tests cover
 * spending one energy per episode and the no-energy dialog's two options. They also cover the
 * recharge countdown, which is advanced by idling the main looper for fixed durations. The premium
 * page, with products that end unpaid, is checked too, as is an episode report read back from the
 * server's recorded reports.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.robinhood.ticker.TickerView;

import app.main.util.MainViewModel;
import app.settings.Prefs;
import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.user.AppUser;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppHarness;

/**
 * Opening an episode spends energy; with none left the no-energy dialog (the two-option
 * dialog) comes up instead: its first option recharges (the 40-tick countdown, as no
 * ad loads), its second opens the premium page, whose products end unpaid. And an episode report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class EnergyJobsTest {
    /**
     * A new harness per test; tearDown stops it.
     */
    private final AppHarness app = new AppHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    private MainViewModel watch() throws Exception {
        AppHarness.click(app.poster("Pedang Senja"));
        AppHarness.click(app.text("Tonton"));
        AppHarness.idle(); // the ticker dialog closes itself
        // Scoped to the activity, so this is the same MainViewModel instance the screens use.
        return new ViewModelProvider(app.activity).get(MainViewModel.class);
    }

    @Test
    public void openingAnEpisodeSpendsOneEnergy() throws Exception {
        app.startSignedIn();
        // A newly signed-in account starts with 10.
        assertEquals(10, Prefs.appUserEnergy.get());
        assertNotNull(watch().nowPlaying.getValue());
        assertEquals(9, Prefs.appUserEnergy.get());
        // Waits until the player has a stream source, so the episode load has finished before the
        // activity is recreated.
        AppHarness.idleUntil(() -> app.activity.findPlayerFragment().getPlayerViewModel().mutableStreamSource.getValue() != null);
        // A new start logs in again (the config is stored once the login is): the balance stays spent
        Prefs.appConfig.set(null);
        app.controller.recreate();
        // The config coming back shows that the new login finished.
        AppHarness.idleUntil(() -> Prefs.appConfig.get() != null);
        // Still 9 after the new login, so the spent energy was not restored.
        assertEquals(9, Prefs.appUserEnergy.get());
    }

    @Test
    public void withNoEnergyTheNoEnergyDialogOpensAndNothingPlays() throws Exception {
        app.startSignedIn();
        // Only the local balance is zeroed; the server's balance is untouched.
        Prefs.appUserEnergy.set(0);
        assertNull(watch().nowPlaying.getValue());
        // The dialog texts in order: title, message, first option, second option.
        assertEquals(Arrays.asList("Energi habis",
                "Energi kamu sudah habis. Isi energi atau jadi pengguna premium untuk lanjut menonton.",
                "Isi energi", "Jadi pengguna premium"),
                AppHarness.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertEquals(0, Prefs.appUserEnergy.get());
    }

    private static String ticker(Dialog dialog, int id) {
        return ((TickerView) dialog.findViewById(id)).getText();
    }

    @Test
    public void rechargeRunsTheCountdownThenSpendsTheServersNewCount() throws Exception {
        // Zeroed on the server, so the login itself brings a balance of 0.
        app.server.setEnergy(app.server.account("pengguna@example.com", "Pengguna"), 0);
        app.startSignedIn();
        assertEquals(0, Prefs.appUserEnergy.get());
        MainViewModel controller = watch();
        Dialog noEnergy = ShadowDialog.getLatestDialog();
        AppHarness.click(noEnergy.findViewById(R.id.dialogOptionFirst));
        // Waits until a new dialog, the countdown, has replaced the no-energy dialog as the latest
        // one.
        AppHarness.idleUntil(() -> ShadowDialog.getLatestDialog() != noEnergy);
        Dialog countdown = ShadowDialog.getLatestDialog();
        assertEquals("40", ticker(countdown, R.id.countdownTicker));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // 40 minus 30 seconds of idling reads 10, so the counter drops by one each second; the
        // remaining 10 seconds close the dialog.
        assertEquals("10", ticker(countdown, R.id.countdownTicker));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(countdown.isShowing());
        AppHarness.idleUntil(() -> controller.nowPlaying.getValue() != null);
        assertFalse(noEnergy.isShowing());
        // 4 is the recharged count less the one energy spent on opening the episode.
        assertEquals("4", ticker(ShadowDialog.getLatestDialog(), R.id.pickerTicker));
        assertEquals(4, Prefs.appUserEnergy.get());
    }

    /**
     * Leaves the app on the premium page: with zero energy, the second option of the no-energy
     * dialog is chosen, and that dialog closes on the click.
     */
    private void openPremium() throws Exception {
        app.startSignedIn();
        Prefs.appUserEnergy.set(0);
        watch();
        Dialog noEnergy = ShadowDialog.getLatestDialog();
        AppHarness.click(noEnergy.findViewById(R.id.dialogOptionSecond));
        assertFalse(noEnergy.isShowing());
    }

    @Test
    public void thePremiumPageListsTheStoresProducts() throws Exception {
        openPremium();
        assertEquals(R.id.premiumFragment, app.destination());
        // The page title comes first, then a name and price pair for each product.
        assertEquals(Arrays.asList("Premium", "Premium 1 Bulan", "Rp 15.000", "Premium 3 Bulan", "Rp 40.000"),
                app.listTexts(R.id.productList));
    }

    @Test
    public void choosingAProductEndsUnpaidAndGrantsNothing() throws Exception {
        openPremium();
        AppHarness.click(app.text("Premium 3 Bulan"));
        assertEquals("Pembelian tidak selesai", ShadowToast.getTextOfLatestToast());
        // The stored user stays non-premium after the unfinished purchase.
        assertFalse(((AppUser) Prefs.appUser.get()).isPremium());
    }

    @Test
    public void aPremiumUserRechargesWithoutTheCountdown() throws Exception {
        // Premium until one day from now, 86400000 ms ahead.
        app.server.setPremium(app.server.account("pengguna@example.com", "Pengguna"), System.currentTimeMillis() + 86400000L);
        app.startSignedIn();
        assertTrue(((AppUser) Prefs.appUser.get()).isPremium());
        Prefs.appUserEnergy.set(0);
        MainViewModel controller = watch();
        AppHarness.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogOptionFirst));
        AppHarness.idleUntil(() -> controller.nowPlaying.getValue() != null);
        // 9 is the recharged balance less the one spent on opening the episode.
        assertEquals(9, Prefs.appUserEnergy.get());
        // No dialog shown during the test had a countdown ticker, so the premium path skipped it.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.countdownTicker) != null));
    }

    @Test
    public void reportingAnEpisodeSendsTheReason() throws Exception {
        app.startSignedIn();
        watch();
        // Waits for the button to exist and to have a listener, because a click before then would
        // do nothing.
        AppHarness.idleUntil(() -> app.find(R.id.streamTertiaryAction) != null && app.find(R.id.streamTertiaryAction).hasOnClickListeners());
        AppHarness.click(app.find(R.id.streamTertiaryAction));
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.reportReason2).performClick();
        AppHarness.click(report.findViewById(R.id.dialogReportSend));
        AppHarness.idleUntil(() -> !app.server.episodeReports().isEmpty());
        assertFalse(report.isShowing());
        assertEquals("Laporan terkirim", ShadowToast.getTextOfLatestToast());
        // Compares elements 1 and 2 of the first recorded report, skipping element 0, against 101
        // and 1.
        assertEquals("[101, 1]", Arrays.toString(Arrays.copyOfRange(app.server.episodeReports().get(0), 1, 3)));
    }
}
