/*
 * Gathers device and app attributes into one ContentValues record keyed by underscore-prefixed
 * column names. toContentValues builds the record once from the getters and returns that same
 * cached object until clearValues drops it. The channel and uid fields are set by the caller, so
 * they must be assigned before the first toContentValues call, or clearValues must be called
 * afterwards for new values to appear. Some attributes are fixed: cmid is empty, mcc is zero and
 * os is 1.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;

import java.util.TimeZone;

public class DeviceParams {

    public ContentValues cachedValues;

    public Context context;

    public String channel, uid;

    public DeviceParams(Context context) {
        this.context = context;
    }

    //-----设备信息

    public void clearValues() {
        // Clearing the cache is the only way to make toContentValues read the getters again, for
        // example after channel or uid change.
        cachedValues = null;
    }

    public String getCmid() {
        return "";
    }

    public String getXaid() {
        return InfocDeviceUtils.getAndroidId(context);
    }

    public short getMcc() {
        return 0;
    }

    public short getMnc() {
        return InfocDeviceUtils.getSimMnc(context);
    }

    public String getOsVersion() {
        return InfocDeviceUtils.getOsVersion();
    }

    public byte getOs() {
        return 1;
    }

    public short getApiLevel() {
        return (short) InfocDeviceUtils.getSdkInt();
    }

    public String getModel() {
        return InfocDeviceUtils.getModel();
    }

    public String getTimezone() {
        return TimeZone.getDefault().getID();
    }

    public String getSdkVersion() {
        return InfocReporter.getVersion();
    }

    public int getAppVersion() {
        return InfocDeviceUtils.getAppVersionCode(context);
    }

    public String getChannel() {
        return channel;
    }

    public String getLanguage() {
        return InfocDeviceUtils.getLanguage(context);
    }

    public String getBrand() {
        return InfocDeviceUtils.getBrand();
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    public String getUid() {
        return uid;
    }

    public String getAppKey() {
        return InfocSession.getInstance().appKey;
    }

    /**
     * Seconds since the epoch, truncated to int. It is not among the cached columns, so it always
     * reflects the current time.
     */
    public int getTimestamp() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * Lazy build: the first call runs every getter and stores the results; later calls return the
     * same object unchanged. Callers share this instance, so any edit they make to it shows up in
     * later returns.
     */
    public ContentValues toContentValues() {
        if (cachedValues == null) {
            cachedValues = new ContentValues();
            cachedValues.put("_cmid", getCmid());
            cachedValues.put("_xaid", getXaid());
            cachedValues.put("_mcc", getMcc());
            cachedValues.put("_mnc", getMnc());
            cachedValues.put("_version_sdk", getSdkVersion());
            cachedValues.put("_version_app", getAppVersion());
            cachedValues.put("_channel", getChannel());
            cachedValues.put("_language", getLanguage());
            cachedValues.put("_brand", getBrand());
            cachedValues.put("_model", getModel());
            cachedValues.put("_timezone", getTimezone());
            cachedValues.put("_package", getPackageName());
            cachedValues.put("_osver", getOsVersion());
            cachedValues.put("_os", getOs());
            cachedValues.put("_api_level", getApiLevel());
            cachedValues.put("_uid", getUid());
        }
        return cachedValues;
    }

}
