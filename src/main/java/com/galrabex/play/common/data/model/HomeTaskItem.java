/*
 * Describes one task with a description, type, id, state, progress counts, gold value, icon and
 * link value; each field is public and has a plain getter and setter.
 */
package com.galrabex.play.common.data.model;

public class HomeTaskItem {
    public String task_desc;
    public int task_type;
    /**
     * suc_count and max_count are independent ints; nothing here keeps suc_count at or below
     * max_count.
     */
    public int suc_count;
    public int max_count;
    public int task_id;
    public int state;
    /**
     * A field of the same name, week_gold, also appears on HomeTaskWeekly.
     */
    public int week_gold;
    public String pic_icon;
    /**
     * nav_link is an int, not a string like pic_icon, and stays 0 when unset.
     */
    public int nav_link;

    public int getMax_count() {
        return max_count;
    }

    public int getNav_link() {
        return nav_link;
    }

    public String getPic_icon() {
        return pic_icon;
    }

    public int getState() {
        return state;
    }

    public int getSuc_count() {
        return suc_count;
    }

    public String getTask_desc() {
        return task_desc;
    }

    public int getTask_id() {
        return task_id;
    }

    public int getTask_type() {
        return task_type;
    }

    public int getWeek_gold() {
        return week_gold;
    }

    public void setMax_count(int max_count) {
        this.max_count = max_count;
    }

    public void setNav_link(int nav_link) {
        this.nav_link = nav_link;
    }

    public void setPic_icon(String pic_icon) {
        this.pic_icon = pic_icon;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSuc_count(int suc_count) {
        this.suc_count = suc_count;
    }

    public void setTask_desc(String task_desc) {
        this.task_desc = task_desc;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public void setWeek_gold(int week_gold) {
        this.week_gold = week_gold;
    }
}
