package unnamed;

import android.os.SystemClock;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;

/**
 * TinkerManager's fast crash protection: a crash within 10 s of start while a patch is loaded
 * cleans the patch, so the next start runs without it; the crash then goes to the handler that
 * was set before.
 */
public class CrashProtectHandler implements Thread.UncaughtExceptionHandler {
    public static final long QUICK_CRASH_ELAPSE = 10 * 1000;

    /**
     * Read when the handler is constructed, so it must be created before it is installed as the
     * default handler.
     */
    public final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        ApplicationLike appLike = TinkerManager.getTinkerApplicationLike();
        // The patch is cleaned only when one loaded and the crash came under 10 s after start; a
        // start at 5000 ms and a crash at 14000 ms qualifies.
        if (appLike != null && appLike.getApplication() != null
                && TinkerApplicationHelper.isTinkerLoadSuccess(appLike)
                && SystemClock.elapsedRealtime() - appLike.getApplicationStartElapsedTime() < QUICK_CRASH_ELAPSE) {
            TinkerApplicationHelper.cleanPatch(appLike);
        }
        // Without a previous handler, nothing after this sees the crash.
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}
