/*
 * Builds one ad from a JSON object in a bid response. Scalar fields are read through
 * DeviceInfo.optString and optInt, and the nested app object is kept only when its format is 3.
 * The trackings and attrs arrays are required, and the constructor throws JSONException when
 * either is missing. The material format of attrs picks the flag passed to MacroReplacer, which
 * then takes the location from the SdkConfig context. Afterwards, getTrackingUrls returns event
 * URLs with macros substituted, and getClickUrl picks between the download URL and the link.
 */
package ad.bid.model;

import android.text.TextUtils;

import app.util.DeviceInfo;
import app.util.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SdkConfig;

public class AdItem implements Serializable {
    /**
     * The constructor does not set this, so it stays 0 until setTimestamp is called.
     */
    public long timestamp;
    public String adId;// 广告id
    public String appName;
    public String creativeId;// 创意id
    public String link;// 跳转地址
    public int linkOpenType;// 链接打开方式
    public int formatStyle;// 广告样式
    public int exp;// 广告有效期
    public int interactionType;// 互动类型
    public String deepLinkUrl;
    public MacroReplacer macroReplacer;

    public DownloadApp downloadApp;
    public AdAttributes attrs;
    public HashMap<String, List<String>> trackings;

    public AdItem(JSONObject jsonObject) throws JSONException {
        this.adId = DeviceInfo.optString(jsonObject, "id");
        this.creativeId = DeviceInfo.optString(jsonObject, "crid");
        this.link = DeviceInfo.optString(jsonObject, "link");
        this.linkOpenType = DeviceInfo.optInt(jsonObject, "linkopentype");
        this.formatStyle = DeviceInfo.optInt(jsonObject, "formatstyle");
        this.exp = DeviceInfo.optInt(jsonObject, "exp");
        this.interactionType = DeviceInfo.optInt(jsonObject, "interactiontype");
        this.deepLinkUrl = DeviceInfo.optString(jsonObject, "deeplinkurl");

        if (!jsonObject.isNull("app")) {
            downloadApp = new DownloadApp(jsonObject.getJSONObject("app"));

            // When the format is not 3, downloadApp becomes null, so getClickUrl and getAppName
            // behave as if no app object was sent.
            if (downloadApp.getFormat() != 3) {
                downloadApp = null;
            }
        }

        // A null or absent trackings entry makes the whole constructor fail, so callers never get
        // an AdItem without a tracking map.
        if (!jsonObject.isNull("trackings")) {
            trackings = TrackingParser.parseTrackings(jsonObject.getJSONArray("trackings"));
        } else {
            throw new JSONException("trackings is null");
        }

        if (!jsonObject.isNull("attrs")) {
            attrs = new AdAttributes(jsonObject.getJSONArray("attrs"));
            // The flag is true only when the material format equals 2; for example, format 1 gives
            // new MacroReplacer(false).
            macroReplacer = attrs.getMaterial().getFormat() == 2 ? new MacroReplacer(true) : new MacroReplacer(false);
        } else {
            throw new JSONException("attrsAttr is null");
        }
        // This runs only after both required arrays were present, so macroReplacer is non-null on
        // every AdItem the constructor returns.
        macroReplacer.setLocation(SdkConfig.getInstance().getContext());
    }

    public AdAttributes getAttrs() {
        return attrs;
    }

    /**
     * Returns null when there is no map. When the type is absent or its list is empty, it returns
     * that stored value (null or the empty list) as is. Otherwise it returns a new list with each
     * URL run through replaceMacros, and the stored templates are left unchanged.
     */
    public List<String> getTrackingUrls(String type) {
        if (trackings == null) {
            return null;
        }


        LogUtils.info("上报：事件"+type);
        List<String> trackingUrls = trackings.get(type);
        if (trackingUrls == null || trackingUrls.size() == 0) {
            return trackingUrls;
        }
        List<String> data = new ArrayList<>();
        for (String url : trackingUrls) {
            data.add(macroReplacer.replaceMacros(url));
        }
        return data;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * After removal, getTrackingUrls for this key returns null.
     */
    public void removeTracking(String key) {
        if (trackings == null) {
            return;
        }
        trackings.remove(key);
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * The download URL wins over the link. With interactionType 2, the link is used when
     * linkOpenType is 1, or when the link ends in ".apk": for example, linkOpenType 0 and
     * "x/a.apk" still returns the link. Otherwise it returns empty text, not null.
     */
    public String getClickUrl() {

        if (downloadApp != null && !TextUtils.isEmpty(downloadApp.getUrl())) {
            return downloadApp.getUrl();
        } else if (interactionType == 2 && linkOpenType == 1) {
            return link;
        } else if(interactionType == 2 && !TextUtils.isEmpty(link) && link.endsWith(".apk")) {
            return link;
        }

        return "";
    }

    public String getAdId() {
        return adId;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public String getLink() {
        return link;
    }

    public int getLinkOpenType() {
        return linkOpenType;
    }

    public MacroReplacer getMacroReplacer() {
        return macroReplacer;
    }

    /**
     * A name set through setAppName wins; otherwise the download app's packet is returned, or null
     * when there is neither.
     */
    public String getAppName() {
        if (appName != null) {
            return appName;
        } else if (downloadApp == null) {
            return null;
        }

        return downloadApp.getPacket();
    }

    /**
     * Requires the SDK to be enabled, a non-empty user id, and at least one parsed attribute
     * entry.
     */
    public boolean isValid() {
        if (!SdkConfig.getInstance().isEnabled()) {

            return false;
        }
        if (TextUtils.isEmpty(SdkConfig.getInstance().getUserId())) {

            return false;
        }

        return attrs != null && attrs.attrs.size() != 0;
    }
}
