/*
 * Routes URIs that carry a non-empty "from" query parameter to the phone login screen, but only
 * while phone login is enabled.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.cmcm.cmgame.activity.PhoneLoginActivity;

public class LoginDeepLinkHandler implements UriHandler {
    @Override
    public boolean canHandle(Uri uri) {
        if (!SdkEnv.isPhoneLoginEnabled()) {
            return false;
        }
        return !TextUtils.isEmpty(uri.getQueryParameter("from"));
    }

    @Override
    public void handle(Context context, Uri uri) {
        PhoneLoginActivity.P(context, parseIntSafe(uri.getQueryParameter("from")));
    }

    /**
     * Returns 0 for null or unparsable text, e.g. "7" gives 7 while "abc" or "9999999999" give 0.
     */
    public final int parseIntSafe(String integerString) {
        try {
            return integerString != null ? Integer.parseInt(integerString) : 0;
        } catch (Exception e) {
            return 0;
        }
    }
}
