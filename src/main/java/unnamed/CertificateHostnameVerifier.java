/*
 * Checks that a TLS peer's first certificate covers the requested host, using only subject
 * alternative names. verify passes that certificate to verifyHost, which sends IP literals to a
 * case-insensitive exact comparison with iPAddress entries. Every other host goes to
 * wildcard-aware matching against dNSName entries. Unparsable or absent name lists become empty
 * lists, so such a certificate matches nothing.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;

public final class CertificateHostnameVerifier implements HostnameVerifier {
  public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

  
  /**
   * Builds one new list holding the IP entries first, then the DNS entries.
   */
  public static List<String> getAllSubjectAltNames(X509Certificate certificate) {
    List<String> ipAddresses = getSubjectAltNames(certificate, 7);
    List<String> hostNames = getSubjectAltNames(certificate, 2);
    List<String> result = new ArrayList<String>(ipAddresses.size() + hostNames.size());
    result.addAll(ipAddresses);
    result.addAll(hostNames);
    return result;
  }

  
  /**
   * Type codes follow the X.509 GeneralName tags, 2 for dNSName and 7 for iPAddress. Each entry is
   * a list of tag and value, and entries that are null, short or untagged are skipped.
   */
  public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
    List<String> result = new ArrayList<String>();
    try {
      Collection<?> subjectAltNames = certificate.getSubjectAlternativeNames();
      if (subjectAltNames == null) {
        return Collections.emptyList();
      }
      for (Object subjectAltName : subjectAltNames) {
        List<?> entry = (List<?>) subjectAltName;
        if (entry == null || entry.size() < 2) {
          continue;
        }
        Integer altNameType = (Integer) entry.get(0);
        if (altNameType == null) {
          continue;
        }
        if (altNameType == type) {
          String altName = (String) entry.get(1);
          if (altName != null) {
            result.add(altName);
          }
        }
      }
      return result;
    } catch (CertificateParsingException e) {
      return Collections.emptyList();
    }
  }

  public boolean verifyHost(String host, X509Certificate certificate) {
    return Util.verifyAsIpAddress(host)
        ? verifyAsIpAddress(host, certificate) : verifyAsDnsName(host, certificate);
  }

  /**
   * Both names get a trailing dot, so "example.com" and "example.com." compare equal. Names
   * starting with a dot or ending in ".." contain an empty label and fail. Only the pattern is
   * lowercased here, so callers lowercase the host first.
   */
  public boolean matchDomainName(String host, String pattern) {
    if (host == null || host.length() == 0 || host.startsWith(".") || host.endsWith("..")
        || pattern == null || pattern.length() == 0 || pattern.startsWith(".")
        || pattern.endsWith("..")) {
      return false;
    }
    if (!host.endsWith(".")) {
      host += '.';
    }
    if (!pattern.endsWith(".")) {
      pattern += '.';
    }
    pattern = pattern.toLowerCase(Locale.US);
    if (!pattern.contains("*")) {
      return host.equals(pattern);
    }
    // A wildcard counts only as the whole leftmost label, and only once.
    if (!pattern.startsWith("*.") || pattern.indexOf('*', 1) != -1) {
      return false;
    }
    if (host.length() < pattern.length()) {
      return false;
    }

    if ("*.".equals(pattern)) {
      return false;
    }

    String suffix = pattern.substring(1);
    if (!host.endsWith(suffix)) {
      return false;
    }

    // The wildcard covers exactly one label. For host "a.example.com." and suffix ".example.com."
    // the start index is 1 and no dot precedes it, so it matches. For "b.a.example.com." the start
    // is 3 and a dot sits at index 1, so it fails.
    int suffixStartIndexInHost = host.length() - suffix.length();
    return suffixStartIndexInHost <= 0
        || (host.lastIndexOf('.', suffixStartIndexInHost - 1) == -1);
  }

  public final boolean verifyAsDnsName(String ipAddress, X509Certificate certificate) {
    ipAddress = ipAddress.toLowerCase(Locale.US);
    List<String> altNames = getSubjectAltNames(certificate, 2);
    for (int i = 0, size = altNames.size(); i < size; ++i) {
      if (matchDomainName(ipAddress, altNames.get(i))) {
        return true;
      }
    }
    return false;
  }

  public final boolean verifyAsIpAddress(String ipAddress, X509Certificate certificate) {
    List<String> altNames = getSubjectAltNames(certificate, 7);
    for (int i = 0, size = altNames.size(); i < size; ++i) {
      if (ipAddress.equalsIgnoreCase(altNames.get(i))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean verify(String host, SSLSession session) {
    try {
      Certificate[] certificates = session.getPeerCertificates();
      // getPeerCertificates puts the peer's own certificate first, ahead of its chain.
      return verifyHost(host, (X509Certificate) certificates[0]);
    } catch (SSLException e) {
      return false;
    }
  }
}
