/*
 * Tests the app's generic dialogs through AppHarness, which starts the app before each test and
 * stops it afterwards. Each test opens a dialog as a screen would and runs the main looper with
 * AppHarness.idle. It then reads the title and message views by id and clicks the buttons. A
 * shared AtomicInteger counts how often the confirm callback runs.
 */
package dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import ixrerio.app.ixrerio.R;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.AppHarness;

/** The generic dialogs, opened over the running app the way its screens open them. */
@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {
    private final AppHarness app = new AppHarness();
    /**
     * Counts confirm callback runs and starts at zero for each test.
     */
    private final AtomicInteger confirmed = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        app.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private static String text(Dialog dialog, int id) {
        // Reads the text of a TextView inside the dialog.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void messageDialogRunsItsButtonThenCloses() {
        // The dialog is not taken from this call, and is fetched from ShadowDialog once the looper
        // has run.
        DialogUtils.showDialog("Harus Allow Notifikasi", "Kalau tidak allow", "OK", true, d -> {
            confirmed.incrementAndGet();
            // A Java lambda for a Kotlin function type has to return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // Runs the posted work so the dialog is showing before it is looked up.
        AppHarness.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Harus Allow Notifikasi", text(dialog, R.id.dialogTitle));
        assertEquals("Kalau tidak allow", text(dialog, R.id.dialogMessage));
        // The confirm button runs the callback once and dismisses the dialog.
        AppHarness.click(dialog.findViewById(R.id.dialogConfirm));
        assertEquals(1, confirmed.get());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmDialogActsOnlyOnOk() {
        // confirm returns its dialog, so the test holds it directly.
        Dialog dialog = DialogUtils.confirm("Hapus komentar?", () -> {
            confirmed.incrementAndGet();
            return Unit.INSTANCE;
        });
        AppHarness.idle();
        assertTrue(dialog.isShowing());
        assertEquals("Hapus komentar?", text(dialog, R.id.dialogMessage));
        // Cancel closes the dialog without running the callback.
        AppHarness.click(dialog.findViewById(R.id.dialogCancel));
        assertEquals(0, confirmed.get());
        assertFalse(dialog.isShowing());

        dialog = DialogUtils.confirm("Hapus komentar?", () -> {
            confirmed.incrementAndGet();
            return Unit.INSTANCE;
        });
        // No idle call is needed here, because the click acts on the returned dialog straight
        // away.
        AppHarness.click(dialog.findViewById(R.id.dialogConfirm));
        assertEquals(1, confirmed.get());
        assertFalse(dialog.isShowing());
    }
}
