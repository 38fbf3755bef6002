/*
 * Collects device facts for a bid request at construction, all from the SdkConfig context. The
 * identifiers IMEI and MAC are read only when the matching permissions are granted, and deviceId
 * is picked from IMEI, OAID or Android id in that order. It also reads the WebView user agent,
 * location through the nested Geo, network, screen, carrier and app store version. toString writes
 * all fields as one single-quoted object.
 */
package ad.bid.model;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import app.util.DeviceInfo;
import app.util.DeviceUtils;
import app.util.LogUtils;

import unnamed.SdkConfig;

public class Device {
    /**
     * Inner class, so it needs a Device instance; created once in the Device constructor.
     */
    public class Geo {
        public double lat;
        public double lon;// 经度
        public String country = "";
        public String region = "";// 地区
        public String city = "";
        public String source = "";

        public Geo() {
            // Reads the last known location only if fine or coarse permission is granted. Without
            // a permission, with no location, or on any exception (which is printed), lat and lon
            // stay 0.
            try {
                if (ContextCompat.checkSelfPermission(SdkConfig.getInstance().getContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(SdkConfig.getInstance().getContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                } else {
                    Location location = DeviceInfo.getLastLocation(SdkConfig.getInstance().getContext());
                    if (location != null) {
                        LogUtils.debug("维度：" + location.getLatitude() + "\n经度：" + location.getLongitude());
                        lat = location.getLatitude();
                        lon = location.getLongitude();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The source field is written under the key 'string'.
         */
        @Override
        public String toString() {
            return "{" +
                    "'lat':" + lat +
                    ", 'lon':" + lon +
                    ", 'country':'" + country + '\'' +
                    ", 'region':'" + region + '\'' +
                    ", 'city':'" + city + '\'' +
                    ", 'string':'" + source + '\'' +
                    '}';
        }
    }

    public String deviceId;// 设备编号
    public String userAgent;
    public Geo geo;
    public String ip;// IPv4
    public String ipv6;// IPv6
    public int deviceType;// 设备类型 1手机 2平板等
    public String brand;// 品牌
    public String model;// 品牌型号
    public int os = 1;// 操作系统 1 安卓
    public String osVersion;// 操作系统版本
    public int height;// 屏幕高度
    public int width;// 屏幕宽度
    public int ppi;// 每英寸像素
    public float pxRatio;// 像素比
    public String language;// 语言
    public int carrier;// 运营商 0 未知  1 移动 2 电信 3 联通 4其他
    public int connectionType;// 联网类型
    /**
     * The constructor leaves this, orientation, hwHms and the Geo text fields at their defaults.
     */
    public String ifa = "";// google advertising id
    public String oaid = "";// 广告标识符
    public int orientation = 0;// 屏幕方向

    public String imei = "";
    public String androidId;
    public String mac = "";
    public String hwHms = "";
    public String appstoreVersion = "";// 商店版本

    public Device() {
        androidId = DeviceUtils.getAndroidId(SdkConfig.getInstance().getContext());

        oaid = DeviceUtils.getOaid(SdkConfig.getInstance().getContext());

        // Without READ_PHONE_STATE, imei stays empty text.
        if (ContextCompat.checkSelfPermission(SdkConfig.getInstance().getContext(),
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            imei = DeviceUtils.getImei(SdkConfig.getInstance().getContext());
        }

        // Both CHANGE_WIFI_STATE and ACCESS_WIFI_STATE are needed; with either missing, mac stays
        // empty.
        if (ContextCompat.checkSelfPermission(SdkConfig.getInstance().getContext(),
                Manifest.permission.CHANGE_WIFI_STATE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(SdkConfig.getInstance().getContext(),
                Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
            mac = DeviceUtils.getMac(SdkConfig.getInstance().getContext());
        }

        // For example, with no phone permission imei is empty, so a non-empty OAID is used; the
        // Android id is the last fallback.
        if (!TextUtils.isEmpty(imei)) {
            deviceId = imei;
        } else if (!TextUtils.isEmpty(oaid)) {
            deviceId = oaid;
        } else {
            deviceId = androidId;
        }

        // The WebView is created only to read its default user agent and is not kept.
        WebView webView = new WebView(SdkConfig.getInstance().getContext());
        WebSettings settings = webView.getSettings();
        userAgent = settings.getUserAgentString();

        geo = new Geo();

        ip = DeviceUtils.getIp(SdkConfig.getInstance().getContext());
        ipv6 = DeviceUtils.getIpv6(SdkConfig.getInstance().getContext());
        deviceType = DeviceUtils.isTablet(SdkConfig.getInstance().getContext()) ? 2 : 1;
        brand = Build.BRAND;
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        height = DeviceInfo.getScreenHeight(SdkConfig.getInstance().getContext());
        width = DeviceInfo.getScreenWidth(SdkConfig.getInstance().getContext());
        ppi = DeviceUtils.getPpi(SdkConfig.getInstance().getContext());
        pxRatio = DeviceUtils.getPxRatio(SdkConfig.getInstance().getContext());
        // Uses the language code of the current resource locale, such as "zh".
        language = SdkConfig.getInstance().getContext().getResources().getConfiguration().locale.getLanguage();

        // Substring checks run in this order, so a name matching both the second and third groups
        // gets 2. A null name gives 0, and any other non-null name that matches nothing, including
        // empty text, gives 4. For example, "CMCC" gives 1.
        String carrierName = DeviceUtils.getCarrierName(SdkConfig.getInstance().getContext());
        if (carrierName == null) {
            carrier = 0;
        } else if (carrierName.indexOf("移动") > -1 || carrierName.indexOf("CMCC") > -1 || carrierName.indexOf("cmcc") > -1) {
            carrier = 1;
        } else if (carrierName.indexOf("电信") > -1 || carrierName.indexOf("CT") > -1 || carrierName.indexOf("ct") > -1) {
            carrier = 2;
        } else if (carrierName.indexOf("联通") > -1 || carrierName.indexOf("CU") > -1 || carrierName.indexOf("cu") > -1) {
            carrier = 3;
        } else {
            carrier = 4;
        }

        connectionType = DeviceUtils.getNetworkType(SdkConfig.getInstance().getContext()).getType();

        // Array order sets priority: the first store package with a positive version code wins,
        // and if none is found the value stays empty.
        String[] appStores = DeviceUtils.appStorePackages;
        for (String appStore : appStores) {
            int appVersionCode = DeviceUtils.getAppVersionCode(SdkConfig.getInstance().getContext(), appStore);
            if (appVersionCode > 0) {
                appstoreVersion = String.valueOf(appVersionCode);
                break;
            }
        }
    }

    @Override
    public String toString() {
        return "{" +
                "'id':'" + deviceId + '\'' +
                ", 'ua':'" + userAgent + '\'' +
                ", 'geo':" + geo +
                ", 'ip':'" + ip + '\'' +
                ", 'ipv6':'" + ipv6 + '\'' +
                ", 'devicetype':" + deviceType +
                ", 'brand':'" + brand + '\'' +
                ", 'model':'" + model + '\'' +
                ", 'os':" + os +
                ", 'osv':'" + osVersion + '\'' +
                ", 'h':" + height +
                ", 'w':" + width +
                ", 'ppi':" + ppi +
                ", 'pxratio':" + pxRatio +
                ", 'language':'" + language + '\'' +
                ", 'carrier':" + carrier +
                ", 'connectiontype':" + connectionType +
                ", 'ifa':'" + ifa + '\'' +
                ", 'oaid':'" + oaid + '\'' +
                ", 'orientation':" + orientation +
                ", 'imei':'" + imei + '\'' +
                ", 'androidid':'" + androidId + '\'' +
                ", 'mac':'" + mac + '\'' +
                ", 'hw_hms':'" + hwHms + '\'' +
                ", 'appstore_version':'" + appstoreVersion + '\'' +
                '}';
    }
}
