/*
 * Runs dialogTimedDismiss with a ticker showing 6 and a count of 5 on an open dialog. It checks
 * that the ticker ends on 5, the dialog is closed and the completion callback ran. runBlocking
 * waits for the returned suspend function to finish, so all three results can be asserted right
 * after it.
 */
package app.dialog

import android.app.Dialog
import androidx.constraintlayout.widget.ConstraintLayout
import org.robolectric.RuntimeEnvironment
import com.robinhood.ticker.TickerView
import databinding.NumberPickerBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Spending one energy: the counter turns from count + 1 to count, then the dialog closes and the episode opens. */
@RunWith(RobolectricTestRunner::class)
class SpendEnergyTickerTest {
    @Test
    fun counterTurnsToTheNewCountThenTheDialogClosesAndTheEpisodeOpens() {
        val context = RuntimeEnvironment.getApplication()
        val ticker = TickerView(context)
        // Only digit characters are given to the ticker, which is enough for single-digit counts.
        ticker.setCharacterLists("0123456789")
        ticker.setText("6", false)
        val dialog = Dialog(context)
        dialog.show()
        var opened = false
        // The call returns a suspend function of the coroutine scope, which is then invoked with
        // the runBlocking scope.
        runBlocking { dialogTimedDismiss(NumberPickerBinding(ConstraintLayout(context), ticker, 0), 5, dialog) { opened = true }(this) }
        assertEquals("5", ticker.text)
        assertFalse(dialog.isShowing)
        assertTrue(opened)
    }
}
