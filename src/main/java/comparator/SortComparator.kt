package comparator

import ixrerio.app.ixrerio.model.anime.BrowsePoster

/**
 * Orders the subscribed tab's posters. 2 A-Z, 4 latest update first, 5 most viewed first,
 * 6 best score first, 7 Z-A; any other mode (no sort stored) keeps the order given.
 */
class SortComparator(private val mode: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = a as BrowsePoster
        val second = b as BrowsePoster
        return when (mode) {
            2 -> first.title.compareTo(second.title, ignoreCase = true)
            4 -> compareValues(second.last_update, first.last_update)
            5 -> second.views.compareTo(first.views)
            6 -> compareValues(second.score.toDoubleOrNull(), first.score.toDoubleOrNull())
            7 -> second.title.compareTo(first.title, ignoreCase = true)
            else -> 0
        }
    }
}
