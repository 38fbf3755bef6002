/*
 * Stores a login session (user id, session key and an iswx int) as a Room entity, and isLogin is
 * the only method with logic.
 */
package com.galrabex.play.common.data.model;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Index;

/**
 * 用户登录信息
 */
@Entity(indices = {@Index(value = {"name"}, unique = true)})
public class UserBean {

    public long userid;
    public String sessionKey;
    public int iswx;

    public int getIswx() {
        return iswx;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public long getUserid() {
        return userid;
    }

    // Returns true only when both checks pass: the session key is non-empty and the id is
    // positive. A null or "" key, or a userid of 0, gives false.
    public boolean isLogin() {
        return !TextUtils.isEmpty(sessionKey) && userid > 0;
    }

    public void setIswx(int iswx) {
        this.iswx = iswx;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    // Prints all three fields, including the session key in full.
    @Override
    public String toString() {
        return "UserBean{" +
                "sessionKey='" + sessionKey + '\'' +
                ", iswx=" + iswx +
                ", userid=" + userid +
                '}';
    }
}
