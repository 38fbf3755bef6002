/*
 * Groups Android permission names into arrays that are requested together: storage plus phone
 * state, storage alone, coarse and fine location, and phone state alone.
 */
package unnamed;

import android.Manifest;

public class PermissionConstants {

    /**
     * Combines the two storage permissions of WRITE_PERMISSION with the phone-state permission.
     */
    public static final String[] SPLASH_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    public static final String[] WRITE_PERMISSION = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public static final String[] LOCATION_PERMISSION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static final String[] PHONE_STATE_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE
    };
}
