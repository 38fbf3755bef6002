/*
 * Holds the daily task state, the counts suc_count and max_count, an alert message and a list of
 * HomeTaskItem entries; fields keep their snake_case names and the accessors read and write them
 * directly.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class HomeTaskDaily {
    public int state;
    public String alert_msg;
    public int max_count;
    public int suc_count;
    /**
     * The list is null until set, and setTasklist stores the given reference rather than a copy.
     */
    public List<HomeTaskItem> tasklist;

    public String getAlert_msg() {
        return alert_msg;
    }

    public int getMax_count() {
        return max_count;
    }

    public int getState() {
        return state;
    }

    public int getSuc_count() {
        return suc_count;
    }

    public List<HomeTaskItem> getTasklist() {
        return tasklist;
    }

    public void setAlert_msg(String alert_msg) {
        this.alert_msg = alert_msg;
    }

    public void setMax_count(int max_count) {
        this.max_count = max_count;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSuc_count(int suc_count) {
        this.suc_count = suc_count;
    }

    public void setTasklist(List<HomeTaskItem> tasklist) {
        this.tasklist = tasklist;
    }

}
