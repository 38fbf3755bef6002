/*
 * Adds a fixed set of device and app parameters to each outgoing request, except requests to one
 * partner host prefix. Before rewriting, it fills in and defaults the shared static fields in
 * AppConfig, so later requests reuse the cached values. Form-encoded POST bodies are rebuilt with
 * the original fields followed by the common ones. GET URLs gain the common fields as query
 * parameters, and any other request passes through unchanged.
 */
package unnamed;

import okhttp3.Response;
import okhttp3.Request;
import okhttp3.Interceptor;
import okhttp3.HttpUrl;
import okhttp3.FormBody;
import android.text.TextUtils;

import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.StringUtils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class RequestInterceptor implements Interceptor {
    @NotNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        // 拿到原始请求
        Request request = chain.request();
        // A plain substring match: any URL that contains the partner prefix anywhere skips all
        // handling below, including the AppConfig updates.
        String url = request.url().toString();
        // 该地址的请求不添加公共参数
        if (url != null && url.contains("https://h5.partner.example/")) {
            return chain.proceed(request);
        }

        // Below Q the device id is read once and cached in AppConfig. From Q on, only getMsaOAID is
        // called here.
        if (!AppUtils.isGreaterThanQ()) {
            if (StringUtils.isNullOrZero(AppConfig.deviceId)){
                AppConfig.deviceId = AppDevice.getDeviceID();
            }
        } else {
            AppDevice.getMsaOAID();
        }
        // The channel is looked up only while it is empty, then kept in AppConfig.
        if (TextUtils.isEmpty(AppConfig.channel)) {
            AppConfig.channel = AppUtils.getChannel();
        }

        // Each shared field goes through getNotNullDefault with its own fallback: "0" for the ids,
        // an empty string for mac and "7777" for channel. The values sent below are read after
        // this step.
        AppConfig.deviceId = StringUtils.getNotNullDefault(AppConfig.deviceId, "0");
        AppConfig.subscriberId = StringUtils.getNotNullDefault(AppConfig.subscriberId, "0");
        AppConfig.androidId = StringUtils.getNotNullDefault(AppConfig.androidId, "0");
        AppConfig.serialNo = StringUtils.getNotNullDefault(AppConfig.serialNo, "0");
        AppConfig.mac = StringUtils.getNotNullDefault(AppConfig.mac, "");
        AppConfig.channel = StringUtils.getNotNullDefault(AppConfig.channel, "7777");
        // tinkerID is fetched only while it is null, but newTinkerID is read again on every
        // request and falls back to tinkerID.
        if (AppConfig.tinkerID == null) {
            AppConfig.tinkerID = StringUtils.getNotNullDefault(TinkerIdProvider.getTinkerId(ActivityHolder.application), "0");
        }
        AppConfig.newTinkerID = StringUtils.getNotNullDefault(TinkerIdProvider.getNewTinkerId(ActivityHolder.application),AppConfig.tinkerID);

        // Only FormBody POSTs are rewritten; POSTs with any other body type keep it without the
        // common fields.
        if ("POST".equals(request.method())) {
            if (request.body() instanceof FormBody) {
                FormBody.Builder bodyBuilder = new FormBody.Builder();
                FormBody formBody = (FormBody) request.body();
                //把原来的参数添加到新的构造器
                for (int i = 0; i < formBody.size(); i++) {
                    // Original fields keep their order and come first, and each pair is logged at
                    // error level. The 12 common fields follow, so a form that already contains
                    // one of those names sends it twice.
                    bodyBuilder.add(formBody.name(i), formBody.value(i));
                    PlayLogger.error("key=%s , value = %s", formBody.name(i), formBody.value(i));

                }
                //添加公共参数
                bodyBuilder.add("osversion", String.valueOf(AppConfig.osVerCode));
                bodyBuilder.add("phonetype", AppConfig.phoneType);
                bodyBuilder.add("deviceid", AppConfig.deviceId);
                bodyBuilder.add("subscriberid", AppConfig.subscriberId);
                bodyBuilder.add("serialno", AppConfig.serialNo);
                bodyBuilder.add("android_id", AppConfig.androidId);
                bodyBuilder.add("mac", AppConfig.mac);
                bodyBuilder.add("cversion", String.valueOf(AppConfig.version));
                bodyBuilder.add("tinkerid", AppConfig.newTinkerID);
                bodyBuilder.add("ctype", "2");
                bodyBuilder.add("cpuabi", AppConfig.CPU_ABI);
                bodyBuilder.add("channel", AppConfig.channel);

                // The rebuilt body replaces the old one through newBuilder, which keeps the
                // original URL and headers.
                FormBody newFormBody = bodyBuilder.build();
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.post(newFormBody);
                request = requestBuilder.build();
            }

        } else if ("GET".equals(request.method())) {

            // addQueryParameter encodes each value and appends it after any existing query, so a
            // URL that already carries one of these names ends up with both values.
            HttpUrl.Builder builder = request.url().newBuilder();
            builder.addQueryParameter("osversion", String.valueOf(AppConfig.osVerCode));
            builder.addQueryParameter("phonetype", AppConfig.phoneType);
            builder.addQueryParameter("deviceid", AppConfig.deviceId);
            builder.addQueryParameter("subscriberid", AppConfig.subscriberId);
            builder.addQueryParameter("serialno", AppConfig.serialNo);
            builder.addQueryParameter("android_id", AppConfig.androidId);
            builder.addQueryParameter("mac", AppConfig.mac);
            builder.addQueryParameter("cversion", String.valueOf(AppConfig.version));
            builder.addQueryParameter("tinkerid", AppConfig.newTinkerID);
            builder.addQueryParameter("ctype", "2");
            builder.addQueryParameter("cpuabi", AppConfig.CPU_ABI);
            builder.addQueryParameter("channel", AppConfig.channel);

            HttpUrl httpUrl = builder.build();
            final Request.Builder reqBuilder = request.newBuilder();
            reqBuilder.url(httpUrl);
            reqBuilder.method(request.method(), request.body());
            request = reqBuilder.build();

        }
        // Requests with a method other than POST or GET arrive here unchanged, apart from the
        // AppConfig updates above.
        return chain.proceed(request);
    }
}
