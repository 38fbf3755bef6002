/*
 * Holds a decoded response whose payload is the single value list of type T, next to a navigation
 * list of the same element type, a status code, msg and info text and a show flag. Every field but
 * success has a getter and a setter, so the object can be filled by direct field access or by
 * setters alike.
 */
package com.galrabex.play.common.data.remote.entity;

import java.util.List;

/**
 * @desc 网络请求 数据的实体类
 */

public class XWEntity<T> {
    /**
     * Equals the status value that isSuccess treats as success.
     */
    public static final int SUCCESS_STATUS = 0;

    public int status;
    public String msg;
    public long current_timestamp;
    public List<T> navigation;
    public T list;
    public boolean show;
    public String info;
    public boolean success;

    public long getCurrent_timestamp() {
        return current_timestamp;
    }

    /**
     * Returns the same list field as getList; there is no separate data field.
     */
    public T getData() {
        return list;
    }

    public String getInfo() {
        return info;
    }

    public T getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getNavigation() {
        return navigation;
    }

    public int getStatus() {
        return status;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isSuccess() {

        // Status 0 counts as success; the success field itself is not read.
        return status == 0;
    }

    public void setCurrent_timestamp(long current_timestamp) {
        this.current_timestamp = current_timestamp;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setList(T list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNavigation(List<T> navigation) {
        this.navigation = navigation;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // The list field is printed under the label data, matching getData.
        return "BaseEntity{" +
                "current_timestamp=" + current_timestamp +
                ", info='" + info + '\'' +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", success=" + success +
                ", data=" + list +
                '}';
    }
}
