/*
 * Reacts to the system download-complete broadcast. It reads the download id, asks AppUtils for
 * that download's status and file name, and installs the APK found under AppUtils.getDownPath when
 * the download succeeded and the file exists. Every other case returns without doing anything.
 */
package com.galrabex.play.common.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galrabex.play.common.util.AppUtils;

import java.io.File;

/**
 * Description: 使用系统自带的管理器下载后的广播
 */
public class DownLoadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        //下载完成后的广播所带的下载id
        long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        //没有下载id时直接返回
        if (completeDownloadId == -1L) {
            return;
        }
        //如果已经下载完成后，则安装该apk下载的文件
        String fileName;
        int status = AppUtils.getDownloadStatus(context, completeDownloadId);

        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            fileName = AppUtils.getNameByTaskId(context, completeDownloadId);
            if (TextUtils.isEmpty(fileName)) {
                return;
            }
            // Built from the same getDownPath folder that DownLoadService uses when it looks for a
            // finished file.
            String path = AppUtils.getDownPath(context) + File.separator + fileName;
            File apkFile = new File(path);
            if (apkFile.exists()) {
                AppUtils.installAPK(context, apkFile);
            }
        }

    }
}
