package stream

import ixrerio.app.ixrerio.model.anime.AnimeDetail
import ixrerio.app.ixrerio.model.anime.Episode

/**
 * The title and episode the player shows: first/value for the title and second/episode for the
 * episode, under the names the episode page reads.
 */
data class ActiveStream(@JvmField val first: AnimeDetail, @JvmField val second: Episode) {
    @JvmField val value: AnimeDetail = first
    @JvmField val episode: Episode = second
}
