package detailpage

import ixrerio.app.ixrerio.model.anime.PartialAnimeDetail

/** The detail screen's arguments: anime_id (-1 when absent) and the optional partial detail. */
data class DetailFragmentArgs(@JvmField val animeId: Long, @JvmField val detail: PartialAnimeDetail?)
