package ixrerio.app.ixrerio.model.anime

/** A titled block of posters in the home list, such as "Hot". */
data class ExtraPoster(
        val name: String,
        val animes: List<Poster>
)
