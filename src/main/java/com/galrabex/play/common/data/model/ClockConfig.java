/*
 * Holds a list of ClockPayConfig entries and an int earn_rmb. As an int, earn_rmb can hold only
 * whole numbers.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class ClockConfig {
    public List<ClockPayConfig> configlist;
    public int earn_rmb;

    public List<ClockPayConfig> getConfiglist() {
        return configlist;
    }

    public int getEarn_rmb() {
        return earn_rmb;
    }

    public void setConfiglist(List<ClockPayConfig> configlist) {
        this.configlist = configlist;
    }

    public void setEarn_rmb(int earn_rmb) {
        this.earn_rmb = earn_rmb;
    }
}
