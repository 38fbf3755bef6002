/*
 * Carries the data for an invitation share: titles and descriptions, several image and link
 * strings, an invite code, a user picture and an int shareType. Every field is public and has a
 * getter and setter that read or write it directly.
 */
package com.galrabex.play.common.data.model;

public class InviteBean {
    /**
     * imageUrl, shareLink, targetUrl, smallPicLink and inviteLink are separate fields; nothing
     * here derives one from another.
     */
    public String imageUrl;
    public String shareLink;
    public String summary;
    public String targetUrl;
    public String title;
    public String smallPicLink;
    public String description;
    public String name;
    /**
     * The field is spelled invitecode in lower case, but its accessors are getInviteCode and
     * setInviteCode, so anything that maps by field name sees "invitecode" while JavaBeans-style
     * tools see the property "inviteCode".
     */
    public String invitecode;
    public String userpic;
    public String inviteLink;
    /**
     * shareType is the only non-string field and stays 0 until set.
     */
    public int shareType;

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInviteCode() {
        return invitecode;
    }

    public String getInviteLink() {
        return inviteLink;
    }

    public String getName() {
        return name;
    }

    public String getShareLink() {
        return shareLink;
    }

    public int getShareType() {
        return shareType;
    }

    public String getSmallPicLink() {
        return smallPicLink;
    }

    public String getSummary() {
        return summary;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInviteCode(String invitecode) {
        this.invitecode = invitecode;
    }

    public void setInviteLink(String inviteLink) {
        this.inviteLink = inviteLink;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setSmallPicLink(String smallPicLink) {
        this.smallPicLink = smallPicLink;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }
}
