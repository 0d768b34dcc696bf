package ixrerio.app.ixrerio.model.anime;

import com.google.gson.annotations.SerializedName;

import config.Urls;

import ixrerio.app.ixrerio.model.anime.Poster.ScheduleStatus;

import java.util.Calendar;
import java.util.Date;

/**
 * One title as the browse and search answers list it. Poster extends it, so the home lists, the
 * browse lists and their sort orders share one shape.
 */
public class BrowsePoster {

    @SerializedName("id") private final long id;
    @SerializedName("meta") private final int meta;
    @SerializedName("title") private final String title;
    @SerializedName("synopsis") private final String synopsis;
    @SerializedName("episode") private final String episode;
    @SerializedName("episode_id") private final long episode_id;
    @SerializedName("score") private final String score;
    @SerializedName("views") private final long views;
    @SerializedName("schedule") private final int schedule;
    @SerializedName("last_update") private final Date last_update;

    public BrowsePoster(long id, int meta, String title, String synopsis, String episode, long episode_id,
            String score, long views, int schedule, Date last_update) {
        this.id = id;
        this.meta = meta;
        this.title = title;
        this.synopsis = synopsis;
        this.episode = episode;
        this.episode_id = episode_id;
        this.score = score;
        this.views = views;
        this.schedule = schedule;
        this.last_update = last_update;
    }

    public final long getId() { return id; }
    public final int getMeta() { return meta; }
    public final String getTitle() { return title; }
    public final String getSynopsis() { return synopsis; }
    public final String getEpisode() { return episode; }
    public final long getEpisode_id() { return episode_id; }
    public final String getScore() { return score; }
    public final long getViews() { return views; }
    /** Day of the week the title updates on, 0 (Minggu) to 6 (Sabtu); -1 when it has none. */
    public final int getSchedule() { return schedule; }
    public final Date getLast_update() { return last_update; }

    /** Builds image base + meta + "-" + id + ".jpg", as PartialAnimeDetail does. */
    public final String image() {
        return Urls.imageBaseUrl() + meta + "-" + id + ".jpg";
    }

    /**
     * UPDATED when the last update is under a day old; otherwise, on the schedule day PROSES, and
     * past a week since the last update LATE. Titles without a schedule day are NONE.
     */
    public final ScheduleStatus scheduleStatus() {
        long now = System.currentTimeMillis();
        long age = last_update == null ? Long.MAX_VALUE : now - last_update.getTime();
        if (age < 86400000L) {
            return ScheduleStatus.UPDATED;
        }
        if (schedule < 0) {
            return ScheduleStatus.NONE;
        }
        if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1 == schedule) {
            return ScheduleStatus.PROSES;
        }
        return age > 7 * 86400000L ? ScheduleStatus.LATE : ScheduleStatus.NONE;
    }

    public final PartialAnimeDetail toPartial() {
        return new PartialAnimeDetail(id, meta, title, schedule);
    }

    public final Poster toPoster() {
        return new Poster(id, meta, title, synopsis, episode, episode_id, score, views, schedule, last_update);
    }
}
