// Stands in for OkHttp's TrustRootIndex under the name the code uses; its lookup is findIssuer,
// and OkHttp's findByIssuerAndSignature hands on to it.
package app.security;

import java.security.cert.X509Certificate;

import okhttp3.internal.tls.TrustRootIndex;

public interface IssuerLookup extends TrustRootIndex {
    X509Certificate findIssuer(X509Certificate cert);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return findIssuer(cert);
    }
}
