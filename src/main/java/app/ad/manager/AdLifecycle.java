/*
 * Declares the stop, resume and destroy callbacks an implementer must handle.
 */
package app.ad.manager;

public interface AdLifecycle {
    void onStop();
    void onResume();
    void onDestroy();
}
