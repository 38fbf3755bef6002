package com.elririo.sdk.request2;

/**
 * Handle of a request given to {@link HttpRequestDispatcher}: the caller can cancel it and ask whether it
 * has finished.
 */
public interface NetRequest {

    void cancel();

    boolean isCanceled();

    /**
     * isDone lets RequestQueue drop handles that no longer need cancelling.
     */
    boolean isDone();
}
