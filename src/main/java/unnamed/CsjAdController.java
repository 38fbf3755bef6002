/*
 * Loads and shows three kinds of ads through the ad SDK's native loader: rewarded videos,
 * interaction ads and banner template ads. Public entry points either only load, reporting through
 * a LoadCallback, or load and then show, reporting through an AdShowCallback; both routes share
 * private load methods that take a show flag. Loaded ads sit in mutable fields that the show paths
 * read and that SDK listener callbacks clear after use. The rewarded ad also carries `isLoaded`
 * and `mADLoadedTime` for a freshness check. The Activity is held weakly, and `clean()` drops the
 * ads and that reference.
 */
package unnamed;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.galrabex.play.common.util.DateUtil;
import com.galrabex.play.common.util.TTAdManagerHolder;
import com.galrabex.play.common.util.Utils;

import java.lang.ref.WeakReference;
import java.util.List;

public class CsjAdController {

    /**
     * Set true and timestamped on a successful reward load, and set false on a load error.
     * Together with `mTTRewardVideoAd` these feed `checkRewardAD`. They are volatile so that
     * writes are visible to reads from any thread.
     */
    public volatile boolean isLoaded = false;
    public volatile long mADLoadedTime;

    /**
     * Held weakly so the controller does not keep the Activity alive. `getActivity()` returns null
     * once the Activity is collected or after `clean()` clears the reference.
     */
    public WeakReference<Activity> activityWeakReference;

    public TTRewardVideoAd mTTRewardVideoAd;
    public TTNativeExpressAd ttNativeExpressAd;
    public TTNativeExpressAd ttInteractionAD;
    public TTAdNative mTTAdNative;

    /**
     * The loader is built from the application context rather than the Activity itself, or from
     * `Utils.getContext()` when no Activity is given.
     */
    public CsjAdController(Activity activity) {
        activityWeakReference = new WeakReference<>(activity);
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        if (activity == null) {
            mTTAdNative = ttAdManager.createAdNative(Utils.getContext());
        } else {
            mTTAdNative = ttAdManager.createAdNative(activity.getApplicationContext());
        }
    }

    /**
     * Only loads. The outcome goes to the LoadCallback and nothing is shown.
     */
    public void loadCacheRV(String mCodeId, int orientation,
                            final LoadCallback csjRewardLoadListener) {
        loadCacheRV(mCodeId, orientation, false, csjRewardLoadListener, null);
    }

    /**
     * Always starts a fresh load and shows the ad as soon as it arrives, even if a cached one is
     * still valid.
     */
    public void loadAndShowRV(String mCodeId, int orientation,
                              AdShowCallback csjShowListener) {
        loadCacheRV(mCodeId, orientation, true, null, csjShowListener);
    }

    /**
     * Shows the cached ad only when an Activity is alive and `checkRewardAD` passes. For example,
     * an ad loaded a few minutes ago with a live Activity is shown at once; otherwise a new load
     * runs and shows on arrival.
     */
    public void showCacheFirstRV(String mCodeId, int orientation,
                                 @Nullable AdShowCallback csjShowListener) {
        if (getActivity() != null && checkRewardAD()) {
            showRV(csjShowListener);
        } else {
            loadCacheRV(mCodeId, orientation, true, null, csjShowListener);
        }
    }

    /**
     * Reports error code 1 without touching the SDK when there is no fresh ad or no Activity. This
     * is also the path a second call takes, because the ad reference is cleared below.
     */
    public void showRV(@Nullable final AdShowCallback csjShowListener) {
        if (!checkRewardAD() || getActivity() == null) {
            if (csjShowListener != null) {
                csjShowListener.onShowError(1, "加载失败");
            }
            return;
        }

        // The listener captures this call's callback, so each show reports to the caller that
        // requested it. Only close reports success and only video error reports failure; the other
        // terminal events just drop the ad reference.
        mTTRewardVideoAd.setRewardAdInteractionListener(
                new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        PlayLogger.info("穿山甲 --  %s", "rewardVideoAd show");

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        PlayLogger.info("穿山甲 --  %s", "rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        PlayLogger.info("穿山甲 --  %s", "rewardVideoAd close");
                        if (csjShowListener != null) {
                            csjShowListener.onShowSuccess();
                        }
                        mTTRewardVideoAd = null;
                    }

                    @Override
                    public void onVideoComplete() {
                        PlayLogger.info("穿山甲 --  %s", "rewardVideoAd complete");
                        mTTRewardVideoAd = null;
                    }


                    @Override
                    public void onVideoError() {
                        PlayLogger.info("穿山甲 --  %s", "rewardVideoAd error");
                        if (csjShowListener != null) {
                            csjShowListener.onShowError(1, "加载失败");
                        }
                        mTTRewardVideoAd = null;
                    }


                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                                               String rewardName, int code, String error) {
                        PlayLogger.info("穿山甲 --  %s", "verify:" + rewardVerify + " amount:" +
                                rewardAmount +
                                " name:" + rewardName);
                        mTTRewardVideoAd = null;
                    }

                    @Override
                    public void onSkippedVideo() {
                        PlayLogger.info("穿山甲 --  %s", "rewardVideoAd has onSkippedVideo");
                        mTTRewardVideoAd = null;
                    }
                });
        mTTRewardVideoAd.showRewardVideoAd(getActivity(),
                TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");

        // Clearing right after the show call makes `checkRewardAD` false from here on. Later
        // `showCacheFirstRV` calls therefore load a new ad instead of reusing this one.
        mTTRewardVideoAd = null;
    }

    /**
     * 显示模板广告
     */
    public void showInteractionAd(String mCodeId, @Nullable final AdShowCallback csjInteractShowListener) {
        loadInteractionAd(mCodeId, true, null, csjInteractShowListener);
    }

    /**
     * 加载模板广告
     */
    public void loadInteractionAd(String mCodeId, @Nullable final LoadCallback csjInteractLoadListener) {
        loadInteractionAd(mCodeId, false, csjInteractLoadListener, null);
    }

    /**
     * 显示模板广告，优先使用已加载的广告
     */
    public void showCacheInteractionAd(String mCodeId, @Nullable final AdShowCallback csjInteractShowListener) {
        // Reuses an interaction ad kept by an earlier `loadInteractionAd`. `bindAdShowListener`
        // then renders it and shows it on render success.
        if (ttInteractionAD != null) {
            bindAdShowListener(csjInteractShowListener);
        } else {
            loadInteractionAd(mCodeId, true, null, csjInteractShowListener);
        }

    }


    /**
     * `isShow` decides which callback gets the outcome. When it is true, only `csjShowListener` is
     * used; when it is false, only `csjRewardLoadListener` is used, and either may be null.
     */
    public void loadCacheRV(String mCodeId, int orientation,
                            final boolean isShow,
                            @Nullable final LoadCallback csjRewardLoadListener,
                            @Nullable final AdShowCallback csjShowListener) {
        mTTAdNative.loadRewardVideoAd(getRewardADSlot(mCodeId, orientation),
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        PlayLogger.info("穿山甲 --  code:%s   message%s", code, message);
                        isLoaded = false;
                        if (isShow) {
                            if (csjShowListener != null) {
                                csjShowListener.onShowError(code, message);
                            }
                        } else if (csjRewardLoadListener != null) {
                            csjRewardLoadListener.onADLoadFailed(code, message);
                        }

                    }

                    // Only logs. Readiness is decided by `onRewardVideoAdLoad`.
                    @Override
                    public void onRewardVideoCached() {
                        PlayLogger.info("穿山甲 --  %s", "rewardVideoAd video cached");
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        PlayLogger.info("穿山甲 --  rewardVideoAd loaded %s   %s",
                                Thread.currentThread().getName(), Looper.getMainLooper().getThread
                                        ().getName());
                        // The ad, flag and timestamp must be stored before `showRV`, because its
                        // `checkRewardAD` test reads exactly these fields.
                        isLoaded = true;
                        mTTRewardVideoAd = ad;
                        mADLoadedTime = System.currentTimeMillis();
                        if (isShow) {
                            showRV(csjShowListener);
                        } else if (csjRewardLoadListener != null) {
                            csjRewardLoadListener.onADLoadSuccess();
                        }

                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

                    }
                });
    }

    /**
     * True only when an ad is held, `isLoaded` is set, and its age is strictly below
     * `DateUtil.HOUR_MILLIS`. An ad whose age equals that value already counts as stale.
     */
    private boolean checkRewardAD() {
        return mTTRewardVideoAd != null && isLoaded && (System.currentTimeMillis() -
                mADLoadedTime) < DateUtil.HOUR_MILLIS;
    }

    /**
     * Only the code id and orientation vary per call; every other slot value is fixed here.
     */
    private AdSlot getRewardADSlot(String codeId, int orientation) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(orientation)
                .build();
    }

    public TTAdNative getTTAdNative() {
        return mTTAdNative;
    }


    /**
     * Replaces the weak reference, so later shows use the new Activity.
     */
    public void setActivity(Activity activity) {
        activityWeakReference = new WeakReference<>(activity);
    }

    /**
     * Only the interaction ad is destroyed through the SDK before being dropped. The reward and
     * banner ads are just dereferenced, and the weak Activity reference is cleared so
     * `getActivity()` returns null.
     */
    public void clean() {
        if (mTTRewardVideoAd != null) {
            mTTRewardVideoAd = null;
        }
        if (ttNativeExpressAd != null) {
            ttNativeExpressAd = null;
        }
        if (ttInteractionAD != null) {
            ttInteractionAD.destroy();
            ttInteractionAD = null;
        }
        if (activityWeakReference != null) {
            activityWeakReference.clear();
        }
    }

    public Activity getActivity() {
        if (activityWeakReference != null) {
            return activityWeakReference.get();
        }
        return null;
    }

    /**
     * 展示banner
     */
    public void loadAndPlayBannerExpress(FrameLayout layout, String mCodeId, float width, float height) {
        // Logs whether a banner ad is currently held, then loads without a callback.
        PlayLogger.debug("loadAndPlayBannerExpress %s %s", ttNativeExpressAd == null, System
                .currentTimeMillis());
        loadAndPlayBannerExpress(layout, mCodeId, width, height, null);
    }

    /**
     * The flow is: load, keep the first ad in `ttNativeExpressAd`, attach the render listener,
     * then render. On a load error the container is emptied so no earlier banner stays visible.
     */
    public void loadAndPlayBannerExpress(final FrameLayout bannerContainer, String mCodeId, float
            width, float height, @Nullable final AdShowCallback icsjShowListener) {
        AdSlot adSlot = setBannerADSlot(mCodeId, width, height);
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (icsjShowListener != null) {
                    icsjShowListener.onShowError(code, message);
                }
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result reports error code 1 and leaves the container as it is.
                if (ads == null || ads.size() == 0) {
                    if (icsjShowListener != null) {
                        icsjShowListener.onShowError(1, "没有数据资源");
                    }
                    return;
                }
                // The slot asks for one ad, so only the first entry is used.
                ttNativeExpressAd = ads.get(0);
                bindAdListener(bannerContainer, ttNativeExpressAd, icsjShowListener);
                // The listener is attached before `render()` so the render outcome reaches
                // `bindAdListener`'s callbacks.
                ttNativeExpressAd.render();
            }
        });
    }

    /**
     * Renders the held interaction ad and shows it once rendering succeeds. Dismissal reports
     * success and a render failure reports the error; both drop `ttInteractionAD`.
     */
    private void bindAdShowListener(@Nullable final AdShowCallback csjInteractShowListener) {
        if (ttInteractionAD == null) {
            if (csjInteractShowListener != null) {
                csjInteractShowListener.onShowError(1, "加载失败");
            }
            return;
        }
        ttInteractionAD.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                if (csjInteractShowListener != null) {
                    csjInteractShowListener.onShowSuccess();
                }
                ttInteractionAD = null;
                PlayLogger.debug("onAdDismiss 置空");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                if (csjInteractShowListener != null) {
                    csjInteractShowListener.onShowError(code, msg);
                }
                ttInteractionAD = null;
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // If the Activity is gone by now, the error is reported but `ttInteractionAD` is
                // kept, so a later `showCacheInteractionAd` can try again.
                if (getActivity() != null) {
                    PlayLogger.debug("bindAdShowListener 加载插屏");
                    ttInteractionAD.showInteractionExpressAd(getActivity());
                } else {
                    if (csjInteractShowListener != null) {
                        csjInteractShowListener.onShowError(1, "加载失败");
                    }
                }

            }

            @Override
            public void onAdClicked(View view, int type) {
                //广告被点击
            }

            @Override
            public void onAdShow(View view, int type) {
                //广告展示
            }
        });
        ttInteractionAD.render();
    }

    /**
     * Mirrors `loadCacheRV`: `show` selects the callback that hears errors. A loaded ad is stored
     * in `ttInteractionAD` either way; with `show` false it waits there for
     * `showCacheInteractionAd`.
     */
    private void loadInteractionAd(String mCodeId, boolean show, @Nullable final LoadCallback csjInteractLoadListener, @Nullable final AdShowCallback csjInteractShowListener) {
        mTTAdNative.loadInteractionExpressAd(setAndGetAdSlot(mCodeId), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (show) {
                    if (csjInteractShowListener != null) {
                        csjInteractShowListener.onShowError(code, message);
                    }
                } else {
                    if (csjInteractLoadListener != null) {
                        csjInteractLoadListener.onADLoadFailed(code, message);
                    }
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                PlayLogger.debug("onNativeExpressAdLoad ");
                if (ads == null || ads.size() == 0) {
                    if (show) {
                        if (csjInteractShowListener != null) {
                            csjInteractShowListener.onShowError(1, "加载失败");
                        }
                    } else if (csjInteractLoadListener != null) {
                        csjInteractLoadListener.onADLoadFailed(1, "加载失败");
                    }
                    return;
                }

                ttInteractionAD = ads.get(0);
                if (show) {
                    bindAdShowListener(csjInteractShowListener);
                } else if (csjInteractLoadListener != null) {
                    csjInteractLoadListener.onADLoadSuccess();
                }

            }
        });

    }

    /**
     * On render success the rendered view replaces everything in the container before success is
     * reported. A null view is reported as error code 1 instead.
     */
    private void bindAdListener(final FrameLayout bannerContainer,
                                TTNativeExpressAd ad,
                                @Nullable final AdShowCallback icsjShowListener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                //广告被点击
            }

            @Override
            public void onAdShow(View view, int type) {
                //广告展示
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                if (icsjShowListener != null) {
                    icsjShowListener.onShowError(code, msg);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                PlayLogger.debug("loadAndPlayBannerExpress %s", System.currentTimeMillis());
                if (view != null) {
                    if (bannerContainer != null) {
                        bannerContainer.removeAllViews();
                        bannerContainer.addView(view);
                    }
                    if (icsjShowListener != null) {
                        icsjShowListener.onShowSuccess();
                    }
                } else {
                    if (icsjShowListener != null) {
                        icsjShowListener.onShowError(1, "渲染失败");
                    }
                }
            }
        });
    }


    private AdSlot setAndGetAdSlot(String mCodeId) {
        // Uses 450 by 300, the same values the two-size overload substitutes for non-positive
        // sizes.
        return setAndGetAdSlot(mCodeId, 450, 300);
    }

    /**
     * Non-positive sizes fall back to defaults. For example, (0, -5) becomes 450 by 300, while
     * (600, 0) becomes 600 by 300.
     */
    private AdSlot setAndGetAdSlot(String mCodeId, int width, int height) {
        if (width <= 0) {
            width = 450;
        }
        if (height <= 0) {
            height = 300;
        }
        return new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)   //期望的模板渲染尺寸
                .build();
    }


    /**
     * Banner sizes pass through unchanged as floats, with no default substitution.
     */
    public AdSlot setBannerADSlot(String mCodeId, float width, float height) {
        return new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)   //期望的模板渲染尺寸
                .build();


    }
}
