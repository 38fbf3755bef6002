/*
 * Static shortcuts into the disk image cache held by the ImageEngine singleton. Each method
 * fetches the engine for the given context and forwards to its ImageCacheStore, so every caller
 * shares one store and one request dispatcher.
 */
package com.elririo.sdk.image;

import android.content.Context;

import com.elririo.sdk.image.toolbox.ImageRequest;

import java.io.File;

public class DiskCache {
    public static File getCacheFile(Context context, String url, String extraKey) {
        return ImageEngine.getInstance(context).getImageCache()
                .getFile(url, extraKey);
    }

    public static void trimCache(Context context, long maxSize) {
        ImageEngine.getInstance(context).getImageCache()
                .trimToSize(maxSize);
    }

    /**
     * Same as requestFileWithName with an empty extra key, so both calls reach one cache entry for
     * a URL when that one is given an empty key.
     */
    public static boolean requestFile(Context context, String url, ImageRequest.ImageLoadListener l) {
        return requestFileWithName(context, url, "", l);
    }

    public static boolean requestFileWithName(Context context, String url, String extraKey, ImageRequest.ImageLoadListener l) {
        return ImageEngine.getInstance(context).getImageCache()
                .request(url, extraKey, l);
    }

    public static int[] getImageSize(Context context, String url, String extraKey) {
        return ImageEngine.getInstance(context).getImageCache()
                .getImageSize(url, extraKey);
    }
}
