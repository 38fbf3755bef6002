/*
 * Wraps a single string, biz, with a getter and a setter.
 */
package com.galrabex.play.common.data.model;

public class AdvertisementPassword {
    //广告密码
    public String biz;

    public String getBiz() {
        return biz;
    }

    public void setBiz(String biz) {
        this.biz = biz;
    }
}
