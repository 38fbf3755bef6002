/*
 * Holds a scene status payload that Gson parses from JSON. Each @SerializedName string is the wire
 * key, so the Java names can change freely. Getters and setters only read and write the public
 * fields, copy() builds a field-by-field duplicate through the setters, and toString() gives a log
 * line. Instances share nothing, and no call order is required.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

public class SceneInfo
{
    //1,显示新手计划倒计时,0,不显示
    @SerializedName("isnewbie_show")
    public int  showTips;

    //新手任务完成并审核状态
    @SerializedName("check_cid")
    public long  checkCid;


    /**
     * Mapped from now_cid and kept as a long like checkCid, so values beyond the int range still
     * fit.
     */
    @SerializedName("now_cid")
    public long nowCid;

    //下次审核时间,时间戳
    @SerializedName("pertime")
    public String  perTime;

    //0,不到跳转,1,跳转
    @SerializedName("isjump")
    public int   isJump;

    //总获得
    @SerializedName("totalmoney")
    public String  totalMoney;

    //总玩游戏人数
    @SerializedName("totaluser")
    public int totalUser;

    // 1,完成新手
   @SerializedName("userstate")
    public int  userState;

   /**
    * Text behind the newbie_showmsg key; it stays null when the key is absent from the payload.
    */
   @SerializedName("newbie_showmsg")
   public String tipMessage ;

   public String checktime;
   // 2是已经提交并通过
    //1,提交中 其它拒绝
   @SerializedName("up_userstate")
   public int  upUserstate;

    /**
     * Returns a new instance with every field set from this one. All fields are primitives or
     * immutable Strings, so the copy shares no mutable state with the original. A field added to
     * the class must also be set here, or the copy keeps its default of 0 or null.
     */
    public SceneInfo copy()
    {
        SceneInfo temp = new SceneInfo();
        temp.setShowTips(this.showTips);
        temp.setCheckCid(this.checkCid);
        temp.setNowCid(this.nowCid);
        temp.setPerTime(this.perTime);
        temp.setIsJump(this.isJump);
        temp.setTotalMoney(this.totalMoney);
        temp.setTotalUser(this.totalUser);
        temp.setUserState(this.userState);
        temp.setShowTips(this.showTips);
        temp.setTipMessage(this.tipMessage);
        temp.setChecktime(this.checktime);
        temp.setUpUserstate(this.upUserstate);
        return temp;
    }


    public long getCheckCid()
    {
        return checkCid;
    }

    public String getChecktime()
    {
        return checktime;
    }

    public int getIsJump()
    {
        return isJump;
    }

    public long getNowCid()
    {
        return nowCid;
    }

    public String getPerTime()
    {
        return perTime;
    }

    public int getShowTips()
    {
        return showTips;
    }

    public String getTipMessage()
    {
        return tipMessage;
    }

    public String getTotalMoney()
    {
        return totalMoney;
    }

    public int getTotalUser()
    {
        return totalUser;
    }

    public int getUpUserstate()
    {
        return upUserstate;
    }

    public int getUserState()
    {
        return userState;
    }

    public void setCheckCid(long checkCid)
    {
        this.checkCid = checkCid;
    }

    public void setChecktime(String checktime)
    {
        this.checktime = checktime;
    }

    public void setIsJump(int isJump)
    {
        this.isJump = isJump;
    }

    public void setNowCid(long nowCid)
    {
        this.nowCid = nowCid;
    }

    public void setPerTime(String perTime)
    {
        this.perTime = perTime;
    }

    public void setShowTips(int showTips)
    {
        this.showTips = showTips;
    }

    public void setTipMessage(String tipMessage)
    {
        this.tipMessage = tipMessage;
    }

    public void setTotalMoney(String totalMoney)
    {
        this.totalMoney = totalMoney;
    }

    public void setTotalUser(int totalUser)
    {
        this.totalUser = totalUser;
    }

    public void setUpUserstate(int upUserstate)
    {
        this.upUserstate = upUserstate;
    }

    public void setUserState(int userState)
    {
        this.userState = userState;
    }

    @Override
    public String toString()
    {
        // Prints nine fields; checktime and upUserstate are not included, so log lines built from
        // this won't show them.
        return "SceneInfo{" +
                "checkCid=" + checkCid +
                ", nowCid=" + nowCid +
                ", perTime='" + perTime + '\'' +
                ", isJump=" + isJump +
                ", totalMoney='" + totalMoney + '\'' +
                ", totalUser=" + totalUser +
                ", userState=" + userState +
                ", showTips=" + showTips +
                ", tipMessage='" + tipMessage + '\'' +
                '}';
    }
}
