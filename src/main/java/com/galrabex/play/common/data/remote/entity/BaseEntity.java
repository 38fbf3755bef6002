/*
 * Holds one decoded response envelope: a message, an integer result code, a server timestamp, a
 * success flag and a typed payload in info, all public so they can be filled by direct field
 * access.
 */
package com.galrabex.play.common.data.remote.entity;

/**
 * @desc 聚合 网络请求 数据的实体类
 */

public class BaseEntity<T> {

    public String msg;
    public int result;
    public long current_timestamp;
    public boolean success;

    public long getCurrent_timestamp() {
        return current_timestamp;
    }

    public T getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }

    /**
     * Success is decided only by result code 1000; the public success field is not read here, so a
     * response with success true but another code still counts as failed.
     */
    public boolean isSuccess() {

        return result == 1000;
    }

    public void setInfo(T info) {
        this.info = info;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public T info;

    @Override
    public String toString() {
        return "BaseEntity{" +
                "current_timestamp=" + current_timestamp +
                ", msg='" + msg + '\'' +
                ", result='" + result + '\'' +
                ", success=" + success +
                ", info=" + info +
                '}';
    }
}
