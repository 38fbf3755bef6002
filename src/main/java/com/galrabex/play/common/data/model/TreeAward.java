/*
 * Reward amounts bound by field name to the keys npk_gold and water_gold, with plain getters and
 * setters.
 */
package com.galrabex.play.common.data.model;

public class TreeAward {
    //npk获得行蝴蝶
    public int npk_gold;

    public int water_gold;

    public int getNpk_gold() {
        return npk_gold;
    }

    public int getWater_gold() {
        return water_gold;
    }

    public void setNpk_gold(int npk_gold) {
        this.npk_gold = npk_gold;
    }

    public void setWater_gold(int water_gold) {
        this.water_gold = water_gold;
    }
}
