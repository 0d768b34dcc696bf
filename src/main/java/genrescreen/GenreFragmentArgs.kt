package genrescreen

import android.os.Bundle

/** The genre screen's argument: the genre name (one name is stored masked; the screen un-masks it). */
data class GenreFragmentArgs(val genre: String) {
    fun toBundle(): Bundle = Bundle().apply { putString("genre", genre) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GenreFragmentArgs {
            bundle.classLoader = GenreFragmentArgs::class.java.classLoader
            return GenreFragmentArgs(requireNotNull(bundle.getString("genre")) { "Required argument \"genre\" is missing" })
        }
    }
}
