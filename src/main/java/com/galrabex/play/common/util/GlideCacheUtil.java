package com.galrabex.play.common.util;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

/**
 * 清理 Glide 的图片缓存：磁盘缓存在后台线程清理，内存缓存在主线程清理
 */
public class GlideCacheUtil {
    public static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 清除图片的磁盘缓存和内存缓存
     */
    public void clearImageAllCache() {
        final Glide glide = Glide.get(Utils.getContext());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            glide.clearMemory();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    glide.clearDiskCache();
                }
            }).start();
        } else {
            glide.clearDiskCache();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    glide.clearMemory();
                }
            });
        }
    }
}
