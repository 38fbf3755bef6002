package unnamed;

import java.util.TreeMap;

/**
 * 用于确保Key唯一的TreeMap
 *
 */
public class UniqueKeyTreeMap<K, V> extends TreeMap<K, V>
{
    /**
     * 消息格式
     */
    public String messageFormat;

    /**
     * ctor
     *
     * @param messageFormat 消息格式
     */
    public UniqueKeyTreeMap(String messageFormat)
    {
        super();

        this.messageFormat = messageFormat;
    }

    /**
     * puts key/value mapping in this map
     *
     * @param key   key
     * @param value value
     */
    @Override
    public V put(K key, V value)
    {
        // A duplicate key throws and leaves the stored value unchanged. The key goes through
        // String.format, so "%s exists" with key 3 gives "3 exists".
        if (containsKey(key))
        {
            throw new RuntimeException(String.format(messageFormat, key));
        }

        return super.put(key, value);
    }
}
