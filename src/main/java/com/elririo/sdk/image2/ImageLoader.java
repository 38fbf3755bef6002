/*
 * Loads bitmaps from an Android resource id, a File or a URL string, decodes them to a requested
 * size and hands them to callbacks on the main thread. load() checks the disk cache first, then
 * merges repeat requests for the same key into one PendingLoad; URLs go through the
 * HttpRequestDispatcher, while resource and file streams go straight to decodeStream. Decoding
 * runs on a thread pool, and finishWithBitmap or finishWithError moves the load from
 * pendingRequests to finishedRequests, from where a delayed main-thread task calls every
 * registered callback. The pendingRequests monitor guards both maps.
 */
package com.elririo.sdk.image2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.elririo.sdk.core.request.StreamRequest;
import com.elririo.sdk.request2.BytePool;
import com.elririo.sdk.request2.NetRequest;
import com.elririo.sdk.request2.Request;
import com.elririo.sdk.request2.RequestQueue;
import com.elririo.sdk.request2.RequestException;
import com.elririo.sdk.request2.PooledOutputStream;
import com.elririo.sdk.request2.HttpRequestDispatcher;
import com.elririo.sdk.request2.Result;
import com.elririo.sdk.imageutil.Md5HexUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {

    // 图片的异步处理
    public final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Holds the NetRequests started for URL models so clear() can cancel them.
     */
    public final RequestQueue requestTracker = new RequestQueue();

    public final Context appContext;
    public final HttpRequestDispatcher requestQueue;
    public final com.elririo.sdk.core.cache.DiskCache diskCache;

    /**
     * Loads still being fetched or decoded, keyed by LoadKey.toString().
     */
    public final HashMap<String, PendingLoad> pendingRequests = new HashMap<>();
    /**
     * Loads that have an outcome but whose callbacks have not run yet; during the 50 ms delay in
     * rememberFinished a repeat load() for the same key joins the entry here instead of starting
     * over.
     */
    public final HashMap<String, PendingLoad> finishedRequests = new HashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Shared by all decode tasks for the read buffer and the PooledOutputStream.
     */
    public final BytePool bytePool = new BytePool(1048576);

    public ImageLoader(Context context, HttpRequestDispatcher requestQueue) {
        this.appContext = context.getApplicationContext();
        this.requestQueue = requestQueue;

        diskCache = new com.elririo.sdk.core.cache.DiskCache(new File(context.getCacheDir(), "xiqu-sdk-bitmap"));
    }

    private BytePool getBytePool() {
        return bytePool;
    }

    public static int calculateInSampleSize(int outWidth, int outHeight, int dstWidth, int dstHeight) {
        return computePowerOfTwoSample(outWidth, outHeight, dstWidth, dstHeight);
    }

    public static int computeTargetDimension(int width, int height, int outWidth, int outHeight, ImageView.ScaleType scaleType) {
        return scaleDimension(width, height, outWidth, outHeight, scaleType);
    }

    /**
     * Picks the largest power of two not above the smaller source-to-target ratio, so dividing
     * both sides by it keeps each at or above its target. Example: 1000x800 to 200x300 gives
     * ratios 5 and 2.67; n goes 1, 2 and stops because 4 > 2.67, returning 2.
     */
    public static int computePowerOfTwoSample(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        double widthRatio = (double) srcWidth / (double) dstWidth;
        double heightRatio = (double) srcHeight / (double) dstHeight;

        double scaleRatio = Math.min(widthRatio, heightRatio);

        float n = 1.0f;
        while ((n * 2) <= scaleRatio) {
            n *= 2;
        }

        return (int) n;
    }

    /**
     * Computes one side of the output; decodeStream swaps the arguments to get the other side.
     * Both targets zero keeps the source size, and FIT_XY takes the target as given.
     */
    public static int scaleDimension(int dstWidth, int dstHeight, int outWidth, int outHeight, ImageView.ScaleType scaleType) {
        if (dstWidth == 0 && dstHeight == 0) {
            return outWidth;
        }

        if (scaleType == ImageView.ScaleType.FIT_XY) {
            return dstWidth == 0 ? outWidth : dstWidth;
        }

        // Only the other side was given, so this side keeps the aspect ratio: a 0x200 target on a
        // 1000x800 image gives ratio 0.25 and width 250.
        if (dstWidth == 0) {
            // 按照高计算宽
            double ratio = (double) dstHeight / (double) outHeight;
            return (int) (outWidth * ratio);
        } else if (dstHeight == 0) {
            // Only this side was given, so it is used as is; the swapped call scales the other
            // side.
            return dstWidth;
        } else {
            double ratio = (double) outHeight / (double) outWidth;
            // CENTER_CROP grows one side so the image covers the target: for 1000x500 into
            // 300x300, ratio 0.5 gives 150 < 300, so width becomes 600, while the swapped call
            // keeps height 300.
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                if (dstWidth * ratio < dstHeight) {
                    return (int) (dstHeight / ratio);
                }
                return dstWidth;
            } else {
                // 按照等比例计算
                if (dstWidth * ratio > dstHeight) {
                    // Other scale types shrink one side so the image fits: in the swapped height
                    // call for 1000x500 into 300x300, ratio 2 gives 600 > 300, so height becomes
                    // 150 and the result is 300x150.
                    return (int) (dstHeight / ratio);
                }

                return dstWidth;
            }
        }
    }

    public static Uri resourceToUri(Resources resources, Integer resId) {
        try {
            return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + resources.getResourcePackageName(resId)
                    + '/' + resources.getResourceTypeName(resId) + '/' + resources.getResourceEntryName(resId));
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * Identifies a load by source, requested size and scale type; equal keys share a disk cache
     * entry and a PendingLoad.
     */
    public static class LoadKey {
        public Object model;
        public int width;
        public int height;
        public ImageView.ScaleType scaleType;

        public LoadKey(Object model, int width, int height, ImageView.ScaleType scaleType) {
            this.model = model;
            this.width = width;
            this.height = height;
            this.scaleType = scaleType;
        }

        public boolean isUrl() {
            return model instanceof String;
        }

        @NonNull
        @Override
        public String toString() {
            // The digest covers the model's string form, both sizes and scaleType.ordinal(), so
            // scaleType must not be null.
            return Md5HexUtil.md5(model + "-width:" + width +
                    "-height:" + height +
                    "-scaleType:" + scaleType.ordinal());
        }
    }

    /**
     * Runs on a decode thread. If clear() already removed the entry, no callback runs. A null
     * bitmap from a failed full decode also ends here and reaches callbacks as a success with a
     * null value.
     */
    private void finishWithBitmap(LoadKey loadKey, Bitmap bitmap) {
        String key = loadKey.toString();

        // only images loaded from a URL go to the disk cache
        if (loadKey.isUrl()) {
            diskCache.put(key, bitmap);
        }

        synchronized (pendingRequests) {
            PendingLoad pendingLoad = pendingRequests.remove(key);

            if (pendingLoad != null) {
                pendingLoad.bitmap = bitmap;
                rememberFinished(key, pendingLoad);
            }
        }
    }

    /**
     * Takes ownership of the stream: it is read fully into memory so the bytes can be decoded
     * twice, once for bounds and once for pixels, and it is closed in the finally block.
     */
    private void decodeStream(LoadKey loadKey, InputStream stream) {
        executor.execute(new Runnable() {
            @Override
            public void run() {

                PooledOutputStream outputStream = new PooledOutputStream(getBytePool());

                byte[] buffer = null;
                try {
                    buffer = getBytePool().get(1024);

                    int len = 0;
                    while ((len = stream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, len);
                    }

                    byte[] imageByteArray = outputStream.toByteArray();

                    Bitmap bitmap = null;

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With no target size the image is decoded at full size; otherwise a
                    // bounds-only pass reads its dimensions first.
                    if (loadKey.width != 0 || loadKey.height != 0) {

                        // decode width and height
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length,
                                options);

                        int outWidth = options.outWidth;
                        int outHeight = options.outHeight;
                        // BitmapFactory sets the bounds to -1 when it cannot parse the data, so
                        // the load fails without a second decode.
                        if (outWidth == -1 || outHeight == -1) {
                            notifyError(ImageLoader.this, loadKey, new RequestException("can't decode model:" + loadKey.model));
                            return;
                        }

                        // For a 200x0 target on a 1000x800 image, the width call returns 200 and
                        // the swapped height call returns 800 * 0.2 = 160.
                        int computeWidth = computeTargetDimension(loadKey.width, loadKey.height, outWidth,
                                outHeight, loadKey.scaleType);
                        int computeHeight = computeTargetDimension(loadKey.height, loadKey.width, outHeight,
                                outWidth, loadKey.scaleType);

                        // load bitmap
                        options.inJustDecodeBounds = false;
                        // Subsampling only saves memory while decoding; the exact size comes from
                        // the rescale below.
                        options.inSampleSize = calculateInSampleSize(outWidth, outHeight, computeWidth,
                                computeHeight);

                        bitmap = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length,
                                options);

                        // The decoded size can differ from the computed one, so the bitmap is
                        // rescaled with filtering and the intermediate one recycled.
                        if (bitmap != null && (bitmap.getWidth() != computeWidth || bitmap.getHeight() != computeHeight)) {
                            Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, computeWidth,
                                    computeHeight, true);
                            bitmap.recycle();
                            bitmap = newBitmap;
                        }

                    } else {
                        bitmap = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length,
                                options);
                    }

                    notifyBitmap(ImageLoader.this, loadKey, bitmap);
                } catch (Exception e) {
                    notifyError(ImageLoader.this, loadKey, e);
                } catch (OutOfMemoryError e) {
                    notifyError(ImageLoader.this, loadKey, new RequestException("out of memory decoding model:" + loadKey.model));
                } finally {

                    if (buffer != null) {
                        getBytePool().release(buffer);
                    }


                    try {
                        if (stream != null) {
                            stream.close();
                        }
                    } catch (Exception e) {
                    }

                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void finishWithError(LoadKey loadKey, Exception e) {
        String key = loadKey.toString();

        synchronized (pendingRequests) {
            PendingLoad pendingLoad = pendingRequests.remove(key);
            if (pendingLoad != null) {
                pendingLoad.error = e;
                rememberFinished(key, pendingLoad);
            }
        }
    }

    /**
     * Static entry points used from the network callback and decode tasks; each forwards to its
     * instance method.
     */
    public static void notifyBitmap(ImageLoader imageLoader, LoadKey loadKey, Bitmap bitmap) {
        imageLoader.finishWithBitmap(loadKey, bitmap);
    }

    public static void notifyStream(ImageLoader imageLoader, LoadKey loadKey, InputStream inputStream) {
        imageLoader.decodeStream(loadKey, inputStream);
    }

    public static void notifyError(ImageLoader imageLoader, LoadKey loadKey, Exception e) {
        imageLoader.finishWithError(loadKey, e);
    }

    /**
     * Both callers hold the pendingRequests lock, which covers this put. Callbacks added during
     * the 50 ms delay are called too; once the entry is removed, a repeat load() starts again from
     * the disk cache.
     */
    private void rememberFinished(String key, PendingLoad pendingLoad) {
        finishedRequests.put(key, pendingLoad);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PendingLoad pendingLoad;
                synchronized (pendingRequests) {
                    pendingLoad = finishedRequests.remove(key);
                }

                if (pendingLoad != null) {
                    for (Result.Callback<Bitmap> callback : pendingLoad.callbacks) {

                        if (pendingLoad.error == null) {
                            callback.onSuccess(Result.success(pendingLoad.bitmap));
                        } else {
                            callback.onFailure(Result.failure(pendingLoad.error));
                        }
                    }
                }
            }
        }, 50);
    }

    /**
     * Any delivery already posted finds nothing in finishedRequests afterwards, so callbacks of
     * cleared loads never run.
     */
    public void clear() {
        requestTracker.cancelAll();

        synchronized (pendingRequests) {
            pendingRequests.clear();
            finishedRequests.clear();
        }
    }

    /**
     * Callbacks run on the main thread, except for a null model, which fails at once on the
     * calling thread. A width and height of 0 mean no resizing.
     */
    public void load(Object model, Result.Callback<Bitmap> callback, int width, int height, ImageView.ScaleType scaleType) {
        if (model == null) {
            callback.onFailure(Result.failure(new RequestException("model is null")));
            return;
        }

        final LoadKey loadKey = new LoadKey(model, width, height, scaleType);
        String key = loadKey.toString();

        // Checked for every model type, though only URL results are written to it.
        final Bitmap cachedBmp = diskCache.get(key);
        if (cachedBmp != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(Result.success(cachedBmp));
                }
            });
            return;
        }

        // 避免先后请求同一个内容
        synchronized (pendingRequests) {
            // A load still running or awaiting delivery takes this callback, so each key is read
            // and decoded once at a time.
            PendingLoad pendingRequest = pendingRequests.get(key);
            if (pendingRequest == null) {
                pendingRequest = finishedRequests.get(key);
            }

            if (pendingRequest != null) {
                pendingRequest.addCallback(callback);
                return;
            }

            PendingLoad pendingLoad = new PendingLoad(key, callback);
            pendingRequests.put(key, pendingLoad);
        }

        try {
            InputStream stream = null;

            if (loadKey.model instanceof Integer) {
                ContentResolver contentResolver = appContext.getContentResolver();
                Uri uri = resourceToUri(appContext.getResources(), (Integer) loadKey.model);
                if (uri != null) {
                    stream = contentResolver.openInputStream(uri);
                }
                if (stream == null) {
                    String errorMsg = "invalid resource id: " + loadKey.model;
                    finishWithError(loadKey, new RequestException(errorMsg));
                    return;
                }
            } else if (loadKey.model instanceof File) {
                // A missing file throws here and the catch below fails the load.
                stream = new FileInputStream((File) loadKey.model);
            } else if (loadKey.model instanceof String) {
                // The fetched stream is passed to decodeStream, and the request is tracked so
                // clear() can cancel it.
                Request<InputStream> request = new StreamRequest(0, (String) loadKey.model, new Result.Callback<InputStream>() {
                    @Override
                    public void onFailure(Result<InputStream> result) {
                        notifyError(ImageLoader.this, loadKey, result.getError());
                    }

                    @Override
                    public void onSuccess(Result<InputStream> result) {
                        notifyStream(ImageLoader.this, loadKey, result.getValue());
                    }
                });

                NetRequest rq = requestQueue.addRequest(request);
                requestTracker.add(rq);
                return;
            } else {
                String errorMsg = "engine not support:" + loadKey.model;
                finishWithError(loadKey, new RequestException(errorMsg));
                return;
            }

            // Reached only for resource and file streams.
            decodeStream(loadKey, stream);
        } catch (Exception e) {
            finishWithError(loadKey, e);
        }
    }

    /**
     * Holds the callbacks waiting on one key and its outcome; the list is synchronized because
     * load() may add callbacks from any thread.
     */
    public static class PendingLoad {
        public Bitmap bitmap;
        public Exception error;
        public List<Result.Callback<Bitmap>> callbacks;

        public PendingLoad(String key, Result.Callback<Bitmap> callback) {
            this.callbacks = Collections.synchronizedList(new ArrayList<>());
            callbacks.add(callback);
        }

        public void addCallback(Result.Callback<Bitmap> callback) {
            callbacks.add(callback);
        }
    }
}
