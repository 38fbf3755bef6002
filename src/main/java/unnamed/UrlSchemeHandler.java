package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.cmcm.cmgame.activity.TransparentWebViewActivity;

/**
 * Opens the URI's url query parameter in a transparent web view activity, together with a numeric
 * source read from the source parameter.
 */
public class UrlSchemeHandler implements SchemeHandler {

    @Override
    public boolean canHandle(Uri uri) {
        return URLUtil.isValidUrl(uri.getQueryParameter("url"));
    }

    @Override
    public void handle(Context context, Uri uri) {
        // The repeated check makes a URI whose url is missing or invalid a silent no-op.
        if (!canHandle(uri)) {
            return;
        }
        TransparentWebViewActivity.launch(
                context,
                uri.getQueryParameter("url"),
                parseSource(uri));
    }

    public final int parseSource(Uri uri) {
        String source = uri.getQueryParameter("source");
        try {
            // A missing, empty or non-numeric source such as "abc" yields 0, while "12" yields 12.
            if (!TextUtils.isEmpty(source)) {
                return Integer.parseInt(source);
            }
        } catch (Exception ignored) {
        }
        return 0;
    }
}
