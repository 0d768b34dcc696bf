package dialogs

import android.app.Dialog
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.dialog.submitCommentReport
import databinding.CommentDialogBinding
import ixrerio.app.ixrerio.model.anime.AnimeComment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import toasts.ToastUtils

/**
 * The comment report dialog's send button: the reason is the checked radio button's position;
 * none checked keeps the dialog open with a hint. Otherwise submitCommentReport closes the
 * dialog, runs onReport and sends report/comment. kind only tells instances apart.
 */
class ReportSendClickListener(
    private val binding: CommentDialogBinding,
    private val dialog: Dialog,
    private val onReport: Any?,
    private val comment: AnimeComment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val group = binding.radioGroup
        val reason = Ref.IntRef()
        reason.element = -1
        for (index in 0 until group.childCount) {
            if (group.getChildAt(index).id == group.checkedRadioButtonId) reason.element = index
        }
        if (reason.element == -1) {
            ToastUtils.show("Tolong pilih alasan report", -1)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val onDone = onReport as Function0<Any?>
        val scope = (dialog.ownerActivity as? LifecycleOwner)?.lifecycleScope ?: MainScope()
        scope.launch(block = submitCommentReport(dialog, { onDone.invoke() }, comment, reason))
    }
}
