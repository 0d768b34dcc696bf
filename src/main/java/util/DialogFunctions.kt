package util

import android.app.Dialog
import dialogs.DialogUtils

/** DialogUtils.generateDialog under the name the energy and ad dialogs use. */
fun showDialog(layoutId: Int, setup: Function1<*, *>): Dialog = DialogUtils.generateDialog(layoutId, setup)

/** DialogUtils.dismiss under the name the dialog coroutines use. */
fun dismissDialog(dialog: Dialog?) = DialogUtils.dismiss(dialog)
