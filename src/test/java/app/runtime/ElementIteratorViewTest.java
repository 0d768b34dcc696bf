/*
 * Robolectric test of ElementIterator over a ViewGroup's children. After next returns child a,
 * remove detaches that child from the parent. The next call must then return b, which now sits at
 * index 0, so the iterator's position has to step back with the removal.
 */
package app.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ElementIteratorViewTest {

    @Test
    public void removesTheChildLastReturned() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View a = new View(parent.getContext());
        View b = new View(parent.getContext());
        parent.addView(a);
        parent.addView(b);
        ElementIterator it = new ElementIterator(parent, 2);
        assertSame(a, it.next());
        it.remove();
        assertEquals(1, parent.getChildCount());
        assertSame(b, it.next());
    }
}
