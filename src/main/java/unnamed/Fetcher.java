/*
 * Declares a resettable source whose fetch returns an HttpResponse or throws IOException.
 */
package unnamed;

import java.io.IOException;

public interface Fetcher {
    void reset();
    HttpResponse fetch() throws IOException;
}
