package com.elririo.sdk.request2;

import org.json.JSONException;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/**
 * One HTTP request of the SDK's queue ({@link HttpRequestDispatcher}): method 0 is GET, 1 is POST. The
 * queue's worker reads the response through {@link #parseNetworkResponse} and
 * {@link ResponseDelivery} hands the result to {@link #deliverResponse} or {@link #deliverError}.
 */
public abstract class Request<T> {
    public final int method;
    public final String url;
    public final Result.Callback<T> callback;
    /**
     * Volatile, so a cancel from one thread is seen by the others without locking.
     */
    public volatile boolean canceled;

    public Request(int method, String url, Result.Callback<T> callback) {
        this.method = method;
        this.url = url;
        this.callback = callback;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean shouldDeliverOnMain() {
        return true;
    }

    /**
     * By default no extra headers; Network sets each entry as a request property.
     */
    public Map<String, String> getHeaders() throws JSONException {
        return Collections.emptyMap();
    }

    public String getParamsEncoding() {
        return "UTF-8";
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }

    /**
     * null means no body, and Network then sends a POST with no output or content type.
     */
    public byte[] getBody() throws IOException {
        return null;
    }

    public abstract Result<T> parseNetworkResponse(HttpNetworkResponse response);

    public void deliverResponse(Result<T> result) {
        // A null callback makes delivery do nothing, so a request may be sent without one.
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public void deliverError(Result<T> result) {
        if (callback != null) {
            callback.onFailure(result);
        }
    }
}
