package support;

import android.app.NotificationChannel;

/** Stands in for the outlined `new NotificationChannel(id, name, importance)` that MyApp calls. */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static NotificationChannel create(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
