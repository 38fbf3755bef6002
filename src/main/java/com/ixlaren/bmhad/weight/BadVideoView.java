/*
 * Shows an ad video through a WebView that runs a generated HTML page, and keeps the view's
 * playback state in plain fields. init builds the WebView, registers the JavaScript bridge and web
 * client, and loads the page with the video URL as its base. The page's event callbacks become
 * Messages on a main-thread Handler. resumePlay and pausePlay record the wanted state and touch
 * the page only after it has finished loading and before release; onPageReady starts play later if
 * it was wanted. Progress goes into position, duration and the ad's macro replacer, and
 * releasePlayer pauses once and then destroys the WebView.
 */
package com.ixlaren.bmhad.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import ad.bid.model.AdAttributes;
import ad.bid.model.AdItem;
import app.ad.PlayerMessageCallback;
import app.ad.VideoWebViewClient;

/**
 * Plays an ad's video in a web page: the page's video element reports its events (1 start,
 * 2 stop, 3 complete, 4 error, 5 progress, 6 status; position and duration in ms) through the
 * "badPlayer" bridge to a handler, which PlayerMessageCallback turns into tracking reports and
 * playback listener calls.
 */
public class BadVideoView extends FrameLayout {
    public AdItem adItem;
    public PlaybackListener playbackListener;
    public WebView webView;
    /**
     * Bound to the main looper, so bridge calls, which the WebView makes on its own thread, reach
     * PlayerMessageCallback on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), new PlayerMessageCallback(this));
    /**
     * Written only through setPageFinished; until it is true, resumePlay and pausePlay just record
     * playWanted.
     */
    public boolean pageFinished = false;
    /**
     * Remembered wish to play, so onPageReady can start the video after the page loads if
     * resumePlay came first.
     */
    public boolean playWanted = false;
    /**
     * Once true it stays true: release sets it and nothing in this class clears it, so no later
     * resume or page load starts playback.
     */
    public boolean released = false;
    /**
     * Start and milestone flags kept on the view and reached only through the static getters and
     * setters below; nothing in this class reads or resets them on its own.
     */
    public boolean playStarted = false;
    public boolean quarterReported = false;
    public boolean halfReported = false;
    public boolean threeQuarterReported = false;
    public boolean completeReported = false;
    /**
     * Last values given to updateProgress, in milliseconds as the page reports them.
     */
    public int position;
    public int duration;

    public interface PlaybackListener {
        void onStart();

        void onComplete(int position, int duration);

        void onError();

        void onProgress(int position, int duration);
    }

    public BadVideoView(Context context) {
        super(context);
    }

    public BadVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(PlaybackListener listener) {
        this.playbackListener = listener;
    }

    /**
     * Loads the player page for the ad's video: the media asset when it is a video, else the
     * resource.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void init(AdItem adItem, boolean muted, boolean loop) {
        this.adItem = adItem;
        // With no item or attributes, only adItem is stored and no WebView is made, so webView
        // stays null and script() does nothing.
        if (adItem == null || adItem.getAttrs() == null) {
            return;
        }
        AdAttributes.MediaAsset media = adItem.getAttrs().getMaterial();
        if (media == null || media.getFormat() != 2) {
            media = adItem.getAttrs().getMaterial();
        }
        String url = media == null ? null : media.getUrl();
        // A missing media asset gives a null URL, which also ends here before any WebView exists.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        webView = new WebView(getContext());
        webView.setBackgroundColor(Color.BLACK);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Lets the page's video start from v.play() without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // The page calls badPlayer.onEvent, so this name must match the one written in playerPage.
        webView.addJavascriptInterface(new PlayerBridge(), "badPlayer");
        webView.setWebViewClient(new VideoWebViewClient(this));
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The video URL is the base, so relative paths in the page resolve against it; the HTML
        // itself comes from playerPage.
        webView.loadDataWithBaseURL(url, playerPage(url, muted, loop), "text/html", "utf-8", null);
    }

    /**
     * Single quotes in the URL become %27 so they cannot close the quoted src attribute. The muted
     * and loop attributes are added only when their flags are set. Times are seconds times 1000,
     * rounded: a currentTime of 12.3456 posts 12346. Before metadata loads, v.duration is NaN, so
     * duration||0 sends 0. DOM events map as playing 1, pause 2, ended 3, error 4, timeupdate 5.
     */
    public static String playerPage(String url, boolean muted, boolean loop) {
        return "<html><body style='margin:0;background:#000'>"
                + "<video id='v' src='" + url.replace("'", "%27") + "' playsinline"
                + (muted ? " muted" : "") + (loop ? " loop" : "")
                + " style='width:100%;height:100%'></video><script>"
                + "var v=document.getElementById('v');"
                + "function post(w){badPlayer.onEvent(w,Math.round(v.currentTime*1000),Math.round((v.duration||0)*1000));}"
                + "v.addEventListener('playing',function(){post(1)});"
                + "v.addEventListener('pause',function(){post(2)});"
                + "v.addEventListener('ended',function(){post(3)});"
                + "v.addEventListener('error',function(){post(4)});"
                + "v.addEventListener('timeupdate',function(){post(5)});"
                + "</script></body></html>";
    }

    /** What the player page calls; events go to the handler in the order they come. */
    public class PlayerBridge {
        @JavascriptInterface
        public void onEvent(int what, int position, int duration) {
            // The event code becomes the Message's what, with position in arg1 and duration in
            // arg2, so no object is allocated per event.
            handler.obtainMessage(what, position, duration).sendToTarget();
        }
    }

    public void resumePlay() {
        // Recorded first, so a call made before the page finishes is carried out later by
        // onPageReady.
        playWanted = true;
        if (pageFinished && !released) {
            script("v.play()");
        }
    }

    public void pausePlay() {
        // Clearing the wish also stops onPageReady from starting the video later.
        playWanted = false;
        if (pageFinished && !released) {
            script("v.pause()");
        }
    }

    public void releasePlayer() {
        // Runs first, while webView still exists, so the pause script can reach the page before it
        // is destroyed.
        release(this);
        if (webView != null) {
            removeView(webView);
            webView.destroy();
            // Nulling the field turns later script() calls and a second releasePlayer into no-ops.
            webView = null;
        }
    }

    public final void script(String js) {
        if (webView != null) {
            webView.evaluateJavascript(js, null);
        }
    }

    /**
     * Starts play after load only if resumePlay asked for it and the view has not been released.
     */
    public static void onPageReady(BadVideoView view) {
        if (view.playWanted && !view.released) {
            view.script("v.play()");
        }
    }

    public static void setPageFinished(BadVideoView view, boolean finished) {
        view.pageFinished = finished;
    }

    public static void updateProgress(BadVideoView view, int position, int duration) {
        view.position = position;
        view.duration = duration;
        if (view.adItem != null && view.adItem.getMacroReplacer() != null) {
            // Duration is passed in whole seconds by integer division, so 15999 ms gives 15;
            // position is passed on in milliseconds.
            view.adItem.getMacroReplacer().setVideoTime(duration / 1000);
            view.adItem.getMacroReplacer().setPlayProgress(position);
        }
    }

    public static boolean isReleased(BadVideoView view) {
        return view.released;
    }

    public static void release(BadVideoView view) {
        // Pauses only on the first release; later calls just keep released true.
        if (!view.released) {
            view.script("v.pause()");
        }
        view.released = true;
    }

    public static boolean isPlayStarted(BadVideoView view) {
        return view.playStarted;
    }

    public static void setPlayStarted(BadVideoView view, boolean started) {
        view.playStarted = started;
    }

    public static boolean isQuarterReported(BadVideoView view) {
        return view.quarterReported;
    }

    public static void setQuarterReported(BadVideoView view, boolean reported) {
        view.quarterReported = reported;
    }

    public static boolean isHalfReported(BadVideoView view) {
        return view.halfReported;
    }

    public static void setHalfReported(BadVideoView view, boolean reported) {
        view.halfReported = reported;
    }

    public static boolean isThreeQuarterReported(BadVideoView view) {
        return view.threeQuarterReported;
    }

    public static void setThreeQuarterReported(BadVideoView view, boolean reported) {
        view.threeQuarterReported = reported;
    }

    public static boolean isCompleteReported(BadVideoView view) {
        return view.completeReported;
    }

    public static void setCompleteReported(BadVideoView view, boolean reported) {
        view.completeReported = reported;
    }
}
