package compat;

import android.app.NotificationChannel;

/** Stands in for the outlined API-26 notification-channel calls that MyApp makes around a channel. */
public final class ChannelSupport {
    private ChannelSupport() {
    }

    /** Nothing to prepare: NotificationChannel is a platform class on API 26+. */
    public static void prepare() {
    }

    /** Vibration follows the pattern that the caller set on the channel. */
    public static void configure(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
