package stream

import ixrerio.app.ixrerio.model.anime.AnimeDetail
import ixrerio.app.ixrerio.model.anime.Episode

/** The title and episode the player shows: first is the title and second the episode. */
data class ActiveStream(@JvmField val first: AnimeDetail, @JvmField val second: Episode)
