/*
 * Loads an image model into an ImageView with an optional placeholder, error drawable, target
 * size, rounded corners, circle crop and blur. The short overloads fill in zeros and false and
 * reach the load that waits for the view to have a size, which then calls the full load with
 * measured defaults. That load derives an MD5 key from the model and options, skips work if the
 * view's tag already holds it, records the key per view, and asks BitmapLoader for the bitmap.
 * Results whose key no longer matches the view's latest request are dropped.
 */
package com.elririo.sdk.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.elririo.sdk.image.image2.BitmapLoader;
import com.elririo.sdk.imageutil.BitmapUtils;
import com.elririo.sdk.imageutil.Md5HexUtil;
import com.elririo.sdk.imageutil.ViewSizeUtils;
import com.elririo.sdk.request2.Result;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Image加载类
 */
public class ImageLoader {

    // The key each view most recently asked for, so a late result for an older key is not shown.
    private static final Map<ImageView, String> sRequestedKeys =
            Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

    public static void load(final ImageView view, final Object model) {
        load(view, model, null);
    }

    public static void load(final ImageView view, final Object model, ImageLoadCallback callback) {
        load(view, model, 0, 0, 0, 0, 0, false, false, callback);
    }

    public static void load(final ImageView view, final Object model, boolean blur) {
        load(view, model, 0, 0, 0, 0, 0, false, blur, null);
    }

    public static void load(final ImageView view, final Object model, int overrideWidth, int overrideHeight, boolean blur) {
        load(view, model, 0, 0, overrideWidth, overrideHeight, 0, false, blur, null);
    }

    public static void load(final ImageView view, final Object model, int radius) {
        load(view, model, 0, 0, 0, 0, radius, false, false, null);
    }

    public static void load(final ImageView view, final Object model,
                            @DrawableRes final int placeholderId, @DrawableRes final int errorId,
                            final int overrideWidth, final int overrideHeight,
                            final int radius, final boolean circle, final boolean blur) {
        load(view, model, placeholderId, errorId, overrideWidth, overrideHeight, radius, circle, blur, null);
    }

    /**
     * A view with zero width or height has not been laid out yet, so the load is put off until
     * just before its first draw, when its measured size can be read; otherwise the current size
     * is used as the default right away.
     */
    public static void load(final ImageView view, final Object model,
                            @DrawableRes final int placeholderId, @DrawableRes final int errorId,
                            final int overrideWidth, final int overrideHeight,
                            final int radius, final boolean circle, final boolean blur,
                            final ImageLoadCallback callback) {
        int width = view.getWidth();
        int height = view.getHeight();
        //ImageView加载图片前待图片尺寸为0，在加载图片的时候拿到的图片高宽为0，会导致图片错误的显示，所以在设置图片时。
        // 逻辑为：当图片宽高不为0且overrideWidth,overrideHeight设置了宽高时，采用设置的高宽，反之采用图片的实际高宽
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            ViewTreeObserver vto = view.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    int viewWidth = ViewSizeUtils.getViewWidth(view);
                    int viewHeight = ViewSizeUtils.getViewHeight(view);

                    load(view, model, placeholderId, errorId, overrideWidth, overrideHeight, radius, circle, blur, viewWidth, viewHeight, callback);
                    // The listener is removed after its first run so one load call starts one
                    // request; returning true lets the draw go ahead.
                    ViewTreeObserver vto = view.getViewTreeObserver();
                    if (vto.isAlive()) {
                        vto.removeOnPreDrawListener(this);
                    }
                    return true;
                }
            });
        } else {
            load(view, model, placeholderId, errorId, overrideWidth, overrideHeight, radius, circle, blur, width, height, callback);
        }
    }

    /**
     * Applies the shape options to a loaded bitmap; a positive radius wins over circle, and a null
     * source yields null.
     */
    public static Bitmap transform(Context context, Bitmap source, int radius, boolean circle, boolean blur) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = source;
        if (radius > 0) {
            result = BitmapUtils.roundCorners(source, radius);
        } else if (circle) {
            result = BitmapUtils.cropCircle(source, width, height);
        }
        if (blur) result = BitmapUtils.scaleAndBlur(context, source, width, height);
        return result;
    }

    /**
     * The model's string form and every option are joined before hashing, so the same model with
     * another size or shape gets its own key. For example, model a.png with radius 8 and the rest
     * zero or false hashes the text
     * a.png-overrideWidth:0-overrideHeight:0-radius:8-circle:false-blur:false. A null model is
     * written as null.
     */
    public static String cacheKey(final Object model, int overrideWidth, int overrideHeight, int radius, boolean circle, boolean blur) {
        String modelString = "";
        modelString += model;
        modelString += "-overrideWidth:" + overrideWidth;
        modelString += "-overrideHeight:" + overrideHeight;
        modelString += "-radius:" + radius;
        modelString += "-circle:" + circle;
        modelString += "-blur:" + blur;
        return Md5HexUtil.md5(modelString);
    }

    public static void load(final ImageView view, final Object model,
                            @DrawableRes final int placeholderId, @DrawableRes final int errorId,
                            final int overrideWidth, final int overrideHeight,
                            final int radius, final boolean circle, final boolean blur,
                            final int defaultWidth, final int defaultHeight,
                            final ImageLoadCallback callback) {
        final String cacheKey = cacheKey(model, overrideWidth, overrideHeight, radius, circle, blur);
        final String keyFromView = (String) view.getTag();
        if (cacheKey.equals(keyFromView)) {
            //之前已加载过该图片
            return;
        }
        // The tag is cleared before the new request, so if it fails or is superseded the view no
        // longer claims the old image and a later identical call reloads.
        view.setTag(null);
        // Recording the key before starting the request lets callbacks from earlier requests for
        // this view see that they are stale.
        sRequestedKeys.put(view, cacheKey);
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        } else {
            view.setImageDrawable(null);
        }
        if (callback != null) callback.onStart();
        // A zero override falls back to the measured size per axis: with a 300x200 view, overrides
        // 0x0 request 300x200 and overrides 100x0 request 100x200.
        int overrideWidth2 = overrideWidth == 0 ? defaultWidth : overrideWidth;
        int overrideHeight2 = overrideHeight == 0 ? defaultHeight : overrideHeight;
        BitmapLoader bitmapLoader = ImageEngine.getInstance(view.getContext()).getBitmapLoader();
        bitmapLoader.load(model, new Result.Callback<Bitmap>() {
            @Override
            public void onFailure(Result<Bitmap> result) {
                // The error drawable is only set when the view still wants this key, but onError
                // is reported either way.
                if (cacheKey.equals(sRequestedKeys.get(view))) {
                    if (errorId != 0) {
                        view.setImageResource(errorId);
                    } else {
                        view.setImageDrawable(null);
                    }
                }
                if (callback != null) callback.onError(result.getError());
            }

            @Override
            public void onSuccess(Result<Bitmap> result) {
                Bitmap bitmap = result.getValue();
                // interceptBitmap sees the bitmap before the staleness check; returning true
                // leaves both the tag and the image untouched.
                if (callback != null && callback.interceptBitmap(bitmap)) {
                    return;
                }
                if (!cacheKey.equals(sRequestedKeys.get(view))) {
                    return;
                }
                // The tag is written only on success, which is what lets the early return near the
                // start of the next load skip an identical request.
                view.setTag(cacheKey(model, overrideWidth, overrideHeight, radius, circle, blur));
                view.setImageBitmap(transform(view.getContext(), bitmap, radius, circle, blur));
            }
        }, overrideWidth2, overrideHeight2, view.getScaleType());
    }

    /**
     * interceptBitmap is required. onStart runs before the request is queued, and onError runs on
     * failure after the error drawable is set when the view still wants that image.
     */
    public static abstract class ImageLoadCallback {
        public abstract boolean interceptBitmap(Bitmap bitmap);

        public void onStart() {
        }

        public void onError(Exception e) {
        }
    }
}
