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

/**
 * Adds the same set of device and client fields to each POST form body and each GET query.
 * Requests to the partner H5 host pass through unchanged.
 */
public class RequestInterceptor implements Interceptor {
    @NotNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        // 拿到原始请求
        Request request = chain.request();
        String url = request.url().toString();
        // 该地址的请求不添加公共参数
        if (url != null && url.contains("https://h5.partner.example/")) {
            return chain.proceed(request);
        }

        // Below Q the device id is read once and cached in AdConfig. From Q on, only getMsaOAID is
        // called here.
        if (!AppUtils.isGreaterThanQ()) {
            if (StringUtils.isNullOrZero(AdConfig.deviceId)){
                AdConfig.deviceId = AppDevice.getDeviceID();
            }
        } else {
            AppDevice.getMsaOAID();
        }
        if (TextUtils.isEmpty(AdConfig.channel)) {
            AdConfig.channel = AppUtils.getChannel();
        }

        // These fallbacks keep every sent value non-null: "0" for the ids, empty for mac and
        // "7777" for channel.
        AdConfig.deviceId = StringUtils.getNotNullDefault(AdConfig.deviceId, "0");
        AdConfig.subscriberId = StringUtils.getNotNullDefault(AdConfig.subscriberId, "0");
        AdConfig.androidId = StringUtils.getNotNullDefault(AdConfig.androidId, "0");
        AdConfig.serialNo = StringUtils.getNotNullDefault(AdConfig.serialNo, "0");
        AdConfig.mac = StringUtils.getNotNullDefault(AdConfig.mac, "");
        AdConfig.channel = StringUtils.getNotNullDefault(AdConfig.channel, "7777");
        // tinkerID is resolved once and then kept. newTinkerID is read again on every request and
        // falls back to tinkerID.
        if (AdConfig.tinkerID == null) {
            AdConfig.tinkerID = StringUtils.getNotNullDefault(TinkerIdProvider.getTinkerId(ActivityHolder.application), "0");
        }
        AdConfig.newTinkerID = StringUtils.getNotNullDefault(TinkerIdProvider.getNewTinkerId(ActivityHolder.application),AdConfig.tinkerID);

        // Only a POST carrying a FormBody and a GET are rewritten. Other POST bodies and all other
        // methods go on unchanged.
        if ("POST".equals(request.method())) {
            if (request.body() instanceof FormBody) {
                FormBody.Builder bodyBuilder = new FormBody.Builder();
                FormBody formBody = (FormBody) request.body();
                //把原来的参数添加到新的构造器
                for (int i = 0; i < formBody.size(); i++) {
                    bodyBuilder.add(formBody.name(i), formBody.value(i));
                    Logger.error("key=%s , value = %s", formBody.name(i), formBody.value(i));

                }
                //添加公共参数
                bodyBuilder.add("osversion", String.valueOf(AdConfig.osVerCode));
                bodyBuilder.add("phonetype", AdConfig.phoneType);
                bodyBuilder.add("deviceid", AdConfig.deviceId);
                bodyBuilder.add("subscriberid", AdConfig.subscriberId);
                bodyBuilder.add("serialno", AdConfig.serialNo);
                bodyBuilder.add("android_id", AdConfig.androidId);
                bodyBuilder.add("mac", AdConfig.mac);
                bodyBuilder.add("cversion", String.valueOf(AdConfig.version));
                bodyBuilder.add("tinkerid", AdConfig.newTinkerID);
                bodyBuilder.add("ctype", "2");
                bodyBuilder.add("cpuabi", AdConfig.CPU_ABI);
                bodyBuilder.add("channel", AdConfig.channel);

                FormBody newFormBody = bodyBuilder.build();
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.body(newFormBody);
                request = requestBuilder.build();
            }

        } else if ("GET".equals(request.method())) {

            // This is the same twelve fields in the same order as the POST branch, so a change to
            // one list needs the other.
            HttpUrl.Builder builder = request.url().newBuilder();
            builder.add("osversion", String.valueOf(AdConfig.osVerCode));
            builder.add("phonetype", AdConfig.phoneType);
            builder.add("deviceid", AdConfig.deviceId);
            builder.add("subscriberid", AdConfig.subscriberId);
            builder.add("serialno", AdConfig.serialNo);
            builder.add("android_id", AdConfig.androidId);
            builder.add("mac", AdConfig.mac);
            builder.add("cversion", String.valueOf(AdConfig.version));
            builder.add("tinkerid", AdConfig.newTinkerID);
            builder.add("ctype", "2");
            builder.add("cpuabi", AdConfig.CPU_ABI);
            builder.add("channel", AdConfig.channel);

            HttpUrl httpUrl = builder.build();
            final Request.Builder reqBuilder = request.newBuilder();
            reqBuilder.url(httpUrl);
            // Re-applies the original method and body to the rebuilt URL.
            reqBuilder.method(request.method(), request.body());
            request = reqBuilder.build();

        }
        return chain.proceed(request);
    }
}
