package navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import toasts.ToastUtils

/** Leaving the app for feedback: a mail to the admin, or the app's own store page. */
object ExternalLinks {

    const val FEEDBACK_EMAIL = "admin@streamapp.example"

    /** Opens a mail to the admin address. */
    @JvmStatic
    fun openFeedback(context: Context) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$FEEDBACK_EMAIL"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
        start(context, intent)
    }

    /** Opens the app's page in the store app, where it can be rated. */
    @JvmStatic
    fun openStorePage(activity: Activity) {
        start(activity, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show("Tidak ada aplikasi untuk membuka ini", -1)
        }
    }
}
