package cn.zenbedex.android.device;

import org.json.JSONException;
import org.json.JSONObject;

import cn.zenbedex.android.shell.device.StringDecoder;

public class CollectResult {
    public String fingerprint;
    public String deviceId;
    public String token;
    public String brand;
    public int code;
    public String message;
    public long elapsedTime;

    public static CollectResult fromCollector(final DeviceInfoManager deviceInfoManager, final String message) {
        final CollectResult collectResult = new CollectResult();
        collectResult.deviceId = deviceInfoManager.getDeviceId();
        collectResult.token = deviceInfoManager.getToken();
        collectResult.fingerprint = deviceInfoManager.getFingerprint();
        collectResult.brand = deviceInfoManager.getBrand();
        collectResult.elapsedTime = deviceInfoManager.endTime - deviceInfoManager.startTime;
        collectResult.code = 0;
        collectResult.message = message;
        return collectResult;
    }

    public static CollectResult fromError(final String message, final long elapsedTime) {
        final CollectResult collectResult = new CollectResult();
        collectResult.code = 1;
        collectResult.message = message;
        collectResult.elapsedTime = elapsedTime;
        return collectResult;
    }

    public JSONObject toJson() {
        try {
            final JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode("", "", ""), deviceId);
            obj.put(StringDecoder.decode("", "", ""), token);
            obj.put(StringDecoder.decode("", "", ""), fingerprint);
            obj.put(StringDecoder.decode("", "", ""), brand);
            obj.put(StringDecoder.decode("", "", ""), elapsedTime);
            obj.put(StringDecoder.decode("", "", ""), code);
            obj.put(StringDecoder.decode("", "", ""), message);
            return obj;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
