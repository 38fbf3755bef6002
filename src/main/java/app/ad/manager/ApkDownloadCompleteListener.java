/*
 * Handles completion for downloads started by ApkCacheManager.prepareDownload. It finds the
 * waiting callbacks for the result's URL, passes the result to each regardless of status, and then
 * drops the URL from cacheMap so it can be downloaded again.
 */
package app.ad.manager;

import android.os.Build;

import java.util.HashMap;
import java.util.List;

import app.async.CallbackTask;

public final class ApkDownloadCompleteListener implements CallbackTask.ResultCallback<DownloadResult> {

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
        // prepareDownload registers an empty list, so this is its normal path: the entry is
        // removed with nobody to notify.
        if (callbacks == null || callbacks.size() == 0) {
            cacheMap.remove(downloadResult.getUrl());
            return;
        }
        // 通知等待的回调
        for (CallbackTask.ResultCallback<DownloadResult> callback : callbacks) {
            if (callback != null) {
                callback.onResult(downloadResult);
            }
        }
        // 移除任务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cacheMap.remove(downloadResult.getUrl(), callbacks);
        } else {
            cacheMap.remove(downloadResult.getUrl());
        }
    }
}
