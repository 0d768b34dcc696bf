package ixrerio.app.ixrerio.model.anime

import com.google.gson.annotations.SerializedName

/** A titled block of posters in the home list, such as "Hot". */
data class ExtraPoster(
        @SerializedName("name") val name: String,
        @SerializedName("animes") val animes: List<Poster>
)
