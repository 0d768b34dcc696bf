/*
 * Waits 500 ms, then re-enables the header's action button, but only if the given scope was not
 * cancelled during the wait.
 */
package app.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import app.databinding.AnimeDetailHeaderBinding

class ButtonEnableCoroutine(private val binding: AnimeDetailHeaderBinding) {
    // Re-enables the button after a short delay.
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(500L)
        scope.ensureActive()
        binding.actionButton.isEnabled = true
    }
}
