package app.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers for the screens: the current time (compared with premium end dates), comment and
 * episode ages, calendar dates, play positions and premium days left. Times are epoch
 * milliseconds; play positions are milliseconds.
 */
public final class TimeFormatter {
    public static final Locale LOCALE = new Locale("in", "ID");

    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private TimeFormatter() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return now();
    }

    public static long premiumThreshold() {
        return now();
    }

    /** How long ago the time was: minutes, hours or days, then the date from 30 days on. */
    public static String format(long time) {
        long age = now() - time;
        if (age < MINUTE) {
            return "Baru saja";
        }
        if (age < HOUR) {
            return (age / MINUTE) + " menit yang lalu";
        }
        if (age < DAY) {
            return (age / HOUR) + " jam yang lalu";
        }
        if (age < 30 * DAY) {
            return (age / DAY) + " hari yang lalu";
        }
        return formatDate(time);
    }

    public static String formatDate(long time) {
        return new SimpleDateFormat("d MMMM yyyy", LOCALE).format(new Date(time));
    }

    /** A play position as m:ss, or h:mm:ss from one hour on. */
    public static String formatDuration(long millis) {
        long seconds = Math.max(millis, 0L) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        seconds %= 60;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ROOT, "%d:%02d", minutes, seconds);
    }

    /** Whole days from now until the given end time, never below zero. */
    public static String daysLeft(long endTime) {
        return String.valueOf(Math.max(endTime - now(), 0L) / DAY);
    }
}
