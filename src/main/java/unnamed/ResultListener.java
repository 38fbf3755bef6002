package unnamed;

import java.util.List;

public interface ResultListener {

    /**
     * on invoke result
     * @param result result list
     */
    void onResult(List<Object> result);

    /**
     * on invoke error
     * @param code error code
     * @param description  error description
     */
    void onError(int code, String description);
}
