/*
 * A record of six string fields read by Gson under their exact names, with plain accessors.
 */
package com.galrabex.play.common.data.model;

public class XWAwardRecordBean {

    public String actid;
    public String arank;
    public String itime;
    public String keycode;
    public String merid;
    /**
     * money and itime are strings, so numeric or time handling, and any failure on malformed text,
     * is left to the caller. The setters accept any value, including null.
     */
    public String money;

    public String getActid() {
        return actid;
    }

    public String getArank() {
        return arank;
    }

    public String getItime() {
        return itime;
    }

    public String getKeycode() {
        return keycode;
    }

    public String getMerid() {
        return merid;
    }

    public String getMoney() {
        return money;
    }

    public void setActid(String actid) {
        this.actid = actid;
    }

    public void setArank(String arank) {
        this.arank = arank;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public void setKeycode(String keycode) {
        this.keycode = keycode;
    }

    public void setMerid(String merid) {
        this.merid = merid;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
