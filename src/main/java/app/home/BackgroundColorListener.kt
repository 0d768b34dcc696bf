package app.home

import listeners.SuccessListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import ui.ViewHost

/**
 * target and adapter are untyped, and mode decides how they are cast. A mismatched pair throws
 * ClassCastException on the first frame.
 */
class BackgroundColorListener(private val target: Any, private val mode: Int, private val adapter: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            // Tint the history background and the genre palette with the animated color
            0 -> {
                val target = this.target as HomeHeaderHolder
                val adapter = this.adapter as HomeAdapter
                // Errors while tinting are printed, not rethrown, so later frames still run.
                try {
                    target.binding.backdropView.setBackgroundColor(animator.animatedValue as Int)

                    adapter.genreAdapter?.let {
                        it.selectedColor = animator.animatedValue as Int
                        it.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                // Every mode other than 0 only redraws the parent of the delegate's view.
                val listenerAdapter = target as SuccessListenerAdapter<*>
                (((listenerAdapter.delegate as ViewHost<*>).view.parent) as View).invalidate()
            }
        }
    }
}
