/*
 * Plays a rewarded video ad full screen, with the Back key blocked. After 1.5 seconds
 * delayedShowRunnable shows the bottom bar and timer. countdownRunnable is posted on each resume,
 * ticks once a second down from 16 and at zero shows the skip text and the close icon. The close
 * icon and onVideoFinished both switch to the end layout; the dialog close icon finishes the
 * activity. Taps on the app name, logo, buttons and layouts all go to one AdBehavior. The static
 * adListener receives show, close and render-error callbacks, and the impression report fires
 * once, on the first resume.
 */
package com.ixlaren.bmhad.ui;

import app.ad.reward.AdType;
import app.ad.sdk.dialog.RewardClickCallback;
import app.ad.sdk.dialog.RewardVideoListener;
import app.ad.manager.ApkCacheManager;
import ad.bid.model.AdItem;
import app.ad.slot.AdBehavior;
import app.async.DownloadTask;
import app.async.ReportTask;
import app.util.DeviceInfo;
import app.util.ImageLoader;
import app.util.LogUtils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlaren.bmhad.R;
import com.ixlaren.bmhad.weight.BadAdContainer;
import com.ixlaren.bmhad.weight.BadVideoView;

import unnamed.RewardVideoAd;
import unnamed.SdkConfig;

/**
 * @Des 激励视频
 */
public class BadRewardActivity extends Activity {
    private FrameLayout endLayout;
    private RelativeLayout hasRewardLayout;
    private LinearLayout noRewardLayout;
    private TextView timeText;
    private RelativeLayout bottomLayout;
    private Button clickButton;
    private ImageView appLogo;
    private TextView appName;
    private TextView appDesc;
    private TextView skipDescText;
    private BadVideoView videoView;


    private ImageView closeImage;

    private ImageView appLogoBig;
    private TextView appNameBig;
    private TextView appDescBig;
    private TextView clickAppText;


    private ImageView endAppLogo;
    private TextView endAppName;
    private TextView endAppDesc;
    private ImageView closeDialogImage;
    private Button endOkButton;
    private DownloadTask downloadTask = null;
    private BadAdContainer rootContainer;
    private BadRewardCloseReceiver receiver;
    /**
     * Handles only the two close icons. colseAd cancels both pending runnables and switches from
     * the video to the end layout, and from then on clickButton refers to endOkButton.
     * colseDialogAd finishes the activity.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.colseAd) {
                handler.removeCallbacks(delayedShowRunnable);
                handler.removeCallbacks(countdownRunnable);
                bottomLayout.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);
                clickButton = endOkButton;
                endLayout.setVisibility(View.VISIBLE);
                hasRewardLayout.setVisibility(View.VISIBLE);
                timeText.setVisibility(View.GONE);
                closeImage.setVisibility(View.GONE);
                skipDescText.setVisibility(View.VISIBLE);
            } else if (view.getId() == R.id.colseDialogAd) {
                BadRewardActivity.this.finish();
            }
        }
    };
    private AdBehavior clickListenerImpl;
    private Handler handler = new Handler();
    /**
     * Seconds left on the counter. The first tick runs one second after resume and decrements
     * first, so the label first shows 15. The value is never reset, so a pause and resume
     * continues from where it stopped.
     */
    private int countdown = 16;
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdown--;
            try {
                // At 0 or below the tick shows the skip text and close icon and stops reposting.
                // Otherwise it refreshes the button labels and reposts itself 1000 ms later.
                if (countdown <= 0) {
                        timeText.setText("跳过");
                        skipDescText.setVisibility(View.GONE);
                        closeImage.setVisibility(View.VISIBLE);
                } else {
                    updateButtonText();
                    timeText.setText(countdown + "");
                    handler.postDelayed(countdownRunnable, 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };
    /**
     * Static, so it is shared across instances. It must be set before onResume to receive
     * onAdShow. It is nulled after a render error and in onDestroy, so each listener serves a
     * single showing.
     */
    public static RewardVideoAd.RewardAdInteractionListener adListener;
    private boolean impressionRecorded = false;

    /**
     * Wraps the ad in a Bundle under "adData", the key onCreate reads.
     */
    public static void start(Context context, AdItem adData) {
        Intent intent = new Intent(context, BadRewardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("adData", adData);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private AdItem adData;

    public static void setAdListener(RewardVideoAd.RewardAdInteractionListener adListener) {
        BadRewardActivity.adListener = adListener;
    }


    /**
     * Consumes every Back key event, both down and up. The page can then be left only through the
     * close controls or a matching close broadcast.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Looks up every view inside rootContainer. All tappable ad parts share one AdBehavior, which
     * is also the container's view-status listener. AdBehavior takes adData, so this must run
     * after adData is read. The bottom bar, end layout, close icon and timer start hidden; the
     * runnables and close handling reveal them later.
     */
    private void initViews() {
        closeImage = (ImageView) rootContainer.findViewById(R.id.colseAd);
        noRewardLayout = (LinearLayout) rootContainer.findViewById(R.id.noRewardLL);
        appLogoBig = (ImageView) rootContainer.findViewById(R.id.appLogoBig);
        appNameBig = (TextView) rootContainer.findViewById(R.id.appNameBig);
        appDescBig = (TextView) rootContainer.findViewById(R.id.appDescBig);
        clickAppText = (TextView) rootContainer.findViewById(R.id.appClickApp);
        endAppLogo = (ImageView) rootContainer.findViewById(R.id.endAppLogoSmall);
        endAppName = (TextView) rootContainer.findViewById(R.id.endAppNameSmall);
        endAppDesc = (TextView) rootContainer.findViewById(R.id.endAppDescSmall);
        closeDialogImage = (ImageView) rootContainer.findViewById(R.id.colseDialogAd);
        endOkButton = (Button) rootContainer.findViewById(R.id.endOkBt);
        endLayout = (FrameLayout) rootContainer.findViewById(R.id.endLL);
        hasRewardLayout = (RelativeLayout) rootContainer.findViewById(R.id.hasRewardLL);
        timeText = (TextView) rootContainer.findViewById(R.id.timeAd);
        bottomLayout = (RelativeLayout) rootContainer.findViewById(R.id.bottomRL);
        clickButton = (Button) rootContainer.findViewById(R.id.clickBt);
        appLogo = (ImageView) rootContainer.findViewById(R.id.appLogo);

        appName = (TextView) rootContainer.findViewById(R.id.appName);
        appDesc = (TextView) rootContainer.findViewById(R.id.appDesc);
        skipDescText = (TextView) rootContainer.findViewById(R.id.skipDescTv);
        videoView = (BadVideoView) rootContainer.findViewById(R.id.vv);
        closeDialogImage.setOnClickListener(clickListener);
        closeImage.setOnClickListener(clickListener);
        clickListenerImpl = new AdBehavior(AdType.AD_RAWRD_VIDEO, adData, new RewardClickCallback(this));
        bottomLayout.setOnClickListener(clickListenerImpl);
        appLogoBig.setOnClickListener(clickListenerImpl);
        appNameBig.setOnClickListener(clickListenerImpl);
        appDescBig.setOnClickListener(clickListenerImpl);
        clickAppText.setOnClickListener(clickListenerImpl);
        endOkButton.setOnClickListener(clickListenerImpl);
        endAppName.setOnClickListener(clickListenerImpl);
        endAppDesc.setOnClickListener(clickListenerImpl);
        endAppLogo.setOnClickListener(clickListenerImpl);
        clickButton.setOnClickListener(clickListenerImpl);
        endLayout.setOnClickListener(clickListenerImpl);
        rootContainer.setViewStatusListener(clickListenerImpl);
        bottomLayout.setVisibility(View.GONE);
        endLayout.setVisibility(View.GONE);
        closeImage.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //requestWindowFeature() must be called before adding content
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_bad_reward);
        rootContainer = (BadAdContainer) findViewById(R.id.rootView);
        adData = (AdItem) getIntent().getSerializableExtra("adData");
        // With no ad, the listener hears a rendering error and is cleared, and the activity
        // finishes before any views are wired or the receiver is registered.
        if (adData == null) {
            if (adListener != null) {
                adListener.onRenderingError("渲染异常");
                adListener = null;
            }
            finish();
            return;
        }
        initViews();
        bindAdData();

        IntentFilter filter = new IntentFilter("com.ixlaren.bmhad.close.adpage");
        receiver = new BadRewardCloseReceiver();
        registerReceiver(receiver, filter);
    }

    private void bindAdData() {
        if (adData == null || adData.getAttrs() == null) {
            finish();
            return;
        }
        ImageLoader.getInstance().loadRounded(BadRewardActivity.this, appLogo, adData.getAttrs().getAppLogo().getUrl(), 5);
        ImageLoader.getInstance().loadRounded(BadRewardActivity.this, appLogoBig, adData.getAttrs().getAppLogo().getUrl(), 15);
        ImageLoader.getInstance().loadRounded(BadRewardActivity.this, endAppLogo, adData.getAttrs().getAppLogo().getUrl(), 3);
        appName.setText(adData.getAttrs().getAppName());
        appNameBig.setText(adData.getAttrs().getAppName());
        endAppName.setText(adData.getAttrs().getAppName());
        appDescBig.setText(adData.getAttrs().getAdDesc());
        // An invalid ad shows the no-reward layout with the intro and button text. A valid ad
        // shows the reward layout with bonus text: a bonus of 50 gives "安装后领+50", with the +50 in
        // red, followed by the currency name.
        if (!adData.isValid()) {
            noRewardLayout.setVisibility(View.VISIBLE);
            hasRewardLayout.setVisibility(View.GONE);
            appDesc.setText(adData.getAttrs().getAppIntro());
            clickAppText.setText(adData.getAttrs().adButtonText);
            endAppDesc.setText(adData.getAttrs().getAdDesc());
        } else {
            noRewardLayout.setVisibility(View.GONE);
            hasRewardLayout.setVisibility(View.VISIBLE);
            clickAppText.setVisibility(View.GONE);
            appDesc.setText(Html.fromHtml("安装后领" + "<font color='red'>+"+adData.getAttrs().getBonus()+"</font>"+adData.getAttrs().getCurrencyName()));
            endAppDesc.setText(Html.fromHtml("可获得" + "<font color='red'>+"+adData.getAttrs().getBonus()+"</font>"+adData.getAttrs().getCurrencyName()));
        }
        clickButton.setText("安装");
        videoView.init(adData,false, false);
        // The bottom bar and timer appear 1.5 s after binding, unless a close click or the video
        // ending removes this runnable first.
        handler.postDelayed(delayedShowRunnable, 1500);
        videoView.setListener(new RewardVideoListener(this));
        // For link open type 2 no APK is prepared. For other types the prepared task is kept in
        // downloadTask.
        if (adData.getLinkOpenType() == 2) {
            return;
        }
        DownloadTask.DownloadParams params = new DownloadTask.DownloadParams(adData.getClickUrl(),adData.getAttrs().getAppName(),
                adData.getAttrs().getAppLogo().getUrl(),true);
        params.setTitle(adData.getAttrs().getAppIntro());
        downloadTask = ApkCacheManager.prepareDownload(getApplicationContext(),params);
    }

    /**
     * Changes the labels to a launch text when the package is installed, or to install texts when
     * the APK cache is ready; otherwise the labels are left as they are. It runs on each resume
     * and each countdown tick, so an install done in the meantime shows up.
     */
    private void updateButtonText() {
        if (adData == null || TextUtils.isEmpty(adData.getAppName())) {
            return;
        }

        boolean installed = DeviceInfo.isPackageInstalled(SdkConfig.getInstance().getContext(), adData.getAppName());
        if (installed) {
            clickButton.setText("启动");
            endOkButton.setText("启动");
        } else {
            if (adData.getLinkOpenType() == 2) {
                return;
            }

            boolean hasDownloadTask = ApkCacheManager.isCacheReady(SdkConfig.getInstance().getContext(), adData.getClickUrl());
            if (!hasDownloadTask) {
                return;
            }

            clickButton.setText("安装");
            endOkButton.setText("立即安装");
        }

    }

    private Runnable delayedShowRunnable = new Runnable() {
        @Override
        public void run() {
            bottomLayout.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Cancels both timers and shows the end layout with the close icon. Unlike the close click, it
     * leaves hasRewardLayout as bindAdData set it.
     */
    public void onVideoFinished() {
        try {
            LogUtils.debug("视频播放完成////////");
            handler.removeCallbacks(delayedShowRunnable);
            handler.removeCallbacks(countdownRunnable);
            bottomLayout.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);
            endLayout.setVisibility(View.VISIBLE);
            closeImage.setVisibility(View.VISIBLE);
            skipDescText.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The steps run in order inside one try, so an exception in one skips all the steps after
        // it. Close callbacks go out only when adData was loaded.
        super.onDestroy();
        try {
            if (adData != null) {
                if (adListener != null) {
                    adListener.onAdClose();
                }
                if (SdkConfig.getInstance().adEventListener != null && adData.getAttrs() != null) {
                    SdkConfig.getInstance().adEventListener.onClosed(adData.getAttrs().getAppName());
                }
            }
            if (downloadTask != null) {
                downloadTask = null;
            }
            if (handler != null) {
                handler.removeCallbacks(countdownRunnable);
                handler.removeCallbacks(delayedShowRunnable);
                // handler is nulled only after both runnables are removed, so no queued tick runs
                // against a destroyed activity.
                handler = null;
            }
            unregisterReceiver(receiver);
            LogUtils.info("弹窗onDestroyView");
            adListener=null;
            videoView.releasePlayer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            videoView.pausePlay();
            handler.removeCallbacks(countdownRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adData == null) {
            return;
        }

        // The video resumes only while the end layout is hidden. onPause removes
        // countdownRunnable, so this post starts the only running chain of ticks.
        if (endLayout.getVisibility() == View.GONE) {
            videoView.resumePlay();
        }
        handler.postDelayed(countdownRunnable,1000);
        updateButtonText();
        // impressionRecorded limits the show callbacks and the impression report to the first
        // resume. Screen size and the current time go into the macro replacer before the tracking
        // URLs are fetched.
        if (!impressionRecorded && adData != null) {
            if (adListener != null) {
                adListener.onAdShow();
            }
            if (SdkConfig.getInstance().adEventListener != null && adData.getAttrs() != null) {
                SdkConfig.getInstance().adEventListener.onShown(adData.getAttrs().getAppName());
            }
            adData.getMacroReplacer().setWidth(DeviceInfo.getScreenWidth(BadRewardActivity.this));
            adData.getMacroReplacer().setHeight(DeviceInfo.getScreenHeight(BadRewardActivity.this));
            adData.getMacroReplacer().setTs(System.currentTimeMillis());

            ReportTask.reportEvents(adData.getTrackingUrls("impression"));
            impressionRecorded = true;
        }
    }

    public class BadRewardCloseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String id = intent.getStringExtra("ADId");
                // A matching "ADId" finishes the page. Unlike the task page, an exception here is
                // only printed.
                if (TextUtils.equals(id, adData.getAdId())) {
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
