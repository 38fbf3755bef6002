package unnamed;

import java.util.HashMap;

/**
 * The kfmt.dat report table's entries by key.
 */
public class EntryMap<K, V> extends HashMap<K, V> {
}
