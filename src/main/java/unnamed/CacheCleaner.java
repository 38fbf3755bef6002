/*
 * Cleans up downloaded files and the external cache. cleanExpiredDownloads walks every download
 * record and deletes any file older than that download's remotely configured number of hours,
 * which falls back to seven days; it then clears that record's download data. cleanCompletedApks
 * does the same for APK downloads under a different config key. It also deletes a file when
 * ApkHelper.shouldDeleteApk agrees, and it leaves the records alone. Both go through
 * deleteFileSafely, which cuts the file down to one byte before deleting it. clearExternalCache
 * removes the external cache tree through deleteRecursively.
 */
package unnamed;

import android.content.Context;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class CacheCleaner {
    public static void cleanExpiredDownloads() {
        List<DownloadInfo> downloadInfos = DownloadCenter.getInstance().getDownloadInfoList(GlobalContext.getContext());
        if (downloadInfos != null && downloadInfos.size() > 0) {
            for (int i = 0; i < downloadInfos.size(); i++) {
                DownloadInfo downloadInfo = downloadInfos.get(i);
                // The file location is built from two fields of the download record.
                File f = new File(downloadInfo.R0(), downloadInfo.Q0());
                long lastModified = f.lastModified();
                // The expiry is looked up per download, keyed by the record's f0 value. For
                // example, 48 hours gives 48 × 3,600,000 = 172,800,000 ms, while 0 or a negative
                // value falls back to 604,800,000 ms.
                long appFileExpireHour = RemoteConfig.obtain(downloadInfo.f0()).getInt("download_file_expire_hours", 0);
                // 小于等于0时默认为7天
                long fileExpireTimeMillis = appFileExpireHour * 60L * 60 * 1000;
                if (fileExpireTimeMillis <= 0) {
                    fileExpireTimeMillis = 7 * 24 * 60 * 60 * 1000L;
                }
                // The age is only checked for an existing regular file, so directories and missing
                // paths are skipped.
                if (f.isFile() && f.exists()) {
                    if (System.currentTimeMillis() - lastModified >= fileExpireTimeMillis) {
                        deleteFileSafely(f);
                        // The record's data is cleared only after its file was deleted, so records
                        // whose files are missing or still fresh are kept.
                        Downloader.getInstance(GlobalContext.getContext()).clearDownloadData(downloadInfo.f0());
                    }
                }
            }
        }
    }

    public static void clearExternalCache(Context context) {
        if (context != null) {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null) {
                try {
                    // Any failure during the walk is logged and swallowed, so cleanup never passes
                    // an exception to the caller.
                    deleteRecursively(externalCacheDir.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Overwrites the file content before deleting it
    public static void deleteFileSafely(File file) {
        FileOutputStream fileOutputStream = null;
        try {
            // Opening the stream truncates the file, and writing "1" leaves one byte in it. After
            // an Exception the stream is closed and the delete still happens. Any other Throwable
            // is rethrown after the close, so the delete below is skipped.
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write("1".getBytes());
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Throwable t) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            throw t;
        }
        file.delete();
    }

    public static void deleteRecursively(String str) {
        File file = new File(str);
        if (!file.exists()) {
            return;
        }
        if (file.isFile()) {
            file.delete();
            return;
        }
        // list returns null when the path is not a readable directory, and the walk stops there.
        String[] list = file.list();
        if (list == null) {
            return;
        }
        for (String str2 : list) {
            if (str2 != null) {
                // This avoids a doubled separator: "/cache/" plus "a" gives "/cache/a", and
                // "/cache" plus "a" gives the same path.
                if (str.endsWith(File.separator)) {
                    str2 = str + str2;
                } else {
                    str2 = str + File.separator + str2;
                }
                File file2 = new File(str2);
                if (file2.isFile()) {
                    file2.delete();
                }
                if (file2.isDirectory()) {
                    deleteRecursively(str2);
                }
            }
        }
        // The directory is removed last, after its children, because File.delete fails on a
        // directory that is not empty.
        file.delete();
    }

    public static void cleanCompletedApks() {
        List<DownloadInfo> downloadInfos = Downloader.getInstance(GlobalContext.getContext())
                .getDownloadInfoListByMimeType("application/vnd.android.package-archive");
        if (downloadInfos != null && !downloadInfos.isEmpty()) {
            for (int i = 0; i < downloadInfos.size(); i++) {
                DownloadInfo downloadInfo = downloadInfos.get(i);
                if (downloadInfo != null) {
                    // The path is built from the record's I0 and t0 values.
                    String path = downloadInfo.I0() + File.separator + downloadInfo.t0();
                    File file = new File(path);
                    if (file.exists()) {
                        long lastModified = System.currentTimeMillis() - file.lastModified();
                        long appFileExpireHour = RemoteConfig.obtain(downloadInfo.f0()).getInt("download_complete_file_expire_hours", 0);
                        long fileExpireTimeMillis = appFileExpireHour * 60L * 60 * 1000;
                        if (fileExpireTimeMillis <= 0) {
                            fileExpireTimeMillis = 7 * 24 * 60 * 60 * 1000L;
                        }
                        // For example, with 24 configured hours a file modified 30 hours ago is
                        // deleted. A fresh file is also deleted when ApkHelper reports that it
                        // should be.
                        if (lastModified >= fileExpireTimeMillis || ApkHelper.shouldDeleteApk(GlobalContext.getContext(), path)) {
                            deleteFileSafely(file);
                        }
                    }
                }
            }
        }
    }
}
