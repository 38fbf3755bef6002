package cn.zenbedex.android.device;

/**
 * The interface State listener.
 */
public interface StateListener {
    /**
     * On state change.
     *
     * @param result the result
     */
    void onStateChange(CollectResult result);
}
