package app.detail

import androidx.navigation.fragment.NavHostFragment
import ixrerio.app.ixrerio.model.anime.Poster
import ixrerio.app.ixrerio.ui.detail.DetailFragment

/** A related title tapped in the detail header: opens its detail. */
class AnimeClickAction(private val fragment: DetailFragment) : (Poster) -> Unit {
    override fun invoke(poster: Poster) {
        NavHostFragment.findNavController(fragment).navigate(AnimeDetailDirections(poster.id, poster.toPartial()))
    }
}
