/*
 * Supplies the values behind the app's lazy settings and constants: each static PrefKey is a
 * zero-argument kotlin function whose id picks one case in invoke. Wrapped by AppUtils.lazy in
 * Prefs and AppConstants, invoke builds one of several things. It can build a typed pref (toggle,
 * int, long, float, string or data) bound to the settings store, one of two named parent stores, a
 * fixed string array, or the device ANDROID_ID. The Java type each case returns must match the
 * cast in the getter that reads it, or that getter throws ClassCastException.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.provider.Settings;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import util.AppUtils;

import ixrerio.app.ixrerio.model.anime.StreamQuality;
import ixrerio.app.ixrerio.model.app.AnimeUpdateCache;
import ixrerio.app.ixrerio.model.pref.DataPref;
import ixrerio.app.ixrerio.model.pref.FloatPref;
import ixrerio.app.ixrerio.model.pref.IntPref;
import ixrerio.app.ixrerio.model.pref.LongPref;
import ixrerio.app.ixrerio.model.pref.ParentPref;
import ixrerio.app.ixrerio.model.pref.StringPref;
import ixrerio.app.ixrerio.model.pref.TogglePref;
import ixrerio.app.ixrerio.model.user.SubscribedSort;

public final class PrefKey extends Lambda implements Function0 {
    public static final PrefKey animeUpdateCache = new PrefKey(0, 0);
    public static final PrefKey compactEpisode = new PrefKey(0, 1);
    public static final PrefKey databasePref = new PrefKey(0, 2);
    public static final PrefKey expandVideo = new PrefKey(0, 3);
    public static final PrefKey filter = new PrefKey(0, 4);
    public static final PrefKey hasFcmToken = new PrefKey(0, 5);
    public static final PrefKey historyUpdate = new PrefKey(0, 6);
    public static final PrefKey lastAnnouncement = new PrefKey(0, 7);
    public static final PrefKey notifNewAnime = new PrefKey(0, 8);
    public static final PrefKey notifReply = new PrefKey(0, 9);
    public static final PrefKey notifSubscribed = new PrefKey(0, 10);
    public static final PrefKey playbackQuality = new PrefKey(0, 11);
    public static final PrefKey playbackSpeed = new PrefKey(0, 12);
    public static final PrefKey settingPref = new PrefKey(0, 13);
    public static final PrefKey sort = new PrefKey(0, 14);
    public static final PrefKey sortTopComment = new PrefKey(0, 15);
    public static final PrefKey streamCommentCache = new PrefKey(0, 16);
    public static final PrefKey subscribedSort = new PrefKey(0, 17);
    public static final PrefKey userUuid = new PrefKey(0, 18);
    public static final PrefKey alphabet = new PrefKey(0, 19);
    public static final PrefKey dayNames = new PrefKey(0, 20);
    public static final PrefKey androidId = new PrefKey(0, 21);
    public static final PrefKey monthNames = new PrefKey(0, 22);
    /**
     * Selects the branch of invoke; the constants use 0 to 22, and any value without its own case,
     * including 22, falls to the month-name default.
     */
    public final int id;

    /**
     * arity is passed on to kotlin's Lambda; every constant here uses 0, matching Function0.
     */
    public PrefKey(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Each call builds a fresh object. Most cases also call Prefs.getSettingsPref(), which
        // creates the ixrerio_setting store the first time.
        switch (id) {
            case 0:
                return new DataPref<>(AnimeUpdateCache.class, Prefs.getSettingsPref(), "anime_update_cache",
                        new AnimeUpdateCache(new LinkedHashSet<>()));
            case 1:
                return new TogglePref(Prefs.getSettingsPref(), "compact_episode", false);
            case 2:
                // Builds the ixrerio_db parent store that Prefs keeps reported comments in; unlike
                // most cases it does not touch the settings store.
                return new ParentPref("ixrerio_db");
            case 3:
                return new TogglePref(Prefs.getSettingsPref(), "expand_video", false);
            case 4:
                return new IntPref(Prefs.getSettingsPref(), "filter", 0);
            case 5:
                return new TogglePref(Prefs.getSettingsPref(), "has_fcm_token", true);
            case 6:
                return new TogglePref(Prefs.getSettingsPref(), "history_update", false);
            case 7:
                return new StringPref(Prefs.getSettingsPref(), "last_announcement", "");
            case 8:
                return new TogglePref(Prefs.getSettingsPref(), "notif_new_anime", true);
            case 9:
                return new TogglePref(Prefs.getSettingsPref(), "notif_reply", true);
            case 10:
                return new TogglePref(Prefs.getSettingsPref(), "notif_subscribed", true);
            case 11:
                // The default is the index of StreamQuality.Q480 rather than a literal, and
                // Prefs.getPlaybackQuality casts this result to IntPref.
                return new IntPref(Prefs.getSettingsPref(), "playback_quality", StreamQuality.Q480.getIndex());
            case 12:
                return new FloatPref(Prefs.getSettingsPref(), "playback_speed", 1.0F);
            case 13:
                // The settings store itself; this case must not call Prefs.getSettingsPref(),
                // since that getter is backed by this very case and would re-enter its own
                // initialization.
                return new ParentPref("ixrerio_setting");
            case 14:
                return new IntPref(Prefs.getSettingsPref(), "sort", 0);
            case 15:
                return new TogglePref(Prefs.getSettingsPref(), "sort_top_comment", false);
            case 16:
                // Defaults to -1L when nothing is stored; Prefs.getStreamCommentCache casts this
                // result to LongPref.
                return new LongPref(Prefs.getSettingsPref(), "stream_comment_cache", -1L);
            case 17:
                return new DataPref<>(SubscribedSort.class, Prefs.getSettingsPref(), "subscribed_sort",
                        SubscribedSort.LATEST);
            case 18:
                return new StringPref(Prefs.getSettingsPref(), "user_uuid", "");
            case 19:
                // The 26 lowercase letters a to z, in order.
                return new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q",
                        "r", "s", "t", "u", "v", "w", "x", "y", "z"};
            case 20:
                // Eight entries: seven day names, then "Random"; read through
                // AppConstants.getDayNames.
                return new String[]{"Minggu", "Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Random"};
            case 21: {
                // Read from the system's secure settings through the application's
                // ContentResolver; AppConstants calls this during class load to set deviceID.
                @SuppressLint("HardwareIds")
                String id = Settings.Secure.getString(AppUtils.getApp().getApplicationContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                return id;
            }
            default:
                // Twelve month names, reached by monthNames (id 22) and by any id without its own
                // case.
                return new String[]{"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus",
                        "September", "Oktober", "November", "Desember"};
        }
    }
}
