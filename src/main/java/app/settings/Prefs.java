/*
 * Gathers the app's stored preferences as static fields: most are kotlin Lazy holders wrapping a
 * PrefKey. The reported-comment, config, user, session and energy prefs are built eagerly in the
 * static block instead. Class loading therefore creates the ixrerio_setting store through
 * getSettingsPref() and the ixrerio_db store for reported comments. The typed getters unwrap a
 * Lazy and cast it to the pref class its PrefKey case returns, and the last fields and methods
 * give other names to the same objects.
 */
package app.settings;

import kotlin.Lazy;

import util.AppUtils;

import ixrerio.app.ixrerio.model.app.MyAppConfig;
import ixrerio.app.ixrerio.model.app.ReportedComments;
import ixrerio.app.ixrerio.model.pref.DataPref;
import ixrerio.app.ixrerio.model.pref.IntPref;
import ixrerio.app.ixrerio.model.pref.LongPref;
import ixrerio.app.ixrerio.model.pref.ParentPref;
import ixrerio.app.ixrerio.model.pref.StringPref;
import ixrerio.app.ixrerio.model.pref.TogglePref;
import ixrerio.app.ixrerio.model.user.AppUser;

public abstract class Prefs {
    /**
     * Assigned before the static block runs, which is what lets the block call getSettingsPref()
     * for the eager prefs.
     */
    public static final Lazy settingsPref = AppUtils.lazy(PrefKey.settingPref);
    public static final DataPref reportedComments;
    public static final Lazy lastAnnouncement;
    public static final DataPref appConfig;
    public static final DataPref<AppUser> appUser;
    public static final StringPref appUserSession;
    public static final IntPref appUserEnergy;
    public static final Lazy subscribedSort;
    public static final Lazy sort;
    public static final Lazy compactEpisode;
    public static final Lazy notifNewAnime;
    public static final Lazy notifSubscribed;
    public static final Lazy notifReply;
    public static final Lazy historyUpdate;
    public static final Lazy hasFcmToken;
    public static final Lazy userUuid;
    public static final Lazy sortTopComment;
    public static final Lazy streamCommentCache;
    public static final Lazy expandVideo;
    public static final Lazy animeUpdateCache;
    public static final Lazy playbackSpeed;
    public static final Lazy playbackQuality;

    static {
        Class reportedCommentsClass = ReportedComments.class;
        // Reported comments are kept in the ixrerio_db store, while everything else in this class
        // uses the settings store.
        Lazy databasePref = AppUtils.lazy(PrefKey.databasePref);
        // Kotlin default-argument constructor: mask 8 leaves the default value to DataPref
        reportedComments = new DataPref<>(reportedCommentsClass, (ParentPref) databasePref.getValue(),
                "reported_comments", null, 8, null);
        lastAnnouncement = AppUtils.lazy(PrefKey.lastAnnouncement);
        // These four are built at class load rather than lazily, so the first use of Prefs already
        // creates the settings store.
        appConfig = new DataPref<>(MyAppConfig.class, getSettingsPref(), "app_config", null, 8, null);
        appUser = new DataPref<>(AppUser.class, getSettingsPref(), "app_user", null, 8, null);
        appUserSession = new StringPref(getSettingsPref(), "app_user_session", "");
        appUserEnergy = new IntPref(getSettingsPref(), "app_user_energy", 0);
        subscribedSort = AppUtils.lazy(PrefKey.subscribedSort);
        AppUtils.lazy(PrefKey.filter);
        sort = AppUtils.lazy(PrefKey.sort);
        compactEpisode = AppUtils.lazy(PrefKey.compactEpisode);
        notifNewAnime = AppUtils.lazy(PrefKey.notifNewAnime);
        notifSubscribed = AppUtils.lazy(PrefKey.notifSubscribed);
        notifReply = AppUtils.lazy(PrefKey.notifReply);
        historyUpdate = AppUtils.lazy(PrefKey.historyUpdate);
        hasFcmToken = AppUtils.lazy(PrefKey.hasFcmToken);
        userUuid = AppUtils.lazy(PrefKey.userUuid);
        sortTopComment = AppUtils.lazy(PrefKey.sortTopComment);
        streamCommentCache = AppUtils.lazy(PrefKey.streamCommentCache);
        expandVideo = AppUtils.lazy(PrefKey.expandVideo);
        animeUpdateCache = AppUtils.lazy(PrefKey.animeUpdateCache);
        playbackSpeed = AppUtils.lazy(PrefKey.playbackSpeed);
        playbackQuality = AppUtils.lazy(PrefKey.playbackQuality);
    }

    public static DataPref getAnimeUpdateCache() {
        // Returns the DataPref from PrefKey case 0, whose default is an AnimeUpdateCache over an
        // empty LinkedHashSet.
        return (DataPref) animeUpdateCache.getValue();
    }

    public static IntPref getPlaybackQuality() {
        // The cast relies on PrefKey case 11 returning an IntPref; changing that case's type
        // breaks this getter at runtime.
        return (IntPref) playbackQuality.getValue();
    }

    /**
     * The first call creates the ixrerio_setting ParentPref, which every settings-backed pref here
     * depends on.
     */
    public static ParentPref getSettingsPref() {
        return (ParentPref) settingsPref.getValue();
    }

    public static TogglePref getSortTopComment() {
        return (TogglePref) sortTopComment.getValue();
    }

    public static LongPref getStreamCommentCache() {
        return (LongPref) streamCommentCache.getValue();
    }

    public static StringPref getUserUuid() {
        return (StringPref) userUuid.getValue();
    }

    // The names the push handlers read the same prefs by: the Settings switches and the stream topic.
    public static final Lazy animeUpdateToggle = notifNewAnime;
    /**
     * Like the field above, this copies the Lazy only after the static block has assigned
     * notifReply; moved above that block, it would hold null. Both names refer to the same Lazy
     * object as the original field.
     */
    public static final Lazy replyToggle = notifReply;

    public static StringPref uuidPref() {
        // Returns exactly what getUserUuid() returns, under another name.
        return getUserUuid();
    }

    public static LongPref streamCommentPref() {
        // Returns exactly what getStreamCommentCache() returns, under another name.
        return getStreamCommentCache();
    }
}
