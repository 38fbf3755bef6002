package unnamed;

/**
 * The signed-in game account's uid as the account manager caches it ("key_user_id_cache");
 * 0 when no one is signed in.
 */
public class StorageUtil {

    /**
     * Stateless; the single instance only wraps the cache lookup.
     */
    public static final StorageUtil INSTANCE = new StorageUtil();

    public static StorageUtil getInstance() {
        return INSTANCE;
    }

    public long getUsage() {
        return CacheStore.getLong("key_user_id_cache", 0L);
    }
}
