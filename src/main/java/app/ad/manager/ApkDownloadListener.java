/*
 * Handles results and progress for downloads started by
 * ApkCacheManager.prepareDownloadWithCallback. Results go to the waiting callbacks only on status
 * 1; any other status removes the URL's entry without calling them. Progress updates go to every
 * waiting callback that also implements ProgressCallback, and leave cacheMap unchanged.
 */
package app.ad.manager;

import android.os.Build;

import java.util.HashMap;
import java.util.List;

import app.async.CallbackTask;

public final class ApkDownloadListener implements CallbackTask.ProgressCallback<DownloadResult> {

    @Override
    public void onResult(DownloadResult downloadResult) {
        HashMap<String, List<CallbackTask.ResultCallback<DownloadResult>>> cacheMap = ApkCacheManager.cacheMap;
        if (cacheMap == null) {
            return;
        }
        if (downloadResult == null) {
            return;
        }

        // 获取任务队列
        List<CallbackTask.ResultCallback<DownloadResult>> callbacks = cacheMap.get(downloadResult.getUrl());
        // Unlike the completion-only listener, a missing or empty list returns here without
        // removing the key.
        if (callbacks == null || callbacks.size() == 0) {
            return;
        }
        // 完成下载，通知等待任务
        if (downloadResult.getStatus() == 1) {
            for (CallbackTask.ResultCallback<DownloadResult> callback : callbacks) {
                if (callback != null) {
                    callback.onResult(downloadResult);
                }
            }
        }
        // 移除任务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cacheMap.remove(downloadResult.getUrl(), callbacks);
        } else {
            cacheMap.remove(downloadResult.getUrl());
        }
    }

    @Override
    public void onProgress(DownloadResult downloadResult, int progress) {
        HashMap<String, List<CallbackTask.ResultCallback<DownloadResult>>> cacheMap = ApkCacheManager.cacheMap;
        if (cacheMap == null) {
            return;
        }
        if (downloadResult == null) {
            return;
        }

        // 获取任务队列
        List<CallbackTask.ResultCallback<DownloadResult>> callbacks = cacheMap.get(downloadResult.getUrl());
        if (callbacks == null || callbacks.size() == 0) {
            return;
        }
        // 遍历等待的队列
        for (CallbackTask.ResultCallback<DownloadResult> callback : callbacks) {
            if (callback != null) {
                // Callbacks that only implement ResultCallback hear just the final result. The
                // cast to the generic ProgressCallback type is unchecked.
                if (callback instanceof CallbackTask.ProgressCallback) {
                    // 设置进度
                    ((CallbackTask.ProgressCallback<DownloadResult>) callback).onProgress(downloadResult, progress);
                }
            }
        }
    }
}
