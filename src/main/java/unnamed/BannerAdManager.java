/*
 * Loads and shows one rotating banner ad through the ad SDK. It can fetch and render the ad at
 * once, or fetch it ahead of time and render it on a later call. loadCacheBannerExpress stores the
 * fetched ad in ttNativeExpressAd and sets isCached, and the next loadAndPlayBannerExpress then
 * renders that stored ad instead of making a request. Every render goes through bindAdListener,
 * whose success callback swaps the rendered view into the container held in
 * containerWeakReference. setContainerView must run before a render finishes for the view to be
 * placed, and onDestroy releases whichever ad is current.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.galrabex.play.common.util.TTAdManagerHolder;
import com.galrabex.play.common.util.Utils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 横幅广告
 */
public class BannerAdManager {

    /**
     * Passed to setSlideIntervalTime on each loaded ad, so a banner rotates every 3000 ms, that is
     * every 3 seconds.
     */
    public static final int BANNER_TIME = 3000;   //广告轮播时间,以毫秒为单位
    /**
     * True only between a successful loadCacheBannerExpress and the loadAndPlayBannerExpress call
     * that renders the stored ad; the onError callbacks of both load paths reset it.
     */
    public boolean isCached;   //广告是缓存
    //所有的广告接口都通过manager进行管理
    public TTAdManager mTTAdManager;
    /**
     * Request entry point used by both load methods; the constructor sets it, and getTTAdNative
     * rebuilds it with Utils.getContext() if it is null.
     */
    public TTAdNative mTTAdNative;
    //目前正在播放的广告
    public TTNativeExpressAd ttNativeExpressAd;

    //横幅容器
    public WeakReference<ViewGroup> containerWeakReference;

    /**
     * Uses the application context, so the requester is tied to the app-wide context rather than
     * to the context passed in.
     */
    public BannerAdManager(Context context) {
        mTTAdManager = getTTAdManager();
        mTTAdNative = mTTAdManager.createAdNative(context.getApplicationContext());
    }

    private TTAdManager getTTAdManager() {
        return TTAdManagerHolder.get();
    }

    /**
     * 横幅容器
     */
    public ViewGroup getContainerView() {
        // The container is held weakly, so this returns null both before setContainerView and
        // after the view has been garbage collected; callers check for null each time.
        if (containerWeakReference != null) {
            return containerWeakReference.get();
        }
        return null;
    }

    /**
     * openSDK
     */
    public TTAdNative getTTAdNative() {
        // Lazily rebuilds the manager and the requester only when they are missing; the load
        // methods read mTTAdNative directly and do not go through here.
        if (mTTAdNative == null) {
            if (mTTAdManager == null) {
                mTTAdManager = getTTAdManager();
            }
            mTTAdNative = mTTAdManager.createAdNative(Utils.getContext());
        }
        return mTTAdNative;
    }

    /**
     * 加载并播放横幅广告
     */
    public void loadAndPlayBannerExpress(final FrameLayout adContainer, final String codeID
            , final float expressViewWidth, final float expressViewHeight) {
        PlayLogger.log("loadAndPlayBannerExpress codeId:%s width:%s height:%s", codeID, expressViewWidth, expressViewHeight);
        // Stored before branching, so the render callback, which fires later, places the ad into
        // this container.
        setContainerView(adContainer);

        // Reuses the stored ad only after loadCacheBannerExpress has finished and set isCached;
        // otherwise a fresh request is made.
        if (ttNativeExpressAd != null && isCached) {
            //如果缓存了（仅加载一次）
            if (getContainerView() != null) {
                PlayLogger.log("loadAndPlayBannerExpress  show renDerView ");
                //先把还原播放的横幅view
                if (getContainerView() != null) {
                    // Clears what the container shows now; the new view is added only later, in
                    // onRenderSuccess.
                    getContainerView().removeAllViews();
                }
                //绑定监听事件
                bindAdListener(ttNativeExpressAd);
                ttNativeExpressAd.render();
                // Marks the stored ad as used, so the next call requests a new one.
                isCached = false;
                PlayLogger.log("loadAndPlayBannerExpress load again");
            }
        } else {
            //没有缓存：第一次进入播放广告
            PlayLogger.log("loadAndPlayBannerExpress load cache and Play");
            // Asks for one ad of the given size; the result arrives in the listener below, not as
            // a return value.
            mTTAdNative.loadBannerExpressAd(setAndGetAdSlot(codeID, expressViewWidth, expressViewHeight)
                    , new TTAdNative.NativeExpressAdListener() {
                        @Override
                        public void onError(int code, String message) {
                            PlayLogger.log("loadBannerExpressAd onError code:%s message:%s", code, message);
                            // A failed request leaves no stored ad to reuse and empties the
                            // container.
                            isCached = false;
                            if (getContainerView() != null) {
                                getContainerView().removeAllViews();
                            }
                        }

                        @Override
                        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                            PlayLogger.log("loadBannerExpressAd onNativeExpressAdLoad");
                            // A null or empty list is only logged; the container and the flags are
                            // left as they were.
                            if (ads == null || ads.size() == 0) {
                                PlayLogger.log("loadBannerExpressAd onNativeExpressAdLoad 缓存错误");
                                return;
                            }
                            // Cleared before rendering, since the ad just loaded is played now
                            // and does not count as stored.
                            isCached = false;
                            PlayLogger.log("loadBannerExpressAd onNativeExpressAdLoad success");
                            //获取ttNativeExpressAd
                            ttNativeExpressAd = ads.get(0);
                            ttNativeExpressAd.setSlideIntervalTime(BANNER_TIME);
                            //绑定广告
                            bindAdListener(ttNativeExpressAd);
                            //渲染广告
                            ttNativeExpressAd.render();
                        }

                    });
        }
    }

    //绑定广告播放事件：广告的点击事件，是否展示事件，是否渲染失败事件,渲染成功事件
    private void bindAdListener(TTNativeExpressAd ad) {
        PlayLogger.log("bindAdListener");
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                PlayLogger.log("bindAdListener onAdClicked type:%s", type);
            }

            @Override
            public void onAdShow(View view, int type) {
                PlayLogger.log("bindAdListener onAdShow type:%s", type);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                PlayLogger.log("bindAdListener onRenderFail msg:%s code:%s", msg, code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                PlayLogger.log("onRenderSuccess width:%s height:%s", width, height);
                //在渲染成功回调时展示广告,提升体验
                //这里把上一个view清理掉，再放入渲染好的view
                if (getContainerView() != null) {
                    // Removing first keeps at most one banner view in the container, so a
                    // re-render replaces the old banner instead of stacking another.
                    getContainerView().removeAllViews();
                    getContainerView().addView(view);
                }
            }
        });
    }

    /**
     * 加载横幅广告:以便即点即显
     */
    public void loadCacheBannerExpress(final String codeID
            , final float expressViewWidth, final float expressViewHeight) {
        PlayLogger.log("loadCacheBannerExpress codeId:%s width:%s height:%s", codeID, expressViewWidth, expressViewHeight);
        PlayLogger.log("loadCacheBannerExpress load cache and Play");
        // Same request as the play path, but the loaded ad is only stored, not bound or rendered.
        mTTAdNative.loadBannerExpressAd(setAndGetAdSlot(codeID, expressViewWidth, expressViewHeight)
                , new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        PlayLogger.log("loadCacheBannerExpress onError code:%s message:%s", code, message);
                        isCached = false;
                        // Empties the last container set through setContainerView, even though
                        // this path has not shown anything itself.
                        if (getContainerView() != null) {
                            getContainerView().removeAllViews();
                        }
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        PlayLogger.log("loadCacheBannerExpress onNativeExpressAdLoad");
                        if (ads == null || ads.size() == 0) {
                            PlayLogger.log("loadCacheBannerExpress onNativeExpressAdLoad 缓存错误");
                            return;
                        }
                        PlayLogger.log("loadCacheBannerExpress onNativeExpressAdLoad success");
                        //获取ttNativeExpressAd
                        ttNativeExpressAd = ads.get(0);
                        ttNativeExpressAd.setSlideIntervalTime(BANNER_TIME);
                        // Lets the next loadAndPlayBannerExpress render this ad without a new
                        // request.
                        isCached = true;
                    }

                });
    }

    //创建广告请求
    public AdSlot setAndGetAdSlot(String codeID, float width, float height) {
        // Builds a request for exactly one ad with deep links allowed; width and height pass
        // unchanged as the accepted express view size.
        return new AdSlot.Builder()
                .setCodeId(codeID)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .build();
    }

    /**
     * Each call replaces the reference, so only the most recent container receives rendered ads.
     */
    public void setContainerView(ViewGroup containerView) {
        containerWeakReference = new WeakReference<>(containerView);
    }
    public void onDestroy() {
        // Clearing the reference makes a second onDestroy do nothing. isCached is not reset, but
        // with the ad null, loadAndPlayBannerExpress takes the request branch.
        if (ttNativeExpressAd != null) {
            ttNativeExpressAd.destroy();
            ttNativeExpressAd = null;
        }
    }

}
