/*
 * Holds two lists of BarrageBean entries, uplist and nowlist, with getters and setters. Either
 * list is null until it is set.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class BarrageConfig {
    public List<BarrageBean> uplist;
    public List<BarrageBean> nowlist;

    public List<BarrageBean> getNowlist() {
        return nowlist;
    }

    public List<BarrageBean> getUplist() {
        return uplist;
    }

    public void setNowlist(List<BarrageBean> nowlist) {
        this.nowlist = nowlist;
    }

    public void setUplist(List<BarrageBean> uplist) {
        this.uplist = uplist;
    }
}
