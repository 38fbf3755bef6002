/*
 * WebView client for the video view. When a page finishes it sets the view's page-finished flag,
 * then calls onPageReady, and it loads every followed link in the same WebView.
 */
package app.ad;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixlaren.bmhad.weight.BadVideoView;

import app.util.LogUtils;

public class VideoWebViewClient extends WebViewClient {
    public final BadVideoView videoView;

    // 构造函数接收BadVideoView实例以访问方法
    public VideoWebViewClient(BadVideoView videoView) {
        this.videoView = videoView;
    }
    @Override
    public void onPageFinished(WebView view, String          url) {
        super.onPageFinished(view, url);
        BadVideoView.setPageFinished(videoView, true);
        BadVideoView.onPageReady(videoView);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        LogUtils.log("shouldOverrideUrlLoading："+url);
        // Returning true after loadUrl keeps navigation inside this WebView.
        return true;
    }
}
