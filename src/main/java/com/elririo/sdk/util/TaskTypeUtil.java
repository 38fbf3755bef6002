package com.elririo.sdk.util;

/**
 * Name of the way a task's app was found on the device, sent when a task starts: 0 not found,
 * 1 by its package, 2 by usage statistics.
 */
public class TaskTypeUtil {

    public static String getTypeName(int type) {
        switch (type) {
            case 0:
                return "none";
            case 1:
                return "package";
            case 2:
                return "usage_stats";
            default:
                // Any other code is sent as "unknown" rather than failing.
                return "unknown";
        }
    }
}
