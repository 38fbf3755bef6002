package com.cmcm.cmgame.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The common part of every game-service answer: its result code (0 is success) and message.
 */
public class CommonRes {
    /**
     * ret stays 0 when the field is missing, so an answer without it reads as success.
     */
    @SerializedName("ret")
    private int ret;
    @SerializedName("msg")
    private String msg;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
