/*
 * Holds the weekly task data: a gold value, a period number, a message, a difftime value and a
 * list of HomeTaskItem entries, all reached through plain accessors.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class HomeTaskWeekly {
    public int week_gold;
    public int periodno;
    public String show_msg;
    public int difftime;
    /**
     * The list starts null, and setTasklist keeps the caller's list reference, so later changes to
     * that list show through here.
     */
    public List<HomeTaskItem> tasklist;

    public int getDifftime() {
        return difftime;
    }

    public int getPeriodno() {
        return periodno;
    }

    public String getShow_msg() {
        return show_msg;
    }

    public List<HomeTaskItem> getTasklist() {
        return tasklist;
    }

    public int getWeek_gold() {
        return week_gold;
    }

    public void setDifftime(int difftime) {
        this.difftime = difftime;
    }

    public void setPeriodno(int periodno) {
        this.periodno = periodno;
    }

    public void setShow_msg(String show_msg) {
        this.show_msg = show_msg;
    }

    public void setTasklist(List<HomeTaskItem> tasklist) {
        this.tasklist = tasklist;
    }

    public void setWeek_gold(int week_gold) {
        this.week_gold = week_gold;
    }
}
