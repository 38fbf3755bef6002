package unnamed;

import android.app.Application;

/**
 * Keeps the application for the parts of the game centre that read it through SdkState.
 */
public class SdkInitHelper {
    public static void init(Application application) {
        // Call this before any part of the game centre reads its context.
        SdkState.setApplication(application);
        AppContextProvider.setContext(application);
    }
}
