/*
 * Single-method contract that takes an X.509 certificate and returns one.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateProcessor {

    X509Certificate process(X509Certificate x509Certificate);
}
