package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the game centre's pictures (game icons, card images) from their url into a view with
 * Glide; an empty url leaves the view as it is.
 */
public class ImageLoader {

    public static void loadImage(Context context, String url, ImageView view) {
        if (url == null || url.length() == 0) {
            // The view keeps whatever picture it had, so a reused view may still show an earlier
            // image.
            return;
        }
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).into(view);
    }

    public static void loadImage(Context context, String url, ImageView view, int placeholderId) {
        if (url == null || url.length() == 0) {
            // Glide is never called, so the placeholder is set directly.
            view.setImageResource(placeholderId);
            return;
        }
        Glide.with(context).load(url).placeholder(placeholderId).into(view);
    }

    public static void load(Context context, String url, ImageView view) {
        // Same as the three-argument loadImage.
        loadImage(context, url, view);
    }
}
