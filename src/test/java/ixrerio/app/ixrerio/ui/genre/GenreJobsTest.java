/*
 * Drives the genre screen opened from a genre chip on the home feed. It checks the title count,
 * order, sort and taps against the same four known titles, read from the same searchList view as
 * the search screen.
 */
package ixrerio.app.ixrerio.ui.genre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import ixrerio.app.ixrerio.R;

import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppHarness;

/** The genre screen, opened from a genre chip on the home feed. */
@RunWith(RobolectricTestRunner.class)
public class GenreJobsTest {
    private static final Set<String> TITLES = Set.of("Pedang Senja", "Kafe Bulan", "Robot Terakhir", "Penyihir Kota Hujan");
    private final AppHarness app = new AppHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    private void openGenre(String genre) throws Exception {
        app.startSignedIn();
        // scrollToText scrolls the feed until the chip label is found, since a chip can sit below
        // the first screen of the feed.
        AppHarness.click(app.scrollToText(genre));
        assertEquals(R.id.genreFragment, app.destination());
    }

    private List<String> shownTitles() {
        List<String> out = app.listTexts(R.id.searchList);
        out.retainAll(TITLES);
        return out;
    }

    @Test
    public void genreShowsItsTitlesLatestFirstWithTheirCount() throws Exception {
        openGenre("Comedy");
        assertNotNull(app.text("Hasil Genre (2)"));
        // Comedy is expected to hold two titles, shown latest first before any sort is picked.
        assertEquals(List.of("Penyihir Kota Hujan", "Kafe Bulan"), shownTitles());
    }

    @Test
    public void sortReordersTheTitles() throws Exception {
        openGenre("Comedy");
        AppHarness.click(app.find(R.id.searchSort));
        // A-Z and then Z-A are picked on the same two results, checking that the order flips both
        // ways.
        AppHarness.pickPopupItem("A-Z");
        assertNotNull(app.text("A-Z"));
        assertEquals(List.of("Kafe Bulan", "Penyihir Kota Hujan"), shownTitles());
        AppHarness.click(app.find(R.id.searchSort));
        AppHarness.pickPopupItem("Z-A");
        assertEquals(List.of("Penyihir Kota Hujan", "Kafe Bulan"), shownTitles());
    }

    @Test
    public void tappingATitleOpensItsDetail() throws Exception {
        openGenre("Comedy");
        AppHarness.click(app.text("Kafe Bulan"));
        assertEquals(R.id.detailAnimeFragment, app.destination());
        assertEquals(2L, app.screen().requireArguments().getLong("anime_id"));
    }

    @Test
    public void genreWithNoTitlesShowsAZeroCount() throws Exception {
        // Movie is expected to have no titles, so the header count reads (0) and none of the known
        // titles are listed.
        openGenre("Movie");
        assertNotNull(app.text("Hasil Genre (0)"));
        assertEquals(List.of(), shownTitles());
    }
}
