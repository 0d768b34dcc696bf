package app.dialog

import android.app.Dialog
import b8.a
import b8.b
import b8.d
import b8.f
import b8.h
import androidx.lifecycle.lifecycleScope
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlinx.coroutines.launch
import ixrerio.app.ixrerio.singleton.MyApp

/**
 * mainActivity is read when the task runs, not when it is created; null throws then.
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
 * Without pinner.b the peer list is cast unchanged; any non-X509 entry throws ClassCastException.
 */
fun cleanedPeerCertificates(
    pinner: b8.g_2,
    peerCertificates: List<Certificate>,
    hostname: String,
): () -> List<X509Certificate> = {
    val cleaner = pinner.b
    val certificates = if (cleaner != null) cleaner.f(hostname, peerCertificates) else peerCertificates
    certificates.map { it as X509Certificate }
}

/**
 * Unlike the function above, throws if pinner.b is null.
 */
fun cleanedHandshakeCertificates(
    pinner: b8.g_2,
    handshake: b8.p_2,
    address: b8.a_2,
): () -> List<Certificate> = {
    val cleaner = pinner.b!!
    val peerCertificates = handshake.a()
    cleaner.f(address.h.d, peerCertificates)
}
