/*
 * Each getter is a standalone static call. The identifier getters catch any exception and return
 * "" when the system refuses or returns nothing, while the carrier name falls back to null. IP
 * addresses come from scanning network interfaces, so their Context parameter goes unread.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import unnamed.SdkConfig;

/**
 * Device facts for the bid request: ids, addresses, screen density, carrier and network.
 */
public class DeviceUtils {

    /** App stores whose version the bid request reports, first installed one wins. */
    public static final String[] appStorePackages = {
            "com.huawei.appmarket", "com.xiaomi.market", "com.heytap.market", "com.oppo.market",
            "com.bbk.appstore", "com.tencent.android.qqdownloader"
    };

    /** Connection types of the bid request. */
    public enum NetworkType {
        /**
         * These numeric codes are what getType hands to the bid request; no constant uses 3.
         */
        UNKNOWN(0), ETHERNET(1), WIFI(2), MOBILE_2G(4), MOBILE_3G(5), MOBILE_4G(6), MOBILE_5G(7);

        private final int type;

        NetworkType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            // Both a null setting and any exception become "", so an empty string means
            // unavailable.
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getOaid(Context context) {
        // Read from SdkConfig's stored value, not from the device; null becomes "".
        String oaid = SdkConfig.getInstance().getOaid();
        return oaid == null ? "" : oaid;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId throws SecurityException without the phone-state permission (and for
            // ordinary apps on recent Android even with it); the catch turns that into "".
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getMac(Context context) {
        try {
            // Uses the application context for WifiManager. On Android 6 and later, apps get a
            // fixed placeholder from getMacAddress, and it is passed on as is.
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getIp(Context context) {
        return getIpv4Address(context);
    }

    public static String getIpv4Address(Context context) {
        return findAddress(false);
    }

    public static String getIpv6(Context context) {
        return findAddress(true);
    }

    /**
     * Walks the interfaces and their addresses in system order and returns the first non-loopback,
     * non-link-local address of the wanted family, so which interface wins depends on enumeration
     * order. For IPv6 the zone suffix is cut: "2001:db8::1%wlan0" becomes "2001:db8::1". Any
     * exception, including Collections.list on a null enumeration, is printed and the result is
     * "".
     */
    private static String findAddress(boolean v6) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address.isLoopbackAddress() || address.isLinkLocalAddress()) continue;
                    if (!v6 && address instanceof Inet4Address) return address.getHostAddress();
                    if (v6 && address instanceof Inet6Address) {
                        String host = address.getHostAddress();
                        int scope = host.indexOf('%');
                        return scope < 0 ? host : host.substring(0, scope);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Masks screenLayout to its size bits: LARGE and XLARGE count as a tablet, while SMALL, NORMAL
     * and an undefined size (0) do not.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * densityDpi is an integer such as 480; getPxRatio below gives the scale against 160 dpi, e.g.
     * 480 / 160 = 3.0.
     */
    public static int getPpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static float getPxRatio(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static String getCarrierName(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String name = tm == null ? null : tm.getNetworkOperatorName();
            // An empty name also becomes null, unlike the "" returned by the id getters.
            return TextUtils.isEmpty(name) ? null : name;
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressLint("MissingPermission")
    public static NetworkType getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            // A missing or disconnected network is UNKNOWN before its type is looked at.
            if (info == null || !info.isConnected()) return NetworkType.UNKNOWN;
            if (info.getType() == ConnectivityManager.TYPE_WIFI) return NetworkType.WIFI;
            if (info.getType() == ConnectivityManager.TYPE_ETHERNET) return NetworkType.ETHERNET;
            if (info.getType() != ConnectivityManager.TYPE_MOBILE) return NetworkType.UNKNOWN;
            // Only these four subtypes map to 2G, LTE to 4G and NR to 5G; every other subtype,
            // unknown ones included, falls to 3G.
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    return NetworkType.MOBILE_2G;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return NetworkType.MOBILE_4G;
                case TelephonyManager.NETWORK_TYPE_NR:
                    return NetworkType.MOBILE_5G;
                default:
                    return NetworkType.MOBILE_3G;
            }
        } catch (Exception e) {
            // This also covers the SecurityException thrown when the network-state permission is
            // missing.
            return NetworkType.UNKNOWN;
        }
    }

    /**
     * 0 stands for a package that is not installed (NameNotFoundException) or any other failure.
     */
    public static int getAppVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
