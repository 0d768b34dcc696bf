/*
 * Tests what a signed-out user sees: paging through the intro, the terms links on the login page,
 * and Google sign-in that succeeds or is cancelled. start() launches without signing in, while
 * startSignedIn() goes on through sign-in. Stored preferences are then read to check what sign-in
 * saved or left out.
 */
package ixrerio.app.ixrerio.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.settings.Prefs;
import config.Urls;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.ui.browser.BrowserActivity;
import ixrerio.app.ixrerio.ui.home.HomeFragment;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppHarness;

/** The intro pages, the terms links and the Google sign-in. */
@RunWith(RobolectricTestRunner.class)
public class IntroJobsTest {
    private final AppHarness app = new AppHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void pagesForwardByTheButtonsAndBackOneByBack() throws Exception {
        app.start();
        ViewPager2 pager = (ViewPager2) app.find(R.id.introPager);
        // "Lanjut" moves from page 0 to 1 and the header button from 1 to 2. Back then steps one
        // page back rather than leaving the intro.
        AppHarness.click(app.text("Lanjut"));
        assertEquals(1, pager.getCurrentItem());
        AppHarness.click(app.find(R.id.headerButton));
        assertEquals(2, pager.getCurrentItem());
        app.activity.onBackPressed();
        AppHarness.idle();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void termsLinksOpenTheBrowser() throws Exception {
        app.start();
        // Two forward taps reach page 2, the login page holding the terms text.
        AppHarness.click(app.text("Lanjut"));
        AppHarness.click(app.find(R.id.headerButton));
        TextView terms = (TextView) app.find(R.id.loginTermsText);
        Spanned text = (Spanned) terms.getText();
        Set<String> opened = new HashSet<>();
        // Every clickable span in the terms text is clicked in turn, and each must start
        // BrowserActivity. The collected key_url extras must be exactly the terms and privacy
        // URLs, in any order.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            span.onClick(terms);
            // getNextStartedActivity consumes the intent, so each pass reads only the one started
            // by its own click.
            Intent started = shadowOf(app.activity).getNextStartedActivity();
            assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
            opened.add(started.getStringExtra("key_url"));
        }
        assertEquals(Set.of(Urls.termsUrl.getValue(), Urls.privacyPolicyUrl.getValue()), opened);
    }

    @Test
    public void signingInStoresTheUserAndGoesHome() throws Exception {
        app.startSignedIn();
        assertTrue(app.screen() instanceof HomeFragment);
        SharedPreferences prefs = Prefs.getSettingsPref().getPref();
        // A successful sign-in is expected to store a user uuid, a session, a user record
        // containing the name "Pengguna", and the app config.
        assertFalse(prefs.getString("user_uuid", "").isEmpty());
        assertFalse(prefs.getString("app_user_session", "").isEmpty());
        assertTrue(prefs.getString("app_user", "").contains("Pengguna"));
        assertTrue(prefs.contains("app_config"));
    }

    @Test
    public void cancelledSignInStaysOnTheIntroAndStoresNothing() throws Exception {
        app.start();
        // false makes the sign-in cancel. The intro must stay on screen and neither user key may
        // be written.
        app.signIn(false);
        assertTrue(app.screen() instanceof IntroFragment);
        SharedPreferences prefs = Prefs.getSettingsPref().getPref();
        assertFalse(prefs.contains("user_uuid"));
        assertFalse(prefs.contains("app_user"));
    }
}
