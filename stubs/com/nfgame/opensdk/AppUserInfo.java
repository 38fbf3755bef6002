package com.nfgame.opensdk;

/**
 * Stand-in for the H5 game SDK's user (com.nfgame.opensdk, not on Maven Central): the host's user
 * id, nickname and avatar.
 */
public class AppUserInfo {
    public String userId;
    public String nickName;
    public String headImgUrl;

    public AppUserInfo setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AppUserInfo setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public AppUserInfo setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
        return this;
    }
}
