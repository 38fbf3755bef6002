package unnamed;

/**
 * Sends an ANR report for AnrTraceReporter: the limit strategy (200 with a readable trace file,
 * else 100), the trace file's path or null, and the report type; true once it is sent.
 */
public interface AnrTraceUploader {
    /**
     * False means the report was not sent; tracePath may be null.
     */
    boolean upload(int limitStrategy, String tracePath, int type);
}
