package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Callbacks for the stages of an HTTP call. Every method does nothing unless overridden.
 */
public abstract class NetworkEventListener {
    /** A no-op instance. */
    public static final NetworkEventListener NONE =
            new NetworkEventListener() {
            };

    /** A listener factory for a single listener. */
    public static Factory asFactory(final NetworkEventListener listener) {
        // Every call gets this same instance, so its state is shared across calls.
        return new Factory() {
            @Override
            public NetworkEventListener create(HttpCall httpCall) {
                return listener;
            }
        };
    }

    public void callStart(HttpCall call) {
    }

    public void callFailed(HttpCall call, IOException e) {
    }

    public void callEnd(HttpCall call) {
    }

    public void connectStart(HttpCall call, InetSocketAddress address, Proxy proxy) {
    }

    public void connectionAcquired(HttpCall call, AdSourceProvider provider) {
    }

    public void connectionReleased(HttpCall call, AdSourceProvider provider) {
    }

    public void dnsStart(HttpCall call, String domainName) {
    }

    public void dnsEnd(HttpCall call, String domainName, List<InetAddress> inetAddresses) {
    }

    /**
     * protocol may be null; connectFailed below has the same arguments plus the error.
     */
    public void connectEnd(
            HttpCall call, InetSocketAddress address, Proxy proxy, @Nullable Protocol protocol) {
    }

    public void connectFailed(
            HttpCall call,
            InetSocketAddress address,
            Proxy proxy,
            @Nullable Protocol protocol,
            IOException ioe) {
    }

    public void requestHeadersStart(HttpCall call) {
    }

    public void requestHeadersEnd(HttpCall call, Request request) {
    }

    public void requestHeadersFailed(HttpCall call, IOException ioe) {
    }

    public void requestBodyStart(HttpCall call) {
    }

    /**
     * byteCount is the number of request body bytes; responseBodyEnd reports the same for the
     * response.
     */
    public void requestBodyEnd(HttpCall call, long byteCount) {
    }

    public void requestBodyFailed(HttpCall call, IOException ioe) {
    }

    public void responseHeadersStart(HttpCall call) {
    }

    public void responseHeadersEnd(HttpCall call, Chain chain) {
    }

    public void responseBodyStart(HttpCall call) {
    }

    public void responseBodyEnd(HttpCall call, long byteCount) {
    }

    /**
     * cachedResponse may be null.
     */
    public void cacheConditionalHit(HttpCall call, @Nullable CachedResponse cachedResponse) {
    }

    public void cacheMiss(HttpCall call) {
    }
    /** Creates the listener for a call. */
    public interface Factory {
         NetworkEventListener create(HttpCall call);
    }
}
