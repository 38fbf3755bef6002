package com.cmcm.cmgame.bean;

/**
 * A game-service answer carrying data: its code (0 is success), message and data.
 */
public class ResponseBean<T> {
    /**
     * Starts at -1, so an answer without a code counts as a failure rather than as success.
     */
    private int code = -1;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
