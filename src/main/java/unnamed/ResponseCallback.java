/*
 * Receives a request's outcome: its response on success, or the exception on failure.
 */
package unnamed;

public interface ResponseCallback {
	void onSuccess(Request request, Response2 response);
	void onFailure(Request request, Exception e);
}
