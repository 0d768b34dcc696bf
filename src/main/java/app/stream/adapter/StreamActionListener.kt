package app.stream.adapter

import android.view.View
import androidx.navigation.Navigation
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.ui.main.MainActivity

/**
 * The header's two cards: kind 0 folds or unfolds the synopsis, kind 1 (the energy card) collapses
 * the player and opens the premium page.
 */
class StreamActionListener(
    private val adapter: StreamAdapter,
    private val holder: StreamHolder,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                holder.synopsisExpanded = !holder.synopsisExpanded
                holder.refreshHeader()
            }
            else -> {
                val activity = view.context as? MainActivity ?: return
                activity.findPlayerFragment()?.ensureMotionState()
                Navigation.findNavController(activity, R.id.fragContainer).navigate(R.id.premiumFragment)
            }
        }
    }
}
