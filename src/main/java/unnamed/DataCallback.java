/*
 * Receives either a list of results or an error code with message.
 */
package unnamed;

import java.util.List;

public interface DataCallback {
    void onSuccess(List<Object> response);
    void onError(int code, String msg);
}
