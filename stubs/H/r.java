// Stands in for androidx.core's NotificationCompat.Builder as the code reaches into it by field:
// s is the notification holding the small icon, e the title, f the text, g the content intent and
// j the priority; c(flag, on) sets a notification flag and a() builds through the real builder.
package H;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class r {
    public final Notification s = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int j;
    private int flags;
    private final Context context;
    private final String channelId;

    public r(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Limits a text to the length a notification keeps (5120 characters). */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void c(int flag, boolean on) {
        flags = on ? flags | flag : flags & ~flag;
    }

    public Notification a() {
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(s.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(j)
                .setAutoCancel((flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .build();
    }
}
