/*
 * Fetches the running Application by reflection on the framework's hidden static
 * ActivityThread.currentApplication method. Because the method is static, invoke gets a null
 * receiver. Any failure along the way yields null.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.Method;

public class ApplicationHolder {

     public static Application getCurrentApplication() {
        try {
            Class activityThread = Class.forName("android.app.ActivityThread");
            Method currentApplication = activityThread.getDeclaredMethod("currentApplication");
            currentApplication.setAccessible(true);
            return (Application) currentApplication.invoke(null);
        }catch (Exception e) {
        }
        return null;
    }
}
