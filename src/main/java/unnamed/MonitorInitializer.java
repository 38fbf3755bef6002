/*
 * Calls anet.channel.monitor.b.a().d() only when init finds the flag still false, and sets the
 * flag so later calls skip it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class MonitorInitializer {
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public static synchronized void init() {
        if (initialized.compareAndSet(false, true)) {
            anet.channel.monitor.b.a().d();
        }
    }
}
