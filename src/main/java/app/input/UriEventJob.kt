/*
 * Registers a measurement attribution source for the URI, tied to the given input event, through
 * the handler's measurement manager.
 */
package app.input

import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures

import android.net.Uri
import android.view.InputEvent

class UriEventJob(private val handler: MeasurementManagerFutures, private val uri: Uri, private val event: InputEvent) {
    suspend operator fun invoke() {
        handler.measurementManager.registerSource(uri, event)
    }
}
