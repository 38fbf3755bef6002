/*
 * Holds a decoded response in another envelope shape, where an error comes as three strings
 * (error_info, error_no, error_view) and the payload sits in data; the fields are public and
 * filled directly, and there are getters but no setters.
 */
package com.galrabex.play.common.data.remote.entity;

/**
 * @desc 第三方接口 数据的实体类
 */

public class ThirdEntity<T> {

    public String error_info;
    public String error_no;
    public String error_view;
    public long current_timestamp;
    public boolean success;
    public T data;

    public long getCurrent_timestamp() {
        return current_timestamp;
    }

    public T getData() {
        return data;
    }

    public String getError_info() {
        return error_info;
    }

    public String getError_no() {
        return error_no;
    }

    public String getError_view() {
        return error_view;
    }

    /**
     * Unlike BaseEntity, success here is the flag as delivered, with no check of error_no.
     */
    public boolean isSuccess() {

        return success;
    }


    @Override
    public String toString() {
        return "BaseEntity{" +
                "current_timestamp=" + current_timestamp +
                ", error_info='" + error_info + '\'' +
                ", error_no='" + error_no + '\'' +
                ", error_view='" + error_view + '\'' +
                ", success=" + success +
                ", data=" + data +
                '}';
    }


}
