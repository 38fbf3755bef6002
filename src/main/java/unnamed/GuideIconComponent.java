/*
 * Guide piece that shows one drawable resource in a fresh ImageView and is always anchored below
 * the target.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

/**
 * An icon a guide overlay shows below its target (e.g. a pointing hand).
 */
public class GuideIconComponent implements GuideComponent {
    private final int iconImgRes;

    /**
     * The resource id is stored as given and is first used when getView runs.
     */
    public GuideIconComponent(@DrawableRes int iconImgRes) {
        this.iconImgRes = iconImgRes;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // Each call builds a new ImageView with the inflater's context, so views are never shared
        // between overlays.
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setImageResource(iconImgRes);
        return imageView;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_BOTTOM;
    }
}
