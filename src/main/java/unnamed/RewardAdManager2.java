/*
 * Runs the ads shown around an H5 game inside one Activity: rewarded video through the TTAdNative
 * SDK, and full-screen, interaction and banner ads through loader objects. The constructor calls
 * init, which resolves ad IDs from the game's extension data or from AdConfig, reads per-game
 * switches from ConfigStore, creates the TTAdNative instance and builds one shared reward
 * listener. That listener reports events and forwards them to rewardCallback. Every load and show
 * method first checks that the Activity is still alive. The show methods fall back to starting a
 * load when nothing is ready, and release drops the Activity and destroys each loader.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cmcm.cmgame.activity.H5GameActivity;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

/*
 * Manage all ad.
 */
public class RewardAdManager2 {
    private static final String TAG = "gamesdk_TTGameAd";

    // ====REWARD AD==== //
    public String rewardVideoId;
    /**
     * Created in init. If the SDK call throws, it stays null and loadRewardAd returns without
     * making a request.
     */
    public TTAdNative adNative;
    /**
     * The ad that is ready to play. It is set by bindRewardVideoAd and cleared in onAdClose and
     * release; showRewardAd treats null as meaning no rewarded ad is ready.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Built once in init and attached to every ad that gets bound, so its per-show flags are
     * shared across ads.
     */
    public TTRewardVideoAd.RewardAdInteractionListener rewardListener;

    // ====FULL SCREEN AD==== //
    public FullScreenAdLoader fullScreenAd;
    /**
     * Resolved by loadAdIds. loadFullScreenAd only logs while this is empty.
     */
    public String fullScreenId;

    // ====INTERACTION AD==== //
    public String interactionId;
    /**
     * When both interaction loaders exist, express is the one shown; see showTrulyInteractionAd.
     */
    public ExpressInteractionAdLoader expressInteractionAd;
    public NativeInteractionAdLoader nativeInteractionAd;
    /**
     * Only the native interaction path needs this container. loadInteractionAd gives up on that
     * path when it is null.
     */
    public ViewGroup interactionContainer;

    // ====BANNER AD==== //
    public ExtraAdLoader otherAd;
    /**
     * In show, hide and load, the express banner takes priority over the native one.
     */
    public ExpressBannerAdLoader expressBannerAd;
    public NativeBannerAdLoader nativeBannerAd;
    /**
     * Passed to a banner loader only when that loader is first created. hideBannerAd hides it
     * directly when no loader exists.
     */
    public ViewGroup bannerContainer;
    /**
     * The value 1 enables the banner and any other value disables it. init reads it from config
     * with a default of 1.
     */
    public int showNativeBanner;
    /**
     * Same convention as showNativeBanner. isX5ShowAd can override it in loadBannerAd.
     */
    public int showExpressBanner;
    /**
     * True only when X5 is enabled and the isx5showad config is not false. When true, the express
     * banner loads even if showExpressBanner is not 1.
     */
    public boolean isX5ShowAd = false;

    /**
     * Every load and show method checks that this is non-null, not destroyed and not finishing
     * before it touches the SDK. release sets it to null, so later calls only log.
     */
    public Activity activity;
    public String gameId;
    public String gameName;

    /**
     * Percent weight for choosing the interaction ad over full-screen. A value of 100 or more
     * means interaction only, and 0 or less means full-screen only.
     */
    public int interactionProbability;
    /**
     * The listener from the latest showRewardAd call. The shared reward listener and the
     * substitute wrapper read it when each event fires, not when the ad was shown.
     */
    public RewardAdListener rewardCallback;

    public RewardAdManager2(Activity a, GameInfo gameInfo, ViewGroup bannerContainer, ViewGroup interactionContainer) {
        init(a, gameInfo, bannerContainer, interactionContainer);
    }

    /**
     * Can run more than once. The reward listener is built only while rewardListener is still
     * null, so a second call keeps the existing listener.
     */
    public final void init(Activity a, GameInfo gameInfo, ViewGroup bannerContainer, ViewGroup interactionContainer) {
        activity = a;
        gameName = gameInfo.getName();
        gameId = gameInfo.getGameId();
        loadAdIds(gameInfo);

        this.bannerContainer = bannerContainer;
        this.interactionContainer = interactionContainer;

        // When the Activity is unusable, only the IDs and the containers are stored. The config
        // values, adNative and the listener stay unset.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // Per-game config values, with defaults: a probability of 0 means full-screen only,
            // and both banners default to on.
            interactionProbability = ConfigStore.getValue(gameId, "interaction_ad_probability", 0, int.class);
            showNativeBanner = ConfigStore.getValue(gameId, "show_native_banner", 1, int.class);
            showExpressBanner = ConfigStore.getValue(gameId, "show_express_banner", 1, int.class);
            isX5ShowAd = X5Util.isX5Enabled() && ConfigStore.getValue(gameId, "isx5showad", Boolean.TRUE, boolean.class);

            Logger.info(TAG, "initAd gameId: "+ gameId + " mInteractionAdProbability: " + interactionProbability + " mShowNativeBanner: " + showNativeBanner + " mShowExpressBanner: " + showExpressBanner + " mIsX5ShowAD："+ isX5ShowAd);

            try {
                // A failure here is logged and reported, and adNative stays null.
                adNative = TTAdSdk.getAdManager().createAdNative(activity);
            } catch (Exception e) {
                Log.e("TAG", "context", e);
                AdErrorReporter.report("createAdNative-游戏激励视频", 0, e.getMessage());
            }

            // A second fallback to the global ID. If it is still empty, no listener is built, and
            // loadRewardAd reports event 28 and returns.
            if (TextUtils.isEmpty(rewardVideoId)) {
                rewardVideoId = AdConfig.getRewardVideoId();
            }

            if (!TextUtils.isEmpty(rewardVideoId) && rewardListener == null) {
                rewardListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    // Per-show flags, reset in onAdShow. rewarded records that onRewardVerify or
                    // onVideoComplete fired; barClicked limits event 5 to the first click of a
                    // show.
                    private boolean rewarded = false;
                    private boolean barClicked = false;

                    @Override
                    public void onAdShow() {
                        rewarded = false;
                        barClicked = false;
                        Logger.debug(TAG, "rewardVideoAd show mRewardVideoADId: " + rewardVideoId);

                        // After the callback, the shown ad is removed from RewardVideoCache, so
                        // that loadRewardAd's peek cannot bind the same ad again.
                        reportEvent((byte) 1);
                        if (rewardCallback != null) {
                            rewardCallback.onAdShow();
                        }

                        // 展示后从缓存中移除
                        RewardVideoCache.getInstance().remove(rewardVideoAd);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Logger.debug(TAG, "rewardVideoAd onAdVideoBarClick");

                        // 首次点击额外上报一次
                        if (!barClicked) {
                            // The first click in a show reports event 5 and then event 2. Later
                            // clicks report only event 2.
                            reportEvent((byte) 5);
                        }
                        barClicked = true;

                        reportEvent((byte) 2);
                        if (rewardCallback != null) {
                            rewardCallback.onAdClick();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        // Only an H5GameActivity can supply the clear flag. With any other
                        // Activity, the close always takes the normal path.
                        boolean clearRewardFlag = false;

                        if (RewardAdManager2.this.activity instanceof H5GameActivity) {
                            H5GameActivity activity = (H5GameActivity) RewardAdManager2.this.activity;
                            clearRewardFlag = activity.isClearTTRewardFlag();
                        }

                        Logger.debug(TAG, "rewardVideoAd onAdClose clearTTRewardFlag: " + clearRewardFlag);

                        // When the flag is set, it is reset, and only event 29 and onAdClose fire;
                        // the caller gets no completion callback.
                        if (clearRewardFlag) {
                            ((H5GameActivity) RewardAdManager2.this.activity).setClearTTRewardFlag(false);
                            reportEvent((byte) 29);
                            if (rewardCallback != null) {
                                rewardCallback.onAdClose();
                            }
                        } else {
                            reportEvent((byte) 20);
                            if (rewardCallback != null) {
                                rewardCallback.onAdClose();
                            }

                            // If neither onRewardVerify nor onVideoComplete fired during this
                            // show, event 27 is reported and the caller still gets onVideoComplete
                            // after onAdClose.
                            if (!rewarded) {
                                reportEvent((byte) 27);
                                if (rewardCallback != null) {
                                    rewardCallback.onVideoComplete();
                                }
                            }
                        }

                        // 清除rewardVideoAd
                        if (rewardVideoAd != null) {
                            // The used ad is detached so it stops calling back, and the load that
                            // follows prepares the next ad.
                            rewardVideoAd.setRewardAdInteractionListener(null);
                            rewardVideoAd = null;
                        }

                        loadRewardAd();
                    }

                    @Override
                    public void onVideoError() {
                        Logger.debug(TAG, "rewardVideoAd onVideoError");
                        reportEvent((byte) 26);
                        if (rewardCallback != null) {
                            rewardCallback.onAdError();
                        }
                    }

                    @Override
                    public void onRewardVerify(boolean verify, int amount, String rewardName, int errorCode, String msg) {
                        // Sets rewarded so that onAdClose skips its fallback completion. Unlike
                        // onVideoComplete, this does not call rewardCallback.
                        rewarded = true;
                        Logger.debug(TAG, "rewardVideoAd onRewardVerify verify: " + verify + " amount: " + amount + " name: " + msg);
                        reportEvent((byte) 23);
                    }

                    @Override
                    public void onVideoComplete() {
                        // Also sets rewarded, so the caller receives onVideoComplete here and not
                        // a second time from onAdClose.
                        rewarded = true;
                        Logger.debug(TAG, "rewardVideoAd onVideoComplete");
                        reportEvent((byte) 22);
                        if (rewardCallback != null) {
                            rewardCallback.onVideoComplete();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Logger.debug(TAG, "rewardVideoAd has onSkippedVideo");
                        reportEvent((byte) 25);
                        if (rewardCallback != null) {
                            rewardCallback.onSkippedVideo();
                        }
                    }
                };
            }
        } else {
            Logger.info(TAG, "initAd error activity is null");
        }
    }

    /**
     * Stores the ad and attaches the shared listener. If init built no listener because the ID was
     * empty, a null listener is set.
     */
    public final void bindRewardVideoAd(TTRewardVideoAd videoAd) {
        rewardVideoAd = videoAd;
        videoAd.setRewardAdInteractionListener(rewardListener);
    }

    /**
     * For each of the three IDs, a non-empty value from the game's H5 extension wins; otherwise
     * the AdConfig value is used. A null gameInfo takes the AdConfig values directly.
     */
    public final void loadAdIds(GameInfo gameInfo) {
        if (gameInfo == null) {
            rewardVideoId = AdConfig.getRewardVideoId();
            fullScreenId = AdConfig.getFullVideoId();
            AdConfig.getInteractionAdId();
            interactionId = AdConfig.getExpressInteractionId();
        } else {
            String rewardVideoAdId = null;
            if (gameInfo.getH5Extend() != null) {
                // 激励视频广告id
                rewardVideoAdId = gameInfo.getH5Extend().getRewardVideoID();
            }

            if (TextUtils.isEmpty(rewardVideoAdId)) {
                rewardVideoId = AdConfig.getRewardVideoId();
            } else {
                rewardVideoId = rewardVideoAdId;
            }

            String fullScreenAdId = null;
            if (gameInfo.getH5Extend() != null) {
                // 全屏视频广告id
                fullScreenAdId = gameInfo.getH5Extend().getFullVideoID();
            }

            if (TextUtils.isEmpty(fullScreenAdId)) {
                fullScreenId = AdConfig.getFullVideoId();
            } else {
                fullScreenId = fullScreenAdId;
            }

            String expressVideoAdId = null;
            if (gameInfo.getH5Extend() != null) {
                // 插屏广告id
                expressVideoAdId = gameInfo.getH5Extend().getExpressInteractionID();
            }

            if (TextUtils.isEmpty(expressVideoAdId)) {
                AdConfig.getInteractionAdId();
                interactionId = AdConfig.getExpressInteractionId();
            } else {
                interactionId = expressVideoAdId;
            }
        }
    }

    /**
     * Each event carries the game name, rewardVideoId and fixed rewarded-video labels, including
     * event 4, which is sent when a full-screen ad is substituted.
     */
    public final void reportEvent(byte type) {
        ReportEvent event = new ReportEvent();
        event.report(gameName, rewardVideoId, "", type, "游戏激励视频", gameName, "激励视频", "穿山甲");
    }

    //===================================================================================//

    public void loadAds() {
        // Preloads only the types showRandomInteractionAd can pick: interaction at 100 or above,
        // full-screen at 0 or below, both for values in between.
        if (interactionProbability >= 100) {
            loadInteractionAd();
        } else if (interactionProbability <= 0) {
            loadFullScreenAd();
        } else {
            loadInteractionAd();
            loadFullScreenAd();
        }
    }

    /**
     * For a value in between, for example 30, a random draw of at most 30 tries interaction first
     * and falls back to full-screen. Any higher draw tries full-screen first and falls back to
     * interaction. The result is whether either one showed.
     */
    public boolean showRandomInteractionAd() {
        if (interactionProbability >= 100) {
            return showTrulyInteractionAd();
        } else if (interactionProbability <= 0) {
            return showFullScreenAdOnly();
        } else if (RandomUtil.nextInt(100) <= interactionProbability) {
            if (!showTrulyInteractionAd()) {
                return showFullScreenAdOnly();
            }
            return true;
        } else {
            if (!showFullScreenAdOnly()) {
                return showTrulyInteractionAd();
            }
            return true;
        }
    }

    /**
     * With no bound rewarded ad, this reports event 4 and starts a reload. If replace_rewardvideo
     * is on, it shows a full-screen ad instead, and the return value is whether that substitute
     * showed.
     */
    public boolean showRewardAd(final RewardAdListener rewardAdListener) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // Stored before any show so that events from both the rewarded ad and the substitute
            // reach this caller.
            this.rewardCallback = rewardAdListener;
            if(rewardAdListener != null){
                rewardAdListener.setAdSource("穿山甲");
            }

            if (rewardVideoAd == null) {
                // 激励视频广告不可用时，是否允许播放全屏视频广告
                boolean replaceRewardADSwitch = ConfigStore.getValue("", "replace_rewardvideo", Boolean.FALSE, boolean.class);

                boolean showFullScreenAdRes = false;
                if (replaceRewardADSwitch) {
                    // The wrapper forwards to rewardCallback as it is when each event fires, so a
                    // later showRewardAd redirects this ad's remaining events. setAdSource is
                    // ignored.
                    showFullScreenAdRes = showFullScreenAd(true, new RewardAdListener() {
                        @Override
                        public void onAdShow() {
                            if(rewardCallback != null){
                                rewardCallback.onAdShow();
                            }
                        }

                        @Override
                        public void onAdClick() {
                            if(rewardCallback != null){
                                rewardCallback.onAdClick();
                            }
                        }

                        @Override
                        public void onVideoComplete() {
                            if(rewardCallback != null){
                                rewardCallback.onVideoComplete();
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                            if(rewardCallback != null){
                                rewardCallback.onSkippedVideo();
                            }
                        }

                        @Override
                        public void onAdError() {
                            if(rewardCallback != null){
                                rewardCallback.onAdError();
                            }
                        }

                        @Override
                        public void onAdClose() {
                            if(rewardCallback != null){
                                rewardCallback.onAdClose();
                            }
                        }

                        @Override
                        public void setAdSource(String source) {
                        }

                    });
                }

                Logger.info(TAG, "showTTRewardAd replaceRewardADSwitch: " + replaceRewardADSwitch + " showFullScreenAdRes: " + showFullScreenAdRes);
                reportEvent((byte) 4);
                loadRewardAd();

                return showFullScreenAdRes;
            } else {
                // Returns true once play has been requested. The outcome arrives later through
                // rewardListener.
                rewardVideoAd.showRewardVideoAd(activity);
                return true;
            }
        } else {
            Logger.info(TAG, "showTTRewardAd activity destroyed");
            return false;
        }
    }

    public final boolean showFullScreenAdOnly() {
        return showFullScreenAd(false, null);
    }

    /**
     * isPlayDirect and the listener are passed to the loader. With no loader yet, a load starts
     * and false is returned, so the first show fails unless a load ran before it.
     */
    public final boolean showFullScreenAd(boolean isPlayDirect, RewardAdListener rewardAdListener) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            if (fullScreenAd != null) {
                boolean showRes = fullScreenAd.show(isPlayDirect, rewardAdListener);
                Logger.info(TAG, "showFullScreenAD showRes: " + showRes);
                return showRes;
            } else {
                Logger.info(TAG, "showFullScreenAD fail to reload fullScreeAd");
                loadFullScreenAd();
                return false;
            }
        } else {
            Logger.info(TAG, "showFullScreenAD activity destroyed");
            return false;
        }
    }

    public final void loadFullScreenAd() {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            if (TextUtils.isEmpty(fullScreenId)) {
                Logger.info(TAG, "loadFullScreenAD fullScreenAdID is null");
            } else {
                // The loader is created once and reused. Each call loads again using the current
                // fullScreenId.
                if (fullScreenAd == null) {
                    fullScreenAd = new FullScreenAdLoader(activity);
                }
                fullScreenAd.load(fullScreenId, gameName, gameId);
            }
        } else {
            Logger.info(TAG, "loadFullScreenAD activity destroyed");
        }
    }

    public final boolean showTrulyInteractionAd() {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // The express ad is counted as shown without checking any result. The native loader
            // returns its own show result.
            if (expressInteractionAd != null) {
                expressInteractionAd.show(null);
                return true;
            } else if (nativeInteractionAd != null) {
                return nativeInteractionAd.show(activity);
            } else {
                Logger.info(TAG, "showTrulyInteractionAd fail to reload InteractionAd");
                loadInteractionAd();
                return false;
            }
        } else {
            Logger.info(TAG, "showRealInteractionAd activity destroyed");
            return false;
        }
    }

    public final boolean loadInteractionAd() {
        Logger.debug(TAG, "loadInteractionAd");
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // A non-empty express ID always wins. The native path needs both a container and a
            // native ID from AdConfig.
            if (!TextUtils.isEmpty(interactionId)) {
                if (expressInteractionAd == null) {
                    expressInteractionAd = new ExpressInteractionAdLoader(activity);
                }
                expressInteractionAd.load(interactionId, gameName, gameId);
                return true;
            }

            if (interactionContainer == null) {
                Logger.info(TAG, "loadInteractionAd error mInteractionAdContainer is null");
                return false;
            }

            String nativeInteractionId = AdConfig.getNativeInteractionId();
            if (TextUtils.isEmpty(nativeInteractionId)) {
                return false;
            }

            if (nativeInteractionAd == null) {
                nativeInteractionAd = new NativeInteractionAdLoader(interactionContainer);
            }

            // Load errors are only logged and true is still returned, so true means a load was
            // attempted.
            try {
                nativeInteractionAd.load(nativeInteractionId, gameName, gameId);
            } catch (Exception e) {
                Log.e("TAG", "context", e);
            }
            return true;
        } else {
            Logger.info(TAG, "loadRealInteractionAd activity destroyed");
            return false;
        }
    }

    /**
     * Only the native loader is checked, so an express interaction ad never counts as ready here.
     */
    public boolean isInteractionReady(){
        return nativeInteractionAd != null && nativeInteractionAd.isReady();
    }

    /**
     * Order of checks: an empty ID reports event 28; an ad found in RewardVideoCache is bound
     * without any request; otherwise a new ad is requested. The slot is built before adNative is
     * checked for null.
     */
    public void loadRewardAd() {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            Logger.debug(TAG, "loadRewardAd mRewardVideoADId: " + rewardVideoId);
            if (TextUtils.isEmpty(rewardVideoId)) {
                reportEvent((byte) 28);
                return;
            }

            // peek leaves the ad in the cache, and onAdShow removes it once it is shown.
            TTRewardVideoAd cachedAd = RewardVideoCache.getInstance().peek();
            if(cachedAd != null) {
                Logger.debug(TAG, "loadRewardAd peek return");
                bindRewardVideoAd(cachedAd);
                return;
            }

            Logger.debug(TAG, "loadRewardAd init ad slot and mRewardVideoADId: " + rewardVideoId);
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(rewardVideoId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setRewardName("增加玩游戏次数") // 奖励的名称
                    .setRewardAmount(1)  //奖励的数量
                    .setUserID("")//用户id
                    .setMediaExtra("") //附加参数
                    .setOrientation(1) //设置期望视频播放的方向，为TTAdConstant.HORIZONTAL或者TTAdConstant.VERTICAL
                    .setExpressViewAcceptedSize(500, 500)
                    .build();

            if (adNative == null) {
                Logger.error(TAG, "loadRewardAd init mTTAdNative is null");
                return;
            }

            adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    Logger.error(TAG, "loadRewardAd onError code: " + code + " message: " + message);

                    // A failure reports event 21 and the error. If replace_rewardvideo is on, a
                    // full-screen ad is preloaded so showRewardAd has a substitute ready.
                    reportEvent((byte) 21);
                    AdErrorReporter.report("onError-游戏激励视频", code, message);

                    try {
                        // 激励视频广告加载失败时，是否允许播放全屏视频广告
                        boolean replaceRewardADSwitch = ConfigStore.getValue("", "replace_rewardvideo", Boolean.FALSE, boolean.class);
                        if (replaceRewardADSwitch) {
                            loadFullScreenAd();
                        }
                    } catch (Exception e) {
                        Logger.error(TAG, "loadRewardAd onError exception: " + e.getMessage());
                    }
                }

                @Override
                public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                    Logger.debug(TAG, "loadRewardAd onRewardVideoAdLoad");
                    // Putting the ad into RewardVideoCache lets a later loadRewardAd peek it
                    // instead of sending a new request.
                    RewardVideoCache.getInstance().put(ad);
                    bindRewardVideoAd(ad);
                }

                // Both cached callbacks only log, because the ad was already bound in
                // onRewardVideoAdLoad.
                @Override
                public void onRewardVideoCached() {
                    Logger.debug(TAG, "loadRewardAd onRewardVideoCached");
                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ad) {
                    Logger.debug(TAG, "loadRewardAd onRewardVideoCached");
                }
            });
        } else {
            Logger.info(TAG, "loadRewardAd activity destroyed");
        }
    }

    /**
     * Shows with the first loader that exists, express before native. With neither, it starts a
     * load and returns false.
     */
    public boolean showBannerAd() {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            if (expressBannerAd != null) {
                return expressBannerAd.show();
            } else if (nativeBannerAd != null) {
                return nativeBannerAd.show();
            } else {
                loadBannerAd();
                return false;
            }
        } else {
            Logger.info(TAG, "showBannerAd activity destroyed");
            return false;
        }
    }

    public void hideBannerAd() {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            if (expressBannerAd != null) {
                expressBannerAd.hide();
            } else if (nativeBannerAd != null) {
                nativeBannerAd.hide();
            } else if (bannerContainer != null) {
                bannerContainer.setVisibility(View.GONE);
            }
        } else {
            Logger.info(TAG, "hideBannerAd activity destroyed");
        }
    }

    public void loadBannerAd() {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            String expressBannerAdId = AdConfig.getExpressBannerId();
            // The express banner needs its ID plus either showExpressBanner equal to 1 or
            // isX5ShowAd. Otherwise the native banner is tried, which needs its own ID and
            // showNativeBanner equal to 1.
            if (!TextUtils.isEmpty(expressBannerAdId) &&
                    (showExpressBanner == 1 || isX5ShowAd)) {
                if (expressBannerAd == null) {
                    expressBannerAd = new ExpressBannerAdLoader(activity);
                    expressBannerAd.setContainer(bannerContainer);
                }
                expressBannerAd.load(expressBannerAdId, gameName, gameId);
                return;
            }

            String nativeBannerAdId = AdConfig.getNativeBannerId();
            if (!TextUtils.isEmpty(nativeBannerAdId) && showNativeBanner == 1) {
                if (nativeBannerAd == null) {
                    nativeBannerAd = new NativeBannerAdLoader();
                    nativeBannerAd.setContainer(bannerContainer);
                }
                nativeBannerAd.load(nativeBannerAdId, gameName, gameId);
            }
        } else {
            Logger.info(TAG, "loadBannerAd activity destroyed");
        }
    }

    /**
     * After this call, activity is null, so every load and show method returns early until init
     * runs again.
     */
    public void release(){
        activity = null;
        adNative = null;
        rewardListener = null;

        if (rewardVideoAd != null) {
            rewardVideoAd.setRewardAdInteractionListener(null);
            rewardVideoAd = null;
        }

        if (fullScreenAd != null) {
            fullScreenAd.destroy();
            fullScreenAd = null;
        }

        if (expressBannerAd != null) {
            expressBannerAd.destroy();
            expressBannerAd = null;
        }

        if (otherAd != null) {
            otherAd.destroy();
            otherAd = null;
        }

        if (expressInteractionAd != null) {
            expressInteractionAd.destroy();
            expressInteractionAd = null;
        }

        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
            nativeBannerAd = null;
        }

        if (nativeInteractionAd != null) {
            nativeInteractionAd.destroy();
            nativeInteractionAd = null;
        }
    }
}
