/*
 * Assembles JSON request parameters from SDK environment, device, app-version and account state.
 * buildCommonParams and buildPayload fill overlapping keys; the first adds the restore and layout
 * payloads, an access key and the SDK version, while the second joins app id and uid in its uid
 * field. Both stamp a fresh request id and a seconds-based echo token on each call.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonParamBuilder {
    public CommonParamBuilder() {
    }

    /**
     * If put throws JSONException, filling stops at that key; the method still returns the partly
     * filled object and only logs the error.
     */
    public JSONObject buildCommonParams() {
        JSONObject json = new JSONObject();
        Context context = SdkEnv.getAppContext();
        try {
            json.put("app_id", SdkEnv.getAppId());
            json.put("device_id", DeviceUtils.getAndroidId(context));
            json.put("client_ver", Integer.toString(AppUtils.getVersionCode(context)));
            json.put("client_cn", "");
            json.put("client_iid", SdkEnv.getInstallId());
            json.put("token", AccountManager.getInstance().getToken2());
            json.put("uid", Long.toString(SdkEnv.getUid()));
            json.put("restore_payload", AccountManager.getInstance().getRestorePayload());
            // Unix time in whole seconds by integer division, e.g. 5999 ms becomes "5".
            json.put("echo_token", Long.toString(System.currentTimeMillis() / 1000L));
            json.put("access_key", "ACCESS_KEY_PLACEHOLDER");
            json.put("request_id", this.generateRequestId());
            json.put("payload", this.loadLayoutPayload());
            json.put("sdk_ver", SdkEnv.getSdkVersion());
        } catch (JSONException e) {
           Log.e("CommonParamBuilder", "build ", e);
        }
        return json;
    }

    /**
     * Joins the current millisecond time and a random non-negative int, both in hex, e.g. time 255
     * and random 16 give "ff-10"; a new Random is created on each call.
     */
    public final String generateRequestId() {
        long timestamp = System.currentTimeMillis();
        int random = new Random().nextInt(Integer.MAX_VALUE);
        return Long.toHexString(timestamp) + "-" + Integer.toHexString(random);
    }

    public JSONObject buildPayload() {
        JSONObject json = new JSONObject();
        Context applicationContext = SdkEnv.getAppContext();

        try {
            json.put("app_id", SdkEnv.getAppId());
            json.put("device_id", DeviceUtils.getAndroidId(applicationContext));
            json.put("client_ver", Integer.toString(AppUtils.getVersionCode(applicationContext)));
            json.put("client_cn", "");
            json.put("client_iid", SdkEnv.getInstallId());
            json.put("token", AccountManager.getInstance().getToken2());
            // Here uid is prefixed with the app id, e.g. app id "a1" and uid 42 give "a1:42",
            // unlike the plain decimal uid in buildCommonParams.
            json.put("uid", SdkEnv.getAppId() + ":" + SdkEnv.getUid());
            json.put("echo_token", Long.toString(System.currentTimeMillis() / 1000L));
            json.put("request_id", this.generateRequestId());
        } catch (JSONException e) {
           Log.e("CommonParamBuilder", "getPayload ", e);
        }

        return json;
    }

    /**
     * Reads the stored layout payload setting, passing an empty string as the default.
     */
    public final String loadLayoutPayload() {
        return ConfigUtils.getString("sp_layout_payload", "");
    }
}
