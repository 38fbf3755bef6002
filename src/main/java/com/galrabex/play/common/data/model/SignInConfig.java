/*
 * One sign-in config entry parsed by Gson from the keys sign_date and sign_glod.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

public class SignInConfig {


    /**
     * The key sign_date is read as text here, unlike the int field bound to the same key in
     * SignInBean.
     */
    @SerializedName("sign_date")
    public String signDate;
    @SerializedName("sign_glod")
    public int signGold;

    public String getSignDate() {
        return signDate;
    }

    public int getSignGold() {
        return signGold;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public void setSignGold(int signGold) {
        this.signGold = signGold;
    }
}
