/*
 * Holds the result of a click request. status decides success through isSuccess, and the other
 * fields carry a download type, an app URL, a package name and text messages. Gson reads DownType
 * and APPUrl under those exact capitalised keys.
 */
package com.galrabex.play.common.data.model;

/**
 * 站点点击解析返回数据实体
 */
public class XWClickResponse {

    /**
     * Only 0 counts as success; any other status, positive or negative, makes isSuccess return
     * false.
     */
    public static final int SUCCESS_STATUS = 0;

    //引导类型
    public String DownType;
    public String APPUrl;
    //软件状态
    public int status;
    public String info;
    public String packageName;
    //引导APP名
    public String msg;

    public String getAPPUrl() {
        return APPUrl;
    }

    public String getDownType() {
        return DownType;
    }

    public String getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * A response without a status key also leaves status at 0, so it reads as success.
     */
    public boolean isSuccess() {
        return status == SUCCESS_STATUS;
    }

    public void setAPPUrl(String APPUrl) {
        this.APPUrl = APPUrl;
    }

    public void setDownType(String DownType) {
        this.DownType = DownType;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
