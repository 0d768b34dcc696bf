/*
 * More SortComparator cases for search-result posters, episode names and views. Each helper sorts
 * a copy of its input, so one list can be reused across several type codes, and the assertions fix
 * the order each code produces.
 */
package coordinator;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ixrerio.app.ixrerio.model.anime.BrowsePoster;
import ixrerio.app.ixrerio.model.anime.Episode;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SortComparatorTest {
    private static BrowsePoster poster(String title, String score, long views, long updated) {
        // views fills two argument slots, and the title is what the assertions read back.
        return new BrowsePoster(views, 1, title, "", "1", 1, score, views, -1, new Date(updated));
    }

    private static List<String> titles(List<BrowsePoster> posters, int type) {
        List<BrowsePoster> sorted = new ArrayList<>(posters);
        sorted.sort(new SortComparator(type));
        List<String> out = new ArrayList<>();
        for (BrowsePoster p : sorted) {
            out.add(p.getTitle());
        }
        return out;
    }

    @Test
    public void searchResultsSortAsTheSortMenuSays() {
        List<BrowsePoster> results = Arrays.asList(
                poster("Naruto", "7", 50, 3000), poster("Bleach", "8.5", 10, 1000), poster("One Piece", "n/a", 90, 2000));
        // This order matches both ascending title and score 8.5, then 7, then n/a.
        assertEquals(Arrays.asList("Bleach", "Naruto", "One Piece"), titles(results, 14));
        // Type 15 orders by update time, newest first: 3000, 2000, 1000.
        assertEquals(Arrays.asList("Naruto", "One Piece", "Bleach"), titles(results, 15));
        // Type 16 orders by views, highest first: 90, 50, 10.
        assertEquals(Arrays.asList("One Piece", "Naruto", "Bleach"), titles(results, 16));
        assertEquals(Arrays.asList("Bleach", "Naruto", "One Piece"), titles(results, 17));
        // Type 18 gives the same order as 16 for this data.
        assertEquals(Arrays.asList("One Piece", "Naruto", "Bleach"), titles(results, 18));
    }

    @Test
    public void episodesSortByLeadingNumberWithUnnumberedLast() {
        List<Episode> episodes = new ArrayList<>();
        // The names mix integers, a decimal, a number with a suffix, and no number at all.
        for (String name : new String[] {"10", "OVA", "2", "1.5", "12-end"}) {
            episodes.add(new Episode(1, name, 0, new Date()));
        }
        // Type 3 reads the leading number of each name, giving 1.5 < 2 < 10 < 12, and OVA, which
        // has no number, goes last.
        episodes.sort(new SortComparator(3));
        List<String> names = new ArrayList<>();
        episodes.forEach(e -> names.add(e.getName()));
        assertEquals(Arrays.asList("1.5", "2", "10", "12-end", "OVA"), names);
        // Type 4 reverses that, so the unnumbered name comes first and the smallest number last.
        episodes.sort(new SortComparator(4));
        assertEquals("OVA", episodes.get(0).getName());
        assertEquals("1.5", episodes.get(4).getName());
    }

    @Test
    public void viewsSortByElevationHighestFirst() {
        View low = new View(RuntimeEnvironment.getApplication());
        View high = new View(RuntimeEnvironment.getApplication());
        low.setElevation(1f);
        high.setElevation(5f);
        List<View> views = new ArrayList<>(Arrays.asList(low, high));
        // Type 0 puts the higher elevation first.
        views.sort(new SortComparator(0));
        assertEquals(Arrays.asList(high, low), views);
    }
}
