/*
 * Holds four share settings as strings, desc, sharepic, shareurl and title, each null until set
 * and reached through plain getters and setters.
 */
package com.galrabex.play.common.data.model;

public class InviteConfig {
    public String desc;
    /**
     * sharepic and shareurl are stored exactly as given, with no parsing or checking.
     */
    public String sharepic;
    public String shareurl;
    public String title;

    public String getDesc() {
        return desc;
    }

    public String getSharepic() {
        return sharepic;
    }

    public String getShareurl() {
        return shareurl;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setSharepic(String sharepic) {
        this.sharepic = sharepic;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
