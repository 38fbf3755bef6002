/*
 * Loads and shows rewarded video ads for one activity, held through a weak reference. loadRV
 * builds a one-ad slot from the screen size and requests an ad. The loaded ad is kept in
 * badRewardVideoAd and either shown at once or left cached, depending on isShow. showRewardAD
 * attaches per-show callbacks and plays the cached ad, and showCacheFirstRV chooses between
 * showing the cache and loading anew. Errors go to the load listener when isShow is false and to
 * the show listener when it is true.
 */
package unnamed;

import android.app.Activity;

import com.ixlaren.bmhad.BadAdSolt;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class RewardAdManager {
    public WeakReference<Activity> activityWeakReference;
    /**
     * The screen size is static, so every manager shares the latest values, and each constructor
     * overwrites them with the real screen size.
     */
    public static int HEIGHT_PIXEL;
    public static int WIDTH_PIXEL;
    public RewardVideoAd badRewardVideoAd;

    public RewardAdManager(final Activity activity) {
        this.activityWeakReference = new WeakReference(activity);
        HEIGHT_PIXEL = ScreenUtils.getScreenRealHeight(activity);
        WIDTH_PIXEL = ScreenUtils.getScreenRealWidth(activity);
    }

    /**
     * A null argument is ignored and the previous reference is kept.
     */
    public void setActivity(Activity activity) {
        if (activity != null) {
            this.activityWeakReference = new WeakReference(activity);
        }
    }

    /**
     * Afterwards getActivity returns null, so loads and shows fail until setActivity supplies a
     * new activity.
     */
    public void clean() {
        if (badRewardVideoAd != null) {
            badRewardVideoAd = null;
        }
        if (activityWeakReference != null) {
            activityWeakReference.clear();
        }
    }

    public Activity getActivity() {
        return activityWeakReference != null ? activityWeakReference.get() : null;
    }

    /**
     * 优先展示已缓存的广告，没有缓存时加载并展示
     */
    public void showCacheFirstRV(String unitId, RewardShowListener bmhRewardShowListener) {
        // With no activity this returns without calling the listener, unlike loadRV and
        // showRewardAD, which report an error.
        if (getActivity() == null) return;
        if (badRewardVideoAd != null) {
            showRewardAD(bmhRewardShowListener);
        } else {
            loadAndShowRV(unitId, bmhRewardShowListener);
        }
    }

    /**
     * 调用广告并立即播放
     */
    public void loadAndShowRV(String unitId, RewardShowListener bmhRewardShowListener) {
        loadRV(unitId, true, null, bmhRewardShowListener);
    }

    /**
     * 调用广告并加载缓存
     */
    public void loadRVCache(String unitId, RewardLoadListener bmhRewardLoadListener) {
        loadRV(unitId, false, bmhRewardLoadListener, null);
    }


    public void loadRV(String unitId, boolean isShow, RewardLoadListener bmhRewardLoadListener,
                        RewardShowListener bmhRewardShowListener) {
        final Activity context = getActivity();
        if (context == null) {
            PlayLogger.log("loadRV  getActivity ==null  isShow %s", isShow);
            if (!isShow) {
                if (bmhRewardLoadListener != null) {
                    bmhRewardLoadListener.onLoadError(0, "加载失败");
                }
            } else {
                if (bmhRewardShowListener != null) {
                    bmhRewardShowListener.onShowError(0, "加载失败");
                }
            }
            return;

        }


        // A stored size of 0 or less is replaced by ScreenUtils.getScreenHeight and
        // getScreenWidth, and the replacement stays in the shared statics.
        HEIGHT_PIXEL = HEIGHT_PIXEL <= 0 ? ScreenUtils.getScreenHeight() : HEIGHT_PIXEL;
        WIDTH_PIXEL = WIDTH_PIXEL <= 0 ? ScreenUtils.getScreenWidth() : WIDTH_PIXEL;


        // Requests one ad, which is why the load callback uses only the first list element.
        int adPixel = 1;


        BadAdSolt.Builder builder = new BadAdSolt.Builder();


        builder.setAdId(unitId);//添加广告位Id
        builder.setAppId("557");//添加广宣APPID
        builder.setHeight(HEIGHT_PIXEL);
        builder.setWidth(WIDTH_PIXEL);
        builder.setCount(adPixel);
        BadAdSolt badAdSlot = builder.build();


        // The anonymous listener captures isShow and both listeners from this call, so each
        // request reports to the listeners it was given.
        SdkConfig.getInstance().loadRewardVideoAd(context, badAdSlot, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onError(int errorCode, String message) {
                PlayLogger.log("loadRV  onError " +
                        "广告获取失败 errorCode= %s message = %s ", errorCode, message);
                // The error is also shown to the user as a toast, whichever listener receives it.
                ToastUtil.showToast("广告获取失败 " + "错误代码：" + errorCode + " " + message);
                if (!isShow) {
                    if (bmhRewardLoadListener != null) {
                        bmhRewardLoadListener.onLoadError(errorCode, message);
                    }
                } else {
                    if (bmhRewardShowListener != null) {
                        bmhRewardShowListener.onShowError(errorCode, message);
                    }
                }
            }


            @Override
            public void onRewardVideoAdLoad(List<RewardVideoAd> badRewardVideoAds) {
                PlayLogger.log("loadRV  onRewardVideoAdLoad 广告获取成功 可以进行曝光");
                // Replaces any earlier cached ad.
                badRewardVideoAd = badRewardVideoAds.get(0);
                if (isShow) {
                    showRewardAD(bmhRewardShowListener);
                } else {
                    if (bmhRewardLoadListener != null)
                        bmhRewardLoadListener.onLoadSuccess();
                }
            }
        });


    }


    /**
     * The cached ad is not cleared after showing. Only clean() clears it, but a shown
     * RewardAdSlot refuses a second show (onRenderingError), so showCacheFirstRV then reports
     * onShowError.
     */
    public void showRewardAD(RewardShowListener bmhRewardShowListener) {
        if (badRewardVideoAd == null || getActivity() == null) {
            PlayLogger.log("showRewardAD  getActivity ==null %s ||  badRewardVideoAd == null %s",getActivity()==null,badRewardVideoAd==null);
            if (bmhRewardShowListener != null) {
                bmhRewardShowListener.onShowError(0, "加载失败");
            }
            return;
        }
        // A new callback object is made for each show, so videoCompleted and errorReported start
        // false every time.
        badRewardVideoAd.setRewardAdInteractionListener(new RewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                PlayLogger.log("showRewardAD  onAdShow 广告曝光");

            }

            @Override
            public void onAdVideoBarClick() {
                PlayLogger.log("showRewardAD  onAdVideoBarClick 点击广告");

            }

            private boolean videoCompleted;
            private boolean errorReported;

            // Success is reported when the ad closes, only if onVideoComplete ran; a close after a
            // reported playback error reports nothing more.
            @Override
            public void onAdClose() {
                PlayLogger.log("showRewardAD  onAdClose 广告关闭");
                if (bmhRewardShowListener != null) {
                    if (videoCompleted) {
                        bmhRewardShowListener.onShowSuccess();
                    } else if (!errorReported) {
                        bmhRewardShowListener.onShowError(0, "未知原因");
                    }
                }

            }

            @Override
            public void onVideoComplete() {
                PlayLogger.log("showRewardAD  onVideoComplete 视频播放完成");
                videoCompleted = true;

            }

            @Override
            public void onVideoError() {
                PlayLogger.log("showRewardAD  onVideoError 视频加载出错");
                errorReported = true;
                if (bmhRewardShowListener != null) {
                    bmhRewardShowListener.onShowError(0, "未知原因");
                }
            }

            @Override
            public void onRenderingError(String message) {
                PlayLogger.log("showRewardAD  onRenderingError 渲染错误");
                if (bmhRewardShowListener != null) {
                    bmhRewardShowListener.onShowError(0, message);
                }


            }
        });
        // Shows on the current activity, which may differ from the one used for loading if
        // setActivity ran in between.
        badRewardVideoAd.show(getActivity());
    }


    /**
     * Load results, used only when loadRV runs with isShow false.
     */
    public interface RewardLoadListener {
        void onLoadError(int errorCode, String message);

        void onLoadSuccess();

    }

    /**
     * Show results, used by showRewardAD and by loadRV when isShow is true.
     */
    public interface RewardShowListener {
        void onShowError(int errorCode, String message);

        void onShowSuccess();

    }
}
