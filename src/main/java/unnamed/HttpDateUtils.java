/*
 * Parses and formats HTTP dates in GMT and turns response headers into a cache entry.
 * parseCacheHeaders reads Cache-Control, Date, Expires, Last-Modified and ETag, uses parseHttpDate
 * for the dates, and derives an expiry time from them.
 */
package unnamed;

import anet.channel.util.HttpHelper;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class HttpDateUtils {
    public static final TimeZone gmtZone = TimeZone.getTimeZone("GMT");
    /**
     * SimpleDateFormat is not thread-safe, so every use of this shared instance below holds a lock
     * on it.
     */
    public static final DateFormat httpDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);

    static {
        httpDateFormat.setTimeZone(gmtZone);
    }

    public static long parseHttpDate(String date) {
        if (date.length() == 0) {
            return 0L;
        }
        try {
            ParsePosition parsePosition = new ParsePosition(0);
            Date parseDate;
            synchronized (httpDateFormat) {
                parseDate = httpDateFormat.parse(date, parsePosition);
            }
            // Only a parse that consumes the whole string counts; trailing text or a failed parse
            // gives 0, the same result as an empty string.
            if (parsePosition.getIndex() == date.length()) {
                return parseDate.getTime();
            }
            return 0L;
        } catch (Exception e) {
            return 0L;
        }
    }


    public static HttpCacheStore.CacheEntry parseCacheHeaders(Map<String, List<String>> headers) {
        long maxAge = 0;
        boolean hasCacheControl = false;
        long serverDate = 0;

        long now = System.currentTimeMillis();
        String dateHeader;
        long servedDate;
        String hearderValue = HttpHelper.getSingleHeaderFieldByKey(headers,
                "Cache-Control");
        if (hearderValue != null) {
            hasCacheControl = true;
            String[] tokens = hearderValue.split(",");
            for (String token : tokens) {
                token = token.trim();
                if (token.equals("no-store")) {
                    return null;
                } else if (token.equals("no-cache")) {
                    maxAge = 0;
                    break;
                } else if (token.startsWith("max-age=")) {
                    try {
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (Exception e) {
                    }
                }
            }
        }
        dateHeader = HttpHelper.getSingleHeaderFieldByKey(headers, "Date");
        if (dateHeader != null) {
            serverDate = parseHttpDate(dateHeader);
        }
        servedDate = serverDate;
        long serverExpires = 0;
        String headerValue = HttpHelper.getSingleHeaderFieldByKey(headers, "Expires");
        if (headerValue != null) {
            serverExpires = parseHttpDate(headerValue);
        }
        // from here on serverDate holds the Last-Modified time
        serverDate = 0;
        headerValue = HttpHelper.getSingleHeaderFieldByKey(headers, "Last-Modified");
        if (headerValue != null) {
            serverDate = parseHttpDate(headerValue);
        }
        String eTag = HttpHelper.getSingleHeaderFieldByKey(headers, "ETag");
        long softExpire = 0;
        // Example: max-age=60 gives now + 60000 ms. With no Cache-Control, Date 10:00:00 and
        // Expires 10:05:00 give now + 300000 ms. A Cache-Control header without max-age still
        // gives now, which is non-zero.
        if (hasCacheControl == true) {
            softExpire = now + maxAge * 1000;
        } else if (servedDate > 0 && serverExpires >= servedDate) {
            softExpire = now + (serverExpires - servedDate);
        } else if (serverDate > 0) {
            softExpire = now;
        }

        long finalExpire = softExpire;
        // A response with no usable freshness data and no ETag is not cached.
        if (finalExpire == 0 && eTag == null) {
            return null;
        }

        HttpCacheStore.CacheEntry entry = new HttpCacheStore.CacheEntry();
        entry.etag = eTag;
        entry.expireTime = finalExpire;
        // timestamp carries the Last-Modified time, or 0 when that header is absent.
        entry.timestamp = serverDate;
        entry.headers = headers;
        return entry;
    }

    public static String formatHttpDate(long timestamp) {
        synchronized (httpDateFormat) {
            return httpDateFormat.format(new Date(timestamp));
        }
    }
}
