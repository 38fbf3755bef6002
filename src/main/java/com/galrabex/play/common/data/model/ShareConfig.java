/*
 * Share settings read by Gson: sharepic and shareurl map through @SerializedName, while desc and
 * title bind by their field names, so renaming those two changes their keys.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

public class ShareConfig {
    public String desc;
    @SerializedName("sharepic")
    public String sharePic;
    @SerializedName("shareurl")
    public String shareUrl;
    public String title;

    /**
     * Getters return the fields as parsed; any of them may be null when its key is absent.
     */
    public String getDesc() {
        return desc;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
