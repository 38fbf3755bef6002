package com.fendasz.moku.planet.entity;

/**
 * Stand-in for the Moku planet task SDK's style settings (not on Maven Central): the colours and
 * title its screens take.
 */
public class StyleConfig {
    public String titleText;
    public int titleColor;
    public int statusBarColor;
    public int titleBackColor;
    public int tabBackgroundColor;

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public void setTitleBackColor(int titleBackColor) {
        this.titleBackColor = titleBackColor;
    }

    public void setTabBackgroundColor(int tabBackgroundColor) {
        this.tabBackgroundColor = tabBackgroundColor;
    }
}
