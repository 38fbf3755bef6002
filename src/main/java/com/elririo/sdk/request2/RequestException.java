package com.elririo.sdk.request2;

/**
 * A failed request: a bad status code, or a model the loaders cannot read.
 */
public class RequestException extends Exception {

    public final int statusCode;

    public RequestException(String message) {
        // -1 marks a failure that has no HTTP status.
        this(message, -1);
    }

    public RequestException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }
}
