/*
 * Returns the privacy sandbox measurement API status reported by the handler's measurement
 * manager.
 */
package app.input

import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures

class LoadPageJob(private val handler: MeasurementManagerFutures) {
    suspend operator fun invoke() = handler.measurementManager.getMeasurementApiStatus()
}
