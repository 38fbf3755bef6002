/*
 * Shows native interstitial ads from the ad SDK inside a supplied container view and rotates
 * through them. configure stores the position and game ids, then calls reset, which empties the
 * cache and runs requestAd. requestAd builds the SDK client and slot when they are missing, then
 * starts a load whose listener queues the results in cachedAds and calls showNextAd. showNextAd
 * binds and registers the first queued ad, or starts another load when none is queued. Closing the
 * ad or calling dismiss hides the container and advances; show only reveals it when isAdLoaded is
 * true.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cmcm.cmgame.R;

import java.util.ArrayList;
import java.util.List;

public class NativeInteractionAd {

    private static final String TAG = "gamesdk_InterAD";

    public ViewGroup container;
    // 是否已经加载完成
    public boolean isAdLoaded = false;
    // 广告加载顺序
    public List<String> adPriority = new ArrayList<>();
    public String posId;
    public String gameId;
    public String gameName;
    public AdSlot adSlot;
    public TTAdNative adNative;
    // 组件
    public ImageView adImageView;
    public ImageView iconView;
    public TextView titleView;
    public TextView descView;
    public Button detailButton;
    public Button downloadButton;
    public ImageView logoView;
    /**
     * Counts consecutive failed loads. onError reissues the load while the count is below 3 and
     * zeroes it once the limit is reached; binding an ad or starting a fresh load also zeroes it.
     */
    public int retryCount = 0;

    /**
     * Guards onAdShow so the show event is reported at most once per registered ad; registerAd
     * clears it.
     */
    public boolean reported = false;
    /**
     * Queue of loaded but unshown ads: onNativeAdLoad appends to it, and showNextAd binds and
     * removes the first entry.
     */
    public List<TTNativeAd> cachedAds = new ArrayList<>();

    /**
     * The container must hold every view looked up in initViews, and the image and logo views need
     * RelativeLayout parameters because adjustLayout casts them. The constructor itself starts no
     * load; configure does, through reset.
     */
    public NativeInteractionAd(ViewGroup view) {
        container = view;
        Logger.info(TAG, "mGameName - " + gameName);
        initAdPriority();
        initViews();
    }

    /**
     * Adds the single default entry only when the list is empty, so hasPriority reports true
     * unless the list is later cleared or replaced.
     */
    public final void initAdPriority() {
        if(adPriority.isEmpty()){
            adPriority.add("key_ad_tt");
            Logger.info(TAG, "initAdPriority default ad：key_ad_tt");
        }
    }

    /**
     * The image height is 0.527 of the screen width, and the logo sits 30dp above the image's
     * bottom edge. For example, on a 1080 px wide screen the height is (int)(1080 * 0.527) = 569;
     * if dipToPx(30) yields 90, the logo's top margin is 479.
     */
    public final void adjustLayout() {
        // 计算容器高度
        int containerHeight = (int) ((DeviceUtils.getScreenWidth(SdkState.getContext())) * 0.527);
        // 设置容器高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)adImageView.getLayoutParams();
        layoutParams.height = containerHeight;
        adImageView.setLayoutParams(layoutParams);
        // 设置logo距离顶部的边距
        int logoTopMargin = containerHeight - AdScreenUtils.dipToPx(SdkState.getContext(), 30f);
        RelativeLayout.LayoutParams logoLayoutParams = (RelativeLayout.LayoutParams)logoView.getLayoutParams();
        logoLayoutParams.topMargin = logoTopMargin;
        logoView.setLayoutParams(logoLayoutParams);
    }

    public final void initViews() {
        adImageView = (ImageView)container.findViewById(R.id.cmgame_sdk_image_view_ad);
        iconView = (ImageView)container.findViewById(R.id.cmgame_sdk_icon_ad);
        titleView = (TextView)container.findViewById(R.id.cmgame_sdk_ad_title);
        descView = (TextView)container.findViewById(R.id.cmgame_sdk_text_ad);
        downloadButton = (Button)container.findViewById(R.id.cmgame_sdk_button_ad_download);
        detailButton = (Button)container.findViewById(R.id.cmgame_sdk_button_ad_detail);
        logoView = (ImageView)container.findViewById(R.id.cmgame_sdk_old_interaction_ad_logo);
        RelativeLayout rlCloseButton = (RelativeLayout)container.findViewById(R.id.cmgame_sdk_close_button_area);
        // Closing hides the container with INVISIBLE, so it keeps its space, and advances at once:
        // the next cached ad is bound, or a new load starts.
        rlCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (container != null) {
                    container.setVisibility(View.INVISIBLE);
                    showNextAd();
                }
            }
        });

        // 调整布局样式
        adjustLayout();
    }

    public final boolean hasPriority() {
        if (adPriority != null && !adPriority.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Clearing adSlot makes requestAd rebuild both the client and the slot, so a changed posId
     * takes effect. Ads cached for the old position are discarded first.
     */
    public final void reset() {
        cachedAds.clear();
        adSlot = null;
        requestAd();
    }

    /**
     * All failures are caught and logged, so callers on the click path never see an exception.
     */
    public final void showNextAd() {
        try {
            if (cachedAds != null && cachedAds.size() > 0) {
                isAdLoaded = true;
                TTNativeAd ad = cachedAds.get(0);
                bindAdView(ad);
                registerAd(ad);
                // The ad is removed only after binding and registering, so an exception from
                // either step leaves it first in the queue for the next attempt.
                cachedAds.remove(ad);
                retryCount = 0;
            } else {
                isAdLoaded = false;
                // Reuses the existing slot and listener when all three references exist. After
                // release they are null, so requestAd rebuilds them.
                if (adNative != null && adSlot != null && nativeAdListener != null) {
                    adNative.loadNativeAd(adSlot, nativeAdListener);
                    retryCount = 0;
                } else {
                    requestAd();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "context", e);
        }
    }

    public final void reportEvent(byte event) {
        reportEventWithTitle(event, "");
    }

    /**
     * Each report takes the current gameName and posId, which stay null until configure runs. The
     * title is empty for events not tied to a specific ad.
     */
    public final void reportEventWithTitle(byte event, String title) {
        new ReportEvent().populate(gameName, posId, title, event, "游戏内插屏", gameName, "插屏", "穿山甲");
    }

    /**
     * The same six views are passed both as click views and as creative views. Every click,
     * through either callback, reports event 2, while only the first show of this ad reports event
     * 1.
     */
    public final void registerAd(final TTNativeAd ad) {
        reported = false;
        List<View> list = new ArrayList<>();
        list.add(adImageView);
        list.add(downloadButton);
        list.add(detailButton);
        list.add(iconView);
        list.add(titleView);
        list.add(descView);
        ad.registerViewForInteraction(container, list, list, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Logger.info(TAG, "onAdClicked");
                String title = ad != null ? ad.getTitle() : "";
                reportEventWithTitle((byte) 2, title);
                ConfigStore.showInteractionAd(gameId, 5, 2);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Logger.info(TAG, "onAdCreativeClick");
                String title = ad != null ? ad.getTitle() : "";
                reportEventWithTitle((byte) 2, title);
                ConfigStore.showInteractionAd(gameId, 5, 2);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                String title = ad != null ? ad.getTitle() : "";
                if (!reported) {
                    reported = true;
                    Logger.info(TAG, "onAdShow mTTPosId: " + posId);
                    reportEventWithTitle((byte) 1, title);
                    ConfigStore.showInteractionAd(gameId, 5, 1);
                } else {
                    Logger.info(TAG, "onAdShow and not report");
                }
            }
        });
    }

    /**
     * The ids must be set before reset runs, because requestAd returns without loading when posId
     * is empty.
     */
    public void configure(String mTTPosId, String mGameName, String mGameId) {
        posId = mTTPosId;
        gameName = mGameName;
        gameId = mGameId;
        reset();
    }

    /**
     * Counts as a dismissal only when the container is VISIBLE. A GONE or INVISIBLE container
     * returns false, and the queue is left alone.
     */
    public boolean dismiss() {
        if (container == null) {
            return false;
        }
        boolean interactionIsHiding = container.getVisibility() == View.VISIBLE;;
        if (interactionIsHiding) {
            container.setVisibility(View.INVISIBLE);
            showNextAd();
            return true;
        } else {
            return false;
        }
    }

    /**
     * hasPriority is checked first, so with an empty priority list showIfReady is skipped and the
     * container's visibility is untouched.
     */
    public boolean show(Activity activity) {
        return hasPriority() && showIfReady(activity);
    }

    public final void requestAd() {
        // 没有配置不能加载广告
        if (posId.isEmpty()) {
            return;
        }
        // The client and slot are rebuilt together when either one is missing. If createAdNative
        // throws, the error is reported and adNative keeps its previous value, possibly null, in
        // which case the load below is skipped even though a slot is still built.
        if (adNative == null ||adSlot == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(SdkState.getContext());
            } catch (Exception e) {
                Log.e(TAG, "context", e);
                AdErrorReporter.report("createAdNative-游戏内插屏", 0, e.getMessage());
            }
            adSlot = new AdSlot.Builder()
                    .setCodeId(posId)
                    .setSupportDeepLink(true)
                    .setNativeAdType(2)
                    .setImageAcceptedSize(720,380)
                    .setRewardName("金币")
                    .setRewardAmount(3)
                    .setAdCount(1)
                    .setUserID("user123")
                    .build();

            Logger.info(TAG, "initAd mTTPosId: " + posId);
        }

        // A new listener is created on every call and stored in the field, so retries and
        // showNextAd reuse it.
        nativeAdListener = new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                Logger.info(TAG, "loadH5Interaction onError - code: " + i + " message: " + s);
                // With a limit of 3, the first three errors in a row each reissue the load. The
                // fourth error zeroes the counter, marks nothing as loaded and reports event 21
                // along with the SDK's code.
                if (retryCount < 3) {
                    retryCount++;
                    if (adNative != null) {
                        adNative.loadNativeAd(adSlot, nativeAdListener);
                    }
                } else {
                    retryCount = 0;
                    isAdLoaded = false;
                    reportEvent((byte) 21);
                    AdErrorReporter.report("onError-游戏内插屏", i, s);
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                // Results are appended behind any ads still cached, and the oldest queued one is
                // shown at once. A null or empty result only clears isAdLoaded.
                if (list != null && list.size() > 0) {
                    cachedAds.addAll(list);
                    for (TTNativeAd ad : cachedAds) {
                        Logger.info(TAG, "loadH5Interaction onNativeAdLoad mTTPosId: " + posId + " size: " + ad.getTitle());
                    }
                    showNextAd();
                } else {
                    isAdLoaded = false;
                }
            }
        };
        if (adNative != null) {
            adNative.loadNativeAd(adSlot, nativeAdListener);
        }
        retryCount = 0;
    }

    public TTAdNative.NativeAdListener nativeAdListener;

    /**
     * Drops the SDK client, slot and listener but keeps cachedAds. Once the cache runs dry,
     * showNextAd falls back to requestAd, which rebuilds all three.
     */
    public void release() {
        adSlot = null;
        adNative = null;
        nativeAdListener = null;
    }

    /**
     * Images are loaded only when a non-empty URL exists, and only the first entry of the image
     * list is used. Errors are logged, not thrown, so a partly bound view can remain.
     */
    public final void bindAdView(TTNativeAd ad) {
        if (ad == null) {
            return;
        }
        try {
            Logger.info(TAG, "bindTouTiaoAd mTTPosId: " + posId);
            // 加载广告图像
            if (ad.getIcon() != null && !TextUtils.isEmpty(ad.getIcon().getImageUrl())) {
                ImageLoader.load(SdkState.getContext(), ad.getIcon().getImageUrl(), iconView);
            }
            if (ad.getImageList() != null && ad.getImageList().size() > 0 && !TextUtils.isEmpty(((TTImage) ad.getImageList().get(0)).getImageUrl())) {
                ImageLoader.load(SdkState.getContext(), ((TTImage) ad.getImageList().get(0)).getImageUrl(), adImageView);
            }
            descView.setText(ad.getDescription());
            titleView.setText(ad.getTitle());
            // 设置logo广告
            logoView.setImageBitmap(ad.getAdLogo());
            // 设置交互类型
            boolean showDownload = ad.getInteractionType() == 4;
            // Exactly one of the two buttons is visible: download when getInteractionType returns
            // 4, detail otherwise.
            if (showDownload) {
                downloadButton.setVisibility(View.VISIBLE);
                detailButton.setVisibility(View.GONE);
            } else {
                downloadButton.setVisibility(View.GONE);
                detailButton.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            Log.e(TAG, "context", e);
        }
    }

    /**
     * When nothing is loaded, the container is set to GONE rather than INVISIBLE and event 4 is
     * reported.
     */
    public final boolean showIfReady(Activity activity) {
        container.setVisibility(isAdLoaded ? View.VISIBLE : View.GONE);
        if (!isAdLoaded) {
            reportEvent((byte) 4);
        }
        return isAdLoaded;
    }
}
