/*
 * Derives an accent color from a poster for the home header. The bitmap is loaded on the IO
 * dispatcher and a palette is generated from it. The dark muted swatch, or a theme fallback color
 * when the palette has none, is then passed to ApplyPaletteJob on the main dispatcher. If loading
 * returns null, nothing is applied.
 */
package app.home

import androidx.palette.graphics.Target
import com.bumptech.glide.Glide
import androidx.palette.graphics.Palette
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.anime.Poster

class PosterImageJob(private val owner: HomeHeaderHolder, private val poster: Poster, private val adapter: HomeAdapter) {
    suspend operator fun invoke() {
        val requestManager = Glide.with(owner.binding.root)
        val imageUrl = poster.image()
        val bitmap = withContext(Dispatchers.IO) {
            loadBitmap(requestManager, imageUrl)
        }
        if (bitmap != null) {
            // Pick a color from the poster, falling back to the theme color, and apply it on the main thread
            val palette = Palette.from(bitmap).generate()
            val fallbackColor = owner.binding.root.context.getColor(R.color.darkSemiTransparent)
            val color = palette.getColorForTarget(Target.DARK_MUTED, fallbackColor)
            withContext(Dispatchers.Main) {
                ApplyPaletteJob(owner, color, adapter).invoke()
            }
        }
    }
}
