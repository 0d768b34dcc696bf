package detailpage

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import androidx.palette.graphics.Palette
import databinding.FragmentDetailBinding
import com.bumptech.glide.Glide
import ixrerio.app.ixrerio.model.anime.PartialAnimeDetail
import ixrerio.app.ixrerio.ui.detail.DetailFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Run on a background dispatcher once the partial detail is shown: takes the cover's dominant
 * colour and shades the header with it, so the title stays readable over the cover.
 */
class PopulateCoroutine(
    private val binding: FragmentDetailBinding,
    private val detail: PartialAnimeDetail,
    private val fragment: DetailFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cover: Bitmap = try {
            Glide.with(binding.coverImage).asBitmap().load(detail.image()).submit().get()
        } catch (e: Exception) {
            return
        }
        val colour = Palette.from(cover).generate().getDarkMutedColor(0xFF101010.toInt())
        withContext(Dispatchers.Main) {
            // The view may be gone by now: only the binding still shown is shaded.
            if (fragment.binding !== binding) return@withContext
            val fade = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(colour, colour and 0x00FFFFFF))
            binding.imageShade.background = fade
            binding.headerShade.setBackgroundColor(colour)
        }
    }
}
