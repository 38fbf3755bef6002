package unnamed;

import java.util.Map;

/**
 * Turns a URL's query string into a map of names to values.
 */
public interface UrlParamParser {

    /**
     * 从 URL 中解析参数
     */
    Map<String, String> parseQuery(String url);
}
