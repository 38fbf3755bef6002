/*
 * Indexes the given root certificates by subject name, then maps a certificate to the root that
 * signed it. It does this by matching the certificate's issuer name and checking its signature
 * against each candidate's public key. Equality and hash code come from that index, so two
 * instances built from the same roots in any order compare equal.
 */
package unnamed;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/** Links a trusted certificate to its root certificate. */
public final class IssuerCertificateCleaner implements CertificateProcessor {
	final Map<X500Principal, Set<X509Certificate>> issuerToCertificates;

	public IssuerCertificateCleaner(X509Certificate... rootCertificates) {
		issuerToCertificates = new LinkedHashMap<>();
		for (X509Certificate rootCertificate : rootCertificates) {
			X500Principal subject = rootCertificate.getSubjectX500Principal();
			Set<X509Certificate> subjectCertificates = issuerToCertificates.get(subject);
			if (subjectCertificates == null) {
				// Several roots can share one subject, for example a renewed root with a new key;
				// the set keeps them in the given order and drops duplicates.
				subjectCertificates = new LinkedHashSet<>(1);
				issuerToCertificates.put(subject, subjectCertificates);
			}
			subjectCertificates.add(rootCertificate);
		}
	}

	/**
	 * If {@code cert} was signed by a root certificate that this cleaner trusts, returns the root
	 * certificate. Otherwise, returns null.
	 */
	@Override
	public X509Certificate process(X509Certificate cert) {
		X500Principal issuer = cert.getIssuerX500Principal();
		Set<X509Certificate> rootCandidates = issuerToCertificates.get(issuer);
		if (rootCandidates == null) return null;

		for (X509Certificate rootCertificate : rootCandidates) {
			PublicKey publicKey = rootCertificate.getPublicKey();
			try {
				// verify throws when this key did not sign cert. That failure is swallowed and the
				// next candidate is tried, so a null result means no candidate key matched.
				cert.verify(publicKey);
				return rootCertificate;
			} catch (Exception ignored) {
			}
		}
		return null;
	}

	@Override
	public boolean equals(Object o) {
		return o == this
				|| (o instanceof IssuerCertificateCleaner
				&& ((IssuerCertificateCleaner) o).issuerToCertificates.equals(
				this.issuerToCertificates));
	}

	@Override
	public int hashCode() {
		return issuerToCertificates.hashCode();
	}
}
