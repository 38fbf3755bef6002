/*
 * Sign-in result fields with getters and setters. There are no annotations, so each field name,
 * underscores included, is the key it binds to under name-based mapping.
 */
package com.galrabex.play.common.data.model;

public class SignInBean
{

    public int issign;
    public int sign_date;
    public int sign_glod;
    /**
     * The only text field; it stays null unless set or parsed.
     */
    public String sign_session;

    public int getIssign() {
        return issign;
    }

    public int getSign_date() {
        return sign_date;
    }

    public int getSign_glod() {
        return sign_glod;
    }

    public String getSign_session() {
        return sign_session;
    }

    public void setIssign(int issign) {
        this.issign = issign;
    }

    public void setSign_date(int sign_date) {
        this.sign_date = sign_date;
    }

    public void setSign_glod(int sign_glod) {
        this.sign_glod = sign_glod;
    }

    public void setSign_session(String sign_session) {
        this.sign_session = sign_session;
    }
}
