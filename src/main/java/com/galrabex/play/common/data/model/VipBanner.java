/*
 * Public-field holder with no accessors, so callers read its five int fields directly.
 */
package com.galrabex.play.common.data.model;

public class VipBanner {

    public int level;
    public int rewardscale;
    public int activation;//当前用户是否激活
    public int nowgold;//当前用户的金币

    public int nowmaxgold;//当前等级最大金币
}
