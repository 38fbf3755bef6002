/*
 * Tree sign-in result parsed by Gson: sign_date and sign_glod map through @SerializedName, while
 * issign and sign_session bind by their field names.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

public class TreeSignIn
{

    public int issign;

    @SerializedName("sign_date")
    public int signDate;

    @SerializedName("sign_glod")
    public int signGlod;

    /**
     * sign_session has a getter and setter but is left out of toString, so logs don't show it.
     */
    public String sign_session;

    public int getIssign()
    {
        return issign;
    }

    /**
     * Returns sign_date as an int, unlike SignInConfig and TreeSignConfig, which keep that key as
     * text.
     */
    public int getSignDate()
    {
        return signDate;
    }

    public int getSignGlod()
    {
        return signGlod;
    }

    public String getSign_session()
    {
        return sign_session;
    }

    public void setIssign(int issign)
    {
        this.issign = issign;
    }

    public void setSignDate(int signDate)
    {
        this.signDate = signDate;
    }

    public void setSignGlod(int signGill)
    {
        this.signGlod = signGill;
    }

    public void setSign_session(String sign_session)
    {
        this.sign_session = sign_session;
    }

    @Override
    public String toString()
    {
        return "TreeSignIn{" +
                "issign=" + issign +
                ", signDate=" + signDate +
                ", signGlod=" + signGlod +
                '}';
    }
}
