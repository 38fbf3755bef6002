package unnamed;

import android.Manifest;

/**
 * App-wide constants.
 */
public class AppConstants {
    /**
     * Asked for at start: the phone state (device identity for the account) and storage, as the
     * splash's permission tip names them.
     */
    public static final String[] SPLASH_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
