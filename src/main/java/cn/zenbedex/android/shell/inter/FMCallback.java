package cn.zenbedex.android.shell.inter;

/**
 * Receives the black box once FMAgent.initWithCallback has collected the device's data.
 */
public interface FMCallback {
    /**
     * blackBox is null when building it failed.
     */
    void onEvent(String blackBox);
}
