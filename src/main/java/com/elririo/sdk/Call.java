package com.elririo.sdk;

/**
 * A {@code Call} is a request that has been prepared for execution. It can be
 * enqueued to run in a non-blocking way, and it can be canceled.
 */
public interface Call<T> {

    /**
     * Register a callback to be invoked when there is a response or any fail happens.
     *
     * @param callback callback
     * @return a call handler, you can cancel this call if you want.
     */
    Call<T> enqueue(Callback<T> callback);

    /**
     * Cancels the request.
     */
    void cancel();

    /**
     * Return true if {@link #cancel()} was called.
     */
    boolean isCanceled();

    /**
     * Callback for listening a response for a request
     *
     * @param <T> entity extracted from response
     */
    interface Callback<T> {

        /**
         * Invoked when a response returned with an entity.
         *
         * @param call     executing call
         * @param response response to call
         */
        void onResponse(Call call, T response) throws java.io.IOException;

        /**
         * Invoked when the request fails.
         *
         * @param call      executing call
         * @param throwable error thrown
         */
        void onFailure(Call call, Exception throwable);
    }

}
