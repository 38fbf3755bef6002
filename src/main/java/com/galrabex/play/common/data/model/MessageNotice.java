/*
 * Describes one notice that Gson parses from JSON and Room stores as a row. The @SerializedName
 * keys and the @ColumnInfo names are the same snake_case strings, so the JSON and the table share
 * one naming. Fields without annotations, id, title and content, use their own names for both. The
 * accessors read and write the public fields with no checks.
 */
package com.galrabex.play.common.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity
public class MessageNotice {

    /**
     * Room fills this in on insert when it is 0, so a new object should leave id at its default; a
     * nonzero id on insert is kept as given.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String title;
    public String content;
    @SerializedName("business_type")
    @ColumnInfo(name = "business_type")
    public int businessType;
    @SerializedName("create_time")
    @ColumnInfo(name = "create_time")
    public String createTime;
    @SerializedName("msg_type")
    @ColumnInfo(name = "msg_type")
    public int msgType;
    @SerializedName("msg_url")
    @ColumnInfo(name = "msg_url")
    public String msgUrl;
    /**
     * Boxed so the column can hold null. The initializer gives false to any object built through
     * the implicit no-argument constructor, which Gson uses, so a missing key leaves it false.
     */
    @SerializedName("have_read")
    @ColumnInfo(name = "have_read")
    public Boolean haveRead = false;
    @SerializedName("user_id")
    @ColumnInfo(name = "user_id")
    public long userId;

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Boolean getHaveRead() {
        return haveRead;
    }

    public void setHaveRead(Boolean haveRead) {
        this.haveRead = haveRead;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsgUrl() {
        return msgUrl;
    }

    public void setMsgUrl(String msgUrl) {
        this.msgUrl = msgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Builds a debug string from every field, wrapping string fields in single quotes; a null
     * prints as null.
     */
    @Override
    public String toString() {
        return "MessageNotice{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", businessType=" + businessType +
                ", createTime='" + createTime + '\'' +
                ", msgType=" + msgType +
                ", msgUrl='" + msgUrl + '\'' +
                ", haveRead=" + haveRead +
                ", userId='" + userId + '\'' +
                '}';
    }
}
