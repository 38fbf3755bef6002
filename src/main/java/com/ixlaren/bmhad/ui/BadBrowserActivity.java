/*
 * Shows an ad landing page in a WebView. onCreate inflates the layout and calls initViews, which
 * finds the views, wires the back control and configures the WebView. Only after that does it load
 * the "url" extra, so the settings and clients are in place before the first request. The "adData"
 * extra goes to the download listener, which ties page-started downloads to that ad. WebView
 * timers pause and resume with the activity, and onDestroy clears cache, history, form data and
 * SSL choices before destroying the WebView.
 */
package com.ixlaren.bmhad.ui;

import app.ad.sdk.dialog.BackClickListener;
import app.ad.sdk.dialog.BrowserChromeClient;
import app.ad.sdk.dialog.BrowserDownloadListener;
import app.ad.sdk.dialog.BrowserWebViewClient;
import ad.bid.model.AdItem;
import app.util.LogUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixlaren.bmhad.R;

public class BadBrowserActivity extends Activity {
    private WebView webView;
    private View backLayout;
    private TextView titleView;
    private AdItem adData;

    private void loadIntentData() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        LogUtils.info("访问站点" + url);
        adData = (AdItem) intent.getSerializableExtra("adData");
        webView.loadUrl(url);
        webView.setDownloadListener(new BrowserDownloadListener(this,adData));
    }

    /**
     * Public so code holding this activity can change the header text. titleView must already have
     * been found by initViews.
     */
    public void setTitleText(String title) {
        titleView.setText(title);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setPluginState(WebSettings.PluginState.ON);
        webSetting.setAllowFileAccess(false);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setSaveFormData(false);
        webSetting.setAppCacheEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setLoadWithOverviewMode(false);
        // Mixed-content mode exists only from Lollipop (API 21) on, so older devices keep the
        // WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebChromeClient(new BrowserChromeClient(this));
        webView.setWebViewClient(new BrowserWebViewClient(this));
    }

    private void initViews() {
        backLayout = findViewById(R.id.back_ll);
        titleView = (TextView) findViewById(R.id.titleTv);
        webView = (WebView) findViewById(R.id.webView);

        backLayout.setOnClickListener(new BackClickListener(this));

        initWebSettings();
        // Called last so the page loads with the settings and clients configured above.
        loadIntentData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bad_browser);

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        webView.clearSslPreferences();
        webView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pauseTimers and resumeTimers act on every WebView in the process, not only this one.
        webView.pauseTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.resumeTimers();
    }

}
