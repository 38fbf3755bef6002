/*
 * Chooses which of three reward-video ad platforms to use, CSJ, BMH or GDT, by rotating a saved
 * play counter through fixed slot counts. It also chains fallbacks so that a failed show moves on
 * to the next platform. The counter lives in a static field that the constructor loads from
 * preferences, and it advances only when an ad is shown successfully, so a failure leaves the next
 * request on the same slot. Preload methods mirror the show chains but with a single fallback. The
 * remaining methods forward banner, interstitial and single-platform calls to the per-platform
 * controllers, and showRewardAD refreshes the stored activity before choosing a platform.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.galrabex.play.common.util.SPUtils;

import java.lang.ref.WeakReference;

public class AdManager {

    /**
     * Held weakly so the manager does not keep a finished activity alive; getActivity returns null
     * once the activity has been collected.
     */
    public WeakReference<Activity> activityWeakReference;

    public final CsjAdController csjManager;

    public final RewardAdManager bmhRewardManager;

    public final RewardAdController gdtRewardRepository;

    public static final int PLAY_CSJ = 0;
    public static final int PLAY_BMH = 1;
    public static final int PLAY_GDT = 2;
    
    /**
     * Static and shared by every AdManager instance; each constructor reloads it from preferences,
     * and saveADPlayCount stores it already wrapped below ALL_PLAY_TIME.
     */
    public static long advertPlayCout;

    //一轮广告轮询的总次数
    public static int ALL_PLAY_TIME ;

    /*
    初始数据
     */
    public AdManager(Activity activity) {
        this.activityWeakReference = new WeakReference<>(activity);
        csjManager = new CsjAdController(activity);
        bmhRewardManager = new RewardAdManager(activity);
        gdtRewardRepository = new RewardAdController();
        advertPlayCout = getPlayCount();
        int allPlaytime = getAllPlaytime();
        // A zero sum of slot counts is replaced by 10 so the modulo in getADPlayType and
        // saveADPlayCount never divides by zero.
        ALL_PLAY_TIME = allPlaytime==0?10:allPlaytime;
    }

    /*
    根据已播放次数决定本次使用的广告平台
     */
    private int getADPlayType(boolean isPlayOther) {
        PlayLogger.e(" advertPlayCout =%s,ALL_PLAY_TIME %s", advertPlayCout, ALL_PLAY_TIME);
        // With CSJ 5, BMH 3 and GDT 2 slots (ALL_PLAY_TIME 10) and a count of 7, i is 7. The
        // normal order gives BMH, since 7 is not below 5 but is below 8. With isPlayOther, 7 is
        // not below 3 but is below 8, which gives CSJ.
        int i = (int) (advertPlayCout % ALL_PLAY_TIME);
        // isPlayOther swaps the first two windows so BMH takes the first slots and CSJ the next
        // ones; GDT keeps the tail in both orders.
        if (isPlayOther) {
            if (i < AppConfig.BMH_PLAT_TIME_IN_HOUR) {
                return PLAY_BMH;
            }
            if (i < AppConfig.CSJ_PLAT_TIME_IN_HOUR + AppConfig.BMH_PLAT_TIME_IN_HOUR) {
                return PLAY_CSJ;
            }
            return PLAY_GDT;
        } else {
            if (i < AppConfig.CSJ_PLAT_TIME_IN_HOUR) {
                return PLAY_CSJ;
            }
            if (i < AppConfig.CSJ_PLAT_TIME_IN_HOUR + AppConfig.BMH_PLAT_TIME_IN_HOUR) {
                return PLAY_BMH;
            }
            return PLAY_GDT;
        }
    }
    public static int getAllPlaytime(){
        return AppConfig.CSJ_PLAT_TIME_IN_HOUR + AppConfig.BMH_PLAT_TIME_IN_HOUR + AppConfig.GDT_PLAT_TIME_IN_HOUR;
    }

    private long getPlayCount() {
        return SPUtils.getInstance("tab_ad_info").getLong("sp_ad_count", 0);
    }

    /**
     * 如果广广告播放成功，则存储播放起始播放的次数。
     */
    private void saveADPlayCount() {
        // Pre-increments and then wraps, so from ALL_PLAY_TIME - 1 the count returns to 0 and a
        // new round starts; only the show-success paths call this.
        advertPlayCout = ++advertPlayCout % ALL_PLAY_TIME;
        SPUtils.getInstance("tab_ad_info").saveLong("sp_ad_count", advertPlayCout);
    }

    public void clean() {
        if (csjManager != null) {
            csjManager.clean();
        }
        if (gdtRewardRepository != null) {
            gdtRewardRepository.clean();
        }
        if (bmhRewardManager != null) {
            bmhRewardManager.clean();
        }
    }

    public Activity getActivity() {
        return activityWeakReference != null ? activityWeakReference.get() : null;
    }

    public RewardAdManager getBmhRewardManager() {
        return bmhRewardManager;
    }

    public CsjAdController getCsjManager() {
        return csjManager;
    }

    public RewardAdController getGdtRewardRepository() {
        return gdtRewardRepository;
    }

    /**
     * 穿山甲的AdNative。
     */
    public TTAdNative getTTAdNative() {
        return csjManager.getTTAdNative();
    }

    public void loadAndPlayBannerExpress(final FrameLayout frameLayout,
                                         String codeId, float mExpressViewWidth, float mExpressViewHeight,
                                         final AdShowCallback listener) {
        csjManager.loadAndPlayBannerExpress(frameLayout,
                codeId, mExpressViewWidth, mExpressViewHeight, listener);
    }

    /**
     * 预加载 BMH 激励视频缓存，失败时改为预加载穿山甲
     */
    public void loadBMHRewardCacheFirst(final int adType) {
        // If the BMH cache load fails, a CSJ reward video is cached instead with a null listener,
        // so the caller hears of neither outcome.
        bmhRewardManager.loadRVCache("YOUR_BMH_REWARD_CODE_ID", new RewardAdManager.RewardLoadListener() {
            @Override
            public void onLoadSuccess() {

            }

            @Override
            public void onLoadError(int code, String msg) {
                csjManager.loadCacheRV("YOUR_CSJ_REWARD_CODE_ID", 1, null);
            }
        });
    }

    public void loadBmhNFRewardCache(int adType, boolean minHandle) {
        // Uses the same slot choice as showRewardAD so the preloaded platform matches the one the
        // next show tries first; GDT slots fall to the CSJ-first preload because only BMH is
        // tested here.
        int adPlayType = getADPlayType(minHandle);
        PlayLogger.e("loadBmhNFRewardCache adPlayType =%s,showBmhFirst %s", adPlayType, minHandle);
        if (adPlayType == PLAY_BMH) {
            loadBMHRewardCacheFirst(adType);
        } else {
            loadCSJRewardCacheFirst(adType);
        }
    }

    /**
     * 预加载缓存
     */
    public void loadBmhRewardCache(String codeId, RewardAdManager.RewardLoadListener loadListener) {
        bmhRewardManager.loadRVCache(codeId, loadListener);
    }

    /**
     * 预加载穿山甲激励视频缓存，失败时改为预加载 BMH
     */
    public void loadCSJRewardCacheFirst(final int adType) {
        csjManager.loadCacheRV("YOUR_CSJ_REWARD_CODE_ID", 1, new LoadCallback() {
            @Override
            public void onADLoadSuccess() {

            }

            @Override
            public void onADLoadFailed(int code, String msg) {
                // Fallback after CSJ fails to cache; the null listener means the result of the BMH
                // load is not reported.
                bmhRewardManager.loadRVCache("YOUR_BMH_REWARD_CODE_ID", null);
            }
        });
    }

    /**
     * 预加载插屏广告
     */
    public void loadCsjCacheInteractionAd(String codeId, LoadCallback loadListener) {
        csjManager.loadInteractionAd(codeId, loadListener);
    }

    /**
     * 游戏的预加载缓存
     */
    public void loadCsjRewardCache(String codeId, LoadCallback loadListener) {
        // Delegates to the three-argument overload, which passes 1 to loadCacheRV whatever adType
        // it receives.
        loadCsjRewardCache(codeId, 1, loadListener);
    }

    public void setActivity(Activity activity) {
        this.activityWeakReference = new WeakReference<>(activity);
        // Only the CSJ and BMH controllers take the activity; the GDT controller is built without
        // one.
        csjManager.setActivity(activity);
        bmhRewardManager.setActivity(activity);
    }

    /**
     * 优先展示 BMH 激励视频，失败后依次尝试穿山甲和广点通
     */
    public void showBMHRewardAD(final int adType, final int orientation, final AdShowCallback icsjShowListener) {
        // Runs the chain BMH, then CSJ, then GDT: each failure starts the next platform, and any
        // success advances the play counter and notifies the caller. Only a GDT error reaches the
        // caller's onShowError.
        bmhRewardManager.showCacheFirstRV("YOUR_BMH_REWARD_CODE_ID", new RewardAdManager.RewardShowListener() {

            @Override
            public void onShowSuccess() {
                saveADPlayCount();
                if (icsjShowListener != null) {
                    icsjShowListener.onShowSuccess();
                }
            }

            @Override
            public void onShowError(int code, String msg) {
                csjManager.showCacheFirstRV("YOUR_CSJ_REWARD_CODE_ID", orientation, new AdShowCallback() {
                    @Override
                    public void onShowSuccess() {
                        saveADPlayCount();
                        if (icsjShowListener != null) {
                            icsjShowListener.onShowSuccess();
                        }
                    }

                    @Override
                    public void onShowError(int code, String msg) {
                        showGDTRewardAD(icsjShowListener);
                    }
                });
            }
        });
    }

    /**
     * 优先展示穿山甲激励视频，失败后依次尝试 BMH 和广点通
     */
    public void showCSJRewardAD(final int adType, final int playCount, final AdShowCallback icsjShowListener) {
        // Runs the chain CSJ, then BMH, then GDT, with the same counting and reporting as
        // showBMHRewardAD; playCount is passed to the CSJ controller as its second argument.
        csjManager.showCacheFirstRV("YOUR_CSJ_REWARD_CODE_ID", playCount, new AdShowCallback() {
            @Override
            public void onShowSuccess() {
                saveADPlayCount();
                if (icsjShowListener != null) {
                    icsjShowListener.onShowSuccess();
                }
            }

            @Override
            public void onShowError(int code, String msg) {

                bmhRewardManager.showCacheFirstRV("YOUR_BMH_REWARD_CODE_ID", new RewardAdManager.RewardShowListener() {

                    @Override
                    public void onShowSuccess() {
                        saveADPlayCount();
                        if (icsjShowListener != null) {
                            icsjShowListener.onShowSuccess();
                        }
                    }

                    @Override
                    public void onShowError(int code, String msg) {
                        showGDTRewardAD(icsjShowListener);
                    }
                });

            }
        });


    }

    /**
     * 展示上面弹出的广告
     */
    public void showCsjInteractAd(String codeId, AdShowCallback showListener) {
        csjManager.showInteractionAd(codeId, showListener);
    }

    /**
     * 展示广点通激励视频，广告位随机选取
     */
    public void showGDTRewardAD(AdShowCallback icsjShowListener) {
        // The listener is replaced on each call, so only the most recent caller is notified.
        // Success is counted when the ad closes, and any error goes to the caller with a fixed
        // message.
        gdtRewardRepository.setRewardListener(new RewardAdController.RewardListener() {
            @Override
            public void onADClose() {
                saveADPlayCount();
                if (icsjShowListener != null) {
                    icsjShowListener.onShowSuccess();
                }
            }

            @Override
            public void onADError(int code) {
                if (icsjShowListener != null) {
                    icsjShowListener.onShowError(code, "加载失败");
                }
            }

            public void onADClick() {

            }

            @Override
            public void onADComplete() {

            }
        });
        // Math.random() lies in [0, 1), so the index lies in 0 to length - 1; with three ids, 0.9
        // gives index 2.
        String codeId = AppConfig.GDT_NF_CODE_ID[(int) (Math.random() * AppConfig.GDT_NF_CODE_ID.length)];
        gdtRewardRepository.loadAndPlayReward(codeId);
    }


    /**
     * 按已播放次数轮流选择广告平台展示激励视频
     */
    public void showRewardAD(Activity activity, int adType, int playCount, boolean minHandle, AdShowCallback icsjShowListener) {
        // A null activity keeps the one already stored.
        if (activity != null) {
            setActivity(activity);
        }
        int adPlayType = getADPlayType(minHandle);
        PlayLogger.e("showRewardAD adPlayType =%s,showBmhFirst %s", adPlayType, minHandle);
        switch (adPlayType) {
            case PLAY_CSJ:
                showCSJRewardAD(adType, playCount, icsjShowListener);
                break;
            case PLAY_BMH:
                // playCount is passed where showBMHRewardAD expects orientation, which that method
                // forwards to its CSJ fallback.
                showBMHRewardAD(adType, playCount, icsjShowListener);
                break;
            // Any type other than CSJ or BMH, which here means PLAY_GDT, skips the fallback chain
            // and shows GDT directly.
            default:
                showGDTRewardAD(icsjShowListener);
                break;
        }
    }


    /**
     * 预加载指定广告位的穿山甲激励视频
     */
    public void loadCsjRewardCache(String codeId, int adType, LoadCallback loadListener) {
        // adType is not forwarded; the cache is always requested with 1.
        csjManager.loadCacheRV(codeId, 1, loadListener);
    }

    /**
     * 加载并展示指定广告位的 BMH 激励视频
     */
    public void showBMHRewardAD(String codeId, RewardAdManager.RewardShowListener showListener) {
        // Unlike the rotation paths, this loads and then shows with no fallback and no change to
        // the play counter.
        bmhRewardManager.loadAndShowRV(codeId, showListener);
    }

    /**
     * 展示指定广告位的穿山甲激励视频
     */
    public void showCSJRewardAD(String codeId, int adType, AdShowCallback showListener) {
        // No fallback and no counter update; the caller's listener receives the CSJ result
        // directly.
        csjManager.showCacheFirstRV(codeId, adType, showListener);
    }
}
