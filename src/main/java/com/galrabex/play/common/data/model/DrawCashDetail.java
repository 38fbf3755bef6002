/*
 * Holds one cash-out record: amounts, user and record ids, a state, a payment method, times and
 * remarks, all as public fields with plain accessors. cashtype and cashtypestr are independent
 * fields, so changing one never updates the other. Unset ints read 0; for both cashstate and
 * cashtype, 0 is also a named case in their comments, so an absent value looks like that case.
 */
package com.galrabex.play.common.data.model;

public class DrawCashDetail {

    public String cashtypestr;

    public String cashname;

    public String name;

    /**
     * A float, so amounts such as 0.1 are not stored exactly; round or format to two places before
     * display or comparison.
     */
    public float cashrmb;

    public long userid;
    /**
     * 0：未支付  1：已支付 -1 已取消2 审核失败
     */
    public int cashstate;
    /**
     * Record key is a long, wider than int, so do not narrow it when passing it on.
     */
    public long pkid;
    public String createtime;

    /**
     * Gold amount as an int, kept separate from cashrmb; nothing here converts between the two.
     */
    public int cashgold;

    /**
     * 0:支付宝 1:微信
     */
    public int cashtype;

    /**
     * Both times are raw strings with no parsing, so comparing them needs a parse or a fixed
     * format.
     */
    public String paytime;

    public String remark;

    public String getCashtypestr() {
        return cashtypestr;
    }

    public void setCashtypestr(String cashtypestr) {
        this.cashtypestr = cashtypestr;
    }

    public String getCashname() {
        return cashname;
    }

    public void setCashname(String cashname) {
        this.cashname = cashname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getCashrmb() {
        return cashrmb;
    }

    public void setCashrmb(float cashrmb) {
        this.cashrmb = cashrmb;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public int getCashstate() {
        return cashstate;
    }

    public void setCashstate(int cashstate) {
        this.cashstate = cashstate;
    }

    public long getPkid() {
        return pkid;
    }

    public void setPkid(long pkid) {
        this.pkid = pkid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getCashgold() {
        return cashgold;
    }

    public void setCashgold(int cashgold) {
        this.cashgold = cashgold;
    }

    public int getCashtype() {
        return cashtype;
    }

    public void setCashtype(int cashtype) {
        this.cashtype = cashtype;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
