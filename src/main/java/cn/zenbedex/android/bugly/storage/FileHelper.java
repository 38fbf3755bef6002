package cn.zenbedex.android.bugly.storage;

import android.content.Context;

import cn.zenbedex.android.bugly.support.NetworkUtil;
import cn.zenbedex.android.shell.device.StringDecoder;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class FileHelper {
    public static final String fileMark = StringDecoder.decode("", "", "");
    public static final String fileLabel = StringDecoder.decode("", "", "");
    public static final String fileTag = StringDecoder.decode("", "", "");

    /**
     * 在缓存目录中创建文件名带应用ID和时间戳的文件
     */
    public static File createTimestampedFile(Context context, String appId) throws IOException {
        String cacheDir = getCacheDirPath(context);
        long timestamp = System.currentTimeMillis();
        String cleanAppId = appId.replace(StringDecoder.decode("", "", ""),
                StringDecoder.decode("", "", ""));
        String filePath = cacheDir + File.separator + StringDecoder.decode("", "", "")
                + cleanAppId + StringDecoder.decode("", "", "") + timestamp
                + StringDecoder.decode("", "", "");

        File file = new File(filePath);
        if (!file.exists()) {
            file.createNewFile();
        }

        return file;
    }

    /**
     * 获取缓存目录路径
     */
    public static String getCacheDirPath(Context context) {
        String rootDir = context.getCacheDir().getAbsolutePath();
        return rootDir + File.separator + StringDecoder.decode("", "", "");
    }

    /**
     * 读取文件内容
     */
    public static String readFile(File file) {
        StringBuilder builder = new StringBuilder();

        FileInputStream fis = null;
        BufferedInputStream bis = null;

        try {
            fis = new FileInputStream(file);
            bis = new BufferedInputStream(fis);

            int len;
            byte[] bytes = new byte[1024];
            while ((len = bis.read(bytes)) != -1) {
                builder.append(new String(bytes, 0, len));
            }
        } catch (Throwable ignore) {
        } finally {
            NetworkUtil.closeQuietly(fis);
            NetworkUtil.closeQuietly(bis);
        }

        return builder.toString();
    }

    /**
     * 列出指定目录下文件名以固定前缀加应用ID开头的所有文件
     */
    public static ArrayList listFilesByPrefix(String cacheDir, String appId) {
        ArrayList result = new ArrayList();
        File dir = new File(cacheDir);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    boolean isMatch = f.getName().startsWith(StringDecoder.decode("", "", "")
                            + appId.replace(StringDecoder.decode("", "", ""), StringDecoder.decode("", "", "")));
                    if (f.isFile() && isMatch) {
                        result.add(f);
                    }
                }
            }
        }
        return result;
    }

    /**
     * 判断文件名是否以固定后缀结尾
     */
    public static boolean hasKnownSuffix(String fileName) {
        return fileName.endsWith(StringDecoder.decode("", "", ""));
    }

    /**
     * 按行读取文件内容，长度超过60KB后停止读取
     */
    public static String readTruncatedText(File file) {
        StringBuilder builder = new StringBuilder();

        FileInputStream fis = null;
        InputStreamReader irs = null;
        BufferedReader br = null;

        try {
            fis = new FileInputStream(file);
            irs = new InputStreamReader(fis);
            br = new BufferedReader(irs);

            String line;
            while ((line = br.readLine()) != null) {
                builder.append(line);
                builder.append(StringDecoder.decode("", "", ""));
                // 控制在 60 KB 以内，避免内存压力过大
                if (builder.length() > 1024 * 60) {
                    break;
                }
            }
        } catch (Throwable ignore) {
        } finally {
            NetworkUtil.closeQuietly(fis);
            NetworkUtil.closeQuietly(irs);
            NetworkUtil.closeQuietly(br);
        }
        return builder.toString();
    }

    /** 确保缓存目录存在 */
    public static void ensureCacheDir(Context context) {
        File dir = new File(getCacheDirPath(context));
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
