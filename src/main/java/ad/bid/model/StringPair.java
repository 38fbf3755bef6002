/*
 * Serializable holder of one key and one value, set in the constructor and read through getters.
 */
package ad.bid.model;

import java.io.Serializable;

public class StringPair implements Serializable {
    public String key;
    public String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
