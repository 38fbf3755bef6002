package unnamed;

import retrofit2.Response;

/** An exception raised when an HTTP error occurs on a network request. */
@Deprecated
public final class LegacyRequest extends HttpException {
    /**
     * Deprecated subclass that adds nothing beyond HttpException's response constructor.
     */
    public LegacyRequest(Response<?> response) {
        super(response);
    }
}
