/*
 * Observes the stages of an OkHttp Call through one empty hook per stage: call start, end and
 * failure, DNS, connect, connection acquire and release, request headers and body, response
 * headers and body, and cache outcome. Subclasses override only the stages they need, and NONE
 * overrides none. asFactory wraps a single listener in a Factory that returns that same instance
 * for every call.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.Connection;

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
        // The same instance serves every call made through this factory, so any state it keeps is
        // shared by all those calls.
        return new Factory() {
            @Override
            public NetworkEventListener create(Call httpCall) {
                return listener;
            }
        };
    }

    public void callStart(Call call) {
    }

    public void callFailed(Call call, IOException e) {
    }

    public void callEnd(Call call) {
    }

    public void connectStart(Call call, InetSocketAddress address, Proxy proxy) {
    }

    public void connectionAcquired(Call call, Connection provider) {
    }

    public void connectionReleased(Call call, Connection provider) {
    }

    public void dnsStart(Call call, String domainName) {
    }

    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddresses) {
    }

    public void connectEnd(
            Call call, InetSocketAddress address, Proxy proxy, @Nullable Protocol protocol) {
    }

    public void connectFailed(
            Call call,
            InetSocketAddress address,
            Proxy proxy,
            @Nullable Protocol protocol,
            IOException ioe) {
    }

    public void requestHeadersStart(Call call) {
    }

    public void requestHeadersEnd(Call call, Request request) {
    }

    public void requestHeadersFailed(Call call, IOException ioe) {
    }

    public void requestBodyStart(Call call) {
    }

    /**
     * byteCount is the number of request body bytes, as responseBodyEnd's is for the response
     * body.
     */
    public void requestBodyEnd(Call call, long byteCount) {
    }

    public void requestBodyFailed(Call call, IOException ioe) {
    }

    public void responseHeadersStart(Call call) {
    }

    public void responseHeadersEnd(Call call, Response chain) {
    }

    public void responseBodyStart(Call call) {
    }

    public void responseBodyEnd(Call call, long byteCount) {
    }

    public void cacheConditionalHit(Call call, @Nullable Response cachedResponse) {
    }

    public void cacheMiss(Call call) {
    }
    /** Creates the listener for a call. */
    public interface Factory {
         NetworkEventListener create(Call call);
    }
}
