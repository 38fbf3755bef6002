/*
 * Sign-in state holding the same fields as SignInBean plus showmsg and a list of SignList entries.
 * Field names are the keys under name-based mapping.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class SignInInfo
{

    public int issign;
    public String showmsg;
    public int sign_date;
    public int sign_glod;
    public String sign_session;
    /**
     * Null until set or parsed from input that carries signlist. The getter hands back this same
     * list object, so changes a caller makes show up here.
     */
    public List<SignList> signlist;

    public int getIssign()
    {
        return issign;
    }

    public String getShowmsg()
    {
        return showmsg;
    }

    public int getSign_date()
    {
        return sign_date;
    }

    public int getSign_glod()
    {
        return sign_glod;
    }

    public String getSign_session()
    {
        return sign_session;
    }

    public List<SignList> getSignlist()
    {
        return signlist;
    }

    public void setIssign(int issign)
    {
        this.issign = issign;
    }

    public void setShowmsg(String showmsg)
    {
        this.showmsg = showmsg;
    }

    public void setSign_date(int sign_date)
    {
        this.sign_date = sign_date;
    }

    public void setSign_glod(int sign_glod)
    {
        this.sign_glod = sign_glod;
    }

    public void setSign_session(String sign_session)
    {
        this.sign_session = sign_session;
    }

    public void setSignlist(List<SignList> signlist)
    {
        this.signlist = signlist;
    }
}
