/*
 * Drives the search screen through AppHarness under Robolectric. Each test signs in, taps the
 * Populer card to reach the browse destination and types a query. It then reads the titles shown
 * in the search list. Results are compared only against the four known titles, so headers and
 * other list text are ignored. The harness is stopped after every test so the next one starts from
 * a fresh launch.
 */
package ixrerio.app.ixrerio.ui.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import adapter.PosterAdapter;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.BrowsePoster;

import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppHarness;

/** The search screen, opened from the home feed's Populer card. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    /**
     * The titles the tests expect the server to return; shownTitles filters the list's text down
     * to these and keeps their on-screen order.
     */
    private static final Set<String> TITLES = Set.of("Pedang Senja", "Kafe Bulan", "Robot Terakhir", "Penyihir Kota Hujan");
    private final AppHarness app = new AppHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * The assertion fails early if the card opens some other screen, before the missing search
     * input would cause a less clear failure. idle() lets the work set off by the new text finish
     * before callers read the list.
     */
    private void search(String query) throws Exception {
        app.startSignedIn();
        AppHarness.click(app.find(R.id.popularCard));
        assertEquals(R.id.browseFragment, app.destination());
        ((EditText) app.find(R.id.browseSearchInput)).setText(query);
        AppHarness.idle();
    }

    private List<String> shownTitles() {
        List<String> out = app.listTexts(R.id.searchList);
        // retainAll keeps order and duplicates, so a title shown twice would appear twice and fail
        // an equality check.
        out.retainAll(TITLES);
        return out;
    }

    @Test
    public void searchShowsTheMatchingTitlesAndTheirCount() throws Exception {
        // "an" occurs in Pedang, Bulan and Hujan but not in Robot Terakhir, so three titles match
        // and the header reads (3).
        search("an");
        assertNotNull(app.text("Hasil Pencarian (3)"));
        assertEquals(List.of("Pedang Senja", "Kafe Bulan", "Penyihir Kota Hujan"), shownTitles());
    }

    @Test
    public void eachSortReordersTheResults() throws Exception {
        // "a" occurs in all four titles, so every sort sees the same set and only the order
        // differs.
        search("a");
        // Each row holds a sort label followed by the expected order of the four titles. The rows
        // are applied in sequence on the same results.
        String[][] sorts = {
            {"A-Z", "Kafe Bulan", "Pedang Senja", "Penyihir Kota Hujan", "Robot Terakhir"},
            {"Latest", "Pedang Senja", "Penyihir Kota Hujan", "Kafe Bulan", "Robot Terakhir"},
            {"Popular", "Robot Terakhir", "Pedang Senja", "Penyihir Kota Hujan", "Kafe Bulan"},
            {"Z-A", "Robot Terakhir", "Penyihir Kota Hujan", "Pedang Senja", "Kafe Bulan"},
            {"Rating", "Robot Terakhir", "Pedang Senja", "Penyihir Kota Hujan", "Kafe Bulan"},
            {"Relevant", "Pedang Senja", "Kafe Bulan", "Robot Terakhir", "Penyihir Kota Hujan"},
        };
        for (String[] sort : sorts) {
            AppHarness.click(app.find(R.id.searchSort));
            AppHarness.pickPopupItem(sort[0]);
            assertNotNull(sort[0], app.text(sort[0]));
            // subList(1, 5) drops the label and leaves the four titles. The label doubles as the
            // assertion message, so a failure names the sort that broke.
            assertEquals(sort[0], List.of(sort).subList(1, 5), shownTitles());
        }
    }

    @Test
    public void appendedPostersFollowTheShownOnes() throws Exception {
        search("an");
        RecyclerView list = (RecyclerView) app.find(R.id.searchList);
        ((PosterAdapter) list.getAdapter()).updatePosters(
                List.of(new BrowsePoster(4, 1, "Robot Terakhir", "", "Episode 1", 401, "9", 1, 0, null)), true);
        AppHarness.idle();
        assertEquals(List.of("Pedang Senja", "Kafe Bulan", "Penyihir Kota Hujan", "Robot Terakhir"), shownTitles());
    }

    @Test
    public void noMatchShowsAZeroCount() throws Exception {
        search("zzz");
        assertNotNull(app.text("Hasil Pencarian (0)"));
        assertEquals(List.of(), shownTitles());
    }

    @Test
    public void tappingAResultOpensItsDetail() throws Exception {
        search("Kafe");
        AppHarness.click(app.text("Kafe Bulan"));
        assertEquals(R.id.detailAnimeFragment, app.destination());
        // Kafe Bulan is expected to carry id 2, handed to the detail screen as its anime_id
        // argument.
        assertEquals(2L, app.screen().requireArguments().getLong("anime_id"));
    }
}
