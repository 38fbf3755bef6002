/*
 * Carries one download's outcome between ApkCacheManager, its listeners and the waiting callbacks.
 * It holds the source URL used as the cacheMap key, the file, its size, a status where 1 marks
 * success, and a ready flag.
 */
package app.ad.manager;

import java.io.File;

public class DownloadResult {

    /**
     * 下载状态
     */
    public int status;

    /**
     * 下载的文件
     */
    public File file;

    /**
     * 文件大小
     */
    public long size;

    /**
     * url
     */
    public String url;

    /**
     * 是否下载完成
     */
    public boolean ready = false;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public long getSize() {
        return size;
    }

    public File getFile() {
        return file;
    }

    public String getUrl() {
        return url;
    }
}
