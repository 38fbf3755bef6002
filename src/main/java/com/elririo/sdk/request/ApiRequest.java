/*
 * Base for the SDK's signed API calls: it builds the common parameter map sent with every request,
 * signs it, and passes parsed results to a ResponseListener. buildCommonParams collects app,
 * device and environment values, caching the device-derived ones in static SdkInfo fields on first
 * use. It then lets the subclass add its own entries through addParams before computing keycode.
 * Subclasses turn that map into headers or a JSON body and implement parseResponse.
 * deliverResponse turns a nonzero ApiResponse code into an error, and cancel clears the listener
 * under lock so that later deliveries are dropped.
 */
package com.elririo.sdk.request;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.GuardedBy;

import com.elririo.sdk.XQApiConfig;
import com.elririo.sdk.XQApiFactory;
import com.elririo.sdk.model.ApiResponse;
import com.elririo.sdk.http.BaseRequest;
import com.elririo.sdk.util.AppInstallUtil;
import com.elririo.sdk.device.callback.EmulatorCheckCallback;
import com.elririo.sdk.exception.ApiException;
import com.elririo.sdk.imageutil.Md5HexUtil;
import com.elririo.sdk.request2.Result;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiRequest<T> extends BaseRequest {

    /**
     * Static and shared by every subclass; each subclass constructor builds its URL from it, so a
     * change only affects requests created afterwards.
     */
    public static String baseUrl = XQApiConfig.HOST;

    @GuardedBy("mLock")
    public ResponseListener<T> listener;
    /**
     * Guards reads and writes of listener between cancel and the two delivery methods.
     */
    public final Object lock = new Object();

    public ApiRequest(int method, String url, ResponseListener<T> handler) {
        super(method, url, null);
        this.listener = handler;
    }

    public abstract T parseResponse(JSONObject json);

    public String valueToString(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * Hook for subclasses: they call super first and then put their own entries, which
     * buildCommonParams adds before signing.
     */
    public void addParams(Map<String, Object> map) throws JSONException{
    }

    // Concatenates the listed parameter values (the app secret in its slot) and hashes the result.
    public String sign(Map<String, Object> params) {
        StringBuilder builder = new StringBuilder();
        // Values are joined in this fixed order with no separator, and a missing key contributes
        // an empty string via valueToString. For example, ptype 2, deviceid ab, secret s and every
        // other slot empty gives 2abs. adid is only filled by subclasses that put it in addParams.
        String[] keys = "ptype,deviceid,msaoaid,xqoaid,androidosv,appid,appsign,adid,appsecret".split(",");
        for (String key : keys) {
            if ("appsecret".equals(key)){
                key = XQApiConfig.appSecret;
            }else {
                Object value = params.get(key);
                key = valueToString(value);
            }
            builder.append(key);
        }
        return Md5HexUtil.md5(builder.toString());
    }

    @Override
    public void cancel() {
        // Cancels in the base request first, then nulls the listener so that a response already in
        // flight finds no one to notify.
        super.cancel();
        synchronized (lock) {
            listener = null;
        }
    }

    @Override
    public void deliverResponse(Result<JSONObject> response) {
        T result = parseResponse(response.getValue());
        // Results that are an ApiResponse with a nonzero code go to deliverError as an
        // ApiException; all other result types pass straight through to onSuccess.
        if (result instanceof ApiResponse) {
            ApiResponse data = (ApiResponse) result;
            int status = data.getCode();
            if (status != 0) {
                deliverError(Result.failure(new ApiException(status, data.getMessage())));
                return;
            }
        }

        // The listener is copied under lock and called outside it. A concurrent cancel therefore
        // can't null it between the check and the call, and the callback never runs while holding
        // the lock.
        ResponseListener<T> snapshot;
        synchronized (lock) {
            snapshot = listener;
        }

        if (snapshot != null) {
            snapshot.onSuccess(result);
        }
    }

    @Override
    public void deliverError(Result<JSONObject> error) {
        ResponseListener<T> snapshot;
        synchronized (lock) {
            snapshot = listener;
        }

        if (snapshot != null) {
            snapshot.onError(error.getError());
        }
    }

    public final Map<String, Object> buildCommonParams() throws JSONException {
        Context context = XQApiFactory.getInstance().getContext();
        Map<String, Object> params = new HashMap<>();
        params.put("appid", XQApiConfig.appId);
        params.put("appsign", XQApiConfig.appSign);
        params.put("channelname", XQApiConfig.channelName);

        params.put("packagename", context.getPackageName());
        params.put("ptype", "2");
        params.put("sdkversion", SdkInfo.sdkVersion);
        params.put("sdkversioncode", SdkInfo.sdkVersionCode);

        // Device values are computed once and cached in static SdkInfo fields that all requests
        // share.
        if (TextUtils.isEmpty(SdkInfo.appId)) {
            SdkInfo.appId = AppInstallUtil.getDeviceId(context);
            SdkInfo.appSecret = AppInstallUtil.getDeviceIds(context);
        }
        params.put("deviceid", SdkInfo.appId);
        params.put("deviceids", SdkInfo.appSecret);

        if (TextUtils.isEmpty(SdkInfo.channel)) {
            SdkInfo.channel = AppInstallUtil.getAndroidId(context);
        }
        params.put("androidid", SdkInfo.channel);

        params.put("androidosv", SdkInfo.apiLevel);

        params.put("msaoaid", XQApiFactory.getInstance().getMsaOaid());
        params.put("xqoaid", SdkInfo.userAgent);

        // The null check means checkEmulator runs only while SdkInfo.loggingEnabled is unset. Its
        // return value is cached there, and its callback stores its result string in
        // SdkInfo.buildTag.
        if (SdkInfo.loggingEnabled == null) {
            SdkInfo.loggingEnabled = AppInstallUtil.checkEmulator(context, new EmulatorCheckCallback() {
                @Override
                public void onResult(String result) {
                    SdkInfo.buildTag = result;
                }
            });
        }

        params.put("emulator", SdkInfo.loggingEnabled);
        if (SdkInfo.debugEnabled == null) {
            SdkInfo.debugEnabled = AppInstallUtil.hasSimCard(context);
        }
        params.put("hasSimCard", SdkInfo.debugEnabled);
        // Order matters. Subclass entries go in before signing so that keys such as adid are
        // hashed, and keycode is added after sign so it is not part of its own input.
        addParams(params);
        params.put("keycode", sign(params));
        return params;
    }
}
