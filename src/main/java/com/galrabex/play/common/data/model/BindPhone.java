/*
 * Carries two ints, isfirst and reward_gold, with plain accessors. The underscore field name is
 * kept as written in the accessor names.
 */
package com.galrabex.play.common.data.model;

public class BindPhone {
    public int isfirst;
    public int reward_gold;

    public int getIsfirst() {
        return isfirst;
    }

    public int getReward_gold() {
        return reward_gold;
    }

    public void setIsfirst(int isfirst) {
        this.isfirst = isfirst;
    }

    public void setReward_gold(int reward_gold) {
        this.reward_gold = reward_gold;
    }
}
