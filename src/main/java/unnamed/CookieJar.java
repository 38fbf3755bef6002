package unnamed;

import java.util.Collections;
import java.util.List;

public interface CookieJar {
    /** A cookie jar that never accepts any cookies. */
    CookieJar EMPTY = new CookieJar() {
        @Override public void saveCookies(rv1 url, List<iv1> cookies) {
        }

        @Override public List<iv1> loadCookies(rv1 url) {
            return Collections.emptyList();
        }
    };

    /**
     * EMPTY ignores the cookies it receives.
     */
    void saveCookies(rv1 url, List<iv1> cookies);

    /**
     * EMPTY always returns an empty list.
     */
    List<iv1> loadCookies(rv1 url);
}
