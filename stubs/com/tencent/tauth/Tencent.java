package com.tencent.tauth;
/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), which Maven Central does not serve: only the
 * members the app calls. A share starts the QQ app (package com.tencent.mobileqq) for a result
 * with the share parameters; the app hands that result back through onActivityResultData. Without
 * QQ installed the share fails at once with an error; after releaseResource the instance refuses
 * to share.
 */

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public static final String ACTION_SHARE = "com.tencent.mobileqq.action.SHARE";
    /** Request code of a share, as QQ's callers check it in onActivityResult. */
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int ERROR_NOT_INSTALLED = -6;
    public static final int ERROR_RELEASED = -7;
    public static final int ERROR_PARAM = -5;

    final String appId;
    final Context context;
    boolean released;

    Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        if (appId == null || appId.isEmpty() || context == null) {
            return null;
        }
        return new Tencent(appId, context);
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void releaseResource() {
        released = true;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (released) {
            listener.onError(new UiError(ERROR_RELEASED, "released", "releaseResource was called"));
            return;
        }
        if (params == null || !params.containsKey("req_type")) {
            listener.onError(new UiError(ERROR_PARAM, "param error", "req_type is missing"));
            return;
        }
        if (!isQQInstalled(activity)) {
            listener.onError(new UiError(ERROR_NOT_INSTALLED, "QQ not installed", QQ_PACKAGE));
            return;
        }
        Intent intent = new Intent(ACTION_SHARE).setPackage(QQ_PACKAGE);
        intent.putExtras(params);
        intent.putExtra("appid", appId);
        try {
            activity.startActivityForResult(intent, REQUEST_QQ_SHARE);
        } catch (ActivityNotFoundException e) {
                listener.onError(new UiError(ERROR_NOT_INSTALLED, "QQ not installed", e.getMessage()));
        }
    }

    /**
     * Hands a QQ result to the listener: RESULT_OK completes with the extras as JSON, any other
     * result cancels. A request code that is not QQ's is not handled (false).
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_QQ_SHARE) {
            return false;
        }
        if (listener == null) {
            return true;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.onCancel();
            return true;
        }
        JSONObject response = new JSONObject();
        Bundle extras = data == null ? null : data.getExtras();
        try {
            response.put("ret", 0);
            if (extras != null) {
                for (String key : extras.keySet()) {
                    response.put(key, JSONObject.wrap(extras.get(key)));
                }
            }
        } catch (JSONException e) {
            listener.onError(new UiError(ERROR_PARAM, "bad result", e.getMessage()));
            return true;
        }
        listener.onComplete(response);
        return true;
    }
}
