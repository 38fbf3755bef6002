/*
 * Picks a ConnectionSpec for an SSLSocket, stepping through the list across retries.
 * configureSecureSocket scans from nextModeIndex for the first spec compatible with the socket and
 * moves the index past it. It records whether a later compatible spec remains, then applies the
 * chosen spec with the current fallback flag. After a connection failure, retryAfterFailure marks
 * later attempts as fallbacks and decides whether a retry is worth making, so the expected order
 * is configure, fail, retryAfterFailure, then configure again on a fresh socket.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

import okhttp3.ConnectionSpec;
import okhttp3.internal.Internal;

public final class ProtocolSelector {
    /**
     * Stays false until the first retryAfterFailure call and is passed to apply on every later
     * configure.
     */
    public boolean isFallback;
    public final List<ConnectionSpec> connectionSpecs;
    public boolean isFallbackPossible;
    /**
     * Index of the next spec to try. It only grows, so a spec is never chosen twice by one
     * selector.
     */
    public int nextModeIndex = 0;

    public ProtocolSelector(List<ConnectionSpec> connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    /**
     * Example with specs [A, B, C] where the socket supports A and C: the first call picks A, sets
     * the index to 1 and sees C is still possible. The next call skips B, picks C, sets the index
     * to 3 and reports no further fallback. With no compatible spec left, it throws
     * UnknownServiceException.
     */
    public ConnectionSpec configureSecureSocket(SSLSocket sslSocket) throws IOException {
        int i = nextModeIndex;
        int size = connectionSpecs.size();
        int spec = i;
        ConnectionSpec resultSpec;
        while (true) {
            resultSpec = null;
            if (spec >= size) {
                break;
            }
            ConnectionSpec nextSpec = connectionSpecs.get(spec);
            if (nextSpec.isCompatible(sslSocket)) {
                resultSpec = nextSpec;
                nextModeIndex = spec + 1;
                break;
            }
            spec++;
        }
        if (resultSpec != null) {
            isFallbackPossible = hasCompatibleSpecFrom(sslSocket);
            Internal.instance.apply(resultSpec, sslSocket, isFallback);
            return resultSpec;
        }
        throw new UnknownServiceException("Unable to find acceptable protocols. isFallback=" + isFallback + ", modes=" + connectionSpecs + ", supported protocols=" + Arrays.toString(sslSocket.getEnabledProtocols()));
    }

    public boolean retryAfterFailure(IOException iOException) {
        isFallback = true;
        // A retry is allowed only when a later spec is compatible and the error is an
        // SSLException. Handshake failures caused by CertificateException and
        // SSLPeerUnverifiedException are excluded, as are ProtocolException and
        // InterruptedIOException.
        return !(!isFallbackPossible || (iOException instanceof ProtocolException) || (iOException instanceof InterruptedIOException) || (((iOException instanceof SSLHandshakeException) && (iOException.getCause() instanceof CertificateException)) || ((iOException instanceof SSLPeerUnverifiedException) || !(iOException instanceof SSLException))));
    }

    public final boolean hasCompatibleSpecFrom(SSLSocket sslSocket) {
        for (int i = nextModeIndex; i < connectionSpecs.size(); i++) {
            if (connectionSpecs.get(i).isCompatible(sslSocket)) {
                return true;
            }
        }
        return false;
    }
}
