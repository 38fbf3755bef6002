package cn.zenbedex.android.bugly.support;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import cn.zenbedex.android.bugly.AppContext;
import cn.zenbedex.android.shell.device.StringDecoder;

import java.io.Closeable;
import java.io.IOException;

public class NetworkUtil {

    public static final String NETWORK_TEXT_1 = StringDecoder.decode("", "", "");
    public static final String NETWORK_TEXT_2 = StringDecoder.decode("", "", "");
    public static final String NETWORK_TEXT_3 = StringDecoder.decode("", "", "");
    public static final String NETWORK_TEXT_4 = StringDecoder.decode("", "", "");
    public static final String NETWORK_TEXT_5 = StringDecoder.decode("", "", "");
    public static final String NETWORK_TEXT_6 = StringDecoder.decode("", "", "");

    @SuppressLint("MissingPermission")
    public static String networkType() {
        String netType;
        // 권한체크
        int hasPer = AppContext.getContext().checkCallingOrSelfPermission(StringDecoder.decode("", "", ""));
        NetworkInfo networkInfo = null;
        if (hasPer == PackageManager.PERMISSION_GRANTED) {
            ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.getContext().getSystemService(StringDecoder.decode("", "", ""));
            networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                // WiFi처리
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return StringDecoder.decode("", "", "");
                } else {
                    // 통신사 처리
                    TelephonyManager tm = (TelephonyManager) AppContext.getContext().getSystemService(StringDecoder.decode("", "", ""));
                    int networkType = tm.getNetworkType();
                    switch (networkType) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_GSM: {
                            netType = StringDecoder.decode("", "", "");
                            break;
                        }
                        // 3G处理
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA: {
                            netType = StringDecoder.decode("", "", "");
                            break;
                        }
                        case TelephonyManager.NETWORK_TYPE_LTE: {
                            netType = StringDecoder.decode("", "", "");
                            break;
                        }
                        default: {
                            netType = StringDecoder.decode("", "", "");
                        }
                    }
                }
                return netType;
            } else {
                return StringDecoder.decode("", "", "");
            }
        }
        return StringDecoder.decode("", "", "");
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            //ignore
        }
    }
}
