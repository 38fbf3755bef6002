/*
 * Builds an ad-action analytics record under a fixed event name, storing each field as a typed key
 * through the inherited put methods. The constructor fills every field with defaults, so a record
 * is complete before callers set anything. populate then overwrites the per-event fields and calls
 * save. The single-field setters return this, which allows chaining.
 */
package unnamed;

public class ReportEvent extends RecordBuilder{
    public ReportEvent() {
        super("gamemoneysdk_sdk_ad_action");
        setDefaults();
    }

    public ReportEvent setAction(int action) {
        putInt("action", action);
        return this;
    }

    public ReportEvent setAdChannel(String adChannel) {
        putString("adchannel", adChannel);
        return this;
    }

    public ReportEvent setAdStyle(String adStyle) {
        putString("adstyle", adStyle);
        return this;
    }

    public ReportEvent setAdTitle(String adTitle) {
        putString("adtitle", adTitle);
        return this;
    }

    public ReportEvent setApName(String apName) {
        putString("apname", apName);
        return this;
    }


    /**
     * Stamps the time and network type, fixes posid to app_h5 and version to 1, and blanks or
     * zeroes the rest; it is final, so the call from the constructor cannot reach a subclass
     * override.
     */
    public final void setDefaults() {
        setUptime();
        setNetworkType();

        setPosId("app_h5");
        setRawId("");
        setAdTitle("");
        setApName("");
        setPosition((byte) 0)
                .setVersion((byte) 1)
                .setAction(0)
                .setErrCode(0)
                .setPageType("")
                .setPageName("")
                .setAdStyle("")
                .setAdChannel("")
                .setSdkVer("");
    }


    /**
     * The byte action widens to int for setAction. Network type is read again here, but uptime is
     * not refreshed, so the record keeps its construction time.
     */
    public void populate(String apName, String rawId, String adTitle, byte action, String pageType, String pageName,
                         String adStyle, String channel) {
        setNetworkType();
        setApName(apName);
        setRawId(rawId);
        setAdTitle(adTitle);
        setAction(action)
                .setPageType(pageType)
                .setPageName(pageName)
                .setAdStyle(adStyle)
                .setAdChannel(channel);
        // populate ends by handing the filled record to the inherited save.
        save();
    }

    public ReportEvent setErrCode(int errCode) {
        putInt("errcode", errCode);
        return this;
    }


    public ReportEvent setNetworkType() {
        // Queries the current connection type through the SDK-wide context on each call.
        putInt("network", NetworkUtils.getNetworkType(SdkState.getContext()));
        return this;
    }

    public ReportEvent setPageName(String pageName) {
        putString("pagename", pageName);
        return this;
    }

    public ReportEvent setPageType(String pageType) {
        putString("pagetype", pageType);
        return this;
    }

    public ReportEvent setPosId(String posId) {
        putString("posid", posId);
        return this;
    }

    public ReportEvent setPosition(byte position) {
        putByte("position", position);
        return this;
    }

    public ReportEvent setRawId(String rawId) {
        putString("rawid", rawId);
        return this;
    }

    public ReportEvent setSdkVer(String sdkVer) {
        putString("sdk_ver", sdkVer);
        return this;
    }


    public ReportEvent setUptime() {
        // Stores seconds since the epoch from wall-clock time, despite the uptime key; for
        // example, 1,700,000,000,123 ms is stored as 1,700,000,000.
        putLong("uptime2", System.currentTimeMillis() / 1000);
        return this;
    }


    public ReportEvent setVersion(byte version) {
        putByte("version", version);
        return this;
    }
}
