package genrescreen

import android.os.Bundle
import androidx.navigation.NavDirections
import ixrerio.app.ixrerio.R

/** Opens the genre screen for [genre] (home genre chips). */
data class GenreNavAction(val genre: String) : NavDirections {
    override fun getActionId(): Int = R.id.genreFragment

    override fun getArguments(): Bundle = Bundle().apply { putString("genre", genre) }
}
