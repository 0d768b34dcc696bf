// Reads OkHttp 4.9.3's CertificatePinner.certificateChainCleaner, which is internal to the OkHttp
// module; Java reaches it under its compiled name.
package pinning;

import okhttp3.CertificatePinner;
import okhttp3.internal.tls.CertificateChainCleaner;

final class PinnerCleaner {
    private PinnerCleaner() {
    }

    static CertificateChainCleaner of(CertificatePinner pinner) {
        return pinner.getCertificateChainCleaner$okhttp();
    }
}
