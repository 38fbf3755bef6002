/*
 * Process-wide holder that creates one HttpRequestDispatcher and hands it to both the bitmap
 * loader and the disk cache store, so their network requests share one queue. getInstance builds
 * it lazily with double-checked locking over the volatile instance field.
 */
package com.elririo.sdk.image;

import android.content.Context;

import com.elririo.sdk.XQApiConfig;
import com.elririo.sdk.image.image2.BitmapLoader;
import com.elririo.sdk.image2.ImageCacheStore;
import com.elririo.sdk.request2.NetRequest;
import com.elririo.sdk.request2.Request;
import com.elririo.sdk.request2.HttpRequestDispatcher;

/**
 * 文件内存使用（图片之类）
 */
public class ImageEngine {

    public static final boolean debugMode = XQApiConfig.DEBUG_MODE;
    public static volatile ImageEngine instance;
    public final HttpRequestDispatcher requestQueue = new HttpRequestDispatcher();

    public final BitmapLoader bitmapLoader;
    public final ImageCacheStore imageCache;

    /**
     * Both collaborators get the application context, so the engine does not keep the passed
     * Activity or View context alive.
     */
    public ImageEngine(Context app) {

        bitmapLoader = new BitmapLoader(app.getApplicationContext(), requestQueue);
        imageCache = new ImageCacheStore(app.getApplicationContext(), requestQueue);

    }

    /**
     * Only the first call's context is used; later calls return the existing engine whatever
     * context they pass.
     */
    public static ImageEngine getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageEngine.class) {
                if (instance == null) {
                    instance = new ImageEngine(context);
                }
            }
        }
        return instance;
    }

    public NetRequest enqueue(Request<?> request) {
        return requestQueue.addRequest(request);

    }

    public BitmapLoader getBitmapLoader() {
        return bitmapLoader;
    }

    public ImageCacheStore getImageCache() {
        return imageCache;
    }


}
