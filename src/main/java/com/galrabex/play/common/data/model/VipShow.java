/*
 * A Room table row holding a user id, a message type, a scale and a day count, with a generated
 * key so each insert adds a new row.
 */
package com.galrabex.play.common.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class VipShow {//会员信息类

    /**
     * With autoGenerate, Room assigns a fresh id on insert when this field is 0, so new objects
     * should leave it unset. A nonzero id is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    /**
     * userId is an ordinary column with no index or uniqueness here, so several rows may share one
     * user.
     */
    public long userId;//标记当前用户id

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    //消息类型
    public int msgtype;

    public int rewardscale;//会员当前的等级倍数
    public int rewardday;//多少天到期

    public int getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(int msgtype) {
        this.msgtype = msgtype;
    }

    public int getRewardscale() {
        return rewardscale;
    }

    public void setRewardscale(int rewardscale) {
        this.rewardscale = rewardscale;
    }

    public int getRewardday() {
        return rewardday;
    }

    public void setRewardday(int rewardday) {
        this.rewardday = rewardday;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
