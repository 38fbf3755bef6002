/*
 * Static helpers that build OkHttp requests and then either block for the reply or queue the call
 * and report through ResponseCallback. Query strings come from appendParams, JSON bodies from
 * RequestSigner.create, and the signed header set from buildHeaders. postJsonBody and
 * postJsonWithCommon combine these and hand off to enqueue. postSync and postForString build a new
 * OkHttpClient on each call, while get, enqueue and request use the client from HttpClientManager
 * and receive results on OkHttp's dispatcher thread.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.gm.commonlib.gpvm;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpClient {
    /**
     * Media type for the JSON bodies of postSync, postForString and postJsonWithCommon;
     * postJsonBody sends the same kind of text under OCTET_STREAM_TYPE instead.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public static final MediaType OCTET_STREAM_TYPE = MediaType.parse("application/octet-stream");

    @SneakyThrows
    public static <T> T postSync(String url, Headers headers, Map<String, Object> params, String jsonString, Class<T> cls) {
        if (TextUtils.isEmpty(url)) {
            throw new RuntimeException("postSync Url can not be null.");
        }
        if (params != null) {
            url = appendParams(params, url);
        }
        SdkLogger.info("gamesdk_HttpUtil", "post: url=" + url + " json=" + jsonString);
        // Built fresh with OkHttp defaults on every call instead of taken from HttpClientManager.
        OkHttpClient okHttpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        if (headers != null) {
            builder.headers(headers);
        }
        if (!TextUtils.isEmpty(jsonString)) {
            builder.post(RequestSigner.create(JSON_MEDIA_TYPE, jsonString));
        }
        builder.url(url);
        Response response = okHttpClient.newCall(builder.build()).execute();
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
                String responseBody = body.string();
                SdkLogger.info("gamesdk_HttpUtil", "postSync code:" + response.code() + "  url: " + url + " responseBody: " + responseBody);
                if (TextUtils.isEmpty(responseBody)) {
                    return null;
                }
                return (T) new Gson().fromJson(responseBody, cls);
            }
            return null;
        }
        throw new RuntimeException("Request post failed. Http code = " + response.code());
    }

    /**
     * Wraps the common parameters under a single key: if buildCommonParams yields {"v":1}, the
     * result is {"common":{"v":1}}.
     */
    public static String buildCommonJson() {
        return "{\"common\":" + new CommonParamBuilder().buildCommonParams().toString() + "}";
    }

    /**
     * Unlike postSync, an empty url returns an empty string instead of throwing, no headers are
     * set, and the body text is returned whatever the status code. A missing body also gives an
     * empty string.
     */
    @SneakyThrows
    public static String postForString(String url, Map<String, Object> params, String jsonString) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (params != null) {
            url = appendParams(params, url);
        }
        SdkLogger.info("gamesdk_HttpUtil", "post: url=" + url + " json=" + jsonString);
        OkHttpClient okHttpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        if (!TextUtils.isEmpty(jsonString)) {
            builder.post(RequestSigner.create(JSON_MEDIA_TYPE, jsonString));
        }
        builder.url(url);
        Response response = okHttpClient.newCall(builder.build()).execute();
        return response.body() != null ? response.body().string() : "";
    }

    /**
     * Joins params as key=value pairs in the map's iteration order, with no URL-encoding, using
     * each value's string form (a null value becomes "null"). Example: url /p with {a=1, b=x}
     * gives /p?a=1&b=x. A null or empty map, or an empty url, returns url unchanged.
     */
    public static String appendParams(Map<String, Object> params, String url) {
        if (params == null || params.isEmpty() || TextUtils.isEmpty(url)) {
            return url;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        sb.append("?");
        Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> next = it.next();
            Object value = next.getValue();
            sb.append(next.getKey());
            sb.append("=");
            sb.append(value);
            // The separator goes only between entries, so the last pair has no trailing &.
            if (it.hasNext()) {
                sb.append("&");
            }
        }
        return sb.toString();
    }

    /**
     * Builds the request headers for the given body content.
     */
    public static Headers buildHeaders(String content) {
        // content must not be null, because its length is read. X-Md5-Secret is computed by
        // gpvm.stringFromJNI over the content and its length, so the headers must be rebuilt for
        // each body. X-Ts carries epoch seconds from timestamp, and X-Cf-Uid carries the user id
        // as decimal text.
        Headers.Builder builder = new Headers.Builder();
        String md5Secret = gpvm.stringFromJNI(content, content.length());
        // The access key is the app id, a colon, and a fixed suffix.
        String accessKey = SdkEnv.getAppId() + ":YOUR_ACCESS_KEY";
        builder.add("X-Md5-Secret", md5Secret);
        builder.add("X-Access-Key", accessKey);
        builder.add("X-Ts", timestamp());
        builder.add("X-Cf-Appid", SdkEnv.getAppId());
        builder.add("X-Cf-Uid", Long.toString(SdkEnv.getUid()));
        builder.add("X-Cf-Device-Id", DeviceUtils.getAndroidId(SdkEnv.getAppContext()));
        builder.add("X-Cf-Platform", "android");
        builder.add("Content-Type", "application/json");
        return builder.build();
    }

    /**
     * Asynchronous GET on the shared client; an empty url returns without making a call. Failures
     * reach onFailure2 in three forms: the transport IOException, an IOException with the status
     * message for non-2xx replies, or a RuntimeException when a successful reply has no body. A
     * null callback drops the result.
     */
    public static void get(String url, Map<String, Object> params, ResponseCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (params != null) {
            url = appendParams(params, url);
        }
        SdkLogger.info("gamesdk_HttpUtil", "get: " + url);
        OkHttpClient okHttpClient = HttpClientManager.getInstance().getClient();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.get();
        builder.addHeader("Content-Type", "application/json");
        okHttpClient.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure2(e);
                }
            }

            // Needed because this override declares no throws clause, yet body.string() can throw
            // IOException.
            @SneakyThrows
            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    if (callback != null) {
                        callback.onFailure2(new IOException(response.message()));
                    }
                } else if (callback != null) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        String responseBody = body.string();
                        callback.onSuccess(responseBody);
                    } else {
                        callback.onFailure2(new RuntimeException("ResponseBody was null."));
                    }
                }
            }
        });
    }

    /**
     * The headers are computed over jsonBody, and the same text is then sent with the octet-stream
     * media type rather than JSON_MEDIA_TYPE.
     */
    public static boolean postJsonBody(String url, String jsonBody, final ResponseCallback callback) {
        return enqueue(url, buildHeaders(jsonBody), RequestSigner.create(OCTET_STREAM_TYPE, jsonBody), callback);
    }

    /**
     * Returns false only for an empty uri; true means the call was queued, not that it succeeded.
     * Non-2xx replies go to onFailure2 and are also logged as warnings. A successful reply with no
     * body calls neither callback method.
     */
    public static boolean enqueue(String uri, Headers headers, RequestBody body, final ResponseCallback callback) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        Request.Builder builder = new Request.Builder();
        builder.url(uri);
        builder.post(body);
        if (headers != null) {
            builder.headers(headers);
        }
        Request request = builder.build();
        HttpClientManager.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure2(e);
                }
            }

            @SneakyThrows
            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    if (callback != null) {
                        callback.onFailure2(new IOException(response.message()));
                    }
                    SdkLogger.warning("gamesdk_HttpUtil", "failure " + response.message());
                } else if (callback != null) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        String bodyString = responseBody.string();
                        callback.onSuccess(bodyString);
                    }
                }
            }
        });
        return true;
    }

    /**
     * enqueue with no custom headers.
     */
    public static boolean postAsync(String url, RequestBody body, ResponseCallback callback) {
        return enqueue(url, null, body, callback);
    }

    /**
     * Epoch seconds as text: 1234567890123 ms divides down to "1234567890".
     */
    public static String timestamp() {
        return Long.toString(System.currentTimeMillis() / 1000);
    }

    /**
     * params must be non-null, because its entries are iterated. They are put after "common", so a
     * param named common replaces the common block. A JSONException is logged and whatever was
     * built so far is still sent.
     */
    public static boolean postJsonWithCommon(String url, Map<String, Object> params, ResponseCallback callback) {
        JSONObject mainJson = new JSONObject();
        try {
            JSONObject commonJson = new CommonParamBuilder().buildCommonParams();
            mainJson.put("common", commonJson);
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Log.i("gamesdk_HttpUtil", "key= " + entry.getKey() + " and value= " + entry.getValue());
                mainJson.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            Log.e("TAG", "context", e);
        }
        String jsonBody = mainJson.toString();
        return enqueue(url, buildHeaders(jsonBody), RequestSigner.create(JSON_MEDIA_TYPE, jsonBody), callback);
    }

    /**
     * The key member requests are signed with (RequestSigner.sign with a timestamp).
     */
    public static final String signKey = AppConfig.GAMEAPPID;

    /**
     * GETs url with params on the shared client, sending the signature and its timestamp in the
     * X-Sign and X-Ts headers.
     */
    public static void request(String url, Map<String, Object> params, String sign, final ResponseCallback callback) {
        // callback must be non-null here, unlike in get and enqueue, because it is called without
        // a check. sign must be non-null because OkHttp rejects null header values. Success needs
        // both a 2xx status and a body; otherwise onFailure2 gets an IOException carrying the
        // status message.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (params != null) {
            url = appendParams(params, url);
        }
        Request request = new Request.Builder().url(url).get()
                .addHeader("X-Sign", sign).addHeader("X-Ts", timestamp()).build();
        HttpClientManager.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure2(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                if (response.isSuccessful() && body != null) {
                    callback.onSuccess(body.string());
                } else {
                    callback.onFailure2(new IOException(response.message()));
                }
            }
        });
    }

    /**
     * Receives the raw response text on success, or the Throwable for a transport failure, bad
     * status or missing body.
     */
    public interface ResponseCallback {
        void onSuccess(String str);

        void onFailure2(Throwable th);
    }
}
