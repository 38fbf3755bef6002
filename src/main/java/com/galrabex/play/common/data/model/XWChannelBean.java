/*
 * Describes one game entry with int ids, type codes and a point value plus two name strings, all
 * read by field name with no renaming. The accessors only pass values through, and the summary
 * comments above each field describe what it holds.
 */
package com.galrabex.play.common.data.model;

public class XWChannelBean {
    ///<summary>获取游戏资源ID</summary>
    public int appid;
    ///<summary>显示名</summary>
    public String showName;
    ///<summary>游戏名称</summary>
    public String name;
    ///<summary>游戏类型</summary>
    public int atype;
    ///<summary>更新版本</summary>
    public int upversion;
    ///<summary>箱子类型</summary>
    public int boxtype;
    ///<summary>是否显示logo</summary>
    public int isShowlogo;
    ///<summary>游戏积分奖励</summary>
    public int integral;

    public int getAppid() {
        return appid;
    }

    public int getAtype() {
        return atype;
    }

    public int getBoxtype() {
        return boxtype;
    }

    public int getIntegral() {
        return integral;
    }

    /**
     * Returns the int exactly as stored, not converted to a boolean, so callers compare it
     * themselves.
     */
    public int getIsShowlogo() {
        return isShowlogo;
    }

    public String getName() {
        return name;
    }

    public String getShowName() {
        return showName;
    }

    public int getUpversion() {
        return upversion;
    }

    /**
     * The setters accept any int, including zero or negative values, with no range checks.
     */
    public void setAppid(int appid) {
        this.appid = appid;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public void setBoxtype(int boxtype) {
        this.boxtype = boxtype;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIsShowlogo(int isShowlogo) {
        this.isShowlogo = isShowlogo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setUpversion(int upversion) {
        this.upversion = upversion;
    }
}
