/*
 * Drives the history tab through AppHarness. openWith seeds the server with watch history for one
 * account, signs in, taps the third bottom-navigation item and waits until entries or the empty
 * view appear. entries counts only PanelHistory items, since day and title headers share the same
 * adapter list. firstEntry finds the first shown row that is an entry, and shown reads the current
 * navigation destination and its anime_id. The tests cover grouping, paging, refresh on return,
 * selection, deletion, navigation to a title and the empty state.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.history.ui.HistoryAdapter;
import app.settings.Prefs;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.user.HistoryHeaderAnime;
import ixrerio.app.ixrerio.model.user.PanelHistory;
import ixrerio.app.ixrerio.ui.detail.DetailFragment;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.AppHarness;

/** The history tab, driven from the start through the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobsTest {
    private final AppHarness app = new AppHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    /** Signs in the user who watched these episodes (a minute apart, newest first), then opens the tab. */
    private void openWith(long... episodeIds) throws Exception {
        // account returns the uuid that the history entries are attached to.
        String uuid = app.server.account("pengguna@example.com", "Pengguna");
        for (int i = 0; i < episodeIds.length; i++) {
            // Times step by a minute per index: three ids get 60000, 120000 and 180000.
            app.server.addHistory(uuid, episodeIds[i], (i + 1) * 60000L);
        }
        app.startSignedIn();
        AppHarness.idleUntil(() -> app.find(R.id.navPageThree) != null);
        AppHarness.click(app.find(R.id.navPageThree));
        // Waits for either outcome, because an empty history never fills the list.
        AppHarness.idleUntil(() -> entries() > 0 || app.find(R.id.historiesEmpty) != null);
    }

    private HistoryAdapter adapter() {
        return (HistoryAdapter) ((RecyclerView) app.find(R.id.historyList)).getAdapter();
    }

    private int entries() {
        RecyclerView list = (RecyclerView) app.find(R.id.historyList);
        int n = 0;
        // A missing list, as when only the empty view shows, counts as zero entries.
        if (list == null) return 0;
        for (Object item : ((HistoryAdapter) list.getAdapter()).items) {
            if (item instanceof PanelHistory) n++;
        }
        return n;
    }

    /** The shown row of the first entry. */
    private View firstEntry() {
        RecyclerView list = (RecyclerView) app.find(R.id.historyList);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Child views are only the rows on screen, so each one is mapped back to its adapter
            // position before its item is checked.
            if (adapter().items.get(list.getChildAdapterPosition(row)) instanceof PanelHistory) {
                return row.findViewById(R.id.container);
            }
        }
        throw new AssertionError("no entry shown");
    }

    /** The page shown now (the class of the current destination) and its anime_id. */
    private String shown() {
        // Relies on the NavHostFragment being the first fragment of the activity's fragment
        // manager.
        NavHostFragment host = (NavHostFragment) app.activity.getSupportFragmentManager().getFragments().get(0);
        NavBackStackEntry entry = host.getNavController().getCurrentBackStackEntry();
        // Yields for example the DetailFragment class name followed by 1; getLong gives 0 when no
        // anime_id argument is present.
        return ((FragmentNavigator.Destination) entry.getDestination()).getClassName() + " " + entry.getArguments().getLong("anime_id");
    }

    @Test
    public void historyIsGroupedUnderDayAndTitleHeaders() throws Exception {
        // The header and item counts below follow from these three episodes and the titles they
        // belong to.
        openWith(102, 101, 105);
        assertTrue(app.texts().toString(), app.texts().contains("Hari ini"));
        // One day header, then Pedang Senja with its two episodes, then Robot Terakhir with one
        assertEquals(6, adapter().items.size());
        // subList(1, 4) skips the first shown text.
        assertEquals(Arrays.asList("Hari ini", "Pedang Senja", "Episode 2"), app.texts().subList(1, 4));
        assertEquals("Robot Terakhir", ((HistoryHeaderAnime) adapter().items.get(4)).getTitle());
        assertEquals(null, app.find(R.id.historiesEmpty));
    }

    @Test
    public void theEndOfTheListLoadsTheNextPage() throws Exception {
        long[] twelve = new long[12];
        java.util.Arrays.fill(twelve, 101);
        // Twelve entries for the same episode are enough that reaching the list's end has to fetch
        // another page.
        openWith(twelve);
        ((RecyclerView) app.find(R.id.historyList)).scrollToPosition(adapter().getItemCount() - 1);
        AppHarness.idleUntil(() -> entries() == 12);
        assertEquals(12, entries());
    }

    @Test
    public void comingBackToTheTabRefreshes() throws Exception {
        openWith(101);
        // Added while the tab is already open, so it only shows after leaving to the fourth tab
        // and coming back.
        app.server.addHistory(Prefs.getUserUuid().get(), 103, 1000L);
        AppHarness.click(app.find(R.id.navPageFour));
        AppHarness.click(app.find(R.id.navPageThree));
        AppHarness.idleUntil(() -> entries() == 2);
        assertEquals(2, entries());
        assertTrue(app.texts().contains("Kafe Bulan"));
    }

    @Test
    public void longPressSelectsAndCancelClears() throws Exception {
        openWith(101, 103);
        // A long press enters selection mode with this one entry selected.
        firstEntry().performLongClick();
        AppHarness.idle();
        assertTrue(app.texts().contains("1 Selected"));
        AppHarness.click(app.find(R.id.historySelectCancel));
        assertTrue(app.texts().contains("Riwayat Menonton"));
        assertEquals(null, app.find(R.id.historySelectDelete));
    }

    @Test
    public void deletingTheSelectedAfterConfirmingReloads() throws Exception {
        openWith(101, 103);
        firstEntry().performLongClick();
        AppHarness.idle();
        AppHarness.click(app.find(R.id.historySelectDelete));
        // Deletion waits for the confirmation dialog; only the confirm click sends it.
        AppHarness.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogConfirm));
        AppHarness.idleUntil(() -> entries() == 1);
        assertEquals(1, entries());
        assertTrue(app.texts().contains("Riwayat Menonton"));
        // The entry left over belongs to the other episode's title.
        assertTrue(app.texts().contains("Kafe Bulan"));
    }

    @Test
    public void anEntryAndATitleHeaderOpenTheTitle() throws Exception {
        openWith(101);
        AppHarness.click(firstEntry());
        assertEquals(DetailFragment.class.getName() + " 1", shown());
        // Going back returns to the history tab, so the title header can be clicked next.
        app.activity.onBackPressed();
        AppHarness.idle();
        AppHarness.click(app.text("Pedang Senja"));
        assertEquals(DetailFragment.class.getName() + " 1", shown());
    }

    @Test
    public void anEmptyHistoryShowsItsEmptyView() throws Exception {
        // No ids means no history, so the empty view shows instead of the list.
        openWith();
        assertTrue(app.find(R.id.historiesEmpty) != null);
        assertEquals(0, entries());
    }
}
