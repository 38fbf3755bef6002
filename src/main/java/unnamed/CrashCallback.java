/*
 * Lets a handler filter each throwable, then receive the crash time and thread.
 */
package unnamed;

/**
 * Handle crashes
 */
public interface CrashCallback {

    boolean shouldHandle(Throwable e);

    void onCrash(long crashTime, Thread thread, Throwable e);
}
