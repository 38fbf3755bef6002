/*
 * Carries either a value or an error, with getError() returning null for a success; Callback
 * receives the result through onSuccess or onFailure.
 */
package com.elririo.sdk.request2;

public class Result<T> {
    public Exception error;
    public T value;

    public Result(Exception error) {
        this.error = error;
    }

    public Result(T value) {
        this.value = value;
    }

    public static <T> Result<T> failure(Exception error) {
        return new Result<>(error);
    }

    public static <T> Result<T> success(T value) {
        return new Result<>(value);
    }

    public T getValue() {
        return value;
    }

    public Exception getError() {
        return error;
    }

    public interface Callback<T> {
        void onSuccess(Result<T> result);

        void onFailure(Result<T> result);
    }
}
