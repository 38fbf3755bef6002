/*
 * Loads native feed ads from the ad SDK into a buffer and shows them one at a time inside a
 * container supplied by the caller. showAd records the container, game id and source tag, takes
 * the first buffered ad, and fills a lazily inflated item view with it. It then registers that
 * view for clicks and impressions and asks for a replacement through requestAd. loadAd refills the
 * buffer asynchronously; when passed true, it shows the new ad at once in the container stored by
 * the last showAd. dismissAd tears down the views, so the next showAd inflates them again.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cmcm.cmgame.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FeedAdManager {
    public AdSlot adSlot;
    public TTAdNative adNative;
    /**
     * Buffer of loaded ads; showAd takes from index 0, and each non-empty load replaces the whole
     * contents.
     */
    public List<TTFeedAd> adList = new ArrayList();
    public ViewGroup contentLayout;
    public FrameLayout adContainer;
    public ImageView adImage;
    public ImageView adLogo;
    public TextView adTitle;
    public TextView adDesc;
    /**
     * Set by showAd and read later by the autoShow path of loadAd and by inflateAdViews, which
     * needs its context.
     */
    public ViewGroup parentContainer;
    public View adItemView;
    public String gameId;
    public String sourceTag;
    public String codeId;

    public FeedAdManager(String codeId) {
        this.codeId = codeId;
    }

    /**
     * Does nothing when no item view exists. Otherwise it hides and detaches the item view,
     * empties the ad container and drops every view reference, so the next showAd calls
     * inflateAdViews again.
     */
    public void dismissAd() {
        if (this.adItemView != null) {
            Logger.info("gamesdk_ttFeedAd", "dismissAd");
            this.adItemView.setVisibility(8);
            this.parentContainer.setVisibility(8);
            this.parentContainer.removeView(this.adItemView);
            this.adContainer.removeAllViews();
            this.contentLayout = null;
            this.adContainer = null;
            this.adImage = null;
            this.adLogo = null;
            this.adTitle = null;
            this.adDesc = null;
            this.parentContainer = null;
            this.adItemView = null;
        }

    }

    /**
     * Sends one report tagged with this code id and the current gameId; the event codes used here
     * are 1 for an impression, 2 for a click and 21 for a load error.
     */
    public final void reportEvent(byte event) {
        (new ReportEvent()).populate("", this.codeId, "", event, "游戏退出信息流", this.gameId, "信息流", "穿山甲");
    }

    public void loadAd(final boolean autoShow) {
        Logger.info("gamesdk_ttFeedAd", "loadAd mCodeId:" + this.codeId);
        // The request is built once and reused: one ad per load, images sized 600 by 150, deep
        // links allowed.
        if (this.adSlot == null) {
            this.adSlot = (new AdSlot.Builder()).setCodeId(this.codeId).setSupportDeepLink(true).setImageAcceptedSize(600, 150).setRewardName("金币").setRewardAmount(3).setAdCount(1).setUserID("user123").build();
        }

        if (this.adNative == null) {
            // A failure to create the client is logged and reported, and the method returns
            // without loading; the next call tries to create the client again.
            try {
                this.adNative = TTAdSdk.getAdManager().createAdNative(SdkState.getContext());
            } catch (Exception e) {
                Log.e("gamesdk_ttFeedAd", "loadAd: ", e);
                AdErrorReporter.report("createAdNative-游戏退出信息流", 0, e.getMessage());
            }

            if (this.adNative == null) {
                return;
            }
        }

        this.adNative.loadFeedAd(this.adSlot, new TTAdNative.FeedAdListener() {
            public void onError(int code, String message) {
                Logger.info("gamesdk_ttFeedAd", "loadAd onError code: " + code + " message: " + message);
                FeedAdManager.this.reportEvent((byte)21);
                AdErrorReporter.report("onError-游戏退出信息流", code, message);
            }

            public void onFeedAdLoad(List<TTFeedAd> list) {
                // An empty result leaves the current buffer untouched.
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        TTNativeAd ad = (TTNativeAd) iterator.next();
                        Logger.info("gamesdk_ttFeedAd", "loadAd onNativeAdLoad imageMode: " + ad.getImageMode() + " title:" + ad.getTitle() + " desc: " + ad.getDescription());
                    }
                    // New ads replace, rather than add to, whatever was still buffered.
                    FeedAdManager.this.adList.clear();
                    FeedAdManager.this.adList.addAll(list);
                    // Showing at once relies on parentContainer, gameId and sourceTag having been
                    // stored by an earlier showAd.
                    if (autoShow) {
                        FeedAdManager.this.showAd(FeedAdManager.this.parentContainer, FeedAdManager.this.gameId, FeedAdManager.this.sourceTag);
                    }
                }
            }
        });
    }

    public boolean showAd(ViewGroup parent, String gameId, String sourceTag) {
        this.parentContainer = parent;
        this.gameId = gameId;
        this.sourceTag = sourceTag;
        // With nothing buffered, the container is hidden, a load is started for the next call, and
        // false is returned.
        if (this.adList.isEmpty()) {
            Logger.debug("gamesdk_ttFeedAd", "showAd error ad is empty and mCodeId: " + this.codeId);
            this.parentContainer.setVisibility(8);
            this.requestAd();
            return false;
        } else {
            // The views are inflated once and reused until dismissAd clears them.
            if (this.adItemView == null) {
                this.inflateAdViews();
            }

            try {
                TTFeedAd data = (TTFeedAd)this.adList.get(0);
                if (data == null) {
                    return false;
                }

                // The ad is removed from the buffer before rendering, so a rendering failure below
                // still uses it up.
                this.adList.remove(0);
                // Only the first image is shown; an empty image list makes get(0) throw, which the
                // catch turns into a hidden container and a false result.
                if (data.getImageList() != null && !TextUtils.isEmpty(((TTImage)data.getImageList().get(0)).getImageUrl())) {
                    ImageLoader.loadImage(SdkState.getContext(), ((TTImage)data.getImageList().get(0)).getImageUrl(), this.adImage);
                }

                this.adDesc.setText(data.getDescription());
                this.adTitle.setText(data.getTitle());
                this.adLogo.setImageBitmap(data.getAdLogo());
                List<View> views = new ArrayList();
                views.add(this.adImage);
                this.adItemView.setVisibility(View.VISIBLE);
                // Removing the view before adding it means repeated shows on the same parent do
                // not attach the item view twice.
                this.parentContainer.removeView(this.adItemView);
                this.parentContainer.addView(this.adItemView);
                this.parentContainer.setVisibility(View.VISIBLE);
                // contentLayout is the container given to the SDK, and adImage is passed as both
                // the clickable and the creative view, so both click callbacks below send event 2
                // and the same interaction code.
                data.registerViewForInteraction(this.contentLayout, views, views, new TTNativeAd.AdInteractionListener() {
                    public void onAdClicked(View view, TTNativeAd ad) {
                        Logger.info("gamesdk_ttFeedAd", "onAdClicked and mCodeId: " + FeedAdManager.this.codeId);
                        FeedAdManager.this.reportEvent((byte)2);
                        ConfigStore.showInteractionAd(FeedAdManager.this.sourceTag, 13, 2);
                    }

                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        Logger.info("gamesdk_ttFeedAd", "onAdCreativeClick and mCodeId: " + FeedAdManager.this.codeId);
                        FeedAdManager.this.reportEvent((byte)2);
                        ConfigStore.showInteractionAd(FeedAdManager.this.sourceTag, 13, 2);
                    }

                    public void onAdShow(TTNativeAd ad) {
                        Logger.info("gamesdk_ttFeedAd", "onAdShow and mCodeId: " + FeedAdManager.this.codeId);
                        FeedAdManager.this.reportEvent((byte)1);
                        ConfigStore.showInteractionAd(FeedAdManager.this.sourceTag, 13, 1);
                    }
                });
                Logger.info("gamesdk_ttFeedAd", "showAd and type: " + data.getInteractionType() + " title: " + data.getTitle() + " desc: " + data.getDescription() + " url: " + (data.getImageList() != null ? ((TTImage)data.getImageList().get(0)).getImageUrl() : null));
                // Preloads a replacement for the ad just consumed, without showing it.
                this.requestAd();
                return true;
            } catch (Exception e) {
                this.parentContainer.setVisibility(View.GONE);
                Logger.warning("gamesdk_ttFeedAd", "showAd error and mCodeId: " + this.codeId + " message: " + e.getMessage());
                return false;
            }
        }
    }

    public final void inflateAdViews() {
        // Inflated with no parent and attachToRoot false, so showAd attaches it later;
        // parentContainer must already be set, because its context is used here.
        this.adItemView = LayoutInflater.from(this.parentContainer.getContext()).inflate(R.layout.cmgame_sdk_feed_ad_item, (ViewGroup)null, false);
        this.adItemView.findViewById(R.id.cmgame_sdk_ad_bottom_line).setVisibility(View.GONE);
        this.contentLayout = (ViewGroup)this.adItemView.findViewById(R.id.cmgame_sdk_content_layout);
        this.adContainer = (FrameLayout)this.adItemView.findViewById(R.id.cmgame_sdk_ad_container);
        // The native ad layout is nested inside the item's ad container; its image, logo, title
        // and description views are the ones showAd fills.
        View view = LayoutInflater.from(this.parentContainer.getContext()).inflate(R.layout.cmgame_sdk_native_feed_ad_layout, (ViewGroup)null, false);
        this.adImage = (ImageView)view.findViewById(R.id.cmgame_sdk_flow_ad_image);
        this.adLogo = (ImageView)view.findViewById(R.id.cmgame_sdk_ad_logo);
        this.adTitle = (TextView)view.findViewById(R.id.cmgame_sdk_ad_title);
        this.adDesc = (TextView)view.findViewById(R.id.cmgame_sdk_ad_desc);
        this.adContainer.addView(view);
    }

    /**
     * Background refill that loads without showing.
     */
    public void requestAd() {
        this.loadAd(false);
    }
}
