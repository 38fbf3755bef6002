/*
 * Resolves a directory for cached files: app-specific external storage when it is mounted,
 * otherwise internal storage. getCacheDir wraps getExternalCacheDir and substitutes getFilesDir
 * whenever the external lookup yields null.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class CacheDirs {

    public static File getCacheDir(Context context, String subCacheDir) {
        File dir = getExternalCacheDir(context, subCacheDir);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir;
    }

    public static File getExternalCacheDir(Context context, String subCacheDir) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {//判断是否有存储
            if (TextUtils.isEmpty(subCacheDir)) {
                dir = context.getExternalCacheDir();
            } else {
                // A non-empty subCacheDir selects a named folder under the external files area
                // rather than the cache area.
                dir = context.getExternalFilesDir(subCacheDir);
            }
            if (dir == null) {
                // This is a hand-built fallback path. With a null subCacheDir the concatenation
                // produces a folder literally named "null" under cache.
                dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + context.getPackageName() + "/cache/" + subCacheDir);
            }

            if (dir != null) {
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            }
        }
        return dir;
    }
}
