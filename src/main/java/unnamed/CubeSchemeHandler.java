/*
 * Accepts a URI only when both its scene and its title query parameters are non-empty. It handles
 * such a URI by starting CubeActivity with those two values.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.cmcm.cmgame.activity.CubeActivity;

/**
 * Handles cube scheme, which needs the "scene" and "title" query parameters.
 */
public class CubeSchemeHandler implements SchemeHandler {
    @Override
    public boolean canHandle(Uri intentDataUri) {
        // A missing parameter and an empty one are both rejected by TextUtils.isEmpty.
        final String scene = intentDataUri.getQueryParameter("scene");
        if (TextUtils.isEmpty(scene)) {
            return false;
        }

        final String title = intentDataUri.getQueryParameter("title");
        if (TextUtils.isEmpty(title)) {
            return false;
        }

        return true;
    }

    @Override
    public void handle(Context context, Uri intentDataUri) {
        String scene = intentDataUri.getQueryParameter("scene");
        String title = intentDataUri.getQueryParameter("title");
        // handle does not check again for empty values, so it relies on canHandle having passed
        // first.
        CubeActivity.start(context, scene, title);
    }
}
