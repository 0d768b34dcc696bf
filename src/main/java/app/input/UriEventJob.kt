package app.input

import android.net.Uri
import android.view.InputEvent

/**
 * Keeps the uri and event until invoked, then submits both together.
 */
class UriEventJob(private val handler: InputHandler, private val uri: Uri, private val event: InputEvent) {
    suspend operator fun invoke() {
        handler.service.submitUriEvent(uri, event)
    }
}
