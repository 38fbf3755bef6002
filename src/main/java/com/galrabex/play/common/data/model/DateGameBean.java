/*
 * Pairs an ondate string with that day's list of GameBean. The list is null until it is set, and
 * nothing here sorts it or removes duplicates.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

/**
 * 每日游戏上新
 */
public class DateGameBean {

    public String ondate;
    public List<GameBean> data;

    public String getOndate() {
        return ondate;
    }

    public void setOndate(String ondate) {
        this.ondate = ondate;
    }

    public List<GameBean> getData() {
        return data;
    }

    public void setData(List<GameBean> data) {
        this.data = data;
    }
}
