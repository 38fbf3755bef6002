/*
 * Wraps one int, autoAccount, with a getter and a setter. No values for it are defined here.
 */
package com.galrabex.play.common.data.model;

public class AutoAccount {
    public int autoAccount;

    public int getAutoAccount() {
        return autoAccount;
    }

    public void setAutoAccount(int autoAccount) {
        this.autoAccount = autoAccount;
    }
}
