/*
 * Key-value store contract. contains checks for a key, each typed getter takes a default value,
 * and the put*2 methods write int, boolean, long and String values.
 */
package unnamed;

public interface KeyValueStore {

    boolean contains(String key);

    boolean getBoolean(String key, boolean defaultValue);

    String getString(String key, String defaultValue);

    void putInt2(String key, int value);

    long getLong(String key, long defaultValue);

    void putBoolean2(String key, boolean value);

    int getInt(String key, int defaultValue);

    void putLong2(String key, long value);

    void putString2(String key, String value);
}
