/*
 * Wraps one feed ad item for the app and exposes its display fields. Once the app registers a
 * container and clickable views, clicks go through an AdBehavior. Registration posts a
 * FeedRefreshTask 200 ms later, which registers the container with AdRegistry. FeedViewCallback
 * then reports the impression once and tells the listener the ad was shown.
 */
package app.ad.slot;

import android.view.View;

import app.ad.reward.AdType;
import app.ad.manager.AdRegistry;
import app.util.LogUtils;
import ad.bid.model.AdItem;

import com.ixlaren.bmhad.weight.BadAdContainer;

import java.util.List;

import unnamed.FeedAdListener;

public class FeedAd {
    /**
     * Created with the feed ad type, so the integral-wall install path in handleClick does not
     * apply.
     */
    public AdBehavior clickHandler;
    public AdItem adData;
    public FeedAdListener listener;
    /**
     * Set by FeedViewCallback after the first impression report; registering again afterwards only
     * logs a warning.
     */
    public boolean impressed = false;
    /**
     * Set in rigistADListenter; trackExposure registers this container, so it must be set before
     * the delayed task runs.
     */
    public BadAdContainer container;

    public FeedAd(AdItem adData) {
        this.adData = adData;
        clickHandler = new AdBehavior(AdType.AD_INFORMATION_FLOW, adData, new FeedClickAdapter(this));
    }

    public static FeedAdListener getListener(FeedAd ad) {
        return ad.listener;
    }

    public static void onDelayedExpose(FeedAd ad) {
        ad.trackExposure();
    }

    public final void trackExposure() {
        if (adData == null) {
            return;
        }
        AdRegistry.register(container, new FeedViewCallback(this));
    }

    public static AdItem getAdData(FeedAd ad) {
        return ad.adData;
    }

    public void destroy() {

    }

    public String getAdSourceIconUrl() {
        // A missing logo gives null rather than an empty string.
        if (adData.getAttrs().getAppLogo() == null) {
            return null;
        }
        return adData.getAttrs().getAppLogo().getUrl();
    }

    public String getAdSourceName() {
        return adData.getAttrs().getAppName();
    }

    /**
     * Without material the type is 0; otherwise it is the material's format code.
     */
    public int getResourceType() {
        if (adData.getAttrs().getMaterial() == null)
            return 0;
        return adData.getAttrs().getMaterial().getFormat();
    }

    public String getResourceUrl() {
        if (adData.getAttrs().getMaterial() == null)
            return null;
        return adData.getAttrs().getMaterial().getUrl();
    }

    public String getTitleStr() {
        return adData.getAttrs().getTitle();
    }

    public String getVideoCoverUrl() {
        if (adData.getAttrs().getVideoCover() == null)
            return null;
        return adData.getAttrs().getVideoCover().getUrl();
    }

    public void rigistADListenter(BadAdContainer viewGroup, List<View> ctrlViews) {
        this.rigistADListenter(viewGroup, ctrlViews, null);
    }

    public void rigistADListenter(BadAdContainer viewGroup, List<View> ctrlViews, FeedAdListener listener) {
        // Both the click views and the container are required; missing either throws before any
        // field changes.
        if (ctrlViews == null || ctrlViews.size() == 0) {
            throw new IllegalArgumentException("rigistADListenter click view is empty");
        }
        if (viewGroup == null) {
            throw new IllegalArgumentException("rigistADListenter viewGroup is empty");
        }
        this.container = viewGroup;
        this.listener = listener;
        // The same AdBehavior serves as the container's status listener and as click listener on
        // every control view.
        viewGroup.setViewStatusListener(clickHandler);
        for (View controlView : ctrlViews) {
            controlView.setOnClickListener(clickHandler);
        }
        if (impressed) {
            LogUtils.warn("曝光过了---------" + getAdSourceName());
        } else {
            // Exposure tracking starts 200 ms after registration, through FeedRefreshTask.
            viewGroup.postDelayed(new FeedRefreshTask(this), 200L);
        }
    }
}
