package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;
import app.settings.PrefKey;
import app.settings.Prefs;
import config.Urls;

import ixrerio.app.ixrerio.model.pref.ParentPref;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.ui.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the program as its host does (the API replacement on loopback, then MyApp and
 * MainActivity under Robolectric) and drives it the way a user does: clicks and the sign-in
 * result. Test-only.
 */
public final class AppHarness {
    public final ApiServer server = new ApiServer();
    public ActivityController<MainActivity> controller;
    public MainActivity activity;

    /** Launches the app as a new install would: no stored user, so it opens on the intro. */
    public MainActivity start() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        // The app keeps its preference stores in statics, which outlive one test in the sandbox
        Prefs.getSettingsPref().getPref().edit().clear().commit();
        ((ParentPref) PrefKey.databasePref.invoke()).getPref().edit().clear().commit();
        Prefs.reportedComments.set(null); // its store was made with the first test's context
        // A device has an ANDROID_ID; Robolectric's has none until the host sets one
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5f2b9c1e7a3d4b60");
        System.setProperty(Urls.BASE_URL_PROPERTY, server.start());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** Launches, pages through the intro and signs in with the device's account; lands on Home. */
    public MainActivity startSignedIn() throws Exception {
        start();
        signIn(true);
        // Sign-in goes through the API on background threads; Home opens once the login is stored
        idleUntil(() -> Prefs.appConfig.get() != null);
        idle();
        return activity;
    }

    /** Pages the intro to the login button, taps it and answers the sign-in screen. */
    public void signIn(boolean accept) {
        click(text("Lanjut"));
        click(find(R.id.headerButton));
        click(find(R.id.googleLoginButton));
        ShadowActivity shadow = shadowOf(activity);
        Intent signIn = shadow.getNextStartedActivityForResult().intent;
        if (accept) {
            shadow.receiveResult(signIn, Activity.RESULT_OK, signIn);
        } else {
            shadow.receiveResult(signIn, Activity.RESULT_CANCELED, null);
        }
        idle();
    }

    public void stop() {
        server.stop();
    }

    /** Lets the main looper and the background dispatchers (API calls) run to rest. */
    public static void idle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until the condition holds (the API replacement answers at the machine's pace), at most ~30 s. */
    public static void idleUntil(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 20 && !condition.getAsBoolean(); i++) {
            idle();
        }
    }

    /** Clicks the view, or the nearest ancestor that takes clicks, as a tap on it would. */
    public static void click(View view) {
        if (view == null) {
            throw new AssertionError("nothing to click");
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    public View find(int id) {
        return find(activity.getWindow().getDecorView(), id);
    }

    /** The first shown view with this id, searching the whole window. */
    public static View find(View root, int id) {
        for (View v : shown(root)) {
            if (v.getId() == id) {
                return v;
            }
        }
        return null;
    }

    /** The first shown TextView whose text is exactly this. */
    public View text(String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** The first shown TextView under root whose text is exactly this (a dialog's, a tab's). */
    public static View text(View root, String text) {
        for (View v : shown(root)) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                return v;
            }
        }
        return null;
    }

    /** The screen the navigation host shows now. */
    public androidx.fragment.app.Fragment screen() {
        return host().getChildFragmentManager().getFragments().get(0);
    }

    /** The navigation destination shown now (R.id.homeFragment, ...). */
    public int destination() {
        return host().getNavController().getCurrentDestination().getId();
    }

    private androidx.navigation.fragment.NavHostFragment host() {
        return (androidx.navigation.fragment.NavHostFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** Scrolls the shown lists item by item until a TextView with this text shows; returns it. */
    public View scrollToText(String text) {
        return scrollTo(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** Scrolls the shown lists item by item until a view that matches shows; returns it. */
    private View scrollTo(java.util.function.Predicate<View> match) {
        View found = first(match);
        for (View v : shown(activity.getWindow().getDecorView())) {
            // A pager's own list turns pages; only the lists on the page are scrolled
            if (found == null && v instanceof androidx.recyclerview.widget.RecyclerView
                    && !(v.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) {
                androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
                for (int i = 0; found == null && i < list.getAdapter().getItemCount(); i++) {
                    list.scrollToPosition(i);
                    shadowOf(Looper.getMainLooper()).idle();
                    found = first(match);
                }
            }
        }
        return found;
    }

    private View first(java.util.function.Predicate<View> match) {
        for (View v : shown(activity.getWindow().getDecorView())) {
            if (match.test(v)) {
                return v;
            }
        }
        return null;
    }

    /** The texts a list shows from its top to its end, scrolled through item by item. */
    public List<String> listTexts(int listId) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) find(listId);
        java.util.LinkedHashSet<String> out = new java.util.LinkedHashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (View v : shown(list)) {
                if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                    out.add(((TextView) v).getText().toString());
                }
            }
        }
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        return new ArrayList<>(out);
    }

    /** Taps the item with this title in the popup menu that is open. */
    public static void pickPopupItem(String title) throws Exception {
        java.lang.reflect.Field field = Class.forName("android.view.WindowManagerGlobal").getDeclaredField("mViews");
        field.setAccessible(true);
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        List<Object> roots = new ArrayList<>((List<?>) field.get(global));
        java.util.Collections.reverse(roots);
        for (Object root : roots) {
            android.widget.AbsListView list = findList((View) root);
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                if (title.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                    list.performItemClick(null, i, list.getAdapter().getItemId(i));
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no popup item " + title);
    }

    private static android.widget.AbsListView findList(View view) {
        if (view instanceof android.widget.AbsListView) {
            return (android.widget.AbsListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.AbsListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** A poster's title with this text in a section list (never the featured banner's), scrolled to. */
    public View poster(String text) {
        return scrollTo(v -> v.getId() == R.id.posterTitleText && text.contentEquals(((TextView) v).getText()));
    }

    /** The texts the screen shows, in layout order. */
    public List<String> texts() {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts shown under root (a dialog's window too), in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : shown(root)) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** The shown views under root (a dialog's window too), in layout order. */
    public static List<View> allViews(View root) {
        return shown(root);
    }

    private static List<View> shown(View root) {
        List<View> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
