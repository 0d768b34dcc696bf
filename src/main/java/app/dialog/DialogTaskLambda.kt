/*
 * Builds deferred work for dialogs: one lambda launches the comment-count fetch on the main
 * activity's lifecycle scope, and two return a peer certificate chain cleaned by the pinner's
 * chain cleaner. Nothing runs until the returned lambda is invoked.
 */
package app.dialog

import android.app.Dialog
import pinning.chainCleaner
import androidx.lifecycle.lifecycleScope
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlinx.coroutines.launch
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import ixrerio.app.ixrerio.singleton.MyApp

/**
 * The activity is looked up when the lambda runs, not when it is built, so mainActivity must be
 * non-null at that moment or !! throws. The launched coroutine is tied to that activity's
 * lifecycle and is cancelled with it.
 */
fun countCheckTask(
    animeId: String,
    dialog: Dialog,
    onNotify: (Int) -> Unit,
): () -> Unit = {
    val activity = MyApp.instance.mainActivity!!
    activity.lifecycleScope.launch(block = fetchCountThenNotify(animeId, dialog, onNotify))
}

/**
 * Without pinner.chainCleaner the peer list is cast unchanged; any non-X509 entry throws ClassCastException.
 */
fun cleanedPeerCertificates(
    pinner: CertificatePinner,
    peerCertificates: List<Certificate>,
    hostname: String,
): () -> List<X509Certificate> = {
    val cleaner = pinner.chainCleaner
    val certificates = if (cleaner != null) cleaner.clean(peerCertificates, hostname) else peerCertificates
    certificates.map { it as X509Certificate }
}

/**
 * Unlike the function above, throws if pinner.chainCleaner is null.
 */
fun cleanedHandshakeCertificates(
    pinner: CertificatePinner,
    handshake: Handshake,
    address: Address,
): () -> List<Certificate> = {
    val cleaner = pinner.chainCleaner!!
    val peerCertificates = handshake.peerCertificates
    cleaner.clean(peerCertificates, address.url.host)
}
