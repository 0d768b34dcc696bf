// Stand in for OkHttp 4.9.3's pinning classes under the shrunk names app/dialog/DialogTaskLambda.kt
// uses, each the real class: g_2 = CertificatePinner (b its certificate chain cleaner, whose f is
// clean with the arguments swapped), p_2 = Handshake (a = peerCertificates), a_2 = Address
// (h = url, whose d is the host).
package b8

import java.security.cert.Certificate
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.internal.tls.CertificateChainCleaner

typealias g_2 = CertificatePinner
typealias p_2 = Handshake
typealias a_2 = Address

val CertificatePinner.b: CertificateChainCleaner?
    get() = PinnerCleaner.of(this)

fun CertificateChainCleaner.f(hostname: String, chain: List<Certificate>): List<Certificate> = clean(chain, hostname)

fun Handshake.a(): List<Certificate> = peerCertificates

val Address.h: HttpUrl
    get() = url

val HttpUrl.d: String
    get() = host
