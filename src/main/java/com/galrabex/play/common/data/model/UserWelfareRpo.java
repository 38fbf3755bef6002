/*
 * Wraps a single redGold string, kept unparsed as received, with a plain getter and setter.
 */
package com.galrabex.play.common.data.model;

/**
 * 查看任务完成情况的实体
 */
public class UserWelfareRpo {

    public String redGold;

    public String getRedGold() {
        return redGold;
    }

    public void setRedGold(String redGold) {
        this.redGold = redGold;
    }
}
