/*
 * A suspend block that builds one auto-cancelling, max-priority notification and posts it; the
 * scope argument is not used. The id is the hash of poster.id, so a second notice for the same
 * poster replaces the first instead of stacking.
 */
package messaging

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ixrerio.app.ixrerio.model.anime.Poster
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Posts the new-episode notification for poster on the new-anime channel; a tap opens the app
 * through intent (which carries anime_id).
 */
class PosterNotifyTask(
    private val context: Context,
    private val poster: Poster,
    private val intent: PendingIntent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(NOTIFICATION_ICON)
            .setContentTitle(poster.title)
            .setContentText(poster.episode + " sudah tersedia")
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(intent)
            .setAutoCancel(true)
            .build()
        // Posting can throw SecurityException, for instance when notification permission is not
        // held. It is printed and the notice is dropped.
        try {
            NotificationManagerCompat.from(context).notify(poster.id.hashCode(), notification)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * On Android 8 and later this channel must already exist for the notification to appear;
         * this class does not create it.
         */
        const val CHANNEL_ID = "ixrerio.app.ixrerio.notif.newanime"

        /** The notification icon (drawable 2131231248). */
        const val NOTIFICATION_ICON = 2131231248
    }
}
