package com.elririo.sdk.request;

/**
 * Callback interface for delivering parsed responses.
 */
public interface ResponseListener<T> {

    void onSuccess(T response);

    /**
     * Receives transport failures and ApiException for non-zero response codes from ApiRequest.
     */
    void onError(Exception error);
}
