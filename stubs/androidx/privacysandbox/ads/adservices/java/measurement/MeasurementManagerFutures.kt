// Stands in for the privacy-sandbox ad-measurement client for Java callers
// (androidx.privacysandbox.ads's MeasurementManagerFutures; not on the class path), whose calls the
// app.input jobs run on the MeasurementManager it wraps.
package androidx.privacysandbox.ads.adservices.java.measurement

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

class MeasurementManagerFutures(val measurementManager: MeasurementManager = MeasurementManager())
