/*
 * Payment account status held in one object: the success flag, the bind state and the Alipay
 * account and name, plus id_card, isrealname, wxname and iswx. Gson maps issuccess, isbind,
 * alipay_account and alipay_name onto the renamed fields, and the other fields use their own names
 * as keys. All the flags are ints, not booleans, so callers compare them with numbers, for example
 * isBind against 1.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

public class AliPayAccount {

    /**
     * The JSON key stays issuccess. The Java field can be renamed freely, but changing this
     * annotation value changes which key is read.
     */
    @SerializedName("issuccess")
    public int success;
    public String id_card;
    public int isrealname;
    public String wxname;
    public int iswx;
    /**
     * 0支付未绑定
     * 1支付已绑定
     */
    @SerializedName("isbind")
    public int isBind;
    /**
     * 支付宝账号
     */
    @SerializedName("alipay_account")
    public String aliPayAccount;
    /**
     * Without this annotation Gson would look for a key named aliPayName; this maps alipay_name
     * instead.
     */
    @SerializedName("alipay_name")
    public String aliPayName;

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public int getIsrealname() {
        return isrealname;
    }

    public void setIsrealname(int isrealname) {
        this.isrealname = isrealname;
    }

    public String getWxname() {
        return wxname;
    }

    public void setWxname(String wxname) {
        this.wxname = wxname;
    }

    public int getIswx() {
        return iswx;
    }

    public void setIswx(int iswx) {
        this.iswx = iswx;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public String getAliPayAccount() {
        return aliPayAccount;
    }

    public void setAliPayAccount(String aliPayAccount) {
        this.aliPayAccount = aliPayAccount;
    }

    public String getAliPayName() {
        return aliPayName;
    }

    public void setAliPayName(String aliPayName) {
        this.aliPayName = aliPayName;
    }
}
