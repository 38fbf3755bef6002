/*
 * Account profile model with public fields and plain accessors, plus getHideMobile, which masks
 * the middle of the stored phone number for display.
 */
package com.galrabex.play.common.data.model;

import android.text.TextUtils;

public class AccountBean {
    public String invitecode;
    public String inviterid;
    public int isinv;
    public String name;
    public String userpic;
    public int userid;
    public int ismobile;
    public int iswx;
    public String mobile;
    public String wxname;


    public void setInvitecode(String invitecode) {
        this.invitecode = invitecode;
    }

    public void setInviterid(String inviterid) {
        this.inviterid = inviterid;
    }

    public void setIsinv(int isinv) {
        this.isinv = isinv;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public void setIsmobile(int ismobile) {
        this.ismobile = ismobile;
    }

    public void setIswx(int iswx) {
        this.iswx = iswx;
    }

    public void setWxname(String wxname) {
        this.wxname = wxname;
    }

    public int getIswx() {
        return iswx;
    }

    public String getWxname() {
        return wxname;
    }

    public int getIsmobile() {
        return ismobile;
    }

    public String getUserpic() {
        return userpic;
    }

    public String getInvitecode() {
        return invitecode;
    }

    public String getInviterid() {
        return inviterid;
    }

    public int getIsinv() {
        return isinv;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getUserid() {
        return userid;
    }

    /**
     * Returns "" when mobile is null, empty, or 10 characters or fewer. Otherwise it keeps the
     * first three characters and everything from index 7 onward, and puts four asterisks in place
     * of indices 3 to 6: "12345678901" becomes "123****8901". A longer string keeps its whole
     * tail, so the output is always as long as the input.
     */
    public String getHideMobile() {
        if (TextUtils.isEmpty(mobile) || mobile.length() <= 10) return "";
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

}
