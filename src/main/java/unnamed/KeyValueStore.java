package unnamed;

/**
 * Typed key-value access. Each getter returns its default argument when the key has no value.
 */
public interface KeyValueStore {

    boolean contains(String key);

    boolean getBoolean(String key, boolean defaultValue);

    String getString(String key, String defaultValue);

    void putInt(String key, int value);

    long getLong(String key, long defaultValue);

    void putBoolean(String key, boolean value);

    int getInt(String key, int defaultValue);

    void putLong(String key, long value);

    void putString(String key, String value);
}
