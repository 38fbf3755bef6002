/*
 * Routes cfgame and cfaction URIs to the RouteHandler registered for their host and returns an int
 * status. The canHandle methods run the same checks without handling or recording.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/**路由*/
public class UrlRouter {

    /**
     * 解析Uri
     */
    public static int resolveUri(Context context, Uri uri) {
        if (UriInterceptor.intercept(uri)) {
            // An intercepted URI returns 700 before its scheme or host is examined.
            return 700;
        }

        return handleUri(context, uri);
    }

    /**
     * 解析string class
     */
    public static int resolveString(Context context, String className) {
        if (TextUtils.isEmpty(className)) {
            // Empty input returns 800 without parsing.
            return 800;
        }

        Uri uri = Uri.parse(className);
        return resolveUri(context, uri);
    }

    /**
     * 校验Uri
     */
    public static boolean canHandle(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (isExternalScheme(uri.getScheme())) {
            return false;
        }

        String host = uri.getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }

        RouteHandler handler = RouteTable.find(host);
        return handler != null && handler.canHandle(uri);
    }

    /**
     * 校验string class
     */
    public static boolean canHandleString(String className) {
        if (TextUtils.isEmpty(className)) {
            return false;
        }

        Uri uri = Uri.parse(className);
        return canHandle(uri);
    }


    /**
     * 处理Uri
     */
    public static int handleUri(Context context, Uri uri) {
        if (isExternalScheme(uri.getScheme())) {
            return 800;//直接忽略处理
        }

        String host = uri.getHost();

        if (TextUtils.isEmpty(host)) {
            return 404;
        }

        RouteHandler handler = RouteTable.find(host);

        if (handler == null) {
            return 404;
        }

        if (!handler.canHandle(uri)) {
            return 801;
        }

        recordUri(uri);

        handler.handle(context, uri);

        return 200;
    }

    /**
     * 记录Uri
     */
    public static void recordUri(Uri uri) {
        UriRecorder.getInstance().record(uri);
    }

    public static boolean isExternalScheme(String scheme) {
        // Anything but these two exact schemes counts as external, null included; the match is
        // case-sensitive, so "CFGAME" is external.
        return !"cfgame".equals(scheme) && !"cfaction".equals(scheme);
    }
}
