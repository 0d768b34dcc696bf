/*
 * Tests the subscribed tab. openWith creates the account, pins each given title id to it on the
 * fake server, signs in, opens navPageFour and waits until "Total (n)" shows, n being the number
 * of ids. shownTitles reads titles from the SubscribedAdapter's items, giving the list's full
 * order whether or not each row is on screen. Tests check the listing and its total, every sort
 * order with its stored pref, opening a title's detail, and the empty view.
 */
package app.subscribed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.home.SubscribedAdapter;
import app.settings.Prefs;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.Poster;
import ixrerio.app.ixrerio.model.pref.DataPref;
import ixrerio.app.ixrerio.model.user.SubscribedSort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import testing.AppHarness;

/** The subscribed tab, driven from the start through the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class SubscribedJobsTest {
    private final AppHarness app = new AppHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    /** Signs in the user subscribed to these titles, then opens the tab. */
    private void openWith(long... titleIds) throws Exception {
        String uuid = app.server.account("pengguna@example.com", "Pengguna");
        for (long id : titleIds) {
            app.server.pin(uuid, id);
        }
        app.startSignedIn();
        AppHarness.idleUntil(() -> app.find(R.id.navPageFour) != null);
        AppHarness.click(app.find(R.id.navPageFour));
        // Waiting for the total text means the list has loaded; with no ids it waits for "Total
        // (0)".
        AppHarness.idleUntil(() -> app.text("Total (" + titleIds.length + ")") != null);
    }

    private List<String> shownTitles() {
        List<String> out = new ArrayList<>();
        for (Poster p : ((SubscribedAdapter) ((RecyclerView) app.find(R.id.subscribedList)).getAdapter()).items) {
            out.add(p.getTitle());
        }
        return out;
    }

    @Test
    public void subscriptionsAreListedWithTheirTotal() throws Exception {
        openWith(1, 3);
        assertTrue(app.texts().toString(), app.texts().contains("Total (2)"));
        assertTrue(app.texts().contains("Pedang Senja"));
        assertTrue(app.texts().contains("Robot Terakhir"));
        // find returns null because the empty view is not in the hierarchy while titles are
        // listed.
        assertEquals(null, app.find(R.id.subscribedEmpty));
    }

    @Test
    public void eachSortReordersTheList() throws Exception {
        openWith(1, 2, 3);
        // Each row gives a menu label, then the titles expected in order for ids 1, 2 and 3.
        String[][] expected = {
            {"A-Z", "Kafe Bulan", "Pedang Senja", "Robot Terakhir"},
            {"Z-A", "Robot Terakhir", "Pedang Senja", "Kafe Bulan"},
            {"New Update", "Pedang Senja", "Kafe Bulan", "Robot Terakhir"},
            {"Popular", "Robot Terakhir", "Pedang Senja", "Kafe Bulan"},
            {"Rating", "Robot Terakhir", "Pedang Senja", "Kafe Bulan"},
        };
        for (String[] sort : expected) {
            AppHarness.click(app.find(R.id.subscribedSortLabel));
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            MenuItem chosen = null;
            for (int i = 0; i < popup.getMenu().size(); i++) {
                // The menu item is matched by its title; if none matches, chosen stays null.
                if (popup.getMenu().getItem(i).getTitle().toString().equals(sort[0])) chosen = popup.getMenu().getItem(i);
            }
            // The popup's click listener is called directly with the chosen item.
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(chosen);
            AppHarness.idle();
            assertTrue(app.texts().contains(sort[0]));
            assertEquals(sort[0], Arrays.asList(sort[1], sort[2], sort[3]), shownTitles());
            // The stored sort formats back to the label that was picked, so the choice is kept in
            // prefs.
            assertEquals(sort[0], ((SubscribedSort) ((DataPref) Prefs.subscribedSort.getValue()).get()).toFormattedString());
        }
    }

    @Test
    public void aSubscriptionOpensItsTitle() throws Exception {
        openWith(2);
        AppHarness.click(app.text("Kafe Bulan"));
        NavHostFragment host = (NavHostFragment) app.activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(R.id.detailAnimeFragment, host.getNavController().getCurrentDestination().getId());
        // Kafe Bulan was pinned as id 2, and that id is passed to the detail screen as anime_id.
        assertEquals(2L, host.getNavController().getCurrentBackStackEntry().getArguments().getLong("anime_id"));
    }

    @Test
    public void noSubscriptionsShowsTheEmptyView() throws Exception {
        openWith();
        assertTrue(app.texts().contains("Total (0)"));
        assertTrue(app.find(R.id.subscribedEmpty) != null);
    }
}
