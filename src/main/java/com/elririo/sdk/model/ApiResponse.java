package com.elririo.sdk.model;

import org.json.JSONObject;

/**
 * Answer of the task-wall API: a code (0 is success), a message and the parsed data.
 */
public class ApiResponse<T> {
    public final int code;
    public final String message;
    public final T data;

    public ApiResponse(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * Code and message of json ("code", "msg") with data already parsed from it.
     */
    public static <T> ApiResponse<T> of(JSONObject json, T data) {
        // A missing code gives -1, so an answer without one never counts as success. A missing msg
        // gives "".
        return new ApiResponse<>(json.optInt("code", -1), json.optString("msg"), data);
    }

    /**
     * Same as of.
     */
    public static <T> ApiResponse<T> parse(JSONObject json, T data) {
        return of(json, data);
    }

    /**
     * A successful answer that carries a value read elsewhere, such as the address of an
     * uploaded file.
     */
    public static ApiResponse<String> parse(String value) {
        // Code 0 makes it read as a success. message is null here, where of gives "".
        return new ApiResponse<>(0, null, value);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
