/*
 * Binding adapter that renders the HTML string from the "render" attribute into a WebView.
 */
package com.galrabex.play.common.binding.viewadapter.webview;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.databinding.BindingAdapter;

/**
 * WebView相关
 *
 */
public class ViewAdapter {
    @BindingAdapter("render")
    public static void loadHtml(WebView webView, String html) {
        // A null or empty string leaves the WebView's current content in place.
        if (!TextUtils.isEmpty(html)) {
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

}
