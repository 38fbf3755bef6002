/*
 * Bridges a WebView file-input request to the system file picker and returns the picked content
 * URIs through WebView ValueCallbacks. A caller builds an instance with Builder, calls open(), and
 * must forward the host Activity's onActivityResult calls here. openChooser may first request
 * storage read permission under request code 1, and forwarding that code retries the chooser. A
 * result under request code 596 is parsed and delivered to the array or single callback, while a
 * cancelled, failed or empty result answers the callbacks with null.
 */
package com.elririo.sdk.web;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.elririo.sdk.ui.ToastUtils;

// webview 文件选择器
public class WebFileChooser {
    /**
     * Used for the permission check and request and for startActivityForResult, so it must be the
     * Activity whose results are forwarded to onActivityResult.
     */
    public Activity activity;
    public ValueCallback<Uri> singleCallback;
    public ValueCallback<Uri[]> arrayCallback;
    /**
     * Selects the result path in onActivityResult and, with chooserParams, whether buildIntent
     * uses the WebView-supplied intent.
     */
    public boolean arrayMode = false;
    public String acceptType = "*/*";
    public WebChromeClient.FileChooserParams chooserParams;

    public WebFileChooser(Builder builder) {
        this.activity = Builder.getActivity(builder);
        this.singleCallback = Builder.getSingleCallback(builder);
        this.arrayCallback = Builder.getArrayCallback(builder);
        this.arrayMode = Builder.getArrayMode(builder);
        this.chooserParams = Builder.getChooserParams(builder);
        this.acceptType = Builder.getAcceptType(builder);
    }

    public static Builder createBuilder(Activity activity) {
        return new Builder().setActivity(activity);
    }

    public static final class Builder {
        public Activity activity;
        public ValueCallback<Uri> singleCallback;
        public ValueCallback<Uri[]> arrayCallback;
        public boolean arrayMode = false;
        public String acceptType = "*/*";
        public WebChromeClient.FileChooserParams chooserParams;

        public static Activity getActivity(Builder builder) {
            return builder.activity;
        }

        public static ValueCallback getSingleCallback(Builder builder) {
            return builder.singleCallback;
        }

        public static ValueCallback getArrayCallback(Builder builder) {
            return builder.arrayCallback;
        }

        public static boolean getArrayMode(Builder builder) {
            return builder.arrayMode;
        }

        public static WebChromeClient.FileChooserParams getChooserParams(Builder builder) {
            return builder.chooserParams;
        }

        public static String getAcceptType(Builder builder) {
            return builder.acceptType;
        }

        public Builder() {
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * Switches to multi-result mode and clears any single callback, so results go only to this
         * callback.
         */
        public Builder setArrayCallback(ValueCallback<Uri[]> arrayCallback) {
            this.arrayCallback = arrayCallback;
            this.arrayMode = true;
            this.singleCallback = null;
            return this;
        }

        public Builder setChooserParams(WebChromeClient.FileChooserParams chooserParams) {
            this.chooserParams = chooserParams;
            return this;
        }

        public WebFileChooser build() {
            return new WebFileChooser(this);
        }
    }

    /**
     * Passes the intent's data URI, which may be null, to singleCallback; a null intent yields
     * Uri.EMPTY instead. onActivityResult rejects a null intent before calling this.
     */
    private void deliverIntent(Intent select) {
        if (select == null) {
            if (singleCallback != null) {
                singleCallback.onReceiveValue(Uri.EMPTY);
            }
            return;
        }
        Uri uri = select.getData();
        if (singleCallback != null) {
            singleCallback.onReceiveValue(uri);
        }
    }

    /**
     * Turns a null array into an empty one, so the array callback sees null only from
     * cancelCallbacks.
     */
    private void deliverUris(Uri[] uris) {
        if (arrayCallback == null) {
            return;
        }
        arrayCallback.onReceiveValue(uris == null ? new Uri[0] : uris);
    }

    /**
     * Answers both callbacks with null, which WebView treats as a cancelled selection.
     */
    private void cancelCallbacks() {
        if (singleCallback != null) {
            singleCallback.onReceiveValue(null);
        }
        if (arrayCallback != null) {
            arrayCallback.onReceiveValue(null);
        }
    }

    /**
     * A single data URI takes precedence; otherwise each ClipData item's URI is collected in
     * order, so three picked files give a three-element array. Returns null when the intent
     * carries neither.
     */
    private Uri[] parseUris(Intent intent) {
        if (intent == null) {
            return null;
        }

        if (!TextUtils.isEmpty(intent.getDataString())) {
            return new Uri[]{Uri.parse(intent.getDataString())};
        }

        // 多选
        ClipData clipData = intent.getClipData();
        Uri[] uris = null;
        if (clipData != null && clipData.getItemCount() > 0) {
            uris = new Uri[clipData.getItemCount()];
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris[i] = clipData.getItemAt(i).getUri();
            }
        }
        return uris;
    }

    /**
     * Below API 33, without read permission this only requests it and returns. No callback fires
     * until the chooser is opened again.
     */
    private void openChooser() {
        if (Build.VERSION.SDK_INT < 33 && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 请求码 1：读存储权限
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            return;
        }
        // Any exception from building or starting the intent, such as no activity able to handle
        // it, shows a toast and cancels the callbacks so the page gets an answer.
        try {
            Intent intent = buildIntent();
            // 请求码 596：文件选择结果
            activity.startActivityForResult(intent, 596);
        } catch (Exception e) {
            ToastUtils.showToast(activity, "找不到文件选择器");
            cancelCallbacks();
        }
    }

    private Intent buildIntent() {
        Intent intent;
        // The WebView-supplied intent is used only in array mode on API 21+ with params set and a
        // non-null createIntent result; every other case falls through to the generic picker.
        if (Build.VERSION.SDK_INT >= 21 && arrayMode && chooserParams != null) {
            intent = chooserParams.createIntent();
            if (intent != null) {
                return intent;
            }
        }

        intent = new Intent(Intent.ACTION_GET_CONTENT);
        // 只显示可打开的文件
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Intent.createChooser(intent, "");
    }

    /**
     * 会在UI线程打开选择对话框
     */
    public void open() {
        // Off the main thread, it reposts itself to the main looper and returns, so openChooser
        // runs only on the UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    open();
                }
            });
            return;
        }
        openChooser();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 is the storage permission request; reopening re-checks the permission and either
        // starts the picker or asks again.
        if (1 == requestCode) {
            openChooser();
            return;
        }
        if ((596 != requestCode)) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED || data == null) {
            cancelCallbacks();
            return;
        }
        if (Activity.RESULT_OK != resultCode) {
            cancelCallbacks();
            return;
        }
        if (arrayMode) {
            Uri[] uris = parseUris(data);
            deliverUris(uris);
        } else {
            // In single mode with no single callback, cancelCallbacks still notifies an array
            // callback if one is set.
            if (singleCallback == null) {
                cancelCallbacks();
            } else {
                this.deliverIntent(data);
            }
        }
    }
}
