package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Opens a game centre link (a cube page, a web page...) when it recognises it.
 */
public interface SchemeHandler {

    /**
     * Return true only for links that handle can open.
     */
    boolean canHandle(Uri uri);

    void handle(Context context, Uri uri);
}
