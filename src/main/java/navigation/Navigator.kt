package navigation

import android.content.Context

/** Where the episode report's "other" reason leads: a mail to the admin (Navigation.openFeedback). */
object Navigator {
    @JvmStatic
    fun open(context: Context) = Navigation.openFeedback(context)
}
