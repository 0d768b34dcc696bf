// Stands in for androidx.core's NotificationManagerCompat: a(id, notification) posts it.
package H;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class F_2 {
    private final NotificationManagerCompat manager;

    public F_2(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public void a(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
