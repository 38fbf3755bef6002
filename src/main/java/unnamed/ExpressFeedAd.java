/*
 * Loads and shows a template feed ad for one code id through the ad SDK. loadAd builds the AdSlot
 * and the native loader once, then stores the returned ads in adList and optionally shows one at
 * once using the last container, source and scene. showAd takes the first cached ad, puts a
 * wrapper view into the given parent, attaches a dislike dialog and an interaction listener, and
 * starts rendering. On render success the rendered view goes into the wrapper's ad container and
 * the next ad is preloaded. dismissAd detaches the wrapper and drops the container references.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.R;
import com.cmcm.cmgame.cmif.cmif;

import java.util.ArrayList;
import java.util.List;

public class ExpressFeedAd {
    public String codeId;
    /**
     * Cache of loaded ads; each load replaces the whole list, and each showAd consumes its head.
     */
    public List<TTNativeExpressAd> adList = new ArrayList<>();
    public View adView;
    public FrameLayout adContainer;
    public ViewGroup parentContainer;
    public String source;
    public String scene;

    public TTAdNative adNative;
    public AdSlot adSlot;


    public ExpressFeedAd(String codeId) {
        this.codeId = codeId;
    }

    public void loadAd(final boolean isAutoShow) {
        SdkLogger.info("gamesdk_ttExpressFeedAd", "loadAd mCodeId:" + codeId);
        if (adSlot == null) {
            int screenWidth = AdScreenUtils.getScreenWidth(AppContextProvider.getContext());
            // Example: a screen width of 1080 gives 1080 × 0.82 − 5 = 880.6. The 290 fallback
            // applies only when the result is zero or negative.
            float expressViewWidth = screenWidth * 0.82f - 5f;
            if (expressViewWidth <= 0) {
                expressViewWidth = 290f;
            }
            // The accepted height stays 235 whatever the width.
            float expressViewHeight = 235f;

            if (AdConfig.getAdSizeProvider() != null) {
                AdConfig.getAdSizeProvider().getExpressViewSize();
                throw null;
            }

            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .setImageAcceptedSize(600, 150)
                    .build();
        }

        // If creating the loader throws, the error is logged and reported and the call returns
        // without loading; adNative stays null, so the next loadAd tries again.
        if (adNative == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(AppContextProvider.getContext());
            } catch (Exception e) {
                Log.e("gamesdk_ttExpressFeedAd", "context", e);
                AdErrorReporter.reportError("createAdNative-游戏退出模板信息流",
                        0, e.getMessage());
            }
            if (adNative == null) {
                return;
            }
        }
        // adSlot is built only once, so the code id and size from the first call hold for every
        // later load on this instance.
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                SdkLogger.info("gamesdk_ttExpressFeedAd", "loadAd onError code: " + code + " message: " + message);

                // Load errors are reported with type 21; onAdShow reports 1 and onAdClicked
                // reports 2.
                reportEvent(ExpressFeedAd.this, (byte) 21);

                AdErrorReporter.reportError("onError-游戏退出模板信息流", code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty response leaves the previous cache untouched.
                if (ads.isEmpty()) {
                    return;
                }
                for (TTNativeExpressAd ad : ads) {
                    SdkLogger.info("gamesdk_ttExpressFeedAd", "loadAd onNativeAdLoad imageMode: " + ad.getImageMode() + " type:" + ad.getInteractionType());
                }

                // Clearing before adding means the cache holds only this response's ads.
                getAdList(ExpressFeedAd.this).clear();
                getAdList(ExpressFeedAd.this).addAll(ads);

                if (isAutoShow) {
                    showAd(getParentContainer(ExpressFeedAd.this), getSource(ExpressFeedAd.this), getScene(ExpressFeedAd.this));
                }
            }
        });
    }

    public boolean showAd(ViewGroup parentContainer, String source, String scene) {
        this.parentContainer = parentContainer;
        this.source = source;
        this.scene = scene;
        // With no cached ad the parent is hidden and a new load starts without auto-show, so the
        // caller has to call showAd again later.
        if (adList.isEmpty()) {
            SdkLogger.debug("gamesdk_ttExpressFeedAd", "showAd error ad is empty and mCodeId: " + codeId);
            this.parentContainer.setVisibility(View.GONE);
            reloadAd();
            return false;
        }
        // The wrapper is inflated once, with the first parent's context, and reused for later
        // shows until dismissAd clears it.
        if (adView == null) {
            inflateAdView();
        }
        try {
            TTNativeExpressAd nativeExpressAd = adList.get(0);
            // The ad leaves the cache before rendering, so a failed render does not retry the same
            // ad.
            adList.remove(0);

            adView.setVisibility(View.VISIBLE);

            // Removing first lets a repeat show in the same parent add the wrapper again without
            // an already-has-parent error.
            this.parentContainer.removeView(adView);
            this.parentContainer.addView(adView);
            this.parentContainer.setVisibility(View.VISIBLE);

            //dislike设置
            DislikeInfo dislikeInfo = nativeExpressAd.getDislikeInfo();
            // Without dislike words no dislike dialog is attached; the ad is still rendered.
            if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                // The cmif built from the filter words is installed as this ad's dislike dialog.
                // The callback passed to cmdo clears and hides the parent container.
                cmif dislikeDialog = new cmif(
                        this.parentContainer.getContext(),
                        dislikeInfo.getFilterWords());
                dislikeDialog.cmdo(new cmif.c() {
                    @Override
                    public void a(FilterWord filterWord) {
                        // Null-checked because dismissAd may already have cleared the parent by
                        // the time the callback runs.
                        if (getParentContainer(ExpressFeedAd.this) != null) {
                            getParentContainer(ExpressFeedAd.this).removeAllViews();
                            getParentContainer(ExpressFeedAd.this).setVisibility(View.GONE);
                        }
                    }
                });
                nativeExpressAd.setDislikeDialog(dislikeDialog);
            }

            nativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    SdkLogger.info("gamesdk_ttExpressFeedAd", "onAdClicked and mCodeId: " + getCodeId(ExpressFeedAd.this));
                    reportEvent(ExpressFeedAd.this, (byte) 2);
                    // Paired with the byte report: event 2 here and event 1 in onAdShow, both
                    // passed with 14 and the scene.
                    ConfigStore.showInteractionAd(getScene(ExpressFeedAd.this), 14, 2);
                }

                @Override
                public void onAdShow(View view, int type) {
                    SdkLogger.info("gamesdk_ttExpressFeedAd", "onAdShow and mCodeId: " + getCodeId(ExpressFeedAd.this));
                    // 上报展示
                    reportEvent(ExpressFeedAd.this, (byte) 1);
                    ConfigStore.showInteractionAd(getScene(ExpressFeedAd.this), 14, 1);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    SdkLogger.info("gamesdk_ttExpressFeedAd", "onRenderSuccess and mCodeId: " + getCodeId(ExpressFeedAd.this));
                    // adContainer is null after dismissAd, so a render that finishes late adds
                    // nothing and skips the preload.
                    if (getAdContainer(ExpressFeedAd.this) != null) {
                        getAdContainer(ExpressFeedAd.this).removeAllViews();
                        getAdContainer(ExpressFeedAd.this).addView(view);

                        // The next ad is preloaded only after a successful render, keeping one
                        // ready for the next showAd.
                        reloadAd();
                    }

                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                }
            });
            // true means rendering was started; the outcome arrives later through onRenderSuccess
            // or onRenderFail.
            nativeExpressAd.render();
            SdkLogger.info("gamesdk_ttExpressFeedAd", "showAd and type: " + nativeExpressAd.getInteractionType() + " mCodeId: " + codeId);
            return true;
        } catch (Exception e) {
            Log.e("gamesdk_ttExpressFeedAd", "context", e);
            this.parentContainer.setVisibility(View.GONE);
            SdkLogger.warning("gamesdk_ttExpressFeedAd", "showAd error and mCodeId: " + codeId + " message: " + e.getMessage());
            return false;
        }
    }

    public void dismissAd() {
        // Guarded on adView, so calling it twice or before any show does nothing; it relies on
        // parentContainer and adContainer being set whenever adView is.
        if (adView != null) {
            SdkLogger.info("gamesdk_ttExpressFeedAd", "dismissAd");
            adView.setVisibility(View.GONE);
            parentContainer.setVisibility(View.GONE);
            parentContainer.removeView(adView);
            adContainer.removeAllViews();

            adContainer = null;
            parentContainer = null;
            adView = null;
        }
    }

    public final void inflateAdView() {
        // With a null root, the layout's own root params are dropped; addView in showAd later
        // gives the wrapper default params.
        adView = LayoutInflater.from(parentContainer.getContext()).inflate(R.layout.cmgame_sdk_feed_ad_item, null, false);
        adView.findViewById(R.id.cmgame_sdk_ad_bottom_line).setVisibility(View.GONE);
        adContainer = adView.findViewById(R.id.cmgame_sdk_ad_container);
    }

    public void reloadAd() {
        loadAd(false);
    }

    public final void report(byte type) {
        // source comes from the last showAd, so events reported before any show carry a null
        // source.
        new ReportEvent().populate("", codeId, "", type, "游戏退出模板信息流", source, "模板信息流", "穿山甲");
    }

    public static void reportEvent(ExpressFeedAd expressFeedAd, byte type) {
        expressFeedAd.report(type);
    }

    public static String getSource(ExpressFeedAd expressFeedAd) {
        return expressFeedAd.source;
    }

    public static String getScene(ExpressFeedAd expressFeedAd) {
        return expressFeedAd.scene;
    }

    public static List<TTNativeExpressAd> getAdList(ExpressFeedAd expressFeedAd) {
        return expressFeedAd.adList;
    }

    public static String getCodeId(ExpressFeedAd expressFeedAd) {
        return expressFeedAd.codeId;
    }

    public static ViewGroup getParentContainer(ExpressFeedAd expressFeedAd) {
        return expressFeedAd.parentContainer;
    }

    public static FrameLayout getAdContainer(ExpressFeedAd expressFeedAd) {
        return expressFeedAd.adContainer;
    }
}
