/*
 * Checks that a single animation frame in mode 1 makes BackgroundColorListener invalidate the
 * parent of the view held through ViewHost and SuccessListenerAdapter. It counts invalidate()
 * calls on a FrameLayout subclass.
 */
package app.home

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import listeners.SuccessListenerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ui.ViewHost

/** BackgroundColorListener's library modes (not 0): each frame redraws the parent of the delegate's view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackgroundColorListenerTest {
    @Test
    fun otherModesRedrawTheViewsParent() {
        val context = RuntimeEnvironment.getApplication()
        var redraws = 0
        val parent = object : FrameLayout(context) {
            override fun invalidate() {
                redraws++
                super.invalidate()
            }
        }
        val view = View(context).also { parent.addView(it) }
        // Reset after addView, so calls made while attaching the child are not counted.
        redraws = 0
        // Mode 1 with Unit as the third argument; one update must produce exactly one redraw.
        BackgroundColorListener(SuccessListenerAdapter(ViewHost(view)), 1, Unit).onAnimationUpdate(ValueAnimator.ofFloat(0f, 1f))
        assertEquals(1, redraws)
    }
}
