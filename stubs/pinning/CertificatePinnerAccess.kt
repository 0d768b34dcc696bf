// Reads OkHttp 4.9.3's CertificatePinner.certificateChainCleaner (internal to the OkHttp module) as
// an extension property, for the certificate checks in app/dialog/DialogTaskLambda.kt.
package pinning

import okhttp3.CertificatePinner
import okhttp3.internal.tls.CertificateChainCleaner

val CertificatePinner.chainCleaner: CertificateChainCleaner?
    get() = PinnerCleaner.of(this)
