/*
 * Registers a measurement attribution trigger for the URI through the handler's measurement
 * manager.
 */
package app.input

import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures

import android.net.Uri

class UriJob(private val handler: MeasurementManagerFutures, private val uri: Uri) {
    suspend operator fun invoke() {
        handler.measurementManager.registerTrigger(uri)
    }
}
