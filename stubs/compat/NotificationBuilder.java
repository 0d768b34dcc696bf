// Stands in for androidx.core's NotificationCompat.Builder as the reply push fills it by field
// (those fields, setFlag and limitCharSequenceLength are not public in the real class):
// notification holds the small icon, contentTitle, contentText, contentIntent and priority are
// the builder's values; setFlag(flag, on) sets a notification flag and build() builds through the
// real builder.
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class NotificationBuilder {
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    private int flags;
    private final Context context;
    private final String channelId;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Limits a text to the length a notification keeps (5120 characters). */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void setFlag(int flag, boolean on) {
        flags = on ? flags | flag : flags & ~flag;
    }

    public Notification build() {
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setAutoCancel((flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .build();
    }
}
