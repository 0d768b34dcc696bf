package app.input

import android.net.Uri

/**
 * Keeps the uri until invoked, then submits it through the handler's service.
 */
class UriJob(private val handler: InputHandler, private val uri: Uri) {
    suspend operator fun invoke() {
        handler.service.submitUri(uri)
    }
}
