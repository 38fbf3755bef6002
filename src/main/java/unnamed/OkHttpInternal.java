/*
 * Abstract hooks over chains, cache entries, header builders, addresses, connection pools and SSL
 * sockets, with no implementation here. Callers reach them through the static instance field,
 * which has to be assigned to a concrete subclass before any call.
 */
package unnamed;

import javax.annotation.Nullable;
import javax.net.ssl.SSLSocket;

/**
 * Internal API hooks, installed through {@link #instance}.
 */
public abstract class OkHttpInternal {

    /**
     * Marked nullable, so callers must handle a missing entry.
     */
    @Nullable
    public abstract CacheEntry get(Chain chain);

    public abstract int code(Chain.ChainBuilder chainBuilder);

    public abstract boolean equalsNonHost(Address a, Address b);

    public abstract void addLenient(HeaderUtils.HeaderBuilder builder, String line);

    public abstract void addLenient(HeaderUtils.HeaderBuilder builder, String name, String value);

    public abstract void put(Chain.ChainBuilder chainBuilder, CacheEntry cacheEntry);

    public abstract ConnectionPoolDelegate newPool(ConnectionPoolConfig connectionPoolConfig);

    public abstract void applyConnectionSpec(ConnectionSpec tls, SSLSocket sslSocket, boolean supportedCipherSuites);

    /**
     * Starts null and nothing here assigns it, so it has to be set before any caller uses it.
     */
    public static OkHttpInternal instance;
}
