/*
 * Supplies an OkHttp Platform backed by the Conscrypt TLS provider. buildIfAvailable returns an
 * instance only when the Conscrypt class loads and reports itself available, and returns null
 * otherwise. For sockets and factories that Conscrypt recognises, it enables engine sockets,
 * session tickets, the SNI hostname and ALPN protocol lists, and reads back the negotiated
 * protocol. Other sockets fall through to the base Platform. SSL contexts are built over a
 * provider whose trust manager comes from Conscrypt.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

import javax.annotation.Nullable;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.conscrypt.Conscrypt;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

import java.io.IOException;

/** Platform that uses Conscrypt when it is available. */
public class ConscryptPlatform extends Platform {
  /**
   * Builds a new provider on each call, so getSSLContext builds a second one when it falls back.
   */
  public final Provider createTrustProvider() {
     return Conscrypt.newProviderBuilder()
        .provideTrustManager()
        .build();

  }

  /**
   * Attempt to find Conscrypt's SSL provider on the classpath.
   */
  public static ConscryptPlatform buildIfAvailable() {
    try {
      Class.forName("org.conscrypt.Conscrypt"); // trigger early failure
      if (!Conscrypt.isAvailable()) return null;

      return new ConscryptPlatform();
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  @Override public void configureSslSocketFactory(SSLSocketFactory sslSocketFactory) {
    // Engine sockets are enabled only on factories that Conscrypt created; other factories are
    // left unchanged.
    if(Conscrypt.isConscrypt(sslSocketFactory)){
      Conscrypt.setUseEngineSocket(sslSocketFactory, true);
    }
  }

  @Override
  public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<Protocol> protocols) throws IOException {
    if (Conscrypt.isConscrypt(sslSocket)) {
      // Session tickets and the hostname are set only when a hostname is given, while the ALPN
      // protocols are set either way.
      if (hostname != null) {
        Conscrypt.setUseSessionTickets(sslSocket, true);
        Conscrypt.setHostname(sslSocket, hostname);
      }
      Conscrypt.setApplicationProtocols(sslSocket, alpnProtocolNames(protocols).toArray(new String[0]));
    } else {
      super.configureTlsExtensions(sslSocket, hostname, protocols);
    }
  }

  /**
   * Asks for TLSv1.3 first and retries with generic TLS. If both are missing, the thrown exception
   * wraps the first failure.
   */
  @Override public SSLContext getSSLContext() {
    SSLContext context;
    try {
      context = SSLContext.getInstance("TLSv1.3", createTrustProvider());
    } catch (NoSuchAlgorithmException e) {
      try {
        context = SSLContext.getInstance("TLS", createTrustProvider());
      } catch (NoSuchAlgorithmException e2) {
        throw new IllegalStateException("No TLS provider", e);
      }
    }

    return context;
  }

  @Override @Nullable public String getSelectedProtocol(SSLSocket sslSocket) {
    if (Conscrypt.isConscrypt(sslSocket)) {
      return Conscrypt.getApplicationProtocol(sslSocket);
    } else {
      return super.getSelectedProtocol(sslSocket);
    }
  }
}
