package ixrerio.app.ixrerio.custom.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * The player screen's MotionLayout. A drag only moves the screen between its states when it
 * starts on the video (the child named by touchRegionId); touches elsewhere, such as on the
 * comment list, go to the children as usual.
 */
class PlayerScreenMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MotionLayout(context, attrs, defStyleAttr) {

    /** Id of the child whose area starts a drag; 0 lets any touch start one. */
    var touchRegionId: Int = 0

    private val hitRect = Rect()
    private var dragging = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> dragging = isOnTouchRegion(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val wasDragging = dragging
                dragging = false
                return wasDragging && super.onTouchEvent(event)
            }
        }
        return dragging && super.onTouchEvent(event)
    }

    private fun isOnTouchRegion(event: MotionEvent): Boolean {
        if (touchRegionId == 0) return true
        val region: View = findViewById(touchRegionId) ?: return false
        region.getHitRect(hitRect)
        return hitRect.contains(event.x.toInt(), event.y.toInt())
    }
}
