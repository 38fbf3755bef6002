/*
 * Shows an install-for-bonus task: a cover image or video, the bonus amount, brand-specific hints
 * for the install dialog, and a state label with a progress bar for the APK download. start()
 * passes the ad as the "dataAd" extra. onCreate reads it, finishes if the ad, its attrs or its
 * material is missing, otherwise shows the media and calls openOrDownload at once.
 * updateDownloadText is public so callers outside this class can report progress. onResume
 * re-checks the download cache and may restart the download, and a broadcast carrying this ad's id
 * closes the page.
 */
package com.ixlaren.bmhad.ui;

import app.ad.sdk.dialog.IntegralTaskDownloadListener;
import app.ad.manager.DeepLinkLauncher;
import app.ad.manager.ApkCacheManager;
import ad.bid.model.AdItem;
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
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixlaren.bmhad.R;
import com.ixlaren.bmhad.weight.BadVideoView;

public class BadIntegralTaskAdActivity extends Activity implements View.OnClickListener {
    private TextView installStrTextView;//应用授权安装
    private TextView installStr2TextView;//软件商店安装
    private ImageView closeImage;
    private ImageView coverImage;
    private BadVideoView videoView;
    private TextView expandTextView;

    private LinearLayout expandLayout;

    private TextView goldTextView;
    public AdItem adData;

    private TextView stateTextView;
    private ProgressBar progressBar;
    private boolean resumed = false;

    private BadIntegralTaskCloseReceiver receiver;

    /**
     * Stores the ad under "dataAd", the key onCreate reads back. AdItem must be Serializable for
     * putExtra to accept it.
     */
    public static void start(Context context, AdItem adInfo) {
        Intent intent = new Intent(context, BadIntegralTaskAdActivity.class);
        intent.putExtra("dataAd", adInfo);
        context.startActivity(intent);
    }

    /**
     * 已安装时提示启动，否则开始下载
     */
    private void openOrDownload() {
        if (adData == null) {
            return;
        }
        try {
            // If the package check throws, the error is printed and the method goes on to the
            // download as if the app were absent. When the app is installed, only the label
            // changes; a later tap on it tries the deep link first.
            if (DeviceInfo.isPackageInstalled(BadIntegralTaskAdActivity.this, adData.getAppName())) {
                stateTextView.setText("点击启动");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DownloadTask.DownloadParams params = new DownloadTask.DownloadParams(adData.getClickUrl(),
                adData.getAttrs().getAppName(), adData.getAttrs().getAppLogo().getUrl(),true);
        params.setTitle(adData.getAttrs().getAppIntro());
        // The app_start_download tracking URLs are reported only when prepareDownloadWithCallback
        // returns non-null, so a null result sends no event.
        if (ApkCacheManager.prepareDownloadWithCallback(BadIntegralTaskAdActivity.this, params, new IntegralTaskDownloadListener(this)) != null) {
            ReportTask.reportEvents(adData.getTrackingUrls("app_start_download"));
        }
    }

    /**
     * The bar's max is set to 100 in onCreate, so progress is a percentage. 0 resets the bar and
     * shows a plain downloading text, 100 shows the install prompt, and any other value shows the
     * percentage; for example, 42 gives "正在下载42%".
     */
    public void updateDownloadText(int progress) {
        if (progress == 0) {
            stateTextView.setText("正在下载..");
            progressBar.setProgress(0);
        } else {
            progressBar.setProgress(progress);
            if (progress == 100) {
                stateTextView.setText("下载完成,点击安装");
            } else {
                stateTextView.setText("正在下载" + progress + "%");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumed = true;
        setContentView(R.layout.activity_bad_integral_task_ad);
        videoView = (BadVideoView) findViewById(R.id.vv);
        coverImage = (ImageView) findViewById(R.id.coverIv);
        expandLayout = (LinearLayout) findViewById(R.id.expandLL);
        expandTextView = (TextView) findViewById(R.id.expandOrHideTv);
        installStrTextView = (TextView) findViewById(R.id.badSelectInstallStrTv);
        installStr2TextView = (TextView) findViewById(R.id.badSelectInstall2StrTv);
        goldTextView = (TextView) findViewById(R.id.goldTv);
        stateTextView = (TextView) findViewById(R.id.tv_state);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        closeImage = (ImageView) findViewById(R.id.colseAd);
        stateTextView.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        expandTextView.setOnClickListener(this);

        progressBar.setMax(100);
        String securityInstallStr = "继续安装";
        String unSecurityInstallStr = "应用市场安装";

        // Compares the lowercased brand, so "Xiaomi" and "XIAOMI" both match. Each branch picks
        // the pair of option names shown in the two hints, and an unrecognized brand gets the same
        // pair as the initial values.
        if (TextUtils.equals(android.os.Build.BRAND.toLowerCase(), "oppo")) {
            securityInstallStr = "继续安装";
            unSecurityInstallStr = "软件商店安装";
        } else if (TextUtils.equals(android.os.Build.BRAND.toLowerCase(), "xiaomi")) {
            securityInstallStr = "允许安装";
            unSecurityInstallStr = "应用商店安装";
        } else if (TextUtils.equals(android.os.Build.BRAND.toLowerCase(), "vivo")) {
            securityInstallStr = "无视风险安装";
            unSecurityInstallStr = "退出安装并删除";
        } else if (TextUtils.equals(android.os.Build.BRAND.toLowerCase(), "huawei")) {
            securityInstallStr = "继续安装";
            unSecurityInstallStr = "去应用市场查找";
        } else {
            securityInstallStr = "继续安装";
            unSecurityInstallStr = "应用市场安装";
        }


        // Html.fromHtml renders the font tag, so the option name appears in the given color.
        installStrTextView.setText(Html.fromHtml("请选择 <font color='#FD7D3F'>“ " + securityInstallStr + "“</font>"));
        installStr2TextView.setText(Html.fromHtml("不要选择 <font color='#FD7D3F'>“" + unSecurityInstallStr + "“</font>"));
        // The ad is read only after the views are set up. If the guard below finishes, the return
        // also skips receiver registration, which leaves receiver null.
        adData = (AdItem) getIntent().getSerializableExtra("dataAd");
        if (adData == null || adData.getAttrs() == null || adData.getAttrs().getMaterial() == null) {
            finish();
            return;
        }
        goldTextView.setText((adData.getAttrs().getBonus() + ""));
        // Format 1 shows the cover image and format 2 the video; any other value leaves both views
        // as the layout set them.
        if (adData.getAttrs().getMaterial().getFormat() == 1) {
            videoView.setVisibility(View.GONE);
            coverImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load2(coverImage, adData.getAttrs().getMaterial().getUrl());
        } else if (adData.getAttrs().getMaterial().getFormat() == 2) {
            videoView.setVisibility(View.VISIBLE);
            coverImage.setVisibility(View.GONE);
            videoView.init(adData,false, true);
        }
        // Runs as soon as the page opens, without waiting for a click: it either shows the launch
        // label or starts the download.
        openOrDownload();

        // Uses the same action as BadRewardActivity's receiver, so one broadcast with a matching
        // "ADId" extra closes both pages.
        IntentFilter filter2 = new IntentFilter("com.ixlaren.bmhad.close.adpage");
        receiver = new BadIntegralTaskCloseReceiver();
        registerReceiver(receiver, filter2);


    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.colseAd) {
            finish();
        } else if (R.id.expandOrHideTv == view.getId()) {
            if (expandLayout.getVisibility() == View.VISIBLE) {
                expandLayout.setVisibility(View.GONE);
                expandTextView.setText("详情");
            } else {
                expandLayout.setVisibility(View.VISIBLE);
                expandTextView.setText("隐藏");
            }
        } else if (R.id.tv_state == view.getId()) {
            // A successful deep link ends the click. Otherwise openOrDownload runs, which checks
            // installation again and may start a new download.
            if (DeepLinkLauncher.openDeepLink(BadIntegralTaskAdActivity.this, adData)) {
                return;
            }
            openOrDownload();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.releasePlayer();
        // receiver stays null when onCreate returned early, and this check skips unregistering in
        // that case.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        if (videoView.getVisibility() == View.VISIBLE) {
            videoView.pausePlay();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Same guard as onCreate, so a resume after an early finish touches no ad data.
        if (adData == null || adData.getAttrs() == null || adData.getAttrs().getMaterial() == null) {
            return;
        }
        // Video resumes only for format 2 with a non-empty material URL.
        if (adData.getAttrs().getMaterial().getFormat() == 2 && !TextUtils.isEmpty(adData.getAttrs().getMaterial().getUrl())) {
            videoView.setVisibility(View.VISIBLE);
            coverImage.setVisibility(View.GONE);
            videoView.resumePlay();
        }
        // The download cache checks below apply only when the link open type is 1.
        if (adData.getLinkOpenType() != 1) {
            return;
        }
        // A finished APK shows the install prompt and a full bar. Otherwise, if no task is pending
        // for this click URL, openOrDownload starts the download again.
        if (ApkCacheManager.isCacheReady(BadIntegralTaskAdActivity.this, adData.getClickUrl())) {
            stateTextView.setText("下载完成，点击安装");
            progressBar.setProgress(100);
            LogUtils.info("检测到已经下载完成");
        } else if (!ApkCacheManager.hasPendingTask(adData.getClickUrl())) {
            openOrDownload();
            LogUtils.info("重新启动下载程序");
        }
    }

    public class BadIntegralTaskCloseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String id = intent.getStringExtra("ADId");
                // adData is set before the receiver is registered. Any exception here still
                // finishes the page.
                if (TextUtils.equals(id, adData.getAdId())) {
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        }
    }
}
