// Stands in for the privacy-sandbox ad-measurement client that the app.input jobs call through
// (load = measurement API status, submitUri = register a trigger, submitUriEvent = register a
// source). Ad measurement is not rebuilt: the API reports itself disabled (0) and registrations
// are only kept in memory.
package app.input

import android.net.Uri
import android.view.InputEvent

class InputHandler(val service: MeasurementService = MeasurementService())

class MeasurementService {
    val triggers = mutableListOf<Uri>()
    val sources = mutableListOf<Pair<Uri, InputEvent>>()

    suspend fun load(): Int = 0

    suspend fun submitUri(uri: Uri) {
        triggers += uri
    }

    suspend fun submitUriEvent(uri: Uri, event: InputEvent) {
        sources += uri to event
    }
}
