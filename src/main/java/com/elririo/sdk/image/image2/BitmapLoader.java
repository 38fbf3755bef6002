package com.elririo.sdk.image.image2;

import android.content.Context;

import com.elririo.sdk.image2.ImageLoader;
import com.elririo.sdk.request2.HttpRequestDispatcher;

/**
 * The bitmap loader the {@link com.elririo.sdk.image.ImageEngine} hands out: the loader of
 * {@code image2}, under the name its callers use.
 */
public class BitmapLoader extends ImageLoader {

    /**
     * Adds nothing to ImageLoader; it takes the same arguments.
     */
    public BitmapLoader(Context context, HttpRequestDispatcher requestQueue) {
        super(context, requestQueue);
    }
}
