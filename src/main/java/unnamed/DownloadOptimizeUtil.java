/*
 * Reads per-download switches from RemoteConfig, keyed by the download's f0() value. Each switch
 * is on only when its integer setting equals 1, and a null DownloadInfo counts as off.
 */
package unnamed;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class DownloadOptimizeUtil {
    /**
     * 下载HEAD请求优化是否开启
     * @param pDownloadInfo 下载信息
     * @return 是否优化
     */
    public static boolean isHeadRequestOptimized(DownloadInfo pDownloadInfo) {
        if (pDownloadInfo == null) {
            return false;
        }
        return RemoteConfig.forDownload(pDownloadInfo.f0()).getInt("optimize_head_request") == 1;
    }

    /**
     * 下载保存路径优化是否开启
     * @param pDownloadInfo 下载信息
     * @return 是否优化
     */
    public static boolean isSavePathOptimized(DownloadInfo pDownloadInfo) {
        if (pDownloadInfo == null) {
            return false;
        }
        return RemoteConfig.forDownload(pDownloadInfo.f0()).getInt("optimize_save_path") == 1;
    }
}
