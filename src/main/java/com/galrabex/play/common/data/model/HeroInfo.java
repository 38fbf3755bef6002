package com.galrabex.play.common.data.model;

/**
 * One user on the early clock's hero list: name, picture and a remark.
 */
public class HeroInfo {

    public String name;
    public String pic;
    public String remark;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getRemark() {
        return remark;
    }
}
