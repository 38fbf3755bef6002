package com.elririo.sdk.image2;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.elririo.sdk.image.toolbox.ImageRequest;
import com.elririo.sdk.imageutil.Md5HexUtil;
import com.elririo.sdk.request2.HttpRequestDispatcher;
import com.elririo.sdk.request2.Result;

import java.io.File;

/**
 * Files fetched by URL, kept under the cache folder. A file's name is the MD5 of its URL and an
 * extra key, so one URL can be kept in several variants.
 */
public class ImageCacheStore {
    public final File directory;
    public final HttpRequestDispatcher requestQueue;

    public ImageCacheStore(Context context, HttpRequestDispatcher requestQueue) {
        this.directory = new File(context.getCacheDir(), "xiqu-sdk-file");
        this.requestQueue = requestQueue;
    }

    public File getFile(String url, String extraKey) {
        // The name has no extension. The same URL with extraKey "small" and "large" gives two
        // files. A null extraKey takes part as the text "null".
        return new File(directory, Md5HexUtil.md5(url + "-" + extraKey));
    }

    /**
     * Deletes the files last written more than maxAge milliseconds ago.
     */
    public void trimToSize(long maxAge) {
        // listFiles returns null while the folder does not exist yet.
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        long cutoff = System.currentTimeMillis() - maxAge;
        for (File file : files) {
            // A file whose time cannot be read reports 0 and is always deleted. A maxAge of 0
            // removes everything written before now.
            if (file.lastModified() < cutoff) {
                file.delete();
            }
        }
    }

    /**
     * Hands a cached file to the listener, or fetches it first. Returns true when the file was
     * already cached.
     */
    public boolean request(String url, String extraKey, final ImageRequest.ImageLoadListener listener) {
        File file = getFile(url, extraKey);
        // On a hit, the listener is called on the caller's thread before this method returns.
        if (file.isFile()) {
            listener.onLoaded(file);
            return true;
        }
        // The folder is made only on a miss, because the request writes into it.
        directory.mkdirs();
        requestQueue.addRequest(new ImageRequest(url, file, new Result.Callback<File>() {
            @Override
            public void onSuccess(Result<File> result) {
                listener.onLoaded(result.getValue());
            }

            @Override
            public void onFailure(Result<File> result) {
                listener.onError(result.getError());
            }
        }));
        return false;
    }

    /**
     * Width and height of a cached image, or null when it is not cached or not an image.
     */
    public int[] getImageSize(String url, String extraKey) {
        File file = getFile(url, extraKey);
        if (!file.isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the header, so no pixels are allocated. Sizes stay -1 when the file cannot be
        // decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new int[]{options.outWidth, options.outHeight};
    }
}
