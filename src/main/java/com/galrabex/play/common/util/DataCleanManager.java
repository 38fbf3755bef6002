/*
 * Empties directories. cleanApplicationData runs deleteFolderFile on the internal cache, then on
 * the external cache, then on each path given, and ANDs their results together. The directories
 * themselves stay in place.
 */
package com.galrabex.play.common.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 清理应用数据：内部缓存、外部缓存和传入的目录
 */
public class DataCleanManager {

    /**
     * 清除本应用的内部缓存、外部缓存以及传入目录下的全部文件（目录本身保留）
     *
     * @return 全部删除成功时为 true
     */
    public static boolean cleanApplicationData(Context context, String... filePaths) {
        boolean result = deleteFolderFile(context.getCacheDir());
        // The external cache is touched only while external storage is mounted; otherwise it is
        // skipped and does not count against the result.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            result &= deleteFolderFile(context.getExternalCacheDir());
        }
        if (filePaths != null) {
            // Null entries are skipped. An empty or null array leaves only the cache results.
            for (String filePath : filePaths) {
                if (filePath != null) {
                    result &= deleteFolderFile(new File(filePath));
                }
            }
        }
        return result;
    }

    /**
     * A null or missing directory counts as success, so callers may pass paths that were never
     * created.
     */
    private static boolean deleteFolderFile(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        boolean result = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Depth first: a folder's contents are deleted before the folder itself, so the
                // folder is empty when its delete runs.
                if (file.isDirectory()) {
                    result &= deleteFolderFile(file);
                }
                // The non-short-circuit &= keeps the loop going after a failed delete. One failure
                // turns the result false, but the remaining files are still removed.
                result &= file.delete();
            }
        }
        return result;
    }
}
