/*
 * One barrage entry: a user's name and picture, with rewardgold as a long. The no-argument
 * constructor leaves the fields at null and 0 so they can be filled one by one; the three-argument
 * constructor sets them all at once.
 */
package com.galrabex.play.common.data.model;

/**
 * 弹幕对象类
 */
public class BarrageBean {
    public long rewardgold;
    public String userpic;
    public String username;

    public BarrageBean() {
    }

    public long getRewardgold() {
        return rewardgold;
    }

    public String getUsername() {
        return username;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setRewardgold(long rewardgold) {
        this.rewardgold = rewardgold;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    /**
     * Arguments come in the order username, userpic, rewardgold, which differs from the order the
     * fields are declared in, so positional calls must follow this signature.
     */
    public BarrageBean(String username, String userpic, long rewardgold) {
        this.userpic = userpic;
        this.username = username;
        this.rewardgold = rewardgold;
    }

}
