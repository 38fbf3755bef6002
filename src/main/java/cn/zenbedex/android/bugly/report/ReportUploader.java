package cn.zenbedex.android.bugly.report;

import android.os.Build;
import android.text.TextUtils;
import android.util.StringBuilderPrinter;

import cn.zenbedex.android.bugly.support.Base64Codec;
import cn.zenbedex.android.bugly.support.PaddedMd5Util;
import cn.zenbedex.android.bugly.support.NetworkUtil;
import cn.zenbedex.android.shell.device.StringDecoder;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ReportUploader {
    public static String requestMethod = StringDecoder.decode("", "", "");
    public static int successCode = 200;
    public static int alternateFormat = 2;
    public static int defaultFormat = 3;


    public static boolean postReport(String url, String stModal) {
        boolean flag;
        try {
            flag = postForm(url, buildParams(stModal, defaultFormat));
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            flag = false;
            unsupportedEncodingException.printStackTrace();
        }
        return flag;
    }

    public static boolean postReportAlt(String url, String stModal) {
        boolean flag = false;
        try {
            flag = postForm(url, buildParams(stModal, alternateFormat));
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            unsupportedEncodingException.printStackTrace();
        }
        return flag;
    }


    public static HashMap buildParams(String missedLogs, int format) throws UnsupportedEncodingException {
        HashMap hashMap = new HashMap(15);
        String name = StringDecoder.decode("", "", "");
        String val = cn.zenbedex.android.bugly.appinfo.AppInfo.getAppId();
        hashMap.put(name, val);

        String key = StringDecoder.decode("", "", "");
        String appKey = cn.zenbedex.android.bugly.appinfo.AppInfo.getKeyword();
        hashMap.put(key, appKey);

        String name1 = StringDecoder.decode("", "", "");
        String pkgName = cn.zenbedex.android.bugly.appinfo.AppInfo.getPackageName();
        hashMap.put(name1, pkgName);

        String val1 = StringDecoder.decode("", "", "");
        String version = cn.zenbedex.android.bugly.appinfo.AppInfo.getAppVersion();
        String strip = StringDecoder.decode("", "", "");
        String val2 = StringDecoder.decode("", "", "");
        hashMap.put(val1, version);
        hashMap.put(strip, val2);

        String name2 = StringDecoder.decode("", "", "");
        String manufacture = Build.BRAND;
        hashMap.put(name2, manufacture);

        String strip1 = StringDecoder.decode("", "", "");
        String device = Build.MODEL;
        hashMap.put(strip1, device);

        String val3 = StringDecoder.decode("", "", "");
        String version1 = String.valueOf(Build.VERSION.SDK_INT);
        hashMap.put(val3, version1);

        String strip2 = StringDecoder.decode("", "", "");
        String arch = cn.zenbedex.android.bugly.appinfo.AppInfo.getAbiList();
        hashMap.put(strip2, arch);

        String name3 = StringDecoder.decode("", "", "");
        String fingerprintHash = PaddedMd5Util.md5(Build.FINGERPRINT);
        hashMap.put(name3, fingerprintHash);

        String name4 = StringDecoder.decode("", "", "");
        String val5 = String.valueOf(cn.zenbedex.android.bugly.appinfo.AppInfo.getAppType());
        hashMap.put(name4, val5);

        String val4 = StringDecoder.decode("", "", "");
        String val44 = String.valueOf(format);
        hashMap.put(val4, val44);

        String name5 = StringDecoder.decode("", "", "");
        String format1 = String.valueOf(System.currentTimeMillis());
        hashMap.put(name5, format1);

        String name6 = StringDecoder.decode("", "", "");
        String networkType = NetworkUtil.networkType();
        hashMap.put(name6, networkType);

        StringBuilder stringBuilder = new StringBuilder();
        StringBuilderPrinter printer = new StringBuilderPrinter(stringBuilder);
        String str = StringDecoder.decode("", "", "");
        printer.println(fingerprintHash + str + networkType);
        String val22 = StringDecoder.decode("", "", "");
        String str1 = StringDecoder.decode("", "", "");
        String val6 = StringDecoder.decode("", "", "");
        printer.println(manufacture + val22 + device + str1 + Build.VERSION.RELEASE + val6 + arch);
        printer.println(missedLogs);

        hashMap.put(StringDecoder.decode("", "", ""),
                new String(Base64Codec.encode(stringBuilder.toString().getBytes()), StringDecoder.decode("", "", ""))); // 编码
        return hashMap;
    }

    public static boolean postForm(String url, Map params) {
        boolean success = false;
        Iterator it = params.entrySet().iterator();
        StringBuilder stringBuilder = new StringBuilder();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getValue();
            if (!TextUtils.isEmpty(str)) {
                try {
                    str = URLEncoder.encode(str, StringDecoder.decode("", "", ""));
                } catch (Throwable ignored) {
                    // the raw value is sent when encoding fails
                }
                stringBuilder.append((String) entry.getKey());
                stringBuilder.append(StringDecoder.decode("", "", ""));
                stringBuilder.append(str);
                stringBuilder.append(StringDecoder.decode("", "", ""));
            }
        }
        // drop the trailing separator
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }

        try {
            success = sendRequest(new URL(url), requestMethod, stringBuilder.toString().getBytes(StringDecoder.decode("", "", "")));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return success;
    }

    public static boolean sendRequest(URL url, String method, byte[] body) {
        HttpURLConnection httpURLConnection;
        OutputStream outputStream = null;
        boolean success = false;
        try {
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setReadTimeout(10000);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestMethod(method);
            outputStream = httpURLConnection.getOutputStream();
            outputStream.write(body);
            outputStream.flush();
            int responseCode = httpURLConnection.getResponseCode();
            if (responseCode == successCode) {
                success = true;
            }
            httpURLConnection.disconnect();
        } catch (Throwable ignored) {
        }
        NetworkUtil.closeQuietly(outputStream);
        return success;
    }


}
