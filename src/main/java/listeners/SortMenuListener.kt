package listeners

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import app.browse.helpers.SearchResultsHandler
import app.genre.ui.GenreResultsCallback
import genrescreen.GenreViewModel
import ixrerio.app.ixrerio.model.user.BrowseSort
import ixrerio.app.ixrerio.ui.browse.BrowseFragment
import ixrerio.app.ixrerio.ui.genre.GenreFragment

/**
 * A sort picked from the sort popup (items are titled with BrowseSort.toFormattedString()).
 * Mode 2: the search screen; mode 5: the genre screen. Each stores the sort, shows its label and
 * re-sorts the results already shown.
 */
class SortMenuListener(private val owner: Any, private val mode: Int) :
    PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val sort = BrowseSort.values().firstOrNull { it.toFormattedString() == item.title.toString() } ?: return false
        if (mode == 2) {
            val fragment = owner as BrowseFragment
            fragment.viewModel.sortMethod = sort
            fragment.binding.sortLabel.text = sort.toFormattedString()
            val shown = fragment.items
            if (shown != null) {
                SearchResultsHandler(fragment, 1).invoke(shown)
            }
        } else {
            val fragment = owner as GenreFragment
            val viewModel = fragment.viewModel.value as GenreViewModel
            viewModel.browseSort = sort
            fragment.getBinding().sortLabel.text = sort.toFormattedString()
            val shown = viewModel.results.value
            if (shown != null) {
                GenreResultsCallback(fragment, 1).invoke(shown)
            }
        }
        return true
    }
}
