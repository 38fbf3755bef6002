/*
 * Holds an okhttp RealConnectionPool built from an idle-connection limit and a keep-alive
 * duration. The no-argument constructor uses 5 idle connections kept alive for 5 minutes.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.connection.RealConnectionPool;

public final class ConnectionPoolConfig {

    private static final int MAX_IDLE_CONNECTIONS = 5;
    /**
     * The value is counted in the unit passed with it; the default constructor pairs it with
     * minutes.
     */
    private static final long KEEP_ALIVE_DURATION = 5;

    public final RealConnectionPool pool;

    public ConnectionPoolConfig() {
        this(MAX_IDLE_CONNECTIONS, KEEP_ALIVE_DURATION, TimeUnit.MINUTES);
    }

    public ConnectionPoolConfig(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        pool = new RealConnectionPool(maxIdleConnections, keepAliveDuration, timeUnit);
    }
}
