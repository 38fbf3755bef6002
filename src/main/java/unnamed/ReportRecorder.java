/*
 * Records the latest network statistics per domain as a short JSON string. They are kept in a
 * synchronized map wrapping LruCache2 and reached through the singleton instance.
 */
package unnamed;

import anet.channel.util.StringUtils;

import java.util.Collections;
import java.util.Map;

public class ReportRecorder implements ReportListener {

    public Map<String, String> reportCache = Collections.synchronizedMap(new LruCache2(this));

    public static ReportRecorder getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public void recordReport(String domain, NetworkStats statistic) {
        if (StringUtils.isBlank(domain)) {
            return;
        }

        StringBuilder report = new StringBuilder(48);
        // Fields h and r become oneWayTime and totalSize, e.g. 35 and 2048 give {"oneWayTime" :
        // 35, "totalSize" : 2048}; a later report for the same domain replaces it.
        report.append("{\"oneWayTime\" : ").append(statistic.h).append(", \"totalSize\" : ").append(statistic.r)
                .append("}");
        reportCache.put(domain, report.toString());
    }

    /**
     * Holds the lazily created singleton.
     */
    public static class SingletonHolder {
        public static ReportRecorder instance = new ReportRecorder();
    }
}
