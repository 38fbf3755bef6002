package unnamed;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (android.os.SystemProperties, looked up by reflection since it
 * is hidden); a missing key or a failed lookup gives the default.
 */
public class SystemPropertyUtils {

    public static String getProperty(String key) {
        return getProperty(key, "");
    }

    public static String getProperty(String key, String def) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, def);
        } catch (Exception e) {
            // Off Android, or wherever the hidden class cannot be reached, every lookup falls back
            // to def.
            return def;
        }
    }
}
