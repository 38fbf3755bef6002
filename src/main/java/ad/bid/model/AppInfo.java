/*
 * Describes the host app for a bid request. The app id comes from the slot, the bundle is the
 * current process name from the SdkConfig context, and the version is looked up for that name.
 */
package ad.bid.model;

import app.util.DeviceInfo;

import com.ixlaren.bmhad.BadAdSolt;

import unnamed.SdkConfig;

public class AppInfo {
    public String appId;
    public String bundle;
    public String appVersion;
    public int paid = 0;

    public AppInfo(BadAdSolt badAdSolt) {
        appId = badAdSolt.getAppId();
        bundle = DeviceInfo.getProcessName(SdkConfig.getInstance().getContext());
        appVersion = DeviceInfo.getVersionName(SdkConfig.getInstance().getContext(), bundle);
    }

    /**
     * Writes the app section of the request text with single-quoted keys; paid is written unquoted
     * as a number.
     */
    @Override
    public String toString() {
        return "{" +
                "'id':'" + appId + '\'' +
                ", 'bundle':'" + bundle + '\'' +
                ", 'ver':'" + appVersion + '\'' +
                ", 'paid':" + paid +
                '}';
    }
}
