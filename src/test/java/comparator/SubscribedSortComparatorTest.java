/*
 * Checks SortComparator's subscribed-tab modes by sorting three fixed posters and comparing their
 * ids. The posters differ in title case, score, views and update time, so the sorting modes tested
 * produce distinct orders.
 */
package comparator;

import static org.junit.Assert.assertEquals;

import ixrerio.app.ixrerio.model.anime.Poster;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import org.junit.Test;

/** The subscribed tab's orders: A-Z 2, latest 4, popular 5, rating 6, Z-A 7, none keeps the order. */
public class SubscribedSortComparatorTest {
    private static final Poster BLEACH = poster(1, "bleach", "7.5", 300, 3000L);
    private static final Poster AOT = poster(2, "Attack", "9.1", 100, 1000L);
    /**
     * Clannad has no update date, to show where the latest order places a missing time.
     */
    private static final Poster CLANNAD = poster(3, "Clannad", "8.0", 200, null);

    private static Poster poster(long id, String title, String score, long views, Long updated) {
        // Only the id, title, score, views and update date vary between posters.
        return new Poster(id, 1, title, "", "Episode 1", id, score, views, 0, updated == null ? null : new Date(updated));
    }

    private static List<Long> ids(int mode) {
        // A fresh mutable copy, so each call starts from BLEACH, AOT, CLANNAD.
        List<Poster> list = new ArrayList<>(Arrays.asList(BLEACH, AOT, CLANNAD));
        list.sort(new SortComparator(mode));
        List<Long> ids = new ArrayList<>();
        for (Poster poster : list) {
            ids.add(poster.getId());
        }
        return ids;
    }

    @Test
    public void eachSortOrdersThePosters() {
        // Attack comes before bleach even though lowercase b sorts after uppercase C by code
        // point, so case is ignored.
        assertEquals(Arrays.asList(2L, 1L, 3L), ids(2));
        assertEquals(Arrays.asList(3L, 1L, 2L), ids(7));
        // Popular ranks by views: 300, 200, 100.
        assertEquals(Arrays.asList(1L, 3L, 2L), ids(5));
        // Rating ranks by score: 9.1, 8.0, 7.5.
        assertEquals(Arrays.asList(2L, 3L, 1L), ids(6));
        // Mode 3 is not one of the listed orders, and the input order is kept.
        assertEquals(Arrays.asList(1L, 2L, 3L), ids(3));
    }

    @Test
    public void latestPutsTitlesWithoutAnUpdateLast() {
        // Newest first, so 3000 comes before 1000, and the poster with no date goes last.
        assertEquals(Arrays.asList(1L, 2L, 3L), ids(4));
    }
}
