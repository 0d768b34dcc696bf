/*
 * Checks the app's generated resources under Robolectric. Fixed resource ids must equal the given
 * numbers, and every layout file in src/main/res/layout except activity_main must inflate under
 * AppTheme. View bindings must find their views, including a nested header binding. Binding a
 * layout that lacks a required view must fail with that view's full resource name.
 */
package res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import databinding.CommentHeaderBinding;
import databinding.CommentItemBinding;
import databinding.FragmentBrowseBinding;
import ixrerio.app.ixrerio.R;

/** The resources the code names by number keep their numbers, and its layouts inflate and bind. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsTest {
    /**
     * Layouts are inflated with AppTheme applied over the application context, so theme attributes
     * they reference can resolve; every test shares this one inflater.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void numberedResourcesKeepTheirNumbers() {
        // Ids are assigned at build time, so a change in the resource set that moves any of these
        // ids makes its assertion fail.
        assertEquals(2131558429, R.layout.activity_main);
        assertEquals(2131558486, R.layout.fragment_detail);
        assertEquals(2131362232, R.id.fragContainer);
        assertEquals(2131362593, R.id.profileFragment);
        assertEquals(2131231248, R.drawable.ic_placeholder);
        assertEquals(2131296262, R.font.app_mono);
        assertEquals(2131100495, R.color.accent_primary);
        assertEquals(2132017318, R.string.track_auto);
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        // The app's own layouts (the libraries' share R.layout). activity_main needs an activity to
        // host its nav graph.
        java.util.List<String> failed = new java.util.ArrayList<>();
        // The path is relative to the directory the tests run in; if no such directory is found,
        // list() returns null and the loop throws before any layout is tried.
        for (String file : new java.io.File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            if (name.equals("activity_main")) continue;
            try {
                // getField and getInt throw checked exceptions that this catch does not take. A
                // file with no matching R.layout field therefore aborts the whole test, and only
                // runtime failures from inflation are gathered.
                assertNotNull(inflater.inflate(R.layout.class.getField(name).getInt(null), parent, false));
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        // Comparing with an empty list reports every failing layout and its exception at once
        // instead of stopping at the first.
        assertEquals(java.util.Collections.emptyList(), failed);
    }

    @Test
    public void bindingsFindTheirViews() {
        FragmentBrowseBinding browse = FragmentBrowseBinding.inflate(inflater);
        assertNotNull(browse.searchSort);
        assertNotNull(browse.searchShimmer.root);
        // item_comment is inflated with no parent and then bound, so bind() has to work from the
        // finished view tree alone.
        View row = inflater.inflate(R.layout.item_comment, null, false);
        CommentItemBinding comment = CommentItemBinding.bind(row);
        // secondary is declared as a wider type; the instanceof check proves it holds the included
        // header's binding before the cast below.
        assertTrue(comment.secondary instanceof CommentHeaderBinding);
        assertNotNull(((CommentHeaderBinding) comment.secondary).profileImage);
    }

    @Test
    public void aLayoutWithoutAViewFailsWithItsName() {
        try {
            // fragment_genre lacks the view FragmentBrowseBinding requires, so bind() must throw.
            // fail() throws an AssertionError, which the catch below does not take, so a bind that
            // succeeds fails the test.
            FragmentBrowseBinding.bind(inflater.inflate(R.layout.fragment_genre, null, false));
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: ixrerio.app.ixrerio:id/browseSearchInput", e.getMessage());
        }
    }
}
