/*
 * Holds a decoded response with two separate payload fields of type T, list and items, besides a
 * status code, message, info text, string tags and a timestamp. Only list and tags have setters;
 * the other fields are filled by direct field access.
 */
package com.galrabex.play.common.data.remote.entity;

import java.util.List;

/**
 * @desc 网络请求 数据的实体类
 */

public class XWLEntity<T> {

    public String msg;
    public int status;
    public List<String> tags;
    public boolean success;

    public long getCurrent_timestamp() {
        return current_timestamp;
    }

    /**
     * Returns items, not list; getList reads the other field, so the two can differ.
     */
    public T getData() {
        return items;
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

    public int getStatus() {
        return status;
    }

    public List<String> getTags() {
        return tags;
    }

    public boolean isSuccess() {

        // Status 0 counts as success; the success field is ignored.
        return status == 0;
    }

    public void setList(T list) {
        this.list = list;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public long current_timestamp;
    public String info;
    public T list;
    public T items;

    @Override
    public String toString() {
        return "XWLEntity{" +
                "current_timestamp=" + current_timestamp +
                ", info='" + info + '\'' +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                ", success=" + success +
                ", items=" + items +
                ", list=" + list +
                '}';
    }
}
