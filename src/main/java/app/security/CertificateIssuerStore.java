package app.security;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * Indexes CA certificates by subject name for issuer lookup. Insertion-ordered map and sets make
 * findByIssuerAndSignature try same-subject candidates in constructor argument order. Equal certificates
 * collapse into one entry. No arguments gives an empty store, where every lookup returns null.
 */
public final class CertificateIssuerStore implements okhttp3.internal.tls.TrustRootIndex {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuersBySubject;

    public CertificateIssuerStore(X509Certificate... caCerts) {
        LinkedHashMap<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();
        for (X509Certificate certificate : caCerts) {
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            Set<X509Certificate> set = map.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>();
                map.put(subjectX500Principal, set);
            }
            set.add(certificate);
        }
        this.issuersBySubject = map;
    }

    // Returns the first certificate named as the issuer whose public key verifies the given certificate.
    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
        // Only certificates whose subject equals the issuer name are tried, however many are
        // stored.
        Set<X509Certificate> set = this.issuersBySubject.get(certificate.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        for (X509Certificate candidate : set) {
            try {
                // A failed verification throws, and the loop moves on to the next candidate.
                certificate.verify(candidate.getPublicKey());
                return candidate;
            } catch (Exception unused) {
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality follows Map.equals, so two stores with the same entries are equal whatever
        // their insertion order.
        return (obj == this) || ((obj instanceof CertificateIssuerStore) && ((CertificateIssuerStore) obj).issuersBySubject.equals(this.issuersBySubject));
    }

    @Override
    public final int hashCode() {
        return this.issuersBySubject.hashCode();
    }
}
