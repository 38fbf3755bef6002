/*
 * Holds a reward_gold count and a msg string. Gson reads both under their exact field names,
 * including the underscore in reward_gold.
 */
package com.galrabex.play.common.data.model;

public class WatchVideos {

    public int reward_gold;
    public String msg;

    public String getMsg() {
        return msg;
    }

    public int getReward_gold() {
        return reward_gold;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReward_gold(int reward_gold) {
        this.reward_gold = reward_gold;
    }
}
