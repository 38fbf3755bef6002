/*
 * Models the whole reply to a game detail request: the game data in ADInfo, the activity list,
 * channel data, flags and a status code with its messages. Callers should check isSuccess before
 * they use the payload, since success depends on status alone. Every field is public with plain
 * accessors, so any holder can change the reply after it is read.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

/**
 * Description：详情接口返回数据
 */
public class XWGameDetailResponse {

    /**
     * ADInfo : {"baseInfo":{"appIntro":"提示文件","appBind":true,"appReg":false,"AMoney":0.23,"nowDate":"1557149559000","stopTime":"1557291600000","adid":1524,"gameInfo":"测试游戏","adtype":4,"amoney":0,"pageName":"Owlservicemonitor.empowervideosApp","tipsNote":"玩游戏 ，赢现金","appSize":"1.63MB","appDescription":"这是一款“灌篮”精灵的休闲游戏。玩家需要通过滑动球","limit":50},"butInfo":{"butName":"玩游戏 ，赢现金","isLocalAPP":0,"showBut":0},"squenceAward":[{"awardList":{"groupname":"测试活动时间--1557277200000--1557291600000","money":0,"num":1,"rewardscale":1,"event":"newuser","coupon":false,"wx":false,"dlevel":0,"unit":"元","progress":"1234/1234","isnew":0},"awardName":["活动条件：首次进入dalivvanet.ninebay"]}]}
     * activityList : [{"aname":"PLAY WITH AN AWARD EVERY DAY","status":"start","firstHeaderUrl":0,"secondHeaderUrl":0,"actid":"ey9060035","intro":"","adid":"Evn65Ql40167-835","dlevel":"0","etime":"1767225599000","pcount":"0","orderindex":"5"}]
     * status : 0
     */

    public XWGameInfo ADInfo;
    public String userId;
    public int ptype;
    public boolean supportAndroidQ;

    public int getPtype() {
        return ptype;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }

    public boolean isSupportAndroidQ() {
        return supportAndroidQ;
    }

    public void setSupportAndroidQ(boolean supportAndroidQ) {
        this.supportAndroidQ = supportAndroidQ;
    }

    public XWChannelBean adChannel;

    public XWChannelBean getAdChannel() {
        return adChannel;
    }

    public void setAdChannel(XWChannelBean adChannel) {
        this.adChannel = adChannel;
    }

    public List<XWRankBean> activityList;
    /**
     * status is 0 until something sets it, and isSuccess counts 0 as success, so an object whose
     * status was never set reports success.
     */
    public int status;

    /**
     * This is the one status value that isSuccess treats as success.
     */
    public static final int SUCCESS_STATUS = 0;
    public long getCurrent_timestamp() {
        return current_timestamp;
    }

    public void setCurrent_timestamp(long current_timestamp) {
        this.current_timestamp = current_timestamp;
    }

    /**
     * current_timestamp is a long, while nowDate inside ADInfo is a string. They are separate
     * fields and nothing here links them.
     */
    public long current_timestamp;

    public XWGameInfo getADInfo() {
        return ADInfo;
    }

    public void setADInfo(XWGameInfo ADInfo) {
        this.ADInfo = ADInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<XWRankBean> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<XWRankBean> activityList) {
        this.activityList = activityList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * msg and info are separate text fields, and isSuccess ignores both.
     */
    public String msg;
    public String info;

    /**
     * For example, status 0 gives true, and any other value, such as 1 or -1, gives false.
     */
    public boolean isSuccess(){
        return status == SUCCESS_STATUS;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
