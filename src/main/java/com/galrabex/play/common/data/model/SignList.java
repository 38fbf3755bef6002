/*
 * One entry of the signlist in SignInInfo, with public fields and plain getters and setters that
 * do no checks.
 */
package com.galrabex.play.common.data.model;

public class SignList
{
    public int sign_glod;
    public int state;
    public int type;
    /**
     * The only long field, so values past the int range fit.
     */
    public long waitsec;

    public int getSign_glod()
    {
        return sign_glod;
    }

    public int getState()
    {
        return state;
    }

    public int getType()
    {
        return type;
    }

    public long getWaitsec()
    {
        return waitsec;
    }

    public void setSign_glod(int sign_glod)
    {
        this.sign_glod = sign_glod;
    }

    public void setState(int state)
    {
        this.state = state;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public void setWaitsec(long waitsec)
    {
        this.waitsec = waitsec;
    }
}
