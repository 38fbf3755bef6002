/*
 * Subclasses provide the url (getCustomUrl), read their extras (readIntentExtras), and react to
 * page titles and retries. Only a failed main-frame load swaps the web view for the error view.
 */
package com.cmcm.cmgame.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cmcm.cmgame.R;

import unnamed.Logger;

/**
 * Base of the game centre's web pages: reads the page's extras, then initView finds the web view
 * and the error view (whose retry button calls onRetry), and the page loads its url.
 */
public abstract class BaseH5GameActivity extends BaseActivity {

    /**
     * Evaluated per instance, so log lines carry the concrete subclass's name.
     */
    public String logTag = getClass().getSimpleName();
    public String url;
    public WebView webView;
    public View errorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, because BaseActivity.onCreate sets the layout and runs
        // initView and loadData, which may use the values read here.
        readIntentExtras();
        super.onCreate(savedInstanceState);
    }

    public abstract void readIntentExtras();

    public abstract void onRetry();

    public abstract String getCustomUrl();

    public abstract void onPageTitleReceived(String title);

    @Override
    public void initView() {
        // The layout from getLayoutId must contain web_view, since getSettings below is called on
        // it unchecked; the error view and retry button may be absent and are checked where used.
        webView = (WebView) findViewById(R.id.web_view);
        errorView = findViewById(R.id.cmgame_sdk_error_view);
        View retry = findViewById(R.id.cmgame_sdk_retry_btn);
        if (retry != null) {
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetry();
                }
            });
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                Logger.log(logTag, "onPageStarted: " + pageUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                    WebResourceError error) {
                // Failed images or scripts on a page that loaded are ignored. This overload is
                // called only on API 23 and later.
                if (request.isForMainFrame()) {
                    showErrorView(true);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                onPageTitleReceived(title);
            }
        });
    }

    /**
     * The web view becomes INVISIBLE rather than GONE, so it keeps its layout space while the
     * error shows; passing false restores it.
     */
    public void showErrorView(boolean show) {
        if (errorView != null) {
            errorView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (webView != null) {
            webView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the WebView's native resources before the activity's own teardown runs.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
