/*
 * Builds a two-certificate chain in memory: a self-signed CA root and a leaf for the test host
 * signed with the root's key. It then checks the two DialogTaskLambdaKt functions that return
 * lambdas producing a cleaned chain. With a pinner whose chain cleaner trusts only the root, both
 * the plain peer list and the handshake's peer certificates come back as leaf then root. With
 * CertificatePinner.DEFAULT, the peer list comes back unchanged and the handshake variant throws
 * NullPointerException. Keys and certificates are created anew for each test instance.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigInteger;
import java.net.ProxySelector;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

import javax.net.SocketFactory;
import javax.security.auth.x500.X500Principal;

import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.CertificatePinner;
import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.TlsVersion;
import okhttp3.internal.tls.CertificateChainCleaner;

import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Test;

/** The two OkHttp certificate-pinning lambdas: the peer chain cleaned up to the trusted root. */
public class DialogTaskLambdaTest {
    private static final String HOST = "anime.test";
    /**
     * Each is a 2048-bit RSA pair; the root's private key signs both certificates.
     */
    private final KeyPair rootKeys = keys();
    private final KeyPair leafKeys = keys();
    private final X509Certificate root = cert("CN=Root", "CN=Root", rootKeys.getPublic(), rootKeys.getPrivate(), true);
    /**
     * The issuer names the root and the signer is the root's private key, so the cleaner can link
     * this leaf to root.
     */
    private final X509Certificate leaf = cert("CN=" + HOST, "CN=Root", leafKeys.getPublic(), rootKeys.getPrivate(), false);
    /**
     * The cleaner trusts only root, so it can extend a chain that holds just the leaf up to root.
     */
    private final CertificatePinner pinner = new CertificatePinner.Builder().build()
            .withCertificateChainCleaner$okhttp(CertificateChainCleaner.Companion.get(root));
    /**
     * The handshake presents only the leaf as peer certificates and no local certificates.
     */
    private final Handshake handshake = Handshake.get(TlsVersion.TLS_1_3, CipherSuite.TLS_AES_128_GCM_SHA256, List.of(leaf), List.of());
    /**
     * The host matches the leaf's subject name; the other arguments are plain values that an
     * Address needs to be constructed.
     */
    private final Address address = new Address(HOST, 443, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
            Authenticator.NONE, null, List.of(Protocol.HTTP_1_1), List.of(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());

    @Test
    public void peerChainIsCleanedUpToTheTrustedRoot() {
        // invoke() runs the returned lambda; the cleaner appends the trusted root after the leaf.
        List<X509Certificate> chain = DialogTaskLambdaKt.cleanedPeerCertificates(pinner, List.of(leaf), HOST).invoke();
        assertEquals(List.of(leaf, root), chain);
    }

    @Test
    public void handshakeChainIsCleanedForTheAddressHost() {
        List<Certificate> chain = DialogTaskLambdaKt.cleanedHandshakeCertificates(pinner, handshake, address).invoke();
        assertEquals(List.of(leaf, root), chain);
    }

    @Test
    public void withoutACleanerThePeerChainStaysAndTheHandshakeFails() {
        assertEquals(List.of(leaf), DialogTaskLambdaKt.cleanedPeerCertificates(CertificatePinner.DEFAULT, List.of(leaf), HOST).invoke());
        // The handshake variant with DEFAULT is asserted to throw rather than to return the
        // unchanged chain.
        assertThrows(NullPointerException.class,
                () -> DialogTaskLambdaKt.cleanedHandshakeCertificates(CertificatePinner.DEFAULT, handshake, address).invoke());
    }

    /**
     * Any checked failure becomes an AssertionError, so field initializers can call this without
     * handling exceptions.
     */
    private static KeyPair keys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * X509V3CertificateGenerator is deprecated in BouncyCastle, hence the suppression.
     */
    @SuppressWarnings("deprecation")
    private static X509Certificate cert(String subject, String issuer, PublicKey key, PrivateKey signer, boolean ca) {
        try {
            X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
            // nanoTime gives the two certificates different serial numbers within one run.
            generator.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
            generator.setIssuerDN(new X500Principal(issuer));
            generator.setSubjectDN(new X500Principal(subject));
            // The validity runs from a minute ago to an hour ahead, so the certificate is already
            // valid when it is checked.
            generator.setNotBefore(new Date(System.currentTimeMillis() - 60_000));
            generator.setNotAfter(new Date(System.currentTimeMillis() + 3_600_000));
            generator.setPublicKey(key);
            generator.setSignatureAlgorithm("SHA256WithRSA");
            if (ca) {
                // A critical basicConstraints with CA set marks the root as an issuer; the leaf
                // gets no such extension.
                generator.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
            }
            return generator.generate(signer);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
