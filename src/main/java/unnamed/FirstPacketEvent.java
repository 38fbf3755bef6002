/*
 * Builds one analytics record under the event name gamemoneysdk_firstpacket through RecordBuilder,
 * with chainable setters that each store one field under a fixed key. reportBasic and reportFull
 * both set all eight fields before calling save, so every saved record carries the same key set.
 * reportBasic fills the timing, size, err and extra fields with zero or empty strings.
 */
package unnamed;

public class FirstPacketEvent extends RecordBuilder {
    public FirstPacketEvent() {
        super("gamemoneysdk_firstpacket");
    }

    public final FirstPacketEvent setAction(int action) {
        putInt("action", action);
        return this;
    }

    public final FirstPacketEvent setZipUrl(String zipUrl) {
        putString("zip_url", zipUrl);
        return this;
    }

    public final FirstPacketEvent setDownloadTime(int downloadTime) {
        putInt("download_time", downloadTime);
        return this;
    }

    public final FirstPacketEvent setUnzipTime(int unzipTime) {
        putInt("unzip_time", unzipTime);
        return this;
    }

    public final FirstPacketEvent setErr(String err) {
        putString("err", err);
        return this;
    }

    public final FirstPacketEvent setDownloadSize(long downloadSize) {
        // The long is stored as its decimal string rather than through putInt. For example, 1024L
        // is stored as "1024".
        putString("download_size", downloadSize + "");
        return this;
    }

    public final FirstPacketEvent setExtra1(String extra1) {
        putString("extra1", extra1);
        return this;
    }

    public final FirstPacketEvent setExtra2(String extra2) {
        putString("extra2", extra2);
        return this;
    }

    public void reportBasic(int action, String zipUrl) {
        setAction(action);
        setZipUrl(zipUrl);
        setDownloadTime(0);
        setUnzipTime(0);
        setErr("");
        setDownloadSize(0);
        setExtra1("");
        setExtra2("");
        save();
    }

    public void reportFull(int action, String zipUrl, int downloadTime,
                           int unzipTime, String err, long downloadSize, String extra1, String extra2) {
        // Each argument goes through unchanged to its setter. The record is written only by the
        // final save, after all eight fields are set.
        setAction(action);
        setZipUrl(zipUrl);
        setDownloadTime(downloadTime);
        setUnzipTime(unzipTime);
        setErr(err);
        setDownloadSize(downloadSize);
        setExtra1(extra1);
        setExtra2(extra2);
        save();
    }
}
