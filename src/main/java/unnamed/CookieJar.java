/*
 * Contract for storing the cookies a response sets for a URL and supplying cookies for later
 * requests to it, plus the no-op EMPTY jar, whose load always returns an empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieJar {
    /** A cookie jar that never accepts any cookies. */
    CookieJar EMPTY = new CookieJar() {
        @Override public void saveCookies(HttpUrl url, List<Cookie> cookies) {
        }

        @Override public List<Cookie> loadCookies(HttpUrl url) {
            return Collections.emptyList();
        }
    };

    void saveCookies(HttpUrl url, List<Cookie> cookies);

    List<Cookie> loadCookies(HttpUrl url);
}
