package ixrerio.app.ixrerio.model.anime;

import java.util.Date;

/**
 * A title on the home feed, in push messages and in subscription lists. It has the fields of
 * BrowsePoster, so either sorts with the same comparators.
 */
public final class Poster extends BrowsePoster {

    /** How a title stands against its weekly schedule day. */
    public enum ScheduleStatus { NONE, UPDATED, PROSES, LATE }

    public Poster(long id, int meta, String title, String synopsis, String episode, long episode_id,
            String score, long views, int schedule, Date last_update) {
        super(id, meta, title, synopsis, episode, episode_id, score, views, schedule, last_update);
    }
}
