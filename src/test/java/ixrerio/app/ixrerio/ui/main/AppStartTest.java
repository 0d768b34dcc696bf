package ixrerio.app.ixrerio.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import ixrerio.app.ixrerio.ui.home.HomeFragment;
import ixrerio.app.ixrerio.ui.intro.IntroFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        assertEquals(4, nm.getNotificationChannels().size());
        assertTrue(current() instanceof IntroFragment);
        assertTrue(app.texts().contains("Selamat datang"));
    }

    @Test
    public void signingInLandsOnHome() throws Exception {
        app.startSignedIn();
        assertTrue(current() instanceof HomeFragment);
    }
}
