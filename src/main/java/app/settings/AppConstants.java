/*
 * Holds app-wide constant data: a fixed list of genre entries, the day-name array and the device
 * ANDROID_ID. The day names and the ANDROID_ID come from PrefKey cases, reached through kotlin
 * Lazy holders. Loading the class reads the ANDROID_ID at once to fill deviceID, so the
 * application returned by AppUtils.getApp() has to exist by then.
 */
package app.settings;

import java.util.List;

import kotlin.Lazy;

import kotlin.collections.ArraysKt;

import util.AppUtils;

import ixrerio.app.ixrerio.model.anime.Genre;

public abstract class AppConstants {
    public static final Lazy androidId = AppUtils.lazy(PrefKey.androidId);
    public static final Lazy dayNames = AppUtils.lazy(PrefKey.dayNames);
    /**
     * Thirty-seven Genre entries in the order of the array below, each with id 0L, so the entries
     * differ only by name.
     */
    public static final List genres;
    /** The "device" header of every API call: the ANDROID_ID, read when the class loads. */
    public static final String deviceID;

    static {
        AppUtils.lazy(PrefKey.alphabet);
        AppUtils.lazy(PrefKey.monthNames);
        Genre[] genreArray = new Genre[]{
                new Genre(0L, "Movie"),
                new Genre(0L, "Action"),
                new Genre(0L, "Adventure"),
                new Genre(0L, "Comedy"),
                new Genre(0L, "Demons"),
                new Genre(0L, "Drama"),
                new Genre(0L, "Ec*hi"),
                new Genre(0L, "Fantasy"),
                new Genre(0L, "Game"),
                new Genre(0L, "Harem"),
                new Genre(0L, "Historical"),
                new Genre(0L, "Horror"),
                new Genre(0L, "Josei"),
                new Genre(0L, "Magic"),
                new Genre(0L, "Martial Arts"),
                new Genre(0L, "Mecha"),
                new Genre(0L, "Military"),
                new Genre(0L, "Music"),
                new Genre(0L, "Mystery"),
                new Genre(0L, "Psychological"),
                new Genre(0L, "Parody"),
                new Genre(0L, "Police"),
                new Genre(0L, "Romance"),
                new Genre(0L, "Samurai"),
                new Genre(0L, "School"),
                new Genre(0L, "Sci-Fi"),
                new Genre(0L, "Seinen"),
                new Genre(0L, "Shoujo"),
                new Genre(0L, "Shoujo Ai"),
                new Genre(0L, "Shounen"),
                new Genre(0L, "Slice of Life"),
                new Genre(0L, "Sports"),
                new Genre(0L, "Space"),
                new Genre(0L, "Super Power"),
                new Genre(0L, "Supernatural"),
                new Genre(0L, "Thriller"),
                new Genre(0L, "Vampire")
        };
        genres = ArraysKt.toList(genreArray);
        // Static field initializers and this block run in source order, so androidId is already
        // set here only because its declaration comes before the block; moved below it,
        // getAndroidId() would read a null field.
        deviceID = getAndroidId();
    }

    /**
     * Returns the array from PrefKey case 20: eight entries, seven day names followed by "Random".
     */
    public static String[] getDayNames() {
        return (String[]) dayNames.getValue();
    }

    public static String getAndroidId() {
        return (String) androidId.getValue();
    }
}
