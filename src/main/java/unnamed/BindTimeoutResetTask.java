/*
 * When run, clears RemoteGetter's binding flag and logs a timeout warning, but only if a bind was
 * still marked as pending.
 */
package unnamed;

import anet.channel.util.ALog;

public final class BindTimeoutResetTask implements Runnable {
    @Override
    public void run() {
        if (RemoteGetter.isBinding) {
            RemoteGetter.isBinding = false;
            ALog.w("anet.RemoteGetter", "binding service timeout. reset status!", null);
        }
    }
}
