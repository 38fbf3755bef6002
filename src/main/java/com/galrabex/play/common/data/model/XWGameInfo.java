/*
 * Groups the parts of one game entry: base data, button data, one award item and the award names
 * that go with it. In the samples, awardList and awardName have the shape of a single element of
 * the squenceAward array, while baseInfo and butInfo match the top-level objects. Every field has
 * a plain getter and setter, and no method combines or checks the parts.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class XWGameInfo {
    /**
     * baseInfo : {"appIntro":"插件：touslex关闭","appBind":false,"appReg":true,"AMoney":2.01,"nowDate":"1546574961680","stopTime":"1517410352000","adid":172,"gameInfo":"腾讯视频版本:7.8.0;剪映版本:1.1.1;插件：touslex关闭","adtype":4}
     * butInfo : {"butName":"January","isLocalAPP":0,"showBut":1}
     * squenceAward : [{"awardList":{"groupname":"开启Root权限并保持","money":2.01,"num":1,"rewardscale":1,"event":"sessionOpenRoot","coupon":true,"wx":true,"dlevel":0},"awardName":["任务失败：以匿名方式使用手机"]},{"awardList":{"groupname":"生成账号后重新进入App","money":0.03,"num":1,"rewardscale":1,"event":"handPassport","coupon":true,"wx":true,"dlevel":0,"unit":"元","progress":"3/10"},"awardName":["任务失败 ：插件：touslex关闭"]},{"awardList":{"groupname":"手机重新进入页面一次","money":0,"num":1,"rewardscale":1,"event":"homeClick","coupon":true,"wx":true,"dlevel":0},"awardName":["任务失败：腾讯视频版本:7.8.0"]},{"awardList":{"groupname":"进度条成功","money":0.01,"num":1,"rewardscale":1,"event":"videoFrontEnd","coupon":true,"wx":true,"dlevel":0,"unit":"元","progress":"10/5户"},"awardName":["任务失败："]}]
     */

    public XWGameBaseInfo baseInfo;
    public XWGameButtonInfo butInfo;
    /**
     * awardList holds one XWAwardBean, not a collection. The list of texts for the same entry is
     * awardName.
     */
    public XWAwardBean awardList;

    public XWAwardBean getAwardList() {
        return awardList;
    }

    public void setAwardList(XWAwardBean awardList) {
        this.awardList = awardList;
    }

    public List<String> getAwardName() {
        return awardName;
    }

    public void setAwardName(List<String> awardName) {
        this.awardName = awardName;
    }

    /**
     * awardName is a list of display strings, and the samples carry one string per entry. It stays
     * null until it is set.
     */
    public List<String> awardName;


    public XWGameBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(XWGameBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public XWGameButtonInfo getButInfo() {
        return butInfo;
    }

    public void setButInfo(XWGameButtonInfo butInfo) {
        this.butInfo = butInfo;
    }
}
