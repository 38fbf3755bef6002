/*
 * Room table of system notices that doubles as a Gson model. Each @ColumnInfo name matches its
 * @SerializedName key, so the database column and the JSON key share one spelling.
 */
package com.galrabex.play.common.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity
public class SystemNotice {
    /**
     * Room assigns the id on insert when it is 0, which is the default for a new object, so leave
     * it unset for new rows.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * content and title have no annotations, so both the column and the key use the field name.
     */
    public String content;

    /**
     * 阅读状态
     */
    @ColumnInfo(name = "have_read")
    @SerializedName("have_read")
    public Boolean haveRead = false;

    public String title;

    @ColumnInfo(name = "update_time")
    @SerializedName("update_time")
    public String updateTime;

    @ColumnInfo(name = "msg_type")
    @SerializedName("msg_type")
    public int msgType;

    @ColumnInfo(name = "notice_type")
    @SerializedName("notice_type")
    public int noticeType;

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    /**
     * Boxed Boolean that starts as false. If setHaveRead stores null, unboxing this result throws
     * NullPointerException.
     */
    public Boolean getHaveRead() {
        return haveRead;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHaveRead(Boolean haveRead) {
        this.haveRead = haveRead;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
