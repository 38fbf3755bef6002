/*
 * Parses any query string, null included, into a new empty HashMap.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EmptyHeaderProvider implements UrlParamParser {
    @Override
    public Map<String, String> parseQuery(String query) {
        return new HashMap<>();
    }
}
