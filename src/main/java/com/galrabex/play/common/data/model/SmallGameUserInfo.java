/*
 * Holds a single accountinfo string with a getter and setter.
 */
package com.galrabex.play.common.data.model;

public class SmallGameUserInfo {
    public String accountinfo;

    public String getAccountinfo() {
        return accountinfo;
    }

    public void setAccountinfo(String accountinfo) {
        this.accountinfo = accountinfo;
    }

    /**
     * Wraps the value in single quotes, so a null value prints as 'null'.
     */
    @Override
    public String toString() {
        return "SmallGameUserInfo{" +
                "accountinfo='" + accountinfo + '\'' +
                '}';
    }
}
