package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/**
 * The platform provider picks which implementation get returns for a trust manager. clean returns
 * a new list for the given host, or throws when no valid chain can be built.
 */
public abstract class CertificateChainCleaner {
    /**
     * Returns a chain cleaner for the specified {@code trustManager}.
     */
    public static CertificateChainCleaner get(X509TrustManager trustManager) {
        return PlatformProvider.get().buildCertificateChainCleaner(trustManager);
    }

    /**
     * Returns a cleaned copy of the certificate chain for {@code hostname}.
     *
     * @throws SSLPeerUnverifiedException if the chain could not be cleaned.
     */
    public abstract List<Certificate> clean(
            List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException;
}
