/*
 * Downloads an APK through the system DownloadManager, first checking whether the same URL is
 * already known to it. onHandleIntent takes the URL from the intent queued by startActionFoo and
 * calls downloadAPK, which scans every DownloadManager row. A matching finished download is
 * installed, or the install-permission screen is opened. A running one shows a progress toast, and
 * a pending or paused one ends the call. A failed one, or a finished one whose file is missing,
 * falls through to a new request.
 */
package com.galrabex.play.common.server;

import android.app.DownloadManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.UrlUtils;

import java.io.File;

import unnamed.PlayLogger;

/**
 * Description:  系统自带的下载器
 */
public class DownLoadService extends IntentService {

    public DownLoadService() {
        super("DownLoadService");
    }

    public static final String ACTION_FOO = "com.galrabex.play.common.service.action.download";
    public static final String DOWNLOAD_URL = "download_url";

    /**
     * Reused across the scan and the new request; when a request is queued it ends as the URL name
     * plus ".apk".
     */
    public String apkName = "";
    public DownloadManager downloadManager;
    public String downPath;
    public File apkFile;
    public long mTaskId;

    /**
     * Starts this service to perform action Foo with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionFoo(Context context, String downloadUrl) {
        Intent intent = new Intent(context, DownLoadService.class);
        intent.setAction(ACTION_FOO);
        intent.putExtra(DOWNLOAD_URL, downloadUrl);
        context.startService(intent);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_FOO.equals(action)) {
                final String url = intent.getStringExtra(DOWNLOAD_URL);
                if (!TextUtils.isEmpty(url)) {
                    downloadAPK(url);
                } else {
                    ToastUtil.showToast("下载地址不正确");
                }
            }
        }
    }


    /**
     * 使用系统下载器下载
     *
     * @param downLoadUrl apk下载地址
     */
    private void downloadAPK(String downLoadUrl) {
        downPath = AppUtils.getDownPath(getApplicationContext());
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        //查询下载进度
        DownloadManager.Query query = new DownloadManager.Query();
        Cursor cursor = downloadManager.query(query);
        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    if (downLoadUrl.equals(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)))) {
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        switch (status) {
                            case DownloadManager.STATUS_SUCCESSFUL: {
                                PlayLogger.log("DownLoadService >>>下载完成");
                                apkName = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE));
                                if (TextUtils.isEmpty(apkName)) {
                                    // This break leaves only the switch. The scan moves on to the
                                    // next row, and if nothing else returns, a fresh download is
                                    // queued.
                                    break;
                                }
                                apkFile = new File(downPath, apkName);
                                // From Android O, with a target of O or above, installing needs
                                // the unknown-sources permission. Without it the user is sent to
                                // its settings and nothing is downloaded.
                                if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O
                                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                        && !getPackageManager().canRequestPackageInstalls()) {
                                    //提示用户手动打开
                                    AppUtils.jumpInstallPermissionSetting();
                                    return;
                                }

                                if (apkFile.exists()) {
                                    AppUtils.installAPK(getApplication(), apkFile);
                                    return;
                                }
                            }
                            // Reached when the title is empty or the file no longer exists. The
                            // scan continues, and a new download may follow.
                            break;
                            case DownloadManager.STATUS_RUNNING: {
                                long soFarBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                                long totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                                // Integer percentage from long arithmetic, e.g. 3,000,000 of
                                // 12,000,000 bytes gives 25.
                                ToastUtil.showToast("正在下载，已完成" + (int) (soFarBytes * 100 / totalBytes) + "%");
                                PlayLogger.log("DownLoadService >>>正在下载");
                                return;
                            }
                            // A failed entry is skipped so the URL is requested again.
                            case DownloadManager.STATUS_FAILED:
                                break;
                            // Pending or paused downloads end the call without a new request.
                            default:
                                return;
                        }
                    }
                    cursor.moveToNext();
                }
            } finally {
                //关闭结果集
                cursor.close();
            }
        }

        // The file name comes from the URL via UrlUtils, and with no usable name nothing is
        // queued.
        apkName = UrlUtils.getUrlName(downLoadUrl);
        if (TextUtils.isEmpty(apkName)) return;
        apkName += ".apk";

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downLoadUrl));
        request.setAllowedOverRoaming(false); //漫游网络是否可以下载

        //允许在移动网络和WIFI下下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // The MIME type is looked up from the URL's extension, not from the ".apk" name added
        // above.
        String extension = MimeTypeMap.getFileExtensionFromUrl(downLoadUrl); //获取后缀
        request.setMimeType(mimeTypeMap.getMimeTypeFromExtension(extension));

        //设置通知栏是否可见
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        //设置是否显示在下载界面
        request.setVisibleInDownloadsUi(true);

        //设置下载的文件路径
        if (AppUtils.isGreaterThanQ()) {
            request.setDestinationInExternalFilesDir(getApplicationContext(), "download", apkName);
        } else {
            request.setDestinationInExternalPublicDir("download", apkName);
        }
        //将下载请求 放入队列
        mTaskId = downloadManager.enqueue(request);
        ToastUtil.showToast("开始下载");
        try {
            // Holds the worker thread for one second after queuing, before onHandleIntent returns.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
