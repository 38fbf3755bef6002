/*
 * Every load is answered on the main thread with local views and data, and onError is never
 * called, unlike the Pangle SDK, which requests ads over the network and reports failures through
 * each listener's onError.
 */
package com.bytedance.sdk.openadsdk;
/*
 * Stand-in for the Pangle (bytedance openadsdk) ad network SDK, which Maven Central does not serve:
 * only the members the app and game code call. No network: every load answers on the main thread
 * with plain local ads that show, render and complete at once, so the callers run their paths.
 */

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Answers each load with slot.adCount local ads (at least one), named by the slot's code id. */
class LocalAdNative implements TTAdNative {
    static final Handler main = new Handler(Looper.getMainLooper());
    final Context context;

    LocalAdNative(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    static int count(AdSlot slot) {
        return Math.max(1, slot.adCount);
    }

    TextView adView(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setTextColor(Color.BLACK);
        return view;
    }

    @Override
    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        main.post(() -> {
            RewardAd ad = new RewardAd(slot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadNativeExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        main.post(() -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < count(slot); i++) ads.add(new ExpressAd(slot, i));
            listener.onNativeExpressAdLoad(ads);
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    @Override
    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    @Override
    public void loadSplashAd(final AdSlot slot, final SplashAdListener listener) {
        main.post(() -> listener.onSplashAdLoad(new SplashAd(slot)));
    }

    @Override
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        // The timeout is ignored here, so onTimeout never fires; the Pangle SDK calls onTimeout
        // when a splash load runs past it.
        loadSplashAd(slot, listener);
    }

    @Override
    public void loadFeedAd(final AdSlot slot, final FeedAdListener listener) {
        main.post(() -> {
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < count(slot); i++) ads.add(new NativeAd(slot, i));
            listener.onFeedAdLoad(ads);
        });
    }

    @Override
    public void loadNativeAd(final AdSlot slot, final NativeAdListener listener) {
        main.post(() -> {
            List<TTNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < count(slot); i++) ads.add(new NativeAd(slot, i));
            listener.onNativeAdLoad(ads);
        });
    }

    /** Plays at once: shown, completed, reward verified with the slot's reward, closed. */
    class RewardAd implements TTRewardVideoAd {
        final AdSlot slot;
        RewardAdInteractionListener listener;

        RewardAd(AdSlot slot) {
            this.slot = slot;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            if (listener == null) return;
            // The show, completion, reward and close callbacks fire at once and no screen opens,
            // unlike the Pangle SDK, which plays the video in its own activity before it rewards.
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(true, slot.rewardAmount, slot.rewardName, 0, "");
            listener.onAdClose();
        }

        @Override
        public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scenesName) {
            showRewardVideoAd(activity);
        }
    }

    class ExpressAd implements TTNativeExpressAd {
        final AdSlot slot;
        final TextView view;
        ExpressAdInteractionListener listener;

        ExpressAd(AdSlot slot, int index) {
            this.slot = slot;
            this.view = adView("广告 " + slot.codeId + "-" + index);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(v, getInteractionType());
            });
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public int getInteractionType() {
            return 3;
        }

        @Override
        public int getImageMode() {
            return 15;
        }

        @Override
        public void render() {
            // A render hands on the ad's view afresh, out of the container an earlier render put it in.
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            if (listener != null) listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
        }

        @Override
        public void destroy() {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        }

        /**
         * The interval is ignored here; the Pangle SDK uses it to rotate carousel banner ads.
         */
        @Override
        public void setSlideIntervalTime(int millis) {
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showInteractionExpressAd(Activity activity) {
            if (listener != null) listener.onAdShow(view, getInteractionType());
        }

        @Override
        public DislikeInfo getDislikeInfo() {
            return () -> Collections.singletonList(new FilterWord("不感兴趣"));
        }

        @Override
        public void setDislikeDialog(Object dialog) {
        }
    }

    class NativeAd implements TTFeedAd {
        final AdSlot slot;
        final int index;

        NativeAd(AdSlot slot, int index) {
            this.slot = slot;
            this.index = index;
        }

        @Override
        public String getTitle() {
            return "广告 " + slot.codeId + "-" + index;
        }

        @Override
        public String getDescription() {
            return "本地广告 " + slot.codeId;
        }

        @Override
        public TTImage getIcon() {
            return new TTImage("");
        }

        @Override
        public List<TTImage> getImageList() {
            return Collections.singletonList(new TTImage(""));
        }

        @Override
        public int getImageMode() {
            return 3;
        }

        @Override
        public int getInteractionType() {
            return 3;
        }

        @Override
        public Bitmap getAdLogo() {
            // This stub gives no logo, where the Pangle SDK returns its ad logo bitmap.
            return null;
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                               final AdInteractionListener listener) {
            for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClicked(x, this));
            for (View v : creativeViews) v.setOnClickListener(x -> listener.onAdCreativeClick(x, this));
            listener.onAdShow(this);
        }
    }

    class SplashAd implements TTSplashAd {
        final AdSlot slot;
        final TextView view;
        AdInteractionListener listener;

        SplashAd(AdSlot slot) {
            this.slot = slot;
            this.view = adView("开屏广告 " + slot.codeId);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(v, getInteractionType());
            });
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public int getInteractionType() {
            return 3;
        }

        @Override
        public void setSplashInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
            listener.onAdShow(view, getInteractionType());
            main.postDelayed(listener::onAdTimeOver, 3000);
        }
    }
}
