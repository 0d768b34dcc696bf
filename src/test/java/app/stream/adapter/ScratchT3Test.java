package app.stream.adapter;

import android.view.View;
import android.view.ViewGroup;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.AppHarness;

@RunWith(RobolectricTestRunner.class)
public class ScratchT3Test {
    private final AppHarness app = new AppHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    static void dump(View v, String ind) {
        String id = "";
        try { id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : ""; } catch (Exception e) {}
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        System.out.println("T3V " + ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " shown=" + v.isShown() + " " + v.getWidth() + "x" + v.getHeight() + t);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }

    @Test
    public void explore() throws Exception {
        EpisodeCommentsJobsTest.openEpisode(app);
        AppHarness.click(app.scrollToText("1 Replies"));
        System.out.println("T3 DIALOGS " + ShadowDialog.getShownDialogs());
        dump(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "");
        AppHarness.click(app.text("Pengaturan"));
        AppHarness.click(app.text("Profil Saya"));
        AppHarness.click(app.text("Riwayat"));
        dump(app.find(ixrerio.app.ixrerio.R.id.profileMotion), "");
    }
}
