/*
 * Builds signed H5 links: each method adds the query fields ptype, deviceid, appid, msaoaid,
 * androidosv and appsign (the user id) plus a keycode, which is an MD5 of those values
 * concatenated in a fixed order. The user comes from UserUtils and must be logged in; if not, or
 * if the ad id or URL fails its check, the methods return null. Variants that carry an ad id
 * include it in both the query and the hash, and the add-params methods also append xwversion.
 */
package com.galrabex.play.common.util;

import android.text.TextUtils;

import com.galrabex.play.common.data.model.UserBean;

import unnamed.AppConfig;

public class XianWanUtils {
    /**
     * Prefix shared by the three fixed page links and by the daily-rank path built in
     * getDailyRankLink.
     */
    public static final String XW_BASE_URL = "https://h5.17xianwan.com/";

    public static final String XW_H5_DETAIL_LINK = XW_BASE_URL + "try/try_cpl_plus?";
    public static final String XW_H5_LIST_LINK = XW_BASE_URL + "try/try_list_plus?";
    public static final String XW_H5_NO_TAB_LINK = XW_BASE_URL + "xjboxtry_list?";
    /**
     * Holds the same key name that getH5NoTabLink writes out as a literal.
     */
    public static final String PAGE_TYPE = "adlisttype";
    /**
     * Sent as ptype in every link and folded into every keycode hash.
     */
    public static final String PHONE_TYPE = "2";
    public static final int XW_VERSION = 2;

    /**
     * 获取闲玩日榜详情页链接
     *
     * @return 返回详情页链接
     */
    public static String getDailyRankLink(String sig, String adId) {
        // Empty sig or adId gives null; the isHttp check runs on the constant base URL.
        if (TextUtils.isEmpty(sig)) return null;
        if (!UrlUtils.isHttp(XW_BASE_URL)) return null;
        if (TextUtils.isEmpty(adId)) return null;
        // sig becomes the path after the base URL; when it adds no "?", addXWDetailParams appends
        // one before the parameters.
        String url = XW_BASE_URL + sig;
        return addXWDetailParams(url, adId);
    }

    /**
     * app 闲玩详情页的H5链接
     */
    public static String getH5DetailLink(String adId) {
        UserBean userBean = UserUtils.getUserBean();
        if (TextUtils.isEmpty(adId)) return null;
        // The adId check runs before the user lookup result is examined, so an empty adId returns
        // null even for a logged-in user.
        if (userBean == null || !userBean.isLogin()) return null;

        String deviceID = AppDevice.getDeviceID();
        /**
         * md5(ptype+deviceid+msaoaid+AndroidOsVer +appid+uid+ adid+mapkey)
         */
        String keyCode = MD5Utils.md5(PHONE_TYPE + deviceID + AppConfig.msaOAID + AppConfig.osVerCode
                + "<XW_APP_ID>" + userBean.getUserid() + adId + "<XW_MAP_KEY>");
        // The query order differs from the hash order; only the concatenation inside md5 decides
        // keycode, so reordering that concatenation changes the digest, while reordering the query
        // does not.
        String dest = "ptype=" + PHONE_TYPE + "&" + "deviceid=" + deviceID + "&" + "adid=" + adId + "&"
                + "appid=" + "<XW_APP_ID>" + "&" + "msaoaid=" + AppConfig.msaOAID + "&" + "androidosv=" + AppConfig.osVerCode + "&"
                + "appsign=" + userBean.getUserid() + "&" + "keycode=" + keyCode;

        StringBuilder builder = new StringBuilder(XW_H5_DETAIL_LINK);
        builder.append(dest);

        return builder.toString();
    }

    public static String getH5ListLink() {
        UserBean userBean = UserUtils.getUserBean();
        if (userBean == null || !userBean.isLogin()) return null;

        String deviceID = AppDevice.getDeviceID();
        /**
         * md5(appid+deviceid+msaoaid+AndroidOsVer +ptype+uid+mapkey)
         */
        String keyCode = MD5Utils.md5("<XW_APP_ID>" + deviceID + AppConfig.msaOAID + AppConfig.osVerCode
                + PHONE_TYPE + userBean.getUserid() + "<XW_MAP_KEY>");
        // Unlike the detail hash, this one starts with appid, puts ptype after the OS version and
        // has no adId.
        String dest = "ptype=" + PHONE_TYPE + "&" + "deviceid=" + deviceID + "&"
                + "appid=" + "<XW_APP_ID>" + "&" + "msaoaid=" + AppConfig.msaOAID + "&" + "androidosv=" + AppConfig.osVerCode + "&"
                + "appsign=" + userBean.getUserid() + "&" + "keycode=" + keyCode;

        StringBuilder builder = new StringBuilder(XW_H5_LIST_LINK);
        builder.append(dest);

        return builder.toString();
    }

    /**
     * 非tab页风格的页面
     */
    public static String getH5NoTabLink(boolean isTopAd) {
        UserBean userBean = UserUtils.getUserBean();
        if (userBean == null || !userBean.isLogin()) return null;
        // Built exactly as getDailyRankLink-style links are not: there is no ad id here.
        String deviceID = AppDevice.getDeviceID();
        // md5(appid+deviceid+ptype+uid+mapkey)
        String appSign = MD5Utils.md5("<XW_APP_ID>" + deviceID + PHONE_TYPE + userBean.getUserid() + "<XW_MAP_KEY>");
        // The hash stored in appSign omits msaoaid and the OS version although the query still
        // sends both; it goes out as keycode, while appsign carries the user id. adlisttype is "2"
        // when isTopAd is true and "1" otherwise.
        String dest = "ptype=" + PHONE_TYPE + "&" + "deviceid=" + deviceID + "&" + "appid=" + "<XW_APP_ID>" + "&"
                + "msaoaid=" + AppConfig.msaOAID + "&" + "androidosv=" + AppConfig.osVerCode + "&" + "appsign=" + userBean.getUserid()
                + "&" + "keycode=" + appSign + "&" + "adlisttype=" + (isTopAd ? "2" : "1");
        StringBuilder builder = new StringBuilder(XW_H5_NO_TAB_LINK);
        builder.append(dest);

        return builder.toString();
    }

    /**
     * 添加闲玩详情页参数
     *
     * @param originUrl 源URL
     * @param adId      广告Id
     * @return 装配好URL链接
     */
    public static String addXWDetailParams(String originUrl, String adId) {
        UserBean userBean = UserUtils.getUserBean();
        if (TextUtils.isEmpty(adId)) return null;
        if (!UrlUtils.isHttp(originUrl)) return null;
        if (userBean == null || !userBean.isLogin()) return null;
        String deviceID = AppDevice.getDeviceID();
        /**
         * md5(ptype+deviceid+msaoaid+AndroidOsVer +appid+uid+ adid+mapkey)
         */
        String keyCode = MD5Utils.md5(PHONE_TYPE + deviceID + AppConfig.msaOAID + AppConfig.osVerCode
                + "<XW_APP_ID>" + userBean.getUserid() + adId + "<XW_MAP_KEY>");
        // A "?" is added when missing, and an "&" when the URL already holds parameters.
        if (!originUrl.contains("?")) {
            originUrl += "?";
        } else if (!originUrl.endsWith("?") && !originUrl.endsWith("&")) {
            originUrl += "&";
        }
        StringBuilder builder = new StringBuilder(originUrl);
        builder.append("ptype=").append(PHONE_TYPE);
        builder.append("&deviceid=").append(deviceID);
        builder.append("&adid=").append(adId);
        builder.append("&appid=").append("<XW_APP_ID>");
        builder.append("&msaoaid=").append(AppConfig.msaOAID);
        builder.append("&androidosv=").append(AppConfig.osVerCode);
        builder.append("&appsign=").append(userBean.getUserid());
        builder.append("&keycode=").append(keyCode);
        // xwversion is appended after keycode and is not part of the hash.
        builder.append("&xwversion=").append(XW_VERSION);
        return builder.toString();
    }

    /**
     * 添加H5参数
     * keycode=md5(appid+deviceid+msaoaid+AndroidOsVer+ptype+appsign+mapkey)
     */
    public static String addXWListParams(String originUrl) {
        UserBean userBean = UserUtils.getUserBean();
        if (userBean == null || !userBean.isLogin()) return null;
        // Here the user check comes before the URL check; either failing returns null.
        if (!UrlUtils.isHttp(originUrl)) return null;
        String deviceID = AppDevice.getDeviceID();
        String keyCode = MD5Utils.md5("<XW_APP_ID>" + deviceID + AppConfig.msaOAID + AppConfig.osVerCode
                + PHONE_TYPE + userBean.getUserid() + "<XW_MAP_KEY>");
        // The same separator rule as in addXWDetailParams applies.
        if (!originUrl.contains("?")) {
            originUrl += "?";
        } else if (!originUrl.endsWith("?") && !originUrl.endsWith("&")) {
            originUrl += "&";
        }
        StringBuilder builder = new StringBuilder(originUrl);

        builder.append("ptype=").append(PHONE_TYPE);
        builder.append("&deviceid=").append(deviceID);
        builder.append("&appid=").append("<XW_APP_ID>");
        builder.append("&msaoaid=").append(AppConfig.msaOAID);
        builder.append("&androidosv=").append(AppConfig.osVerCode);
        builder.append("&appsign=").append(userBean.getUserid());
        builder.append("&keycode=").append(keyCode);
        builder.append("&xwversion=").append(XW_VERSION);

        return builder.toString();
    }

    /**
     * Reproduces the list-page keycode order used by getH5ListLink and addXWListParams; userId is
     * appended in decimal form.
     */
    public static String getKeyCode(String deviceId, long userId) {
        return MD5Utils.md5("<XW_APP_ID>" + deviceId + AppConfig.msaOAID + AppConfig.osVerCode + PHONE_TYPE + userId + "<XW_MAP_KEY>");
    }

    /**
     * Reproduces the detail keycode order, with adId placed after the user id, as used by
     * addXWDetailParams.
     */
    public static String getKeyCode(String deviceId, long userId, String adId) {
        return MD5Utils.md5(PHONE_TYPE + deviceId + AppConfig.msaOAID + AppConfig.osVerCode
                + "<XW_APP_ID>" + userId + adId + "<XW_MAP_KEY>");
    }
}
