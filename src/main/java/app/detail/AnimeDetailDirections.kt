package app.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.anime.PartialAnimeDetail

/**
 * Opens a title's detail with its id and, when known, the partial detail shown while it loads.
 */
data class AnimeDetailDirections(val animeId: Long, val animePartialDetail: PartialAnimeDetail?) : NavDirections {
    override fun getActionId(): Int = R.id.detailAnimeFragment

    override fun getArguments(): Bundle = toBundle()

    fun toBundle(): Bundle = Bundle().apply {
        putLong("anime_id", animeId)
        putParcelable("anime_partial_detail", animePartialDetail)
    }
}
