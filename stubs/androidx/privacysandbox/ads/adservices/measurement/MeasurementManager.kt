// Stands in for the privacy-sandbox ad-measurement API (androidx.privacysandbox.ads's
// MeasurementManager; not on the class path). Ad measurement is not rebuilt: the API reports
// itself disabled (0) and registrations are only kept in memory.
package androidx.privacysandbox.ads.adservices.measurement

import android.net.Uri
import android.view.InputEvent

open class MeasurementManager {
    val triggers = mutableListOf<Uri>()
    val sources = mutableListOf<Pair<Uri, InputEvent?>>()

    open suspend fun getMeasurementApiStatus(): Int = 0

    open suspend fun registerTrigger(trigger: Uri) {
        triggers += trigger
    }

    open suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        sources += attributionSource to inputEvent
    }
}
