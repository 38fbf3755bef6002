package cn.zenbedex.android.shell.device;

import android.content.Context;
import android.os.Environment;

import cn.zenbedex.android.shell.common.CollectorError;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DeviceInfo {
    public static int counter = 0;

    public static final String storageKey = StringDecoder.decode("", "", "");

    public static final String folderKey = StringDecoder.decode("", "", "");

    public static final String fallbackValue = StringDecoder.decode("", "", "");


    public static boolean isDebuggable(Context context) {
        return context.getApplicationInfo() != null && (context.getApplicationInfo().flags & 2) != 0;
    }


    public static String getSdCardFolder() {
        return findSdCardSubdir();
    }

    public static String getStoredValue(Context context) {
        if (context == null) {
            return null;
        }
        return loadStoredValue(context);
    }

    /**
     * 从SharedPreferences中读取数据
     *
     * @param context
     */
    public static String readStoredValue(Context context) {
        String sharedPreferences = (String) PreferenceReader.getPreference(context, StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""));
        if (sharedPreferences.equals(StringDecoder.decode("", "", ""))) {
            return null;
        }
        return sharedPreferences;
    }

    public static String findSdCardSubdir() {
        String canonicalPath = null;
        try {
            HashMap hashMap = new HashMap();
            String externalStorageState = Environment.getExternalStorageState();
            String absolutePath = StringDecoder.decode("", "", "");
            String decode = StringDecoder.decode("", "", "");
            if (decode.equals(externalStorageState)) {
                absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            }


            File file = new File(absolutePath);
            int i = 1;
            if (file.canRead()) {
                hashMap.put(readFileHead(new File(file, StringDecoder.decode("", "", ""))), 1);
            }

            // Count the file contents found in up to 10 top-level folders
            if (file.listFiles() != null) {
                File[] listFiles = file.listFiles();
                int length = listFiles.length;
                int dirCount = 0;
                for (int index = 0; index < length; index++) {
                    File file2 = listFiles[index];
                    if (file2.isDirectory()) {
                        String readFileHead = readFileHead(new File(file2, StringDecoder.decode("", "", "")));
                        hashMap.put(readFileHead, hashMap.containsKey(readFileHead) ? Integer.valueOf(((Integer) hashMap.get(readFileHead)).intValue() + 1) : Integer.valueOf(1));
                        dirCount++;
                        if (dirCount >= 10) {
                            break;
                        }
                    }
                }
            }

            // Pick the most frequent content
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                if (((Integer) entry.getValue()).intValue() >= i) {
                    canonicalPath = (String) entry.getKey();
                    i = ((Integer) entry.getValue()).intValue();
                }
            }
            return canonicalPath;
        } catch (Exception e) {
            CollectorError.addError(CollectorError.TYPE.ERROR_SDCARD_FILE, StringDecoder.decode("", "", ""));
            return e.getMessage();
        }
    }

    public static String readFileHead(File file) {
        try {
            if (file.exists() && file.canRead()) {
                FileInputStream fileInputStream = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int read = fileInputStream.read(buffer);
                fileInputStream.close();
                if (read == -1) {
                    return null;
                }
                return new String(buffer, 0, read, StringDecoder.decode("", "", ""));
            }
            return null;
        } catch (Exception e) {
            CollectorError.catchErr(e);
            return null;
        }
    }

    public static String loadStoredValue(Context context) {
        return readStoredValue(context);
    }

}
