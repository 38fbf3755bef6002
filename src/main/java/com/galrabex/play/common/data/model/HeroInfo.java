package com.galrabex.play.common.data.model;

/**
 * One user on the early clock's hero list: name, picture, a remark and the list type (the early
 * clock shows type 2 on its first tab, type 1 on its second).
 */
public class HeroInfo {

    public String name;
    public String pic;
    public String remark;
    /**
     * A primitive, so a missing type reads as 0; name, pic and remark stay null.
     */
    public int type;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }
}
