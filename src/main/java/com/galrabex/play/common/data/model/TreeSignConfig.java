/*
 * One tree sign-in config entry parsed by Gson from npk_gold, sign_date and water_gold. It has
 * plain accessors and a toString that prints all three fields.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

public class TreeSignConfig
{
    @SerializedName("npk_gold")
    public int npkGold;
    /**
     * sign_date is read as text here, while TreeSignIn reads the same key as an int.
     */
    @SerializedName("sign_date")
    public String signDate;
    @SerializedName("water_gold")
    public int waterGold;

    public int getNpkGold()
    {
        return npkGold;
    }

    public String getSignDate()
    {
        return signDate;
    }

    public int getWaterGold()
    {
        return waterGold;
    }

    public void setNpkGold(int npkGold)
    {
        this.npkGold = npkGold;
    }

    public void setSignDate(String signDate)
    {
        this.signDate = signDate;
    }

    public void setWaterGold(int waterGold)
    {
        this.waterGold = waterGold;
    }

    @Override
    public String toString()
    {
        return "TreeSignConfig{" +
                "npkGold=" + npkGold +
                ", signDate='" + signDate + '\'' +
                ", waterGold=" + waterGold +
                '}';
    }
}
