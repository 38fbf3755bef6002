/*
 * Hosts a web page over a transparent background, with a loading panel shown until a page finishes
 * and an action bar the page can recolor. launch starts it with a target url and source. onCreate
 * binds the views, and initWebView loads getTargetUrl, installs the clients and exposes a script
 * bridge. Http links stay in this WebView and other schemes go to outside apps. report applies a
 * color and light or dark mode, and onResume calls the page's notifyPageActivated.
 */
package com.cmcm.cmgame.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.membership.BaseGameJs;

import java.util.HashMap;
import java.util.Map;

import unnamed.Logger;
import unnamed.Reporter;

public class TransparentWebViewActivity extends BaseActivity implements Reporter {

  public WebView webView;

  public View loadingLayout;

  public TextView messageText;

  public TextView titleText;

  public View splitLine;


  public View actionBar;

  public ImageView backButton;
  /**
   * Set in onPause, so onResume resumes the WebView only after a real pause and not on first
   * start.
   */
  public boolean paused = false;

  /**
   * The first http url followed inside the page; later loads send it as the Referer header.
   */
  public String referer;

  /**
   * Opens the page at url; the source, when not negative, goes on the url as its query.
   */
  public static void launch(Context context, String url, int source) {
    Intent intent = new Intent(context, TransparentWebViewActivity.class);
    intent.putExtra("key_target_url", url);
    intent.putExtra("source", source);
    // This flag lets context be something other than an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  private void showWebView() {
    loadingLayout.setVisibility(View.GONE);
    webView.setVisibility(View.VISIBLE);
  }

  public static void applyTheme(String color, String theme, ImageView backButton,
      View actionBar,
      TextView titleText, View splitLine) {
    // Any theme other than "dark" counts as light, and a null theme throws; color must be a string
    // parseColor accepts, or it throws.
    boolean dark = theme.equals("dark");
    // Dark bars get the light back icon and a white title, and light bars get the dark icon and a
    // black title.
    backButton.setImageResource(
        dark ? R.drawable.cmgame_sdk_navigation_back_btn_light
            : R.drawable.cmgame_sdk_navigation_back_btn_dark);
    actionBar.setBackgroundColor(Color.parseColor(color));
    titleText.setTextColor(dark ? Color.WHITE : Color.BLACK);
    splitLine.setBackgroundColor(Color.parseColor(dark ? "#1Affffff" : "#1A000000"));
    actionBar.setVisibility(View.VISIBLE);
  }

  public void initWebView() {

    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });

    webView.setBackgroundColor(Color.TRANSPARENT);

    // The web view stays invisible behind the loading panel until onPageFinished swaps them.
    showLoading();
    webView.loadUrl(getTargetUrl());
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onReceivedError(WebView view, WebResourceRequest request,
          WebResourceError error) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          Logger.warning("TransprntWebActivity", "onReceivedError: " + error.getErrorCode());
        }
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        showWebView();
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The first test already matches https urls, since they also start with "http".
        if (url.startsWith("http") || url.startsWith("https")) {
          // The first followed link loads plainly and becomes the referer; every later link
          // carries that same first url, because it is not updated again.
          if (referer != null) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Referer", referer);
            view.loadUrl(url, headers);
          } else {
            view.loadUrl(url);
            referer = url;
          }
        } else {
          // Non-web schemes are handed to other apps
          try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));
            startActivity(intent);
          } catch (Exception e) {
            Log.e("TransprntWebActivity", "shouldOverrideUrlLoading: ", e);
          }
        }
        // Returns true in both branches: the url has already been loaded or dispatched here, so
        // the WebView must not load it itself.
        return true;
      }
    });

    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onReceivedTitle(WebView view, String title) {
        Logger.info("TransprntWebActivity", "onReceivedTitle: " + title);
        // Titles that look like a url are kept off the bar, while an empty title clears it.
        if (TextUtils.isEmpty(title) || !title.startsWith("http")) {
          titleText.setText(title);
        }
      }
    });
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setDomStorageEnabled(true);
    webSettings.setAppCacheEnabled(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      webSettings.setSafeBrowsingEnabled(false);
    }
    addJsInterface();
  }

  public void addJsInterface() {
    // Page script reaches this bridge under the name CommonGameJS, and the bridge acts on this
    // activity.
    webView.addJavascriptInterface(new BaseGameJs() {
      @Override
      public Activity getActivity() {
        return TransparentWebViewActivity.this;
      }
    }, "CommonGameJS");
  }


  public final void showLoading() {
    messageText.setText(R.string.cmgame_sdk_loading);
    loadingLayout.setVisibility(View.VISIBLE);
    webView.setVisibility(View.INVISIBLE);
  }

  public String getTargetUrl() {
    int source = getIntent().getIntExtra("source", -1);
    return getIntent().getStringExtra("key_target_url") + (source > -1 ? ("?source=" + source) : "");
  }

  @Override
  public void report(String color, String mode) {
    applyTheme(color, mode, backButton, actionBar, titleText, splitLine);
    // The same color, plus whether the mode is dark, also goes to the status bar.
    applyStatusBarColor(color, mode.equals("dark"));
  }

  @Override
  public void onBackPressed() {
    // Back first steps through the page history and closes the activity only when there is none.
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.cmgame_sdk_activity_webview_transparent);
    loadingLayout = findViewById(R.id.loading_layout);
    messageText = findViewById(R.id.txv_message);
    webView = findViewById(R.id.web_view);
    actionBar = findViewById(R.id.cmgame_sdk_action_bar);
    backButton = findViewById(R.id.navigation_back_btn);
    splitLine = findViewById(R.id.viewSplitLine);
    titleText = findViewById(R.id.title_tv);
    initWebView();
  }

  @Override
  public void onPause() {
    super.onPause();
    paused = true;
    if (webView != null) {
      webView.onPause();
    }
  }


  @Override
  public void onResume() {
    super.onResume();
    if (paused) {
      paused = false;
      if (webView != null) {
        webView.onResume();
      }
    }
    if (webView != null) {
      // This runs on every resume, including the first one after onCreate.
      webView.evaluateJavascript("javascript:notifyPageActivated()", null);
    }
}
}
