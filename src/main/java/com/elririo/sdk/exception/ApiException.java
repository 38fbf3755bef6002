/*
 * A checked exception that carries a numeric API error code alongside its message.
 */
package com.elririo.sdk.exception;

public class ApiException extends Exception {

    public int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
