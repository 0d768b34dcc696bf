/*
 * Exercises more SortComparator type codes on lists of comments, prefetch tasks and plain values.
 * Each case sorts a fresh mutable copy of the given items and compares it with the expected order,
 * so the assertions fix the ranking rules whatever the input order.
 */
package coordinator;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.user.profile.ProfileUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import recycler.PrefetchTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SortComparatorCasesTest {
    /**
     * One day in milliseconds.
     */
    private static final long DAY = 86400000L;

    private static AnimeComment comment(long id, long createdAt, long replies) {
        // Users differ only in id and name.
        ProfileUser user = new ProfileUser(id, "u" + id, "", null, 0L, 0L, new Date(0));
        return new AnimeComment(id, user, "c" + id, replies, new Date(createdAt));
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> sorted(int type, T... items) {
        List<T> list = new ArrayList<>(Arrays.asList(items));
        list.sort(new SortComparator(type));
        return list;
    }

    @Test
    public void commentsWithRepliesAndLevelsRiseAboveNewerOnes() {
        // Level 1 adds a day and each reply three: A = t+1d, B = t+4d, C = (t+2d)+1d.
        AnimeComment a = comment(1, 0, 0);
        AnimeComment b = comment(2, 0, 1);
        AnimeComment c = comment(3, 2 * DAY, 0);
        // The highest adjusted time comes first, so B at 4 days beats C at 3 days and A at 1 day,
        // even though C is the newest.
        assertEquals(List.of(b, c, a), sorted(10, a, c, b));
    }

    @Test
    public void libraryComparatorsOrderTheirItems() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView recyclerView = new RecyclerView(context);
        // This task has no RecyclerView, so it sorts last despite its velocity of 99.
        PrefetchTask detached = task(null, true, 99, 0);
        PrefetchTask slowFar = task(recyclerView, false, 1, 50);
        PrefetchTask fastFar = task(recyclerView, false, 5, 50);
        PrefetchTask fastNear = task(recyclerView, false, 5, 10);
        PrefetchTask immediate = task(recyclerView, true, 0, 99);
        // Immediate comes first, then attached tasks by higher velocity, then by nearer distance
        // when velocity is equal, and the detached task comes last.
        assertEquals(List.of(immediate, fastNear, fastFar, slowFar, detached),
                sorted(12, detached, slowFar, fastFar, fastNear, immediate));

        // Type 13 sorts Longs in ascending order.
        assertEquals(List.of(1L, 2L, 3L), sorted(13, 3L, 1L, 2L));
        int[] one = {1, 9};
        int[] two = {2, 0};
        // Type 19 orders the int arrays with first element 1 before first element 2.
        assertEquals(List.of(one, two), sorted(19, two, one));
        // Type 26 sorts strings in ascending order.
        assertEquals(List.of("a", "b"), sorted(26, "b", "a"));
    }

    private static PrefetchTask task(RecyclerView view, boolean immediate, int velocity, int distance) {
        // These fields are set directly on a plain task, and they are what the ordering above
        // depends on.
        PrefetchTask task = new PrefetchTask();
        task.recyclerView = view;
        task.immediate = immediate;
        task.viewVelocity = velocity;
        task.distanceToItem = distance;
        return task;
    }
}
