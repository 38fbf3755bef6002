package cn.zenbedex.android.bugly.storage;

import cn.zenbedex.android.bugly.support.NetworkUtil;
import cn.zenbedex.android.shell.device.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

public class LogScanner {
    public static final String scanLabel = StringDecoder.decode("", "", "");
    public static final String scanTag = StringDecoder.decode("", "", "");
    public static final String scanMark = StringDecoder.decode("", "", "");
    public static final String scanNote = StringDecoder.decode("", "", "");

    /**
     * 依次用两组标识头和正则表达式扫描文件，任一组匹配即返回 true
     */
    public static boolean hasCrashRecord(File file) {
        String firstHeader = StringDecoder.decode("", "", "");
        String firstRegex = StringDecoder.decode("", "", "");
        if (scanForMarker(file, firstHeader, firstRegex)) {
            return true;
        }

        String secondHeader = StringDecoder.decode("", "", "");
        String secondRegex = StringDecoder.decode("", "", "");
        return scanForMarker(file, secondHeader, secondRegex);
    }

    /**
     * 在文件中找到包含标识头的行后，从该行起最多检查 31 行是否匹配正则表达式
     *
     * @param file      文件对象
     * @param header    标识头
     * @param keyword   正则表达式
     * @return 若找到匹配行则返回 true，否则返回 false
     */
    public static boolean scanForMarker(File file, String header, String keyword) {
        FileInputStream fis = null;
        InputStreamReader irs = null;
        BufferedReader br = null;
        boolean found = false;
        boolean matched = false;
        try {
            fis = new FileInputStream(file);
            irs = new InputStreamReader(fis);
            br = new BufferedReader(irs);
            String line;
            int read = 0;

            while ((line = br.readLine()) != null) {

                if (!found && line.contains(header)) {
                    found = true;
                }

                if (found) {
                    try {
                        matched = Pattern.compile(keyword).matcher(line).find();
                    } catch (Throwable throwable) {
                    }

                    read++;

                    if (matched || read > 30) {
                        break;
                    }
                }
            }

        } catch (Throwable ignore) {
        } finally {
            NetworkUtil.closeQuietly(fis);
            NetworkUtil.closeQuietly(irs);
            NetworkUtil.closeQuietly(br);
        }

        return matched;
    }
}
