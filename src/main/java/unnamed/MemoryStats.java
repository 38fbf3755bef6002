/*
 * Reads the clean and swappable memory totals from a Debug.MemoryInfo, picking the implementation
 * by platform level. A static initializer stores either the modern or the legacy reader in impl,
 * and the static getters delegate to it. On older platforms each getter returns -1.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Debug;

public class MemoryStats {
    /**
     * Set once in the static initializer, before any static getter can run; it stays public and
     * writable.
     */
    public static LegacyMemoryStats impl;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static class ModernMemoryStats extends LegacyMemoryStats {
        @Override
        public int getPrivateClean(Debug.MemoryInfo info) {
            return info.getTotalPrivateClean();
        }

        @Override
        public int getSharedClean(Debug.MemoryInfo info) {
            return info.getTotalSharedClean();
        }

        @Override
        public int getSwappablePss(Debug.MemoryInfo info) {
            return info.getTotalSwappablePss();
        }
    }

    public static class LegacyMemoryStats {
        public int getPrivateClean(Debug.MemoryInfo info) {
            // -1 is the legacy value, since no figure is read on these platforms.
            return -1;
        }

        public int getSharedClean(Debug.MemoryInfo info) {
            return -1;
        }

        public int getSwappablePss(Debug.MemoryInfo info) {
            return -1;
        }
    }

    static {
        // API level 19 is KITKAT, matching the TargetApi on the modern reader whose totals it
        // calls.
        if (Build.VERSION.SDK_INT >= 19)
            impl = new ModernMemoryStats();
        else
            impl = new LegacyMemoryStats();
    }

    /**
     * Returns the current impl's result: the platform total on API 19 and above, otherwise -1.
     */
    public static int getPrivateClean(Debug.MemoryInfo info) {
        return impl.getPrivateClean(info);
    }

    public static int getSharedClean(Debug.MemoryInfo info) {
        return impl.getSharedClean(info);
    }

    public static int getSwappablePss(Debug.MemoryInfo info) {
        return impl.getSwappablePss(info);
    }
}
