/*
 * Process-wide entry point that keeps the SDK credentials and theme, mirroring each value into the
 * static fields of XQApiConfig and storing it through SpUtil under the KEY_ constants so a later
 * init(Context) can restore it. init must run first, because it captures the context that the
 * storing setters and the fallback getters pass to SpUtil. Each storing setter writes the static
 * field and then the stored copy. getMsaOaid and getAppTheme read the stored copy when the
 * in-memory value is empty. The remaining calls hand off to the ad-list call factory and to the
 * detail and list activities.
 */
package com.elririo.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.elririo.sdk.cpa.activity.CpaAdDetailActivity;
import com.elririo.sdk.cpa.activity.CpaAdListActivity;
import com.elririo.sdk.cpa.CpaListCallFactory;
import com.elririo.sdk.util.SpUtil;

import org.json.JSONObject;

/**
 * <p>SDK工厂类</p>
 */
public class XQApiFactory {

    public Context context;
    public OnRewardNoticeListener onRewardNoticeListener;
    public XQApiTheme appTheme;

    public static final String KEY_APP_ID = "appId";
    public static final String KEY_APP_SIGN = "appSign";
    public static final String KEY_APP_SECRET = "appSecret";
    public static final String KEY_OAID = "oaid";
    public static final String KEY_CHANNEL_NAME = "channelName";
    public static final String KEY_APP_THEME = "appTheme";

    /**
     * Volatile so a thread that sees a non-null INSTANCE also sees the fully constructed object.
     */
    public static volatile XQApiFactory INSTANCE;

    public static XQApiFactory getInstance() {
        if (INSTANCE == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (XQApiFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new XQApiFactory();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * <p>SDK版本</p>
     */
    public static String getSdkVersion() {
        return "1.3.2";
    }

    /**
     * <p>SDK版本号</p>
     */
    public static int getSdkVersionCode() {
        return 10301;
    }

    public Context getContext() {
        return context;
    }

    /**
     * <p>获取广告MSA的OAID</p>
     */
    public String getMsaOaid() {
        // Falls back to the stored OAID when the static field is null or empty and caches it in
        // XQApiConfig; relies on init having set context.
        if (TextUtils.isEmpty(XQApiConfig.msaOaId)) {
            XQApiConfig.msaOaId = SpUtil.getInstance(context).getString(KEY_OAID);
        }
        return XQApiConfig.msaOaId;
    }

    public OnRewardNoticeListener getOnRewardNoticeListener() {
        return onRewardNoticeListener;
    }

    /**
     * <p>获取广告列表数据</p>
     */
    public Call<JSONObject> getCpaList(Integer serviceType, Integer pageNum, Integer pageNo) {
        return CpaListCallFactory.newAdListCall(serviceType, pageNum, pageNo);
    }

    /**
     * <p>初始化SDK</p>
     */
    public void init(Context context) {
        // The application context lives as long as the process, so the singleton holding it does
        // not keep an Activity alive.
        this.context = context.getApplicationContext();
        // Restores all five stored strings into XQApiConfig; the theme is not loaded here but
        // lazily in getAppTheme.
        XQApiConfig.appId = SpUtil.getInstance(context).getString(KEY_APP_ID);
        XQApiConfig.appSign = SpUtil.getInstance(context).getString(KEY_APP_SIGN);
        XQApiConfig.appSecret = SpUtil.getInstance(context).getString(KEY_APP_SECRET);
        XQApiConfig.channelName = SpUtil.getInstance(context).getString(KEY_CHANNEL_NAME);
        XQApiConfig.msaOaId = SpUtil.getInstance(context).getString(KEY_OAID);
    }

    /**
     * <p>初始化SDK</p>
     */
    public void init(Context context, String appId, String appSign, String appSecret, String msaOaId) {
        // Runs init(Context) first so context is set before the setters store through SpUtil; the
        // given values then overwrite what was restored, while the channel name keeps its stored
        // value.
        init(context);
        setAppId(appId);
        setAppSign(appSign);
        setAppSecret(appSecret);
        setMsaOaid(msaOaId);
    }

    /**
     * <p>注册广告奖励通知接口</p>
     */
    public void registerRewardNoticeListener(OnRewardNoticeListener onRewardNoticeListener) {
        // Only one listener is held; a second registration replaces the first.
        this.onRewardNoticeListener = onRewardNoticeListener;
    }

    /**
     * <p>设置平台提供的AppId</p>
     */
    public void setAppId(String appId) {
        // Updates the in-memory value and the stored one, so the next init(Context) restores it;
        // needs init to have set context.
        XQApiConfig.appId = appId;
        SpUtil.getInstance(context).putString(KEY_APP_ID, appId);
    }

    /**
     * <p>设置平台提供的AppSecret</p>
     */
    public void setAppSecret(String appSecret) {
        XQApiConfig.appSecret = appSecret;
        SpUtil.getInstance(context).putString(KEY_APP_SECRET, appSecret);
    }

    /**
     * <p>设置平台提供的AppSign</p>
     */
    public void setAppSign(String appSign) {
        XQApiConfig.appSign = appSign;
        SpUtil.getInstance(context).putString(KEY_APP_SIGN, appSign);
    }

    /**
     * <p>设置广告界面主题</p>
     */
    public void setAppTheme(XQApiTheme appTheme) {
        this.appTheme = appTheme;
        // The theme must be non-null, since its JSON form is what gets stored and later parsed by
        // getAppTheme.
        SpUtil.getInstance(context).putString(KEY_APP_THEME, appTheme.toJson());
    }

    /**
     * <p>设置渠道包</p>
     */
    public void setChannelName(String channelName) {
        XQApiConfig.channelName = channelName;
        SpUtil.getInstance(context).putString(KEY_CHANNEL_NAME, channelName);
    }

    /**
     * <p>设置MSA的OAID</p>
     */
    public void setMsaOaid(String msaOaid) {
        XQApiConfig.msaOaId = msaOaid;
        SpUtil.getInstance(context).putString(KEY_OAID, msaOaid);
    }

    /**
     * <p>设置任务完成后Toast提示(default: true)</p>
     */
    public void setShowTaskSubmitFinishToast(boolean enable) {
        // Not stored, so a new process starts again with XQApiConfig's default of true.
        XQApiConfig.showTaskSubmitFinishToast = enable;
    }

    /**
     * <p>启动广告详情页</p>
     */
    public void startCpaAdDetailActivity(Activity context, String adId) {
        CpaAdDetailActivity.start(context, adId);
    }

    /**
     * <p>启动广告列表页</p>
     */
    public void startCpaAdListActivity(Activity context, String title) {
        // Opens the list screen with CpaListType.LIST and the caller's title; the two overloads
        // below use fixed titles.
        CpaAdListActivity.start(context, CpaListType.LIST, title);
    }

    /**
     * <p>启动广告列表页</p>
     */
    public void startCpaAdListActivity(Activity context) {
        CpaAdListActivity.start(context, CpaListType.LIST, "星享悬赏任务");
    }

    /**
     * <p>启动广告记录页</p>
     */
    public void startCpaAdRecordActivity(Activity context) {
        // Same screen as the list, switched to the record view by CpaListType.RECENT.
        CpaAdListActivity.start(context, CpaListType.RECENT, "参与记录");
    }

    /**
     * <p>获取广告界面主题</p>
     */
    public XQApiTheme getAppTheme() {
        // A theme set in this process wins; otherwise the stored JSON is parsed on every call
        // without caching, and when nothing was stored fromJson returns the default theme.
        if (appTheme != null) return appTheme;
        return XQApiTheme.fromJson(SpUtil.getInstance(context).getString(KEY_APP_THEME));
    }

}
