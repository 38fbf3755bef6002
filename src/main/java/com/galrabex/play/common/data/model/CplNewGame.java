/*
 * Pairs an ondate string with a list of GameBean. It has the same shape as DateGameBean, but the
 * two are separate types and cannot be assigned to each other. data is null until it is set.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class CplNewGame {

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
