/*
 * Holds one int flag. An unset field reads 0, which per the comment below selects the first case.
 */
package com.galrabex.play.common.data.model;

public class CpaShow {

    /**
     * 0:加载fuli界面，其他：加载请求的界面
     */
    public int show;

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }
}
