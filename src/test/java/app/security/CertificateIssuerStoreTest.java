package app.security;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.junit.Test;

public class CertificateIssuerStoreTest {
    @Test
    public void findsTheCertificateThatSignedTheLeaf() throws Exception {
        // certs.pem: a CA, a leaf it signed (keytool -gencert), an impostor with the CA's subject
        // but another key, and an unrelated self-signed certificate.
        X509Certificate[] certs;
        try (InputStream in = getClass().getResourceAsStream("certs.pem")) {
            certs = CertificateFactory.getInstance("X.509").generateCertificates(in).toArray(new X509Certificate[0]);
        }
        X509Certificate ca = certs[0], leaf = certs[1], impostor = certs[2], other = certs[3];
        CertificateIssuerStore store = new CertificateIssuerStore(impostor, ca);
        assertSame(ca, store.findByIssuerAndSignature(leaf));
        assertNull(store.findByIssuerAndSignature(other));
        assertNull(new CertificateIssuerStore(impostor).findByIssuerAndSignature(leaf));
    }
}
