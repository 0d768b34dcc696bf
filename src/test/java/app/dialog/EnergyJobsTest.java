package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;

import androidx.lifecycle.ViewModelProvider;

import app.main.util.HistoryController;
import app.settings.Prefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testing.AppHarness;

/** Issue 20: opening an episode spends energy; with none left the no-energy dialog comes up instead. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class EnergyJobsTest {
    private final AppHarness app = new AppHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    private HistoryController watch() throws Exception {
        AppHarness.click(app.poster("Pedang Senja"));
        AppHarness.click(app.text("Tonton"));
        AppHarness.idle(); // the ticker dialog closes itself
        return new ViewModelProvider(app.activity).get(HistoryController.class);
    }

    @Test
    public void openingAnEpisodeSpendsOneEnergy() throws Exception {
        app.startSignedIn();
        assertEquals(10, Prefs.appUserEnergy.get());
        assertNotNull(watch().data.getValue());
        assertEquals(9, Prefs.appUserEnergy.get());
    }

    @Test
    public void withNoEnergyTheNoEnergyDialogOpensAndNothingPlays() throws Exception {
        app.startSignedIn();
        Prefs.appUserEnergy.set(0);
        assertNull(watch().data.getValue());
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals(0, Prefs.appUserEnergy.get());
    }
}
