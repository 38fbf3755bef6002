/*
 * Gold amounts bound by field name to fun_gold, npk_gold and water_gold. TreeInfo maps the same
 * keys through @SerializedName, where fun_gold is a long instead of an int.
 */
package com.galrabex.play.common.data.model;

public class TreeGold {
    //npk获得行蝴蝶
    public int npk_gold;

    public int fun_gold;

    public int water_gold;

    public int getFun_gold() {
        return fun_gold;
    }

    public int getNpk_gold() {
        return npk_gold;
    }

    public int getWater_gold() {
        return water_gold;
    }

    public void setFun_gold(int fun_gold) {
        this.fun_gold = fun_gold;
    }

    public void setNpk_gold(int npk_gold) {
        this.npk_gold = npk_gold;
    }

    public void setWater_gold(int water_gold) {
        this.water_gold = water_gold;
    }
}
