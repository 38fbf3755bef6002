package com.galrabex.play.common.widgets.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 通用 Web 页面的 WebView：打开 JavaScript、DOM 存储、数据库和缓存，页面按屏幕宽度显示，
 * https 页面不加载 http 脚本等主动内容
 */
public class SuperWebView extends WebView {

    public SuperWebView(Context context) {
        super(context);
        init();
    }

    public SuperWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SuperWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each constructor calls this, so every instance gets the same settings whichever way it is
     * inflated or built.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        // Lays the page out at its viewport width and then zooms out so the whole width fits the
        // screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Compatibility mode lets an https page load some passive http content, such as images,
        // while still blocking http scripts.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDefaultTextEncodingName("utf-8");
    }
}
