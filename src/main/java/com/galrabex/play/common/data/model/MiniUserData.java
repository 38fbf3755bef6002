/*
 * Wraps a single string field, accountinfo, with a getter and setter that pass it through
 * unchanged.
 */
package com.galrabex.play.common.data.model;

public class MiniUserData {

    public String accountinfo;

    public String getAccountinfo() {
        return accountinfo;
    }

    public void setAccountinfo(String accountinfo) {
        this.accountinfo = accountinfo;
    }
}
