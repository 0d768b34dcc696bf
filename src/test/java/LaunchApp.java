import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;
import config.Urls;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start under its host: starts the API replacement on loopback, points the app at
 * it, launches MyApp and MainActivity under Robolectric and prints the texts the screen shows.
 * Named so that surefire's default test run skips it; README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        ApiServer server = new ApiServer();
        System.setProperty(Urls.BASE_URL_PROPERTY, server.start());
        // A device has an ANDROID_ID; Robolectric's has none until the host sets one
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication()
                .getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f2b9c1e7a3d4b60");
        try {
            Class<? extends Activity> main =
                    (Class<? extends Activity>) Class.forName("ixrerio.app.ixrerio.ui.main.MainActivity");
            Activity activity = Robolectric.buildActivity(main).setup().get();
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
            print(activity.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
