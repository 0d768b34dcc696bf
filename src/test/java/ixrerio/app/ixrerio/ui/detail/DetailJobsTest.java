/*
 * Exercises the detail screen reached by tapping the Pedang Senja poster on the home feed. It
 * covers episode order and layout, synopsis cutting, subscribing, playing and going back. A tall
 * screen qualifier keeps the header and much of the episode list laid out together. Order checks
 * compare positions in app.texts(), so they run after episodes() has scrolled the rows into view.
 * current() identifies the shown screen as the first child of the nav host.
 */
package ixrerio.app.ixrerio.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.util.MainViewModel;
import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.Episode;
import ixrerio.app.ixrerio.ui.home.HomeFragment;

import kotlin.Pair;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import androidx.lifecycle.ViewModelProvider;

import testing.AppHarness;

/** Home → a title's detail, and what the user does there. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class DetailJobsTest {
    private final AppHarness app = new AppHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    private void openTitle() throws Exception {
        app.startSignedIn();
        AppHarness.click(app.poster("Pedang Senja"));
    }

    /** Scrolls the episode list so the episodes below the header are laid out. */
    private RecyclerView episodes() {
        RecyclerView list = (RecyclerView) app.find(R.id.animeEpisodeList);
        // Scrolling to the last item makes the RecyclerView bind the episode rows below the
        // header, which would otherwise not be laid out. This relies on the list holding at least
        // one item.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHarness.idle();
        return list;
    }

    private Fragment current() {
        // Assumes the NavHostFragment is the activity's first fragment and the shown screen is its
        // first child; any other order fails on the cast.
        NavHostFragment host = (NavHostFragment) app.activity.getSupportFragmentManager().getFragments().get(0);
        return host.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void openingATitleShowsItsDetailAndEpisodesNewestFirst() throws Exception {
        openTitle();
        assertTrue(current() instanceof DetailFragment);
        // The header reports two episodes, and the sort label "99 ▼ 1" marks descending order, the
        // starting state that the later index check confirms.
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("Pedang Senja", "Update Setiap Hari Rabu",
                "Episodes (2)", "0 subscribers", "Sort: 99 ▼ 1")));
        episodes();
        assertTrue(app.texts().indexOf("Episode 2") < app.texts().indexOf("Episode 1"));
    }

    @Test
    public void sortFlipsTheEpisodeOrderBothWays() throws Exception {
        openTitle();
        // Tapping the label flips it to ascending "1 ▲ 99" and reverses the list.
        AppHarness.click(app.text("Sort: 99 ▼ 1"));
        assertTrue(app.texts().contains("Sort: 1 ▲ 99"));
        episodes();
        assertTrue(app.texts().indexOf("Episode 1") < app.texts().indexOf("Episode 2"));
        ((RecyclerView) app.find(R.id.animeEpisodeList)).scrollToPosition(0);
        AppHarness.idle();
        AppHarness.click(app.text("Sort: 1 ▲ 99"));
        episodes();
        assertTrue(app.texts().indexOf("Episode 2") < app.texts().indexOf("Episode 1"));
    }

    @Test
    public void theListIconSwitchesBetweenRowsAndChips() throws Exception {
        openTitle();
        // The icon switches the list to a grid whose chips show only the episode number, so "2"
        // appears and the row text "Episode 2" does not.
        AppHarness.click(app.find(R.id.sortIcon));
        RecyclerView list = episodes();
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(app.texts().contains("2"));
        assertFalse(app.texts().contains("Episode 2"));
        // The icon sits in the header, so the list is scrolled back to the top before the second
        // tap switches back to rows.
        list.scrollToPosition(0);
        AppHarness.idle();
        AppHarness.click(app.find(R.id.sortIcon));
        episodes();
        assertTrue(app.texts().contains("Episode 2"));
    }

    @Test
    public void aLongSynopsisIsCutAndExpandsOnTap() throws Exception {
        // Builds 300 'a' characters. The screen is expected to show the first 250 followed by
        // "...", and tapping that cut text shows all 300.
        String synopsis = new String(new char[300]).replace('\0', 'a');
        // The synopsis is set before launch on title 1, the title openTitle opens, so the detail
        // screen loads the long text.
        app.server.setSynopsis(1, synopsis);
        openTitle();
        assertTrue(app.texts().contains(synopsis.substring(0, 250) + "..."));
        AppHarness.click(app.text(synopsis.substring(0, 250) + "..."));
        assertTrue(app.texts().contains(synopsis));
    }

    @Test
    public void subscribeThenUnsubscribe() throws Exception {
        openTitle();
        AppHarness.click(app.text("Subscribe"));
        // The subscriber count follows the button, going from 0 to 1 and back to 0.
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("Unsubscribe", "1 subscribers")));
        AppHarness.click(app.text("Unsubscribe"));
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("Subscribe", "0 subscribers")));
    }

    @Test
    public void watchOpensTheEpisodeInThePlayer() throws Exception {
        openTitle();
        AppHarness.click(app.text("Tonton"));
        AppHarness.idle(); // the energy ticker dialog closes itself
        // Player state lives in the activity-scoped MainViewModel. nowPlaying holds a Pair whose
        // second element is the episode, and Tonton is expected to start episode 101.
        MainViewModel controller = new ViewModelProvider(app.activity).get(MainViewModel.class);
        Pair<?, ?> playing = (Pair<?, ?>) controller.nowPlaying.getValue();
        assertEquals(101L, ((Episode) playing.getSecond()).getId());
        // A non-empty player container shows that the player was attached to the activity.
        assertTrue(((ViewGroup) app.activity.findViewById(R.id.playerContainer)).getChildCount() > 0);
    }

    @Test
    public void backClosesTheDetail() throws Exception {
        openTitle();
        AppHarness.click(app.find(R.id.backButton));
        // Back pops the detail, leaving HomeFragment as the nav host's shown screen.
        assertTrue(current() instanceof HomeFragment);
    }
}
