/*
 * Carries the basic data of one game offer, in the shape of the baseInfo object in the detail
 * response samples. All state sits in public fields, each with a plain accessor, so callers may
 * use either path, and no method checks or converts a value. Time values such as nowDate and
 * stopTime stay strings even though the sample values look like epoch milliseconds. Callers must
 * parse them before they compare or format them.
 */
package com.galrabex.play.common.data.model;

/**
 * Description：游戏基本信息
 */
public class XWGameBaseInfo {
    /**
     * appIntro : 插件：touslex关闭
     * appBind : false
     * appReg : true
     * AMoney : 2.01
     * nowDate : 1546574961680
     * stopTime : 1517410352000
     * adid : 172
     * gameInfo : 腾讯视频版本:7.8.0;剪映版本:1.1.1;插件：touslex关闭
     * adtype : 4
     */

    public String appIntro;
    public boolean appBind;
    public boolean appReg;
    /**
     * AMoney and amoney are two separate fields whose names differ only by case. getAMoney and
     * getAmoney return different fields, and the detail sample shows them holding different
     * values: 0.23 and 0.
     */
    public double AMoney;
    public String imgUrl;
    /**
     * Kept as text and never compared here. The sample pairs nowDate 1546574961680 with stopTime
     * 1517410352000, a stop time earlier than now, so a caller cannot assume the stop time follows
     * the current time.
     */
    public String nowDate;
    public String stopTime;
    /**
     * adid is a long here, while XWRankBean keeps its adid as a String. Values from the two
     * classes need converting before they are compared.
     */
    public long adid;
    public String gameInfo;
    public int adtype;
    public double amoney;
    public int limit;
    public String appSize;
    public String appDescription;
    public String appShowMsg;
    /**
     * appAMoney is text held beside the numeric money fields, and no code here keeps it in step
     * with AMoney or amoney.
     */
    public String appAMoney;
    public String h5ActivateUrl;
    /**
     * The accessor pair is isNeedActvivate and setNeedActvivate, spelled as the field is, so
     * renaming the field also renames the accessors every caller uses.
     */
    public boolean needActvivate;
    public String adName;

    public String getH5ActivateMethod() {
        return h5ActivateMethod;
    }

    public void setH5ActivateMethod(String h5ActivateMethod) {
        this.h5ActivateMethod = h5ActivateMethod;
    }

    /**
     * h5ActivateMethod is declared after its accessors, which Java allows. It pairs with
     * h5ActivateUrl, but nothing here reads the two together.
     */
    public String h5ActivateMethod;

    public boolean isNeedActvivate() {
        return needActvivate;
    }

    public void setNeedActvivate(boolean needActvivate) {
        this.needActvivate = needActvivate;
    }

    public String getH5ActivateUrl() {
        return h5ActivateUrl;
    }

    public void setH5ActivateUrl(String h5ActivateUrl) {
        this.h5ActivateUrl = h5ActivateUrl;
    }

    public String tipsNote;

    public String unit;

    public String pageName;

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public double getAmoney() {
        return amoney;
    }

    public void setAmoney(double amoney) {
        this.amoney = amoney;
    }


    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTipsNote() {
        return tipsNote;
    }

    public void setTipsNote(String tipsNote) {
        this.tipsNote = tipsNote;
    }

    public String getAppAMoney() {
        return appAMoney;
    }

    public void setAppAMoney(String appAMoney) {
        this.appAMoney = appAMoney;
    }

    public String getAppShowMsg() {
        return appShowMsg;
    }

    public void setAppShowMsg(String appShowMsg) {
        this.appShowMsg = appShowMsg;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public String getAppSize() {
        return appSize;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getAppIntro() {
        return appIntro;
    }

    public void setAppIntro(String appIntro) {
        this.appIntro = appIntro;
    }

    public boolean isAppBind() {
        return appBind;
    }

    public void setAppBind(boolean appBind) {
        this.appBind = appBind;
    }

    public boolean isAppReg() {
        return appReg;
    }

    public void setAppReg(boolean appReg) {
        this.appReg = appReg;
    }

    public double getAMoney() {
        return AMoney;
    }

    public void setAMoney(double AMoney) {
        this.AMoney = AMoney;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getNowDate() {
        return nowDate;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public long getAdid() {
        return adid;
    }

    public void setAdid(long adid) {
        this.adid = adid;
    }

    public String getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(String gameInfo) {
        this.gameInfo = gameInfo;
    }

    public int getAdtype() {
        return adtype;
    }

    public void setAdtype(int adtype) {
        this.adtype = adtype;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

}
