package app.listeners

import android.view.MenuItem
import android.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import app.main.util.MainViewModel
import app.settings.Prefs
import app.subscribed.SubscribedFragment
import app.subscribed.SubscribedLambda
import ixrerio.app.ixrerio.model.pref.DataPref
import ixrerio.app.ixrerio.model.user.SubscribedSort

/**
 * Kind 14: a sort picked in the subscribed tab's popup. Stores it, shows its label and re-renders
 * the subscriptions in the new order.
 */
class SelectionListener(private val fragment: SubscribedFragment, private val kind: Int) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val sort = SubscribedSort.values().firstOrNull { it.toFormattedString() == item.title.toString() } ?: return false
        (Prefs.subscribedSort.value as DataPref<SubscribedSort>).set(sort)
        fragment.getBinding().sortLabel.text = sort.toFormattedString()
        val home = ViewModelProvider(fragment.requireActivity()).get(MainViewModel::class.java).homeData.value
        if (home != null) {
            SubscribedLambda(fragment, 1).invoke(home)
        }
        return true
    }
}
