/*
 * Holds the result of an app update check, filled from JSON by Gson. The keys update_mode,
 * tkupdate_mode and tinkerid are renamed onto camel-case fields, and every other key must match
 * its field name exactly. Fields are public, so callers may read them directly or through the
 * getters and setters, which add no checks.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * app版本更新实体类
 */
public class UpdateBean {

    public String version;//版本号
    public String remark;//更新日志
    public String download;
    /**
     * The mode is kept as a raw int, and no values or range are defined here. A missing key leaves
     * Gson's default of 0.
     */
    @SerializedName("update_mode")
    public int updateMode;

    /**
     * The tk-prefixed fields form a second set alongside updateMode, download and remark, and each
     * is read from its own key.
     */
    @SerializedName("tkupdate_mode")
    public int tkUpdateMode;

    /**
     * tinker基准版本标识
     */
    @SerializedName("tinkerid")
    public String tinkerId;

    public String tkdownload;
    public String tkremark;

    public String getDownload() {
        return download;
    }

    public String getRemark() {
        return remark;
    }

    public String getTinkerId() {
        return tinkerId;
    }

    public int getTkUpdateMode() {
        return tkUpdateMode;
    }

    public String getTkdownload() {
        return tkdownload;
    }

    public String getTkremark() {
        return tkremark;
    }

    public int getUpdateMode() {
        return updateMode;
    }

    public String getVersion() {
        return version;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTinkerId(String tinkerId) {
        this.tinkerId = tinkerId;
    }

    public void setTkUpdateMode(int tkUpdateMode) {
        this.tkUpdateMode = tkUpdateMode;
    }

    public void setTkdownload(String tkdownload) {
        this.tkdownload = tkdownload;
    }

    public void setTkremark(String tkremark) {
        this.tkremark = tkremark;
    }

    public void setUpdateMode(int updateMode) {
        this.updateMode = updateMode;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
