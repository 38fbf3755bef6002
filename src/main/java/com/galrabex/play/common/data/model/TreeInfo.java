/*
 * Tree status parsed by Gson, with @SerializedName mapping each snake_case key to a camelCase
 * field. Getters and setters only read and write, and toString prints all seven fields.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

public class TreeInfo
{
   /**
    * funGold is the only gold field held as a long; npkGold, waterGold and gainsGold are ints.
    */
   @SerializedName( "fun_gold")
   public long funGold;

    //摇动获得
    @SerializedName( "gains_gold")
    public int gainsGold;

    //是否新人进入,1,是,0,不是
    @SerializedName( "is_newbie")
    public int isNewbie;

    @SerializedName( "npk_gold")
    public int npkGold;

    //奖励剩余秒数
    @SerializedName( "surplus_sec")
    public long surplusSec;

    //    * --surplus_type==1，表示可以领取NPK答题奖励
    //     * --surplus_type==2，表示可以领取水吧播放视频奖励
    @SerializedName( "surplus_type")
    public int surplusType;


    //水吧获得
    @SerializedName( "water_gold")
    public int waterGold;

    public long getFunGold()
    {
        return funGold;
    }

    public int getGainsGold()
    {
        return gainsGold;
    }

    public int getIsNewbie()
    {
        return isNewbie;
    }

    public int getNpkGold()
    {
        return npkGold;
    }

    /**
     * The value is in seconds per the field comment; for display, 90 gives 90 / 60 = 1 minute and
     * 90 % 60 = 30 seconds.
     */
    public long getSurplusSec()
    {
        return surplusSec;
    }

    /**
     * Only 1 and 2 are described; any other value is returned unchanged and left to the caller to
     * handle.
     */
    public int getSurplusType()
    {
        return surplusType;
    }

    public int getWaterGold()
    {
        return waterGold;
    }

    /**
     * Setters store values as given, with no range checks.
     */
    public void setFunGold(long funGold)
    {
        this.funGold = funGold;
    }

    public void setGainsGold(int gainsGold)
    {
        this.gainsGold = gainsGold;
    }

    public void setIsNewbie(int isNewbie)
    {
        this.isNewbie = isNewbie;
    }

    public void setNpkGold(int npkGold)
    {
        this.npkGold = npkGold;
    }

    public void setSurplusSec(long surplusSec)
    {
        this.surplusSec = surplusSec;
    }

    public void setSurplusType(int surplusType)
    {
        this.surplusType = surplusType;
    }

    public void setWaterGold(int waterGold)
    {
        this.waterGold = waterGold;
    }

    @Override
    public String toString()
    {
        return "TreeInfo{" +
                "funGold=" + funGold +
                ", gainsGold=" + gainsGold +
                ", isNewbie=" + isNewbie +
                ", npkGold=" + npkGold +
                ", surplusSec=" + surplusSec +
                ", surplusType=" + surplusType +
                ", waterGold=" + waterGold +
                '}';
    }
}
