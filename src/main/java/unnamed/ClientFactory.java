package unnamed;

import java.io.IOException;

/**
 * Makes the connections of a client.
 */
public class ClientFactory {

    /**
     * Opens a connection to the given URL.
     */
    public interface Factory {
        /**
         * Throws IOException when the connection cannot be opened.
         */
        HttpConnection create(String url) throws IOException;
    }
}
