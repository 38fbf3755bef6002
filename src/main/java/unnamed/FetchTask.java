/*
 * Wraps a download response whose delegate may be attached later. Response code, headers, cancel
 * and end are forwarded to the delegate, and while it is absent they answer 0, null or nothing.
 * Callers can block in waitForReady until the delegate is set. lastActiveTime drives cache expiry.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class FetchTask implements DownloadResponse {

    /**
     * Lock used to wait until the delegate connection is set.
     */
    public Object lock;

    public List<com.ss.android.socialbase.downloader.model.c> chunkInfos;

    public InputStream inputStream;

    public long lastActiveTime;

    public boolean waiting;

    public DownloadResponse delegate;

    @Override
    public InputStream getInputStream() throws IOException {
        return inputStream != null ? inputStream : null;
    }

    @Override
    public int getResponseCode() throws IOException {
        return delegate != null ? delegate.getResponseCode() : 0;
    }

    @Override
    public void cancel() {
        if (delegate != null) {
            delegate.cancel();
        }
    }

    @Override
    public void end() {
        if (delegate != null) {
            delegate.end();
        }
    }

    /**
     * Waits only while the waiting flag is set and no delegate exists. The code that sets the
     * delegate must notify on this same lock to wake the waiter, and lock must be non-null.
     */
    public void waitForReady() throws InterruptedException {
        synchronized (lock) {
            if (waiting && delegate == null) {
                lock.wait();
            }
        }
    }

    public List<com.ss.android.socialbase.downloader.model.c> getChunkInfos() {
        return chunkInfos;
    }

    public boolean isResponseOk() {
        try {
            // Success means a 2xx code, so 206 passes and 304 fails. An IOException from the
            // delegate is printed and counted as failure.
            return delegate != null && isSuccessCode(delegate.getResponseCode());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isExpired() {
        // The entry counts as expired once at least ConnectionCache.EXPIRE_TIME_MS milliseconds
        // have passed since lastActiveTime.
        return System.currentTimeMillis() - lastActiveTime >= ConnectionCache.EXPIRE_TIME_MS;
    }

    public boolean isSuccessCode(int code) {
        return code >= 200 && code < 300;
    }

    @Override
    public String getHeader(String name) {
        return delegate != null ? delegate.getHeader(name) : null;
    }
}
