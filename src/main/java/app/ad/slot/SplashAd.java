/*
 * Renders a full-height splash image into a caller's ViewGroup, with a skip label counting down
 * from 5. Rendering wires image clicks to AdBehavior, reports the impression, and starts
 * CountdownTask. It also registers with AdManager under the host activity's key, so that
 * activity's stop and resume pause and restart the countdown. dismiss, reached from a skip click
 * or the end of the countdown, signals onComplete and unregisters.
 */
package app.ad.slot;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlaren.bmhad.R;
import com.ixlaren.bmhad.weight.BadAdContainer;

import ad.bid.model.AdItem;
import app.ad.reward.AdType;
import app.ad.manager.AdLifecycle;
import app.ad.manager.AdManager;
import app.async.ReportTask;
import app.util.ImageLoader;
import unnamed.TaskCallbacks;

public class SplashAd implements TaskCallbacks, View.OnClickListener, AdLifecycle {
    /**
     * Limits the impression report to one per SplashAd, even if rendering runs again.
     */
    public boolean impressionSent = false;
    public TextView skipTextView;
    public AdBehavior behavior;
    public AdItem adData;
    public String containerKey = null;
    /**
     * Seconds left; reset to 5 on each render.
     */
    public int countdown = 5;
    public final String skipFormat = "点击跳过 %ds";
    public Runnable countdownTask = new CountdownTask(this);
    public boolean stopped = false;
    public StringResultListener renderingListener;

    public SplashAd(AdItem adData) {
        this.adData = adData;
        // Image clicks go through AdBehavior to AdClickForwarder and end as
        // renderingListener.onSuccess.
        behavior = new AdBehavior(AdType.AD_OPEN_SCREEN, adData, new AdClickForwarder(this));
    }

    public void setOnRenderingListener(StringResultListener listener) {
        renderingListener = listener;
    }

    ///////////////////////////////////
    ///
    /// 绘图
    ///////////////////////////////////

    public void rendering(ViewGroup rootView) {

        // A null root throws, while missing material or an empty URL is reported as error 30002
        // and returns without adding any view.
        if (rootView == null) {
            throw new IllegalArgumentException("BadSplashAd rendering rootView is null");
        }
        if (adData == null || adData.getAttrs() == null || adData.getAttrs().getMaterial() == null) {
            notifyError(30002, "广告数据为null");
            return;
        }

        if (TextUtils.isEmpty(adData.getAttrs().getMaterial().getUrl())) {
            notifyError(30002, "渲染资源为空");
            return;
        }
        if (null == rootView.getContext()) {
            return;
        }

        // Returns silently when the host activity is finishing or destroyed. isDestroyed exists
        // only from API 17, hence the version guard.
        if (rootView.getContext() instanceof Activity && (((Activity) rootView.getContext()).isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) rootView.getContext()).isDestroyed()))) {
            return;
        }


        countdown = 5;
        // Inflated with attachToRoot false and added explicitly below, so the layout params come
        // from rootView.
        BadAdContainer splashAdView = (BadAdContainer) LayoutInflater.from(rootView.getContext()).inflate(R.layout.bad_item_spash, rootView, false);

        ImageView splahImgIv = splashAdView.findViewById(R.id.splahImgIv);

        skipTextView = splashAdView.findViewById(R.id.skipView);
        rootView.addView(splashAdView);

        int deviceHeight = rootView.getContext().getResources().getDisplayMetrics().heightPixels;
        ViewGroup.LayoutParams layoutParams = splahImgIv.getLayoutParams();
        // The image height is set to the full screen height in pixels.
        layoutParams.height = deviceHeight;
        ImageLoader.getInstance().load2(splahImgIv, adData.getAttrs().getMaterial().getUrl());
        skipTextView.setOnClickListener(this);
        splashAdView.setViewStatusListener(behavior);
        splahImgIv.setOnClickListener(behavior);

        skipTextView.setText(String.format(skipFormat, countdown));
        adData.getMacroReplacer().setWidth(splashAdView.getWidth());
        adData.getMacroReplacer().setHeight(splashAdView.getHeight());
        adData.getMacroReplacer().setReadyTime(System.currentTimeMillis());
        if (!impressionSent) {
            impressionSent = true;

            ReportTask.reportEvents(adData.getTrackingUrls("impression"));
        }

        // The first tick comes one second after the initial 5 is shown.
        skipTextView.postDelayed(countdownTask, 1000);
        // Built like AdManager.activityKey from the root's context, so the host activity's
        // lifecycle events reach this ad.
        containerKey = rootView.getContext().getClass().getSimpleName() + rootView.getContext().hashCode();
        AdManager.getInstance().addHandler(containerKey, this);
    }


    @Override
    public void onResume() {
        try {
            if (skipTextView != null) {
                // Removing before posting keeps a single pending tick. The counter is not reset,
                // so the countdown resumes from where onStop paused it.
                skipTextView.removeCallbacks(countdownTask);
                skipTextView.postDelayed(countdownTask, 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void notifyError(int code, String message) {
        if (renderingListener != null) {
            renderingListener.onError(code, message);
        }
    }

    /**
     * 渲染消失
     */
    public final void dismiss() {
        // skipTextView is cleared only when a listener is set, and that clearing is what stops
        // CountdownTask from reposting. removeHandler ignores a null key if rendering never
        // registered one.
        if (renderingListener != null) {
            renderingListener.onComplete();
            skipTextView = null;
        }
        AdManager.getInstance().removeHandler(containerKey);
    }

    @Override
    public void
    onClick(View v) {
        // Only the skip label uses this listener; it dismisses and then reports the skip tracking
        // URLs.
        int id = v.getId();
        if (id == R.id.skipView) {
            dismiss();
            // 上报events
            ReportTask.reportEvents(adData.getTrackingUrls("skip"));
        }
    }

    @Override
    public void onStop() {
        try {
            // Removes the pending tick so the countdown holds while the activity is stopped.
            if (skipTextView != null && !stopped) {
                skipTextView.removeCallbacks(countdownTask);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {

    }
}
