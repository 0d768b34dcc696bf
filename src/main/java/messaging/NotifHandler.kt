package messaging

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import app.settings.Prefs
import logging.Logger
import ixrerio.app.ixrerio.ui.main.MainActivity
import org.json.JSONObject

/**
 * An announcement push ("notif", or "targeted_notif" for one user): its packet carries title and
 * message (and, when targeted, the user's uuid); it is posted on the app-info channel and a tap
 * opens the app. A targeted one for someone else is dropped. kind only tells instances apart.
 */
class NotifHandler(@Suppress("UNUSED_PARAMETER") kind: Int, private val targeted: Boolean) : PacketHandler {

    override fun handlePacket(context: Context, data: Map<*, *>) {
        val packet = JSONObject(data["packet"] as String)
        Logger.log("Notif Data: $packet")
        if (targeted && packet.optString("uuid") != Prefs.getUserUuid().get()) return
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) return
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("open_notif", true)
        val pending = PendingIntent.getActivity(context, packet.toString().hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val title = packet.optString("title")
        val message = packet.optString("message")
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(PosterNotifyTask.NOTIFICATION_ICON)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pending)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(context).notify(packet.toString().hashCode(), notification)
    }

    companion object {
        const val CHANNEL_ID = "ixrerio.app.ixrerio.notif.news"
    }
}
