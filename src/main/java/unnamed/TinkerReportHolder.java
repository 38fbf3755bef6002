package unnamed;

/**
 * Holds the reporter that Tinker's events are told to (TinkerManager logs them).
 */
public class TinkerReportHolder {
    /**
     * Static and null until setReporter runs; callers must check it before reporting.
     */
    public static TinkerReporter reporter = null;

    public static void setReporter(TinkerReporter reporter) {
        TinkerReportHolder.reporter = reporter;
    }

    public interface TinkerReporter {
        void onReport(int eventCode);

        void onReport(String eventName);
    }
}
