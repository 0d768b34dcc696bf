package dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.dialog.ShowReportDialogCoroutine
import app.dialog.ShowDialogCoroutine
import app.ui.callbacks.SwitchLambda
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.anime.AnimeComment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import util.AppUtils

/**
 * The app's dialogs: a message with one button, a confirmation, a comment report, the two-option
 * dialog shown when energy runs out, and the plumbing they share. Every dialog opens over the
 * activity the user is on.
 */
object DialogUtils {
    /** Title, message, confirm and cancel: used by the message and the confirmation dialog. */
    const val MESSAGE_LAYOUT = 2131558466

    /**
     * Shows title and message with one button labelled textButton. A tap runs onConfirm with the
     * dialog, then closes it unless dismisOnClose is false.
     */
    @JvmStatic
    @JvmOverloads
    fun showDialog(
        title: String,
        message: String,
        textButton: String = "OK",
        dismisOnClose: Boolean = true,
        onConfirm: Function1<*, *>? = null,
    ) {
        launchOnScreen(ShowDialogCoroutine(dismisOnClose, title, message, textButton, onConfirm, null))
    }

    /**
     * showDialog as the player's view model calls it: defaults is the default-argument mask, where
     * bit 3 leaves dismisOnClose at its default (true) and bit 4 leaves onConfirm unset.
     */
    @JvmStatic
    fun showDialog(
        title: String,
        message: String,
        textButton: String,
        dismisOnClose: Boolean,
        onConfirm: Function1<*, *>?,
        defaults: Int,
    ) {
        showDialog(title, message, textButton, (defaults and 8) != 0 || dismisOnClose,
            if ((defaults and 16) != 0) null else onConfirm)
    }

    /** A message dialog with no title. */
    @JvmStatic
    @JvmOverloads
    fun showMessage(message: String, onConfirm: Function1<*, *>? = null) {
        showDialog("", message, onConfirm = onConfirm)
    }

    /** showMessage as the home screen calls it; defaults is its default-argument mask (no effect). */
    @JvmStatic
    fun showMessage(message: String, onConfirm: Function1<*, *>?, defaults: Int) = showMessage(message, onConfirm)

    /** Asks to confirm message; OK runs onConfirm and closes, cancel only closes. */
    @JvmStatic
    fun confirm(message: String, onConfirm: Function0<*>): Dialog =
        generateDialog(MESSAGE_LAYOUT, SwitchLambda(message, 5, onConfirm))

    /** Opens the report dialog for comment; sending a reason runs onReport. */
    @JvmStatic
    fun showReportDialog(comment: AnimeComment, onReport: Function0<*>) {
        launchOnScreen(ShowReportDialogCoroutine(onReport, comment, null))
    }

    /**
     * The dialog shown when the user has no energy left: one option opens the premium page from
     * fragment, the other watches an ad and then runs rewardTask.
     */
    @JvmStatic
    fun noKeyDialog(fragment: Fragment, rewardTask: Function1<*, *>): Dialog =
        generateDialog(R.layout.dialog_options, SwitchLambda(fragment, 6, rewardTask))

    /** Builds a dialog with layoutId as its content and hands it to setup, which shows it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun generateDialog(layoutId: Int, setup: Function1<*, *>): Dialog {
        val dialog = createDialog()
        dialog.setContentView(layoutId)
        (setup as (Dialog) -> Any?)(dialog)
        return dialog
    }

    /** An empty, untitled dialog with a see-through window over the current activity. */
    @JvmStatic
    fun createDialog(): Dialog {
        val app = AppUtils.getApp()
        val dialog = Dialog(app.currentActivity ?: app.mainActivity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /** Closes dialog if it is still showing; a window that is already gone is ignored. */
    @JvmStatic
    fun dismiss(dialog: Dialog?) {
        if (dialog == null || !dialog.isShowing) return
        try {
            dialog.dismiss()
        } catch (e: IllegalArgumentException) {
            // The activity went away first and took the window with it.
        }
    }

    // The dialog coroutines run on the main thread, in the current activity's scope when it has one.
    @Suppress("UNCHECKED_CAST")
    private fun launchOnScreen(body: Any) {
        val activity = AppUtils.getApp().currentActivity
        val scope = (activity as? LifecycleOwner)?.lifecycleScope ?: MainScope()
        scope.launch(block = body as suspend CoroutineScope.() -> Unit)
    }
}
