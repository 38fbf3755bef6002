package app.ad.manager;

public interface AdLifecycle {
    void onStop();
    void onReady();
    void onDestroy();
}
