package com.elririo.sdk.device.callback;

/**
 * Told the details of the emulator check (the build fingerprint it looked at).
 */
public interface EmulatorCheckCallback {
    /**
     * The details arrive as one string, not as a yes/no verdict.
     */
    void onResult(String result);
}
