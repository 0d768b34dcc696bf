package app.history.panel

import kotlinx.coroutines.CoroutineScope as w_2
import R7.x_2
import app.databinding.AnimeDetailHeaderBinding

class ButtonEnableCoroutine(private val binding: AnimeDetailHeaderBinding) {
    // Re-enables the button after a short delay.
    suspend operator fun invoke(scope: w_2) {
        x_2.e(500L)
        x_2.f(scope)
        // This runs only after both calls above return.
        binding.actionButton.isEnabled = true
    }
}
