package app.gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Holds the GestureDetector that DoubleTapTouchListener feeds with the player's touches; a double
 * tap runs onDoubleTap with the second tap's event.
 */
class DoubleTapGestureHolder(context: Context, private val onDoubleTap: (MotionEvent) -> Unit) {

    @JvmField
    val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onDoubleTap(e: MotionEvent): Boolean {
            onDoubleTap.invoke(e)
            return true
        }
    })
}
