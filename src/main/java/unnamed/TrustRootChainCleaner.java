package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import okhttp3.internal.tls.CertificateChainCleaner;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Walks from the leaf toward a trust root, at each step picking the issuer from the trust store
 * first and only then from the remaining certificates in the chain.
 */
public final class TrustRootChainCleaner extends CertificateChainCleaner {
  public final CertificateProcessor trustRootFinder;

  public TrustRootChainCleaner(CertificateProcessor trustRootFinder) {
    this.trustRootFinder = trustRootFinder;
  }

  @Override public List<Certificate> clean(List<Certificate> chain, String hostname)
      throws SSLPeerUnverifiedException {
    Deque<Certificate> queue = new ArrayDeque<>(chain);
    List<Certificate> result = new ArrayList<>();
    // The first entry is taken as the leaf; an empty chain makes removeFirst throw
    // NoSuchElementException.
    result.add(queue.removeFirst());
    boolean foundTrustedCertificate = false;

    followIssuerChain:
    for (int c = 0; c < 9; c++) {
      X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);

      // If this cert has been signed by a trusted cert, use that. Add the trusted certificate to the
      // end of the chain unless it's the only certificate in the chain.
      X509Certificate trustedCert = trustRootFinder.process(toVerify);
      if (trustedCert != null) {
        // A lone leaf that is itself the trusted certificate is not appended a second time.
        if (result.size() > 1 || !toVerify.equals(trustedCert)) {
          result.add(trustedCert);
        }
        // A self-signed trusted certificate ends the chain; otherwise the walk continues upward
        // from it.
        if (verifySignature(trustedCert, trustedCert)) {
          return result; // The last link is the root.
        }
        foundTrustedCertificate = true;
        continue;
      }

      // Search for a certificate in the chain that signed this one. This means searching for a
      // certificate whose subject is the same as our current certificate's issuer.
      for (Iterator<Certificate> i = queue.iterator(); i.hasNext(); ) {
        X509Certificate signingCert = (X509Certificate) i.next();
        if (verifySignature(toVerify, signingCert)) {
          i.remove();
          result.add(signingCert);
          continue followIssuerChain;
        }
      }

      // Once a trusted certificate is in the result, a missing higher issuer is accepted rather
      // than an error.
      if (foundTrustedCertificate) {
        return result; // We've reached a trusted certificate.
      }

      throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
    }

    throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
  }

  public final boolean verifySignature(X509Certificate toVerify, X509Certificate signingCert) {
    // The cheap name comparison runs before the signature check, and any verification failure
    // counts as a mismatch.
    if (!toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) {
      return false;
    } else {
      try {
        toVerify.verify(signingCert.getPublicKey());
        return true;
      } catch (GeneralSecurityException verifyFailed) {
        return false;
      }
    }
  }

  @Override public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof TrustRootChainCleaner)) {
      return false;
    }
    return ((TrustRootChainCleaner) other).trustRootFinder.equals(trustRootFinder);
  }

  @Override public int hashCode() {
    return trustRootFinder.hashCode();
  }
}
