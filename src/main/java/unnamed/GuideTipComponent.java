package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The tip picture of a guide overlay, loaded from its address, above or below the target.
 */
public class GuideTipComponent implements GuideComponent {
    private final String imgUrl;
    private final boolean isTopImg;

    public GuideTipComponent(String imgUrl, boolean isTopImg) {
        this.imgUrl = imgUrl;
        this.isTopImg = isTopImg;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        ImageView imageView = new ImageView(inflater.getContext());
        // Keeps the picture's aspect ratio while the view is wrap-sized in the overlay.
        imageView.setAdjustViewBounds(true);
        // Glide loads asynchronously, so the view can start empty and take its size only when the
        // picture arrives.
        Glide.with(imageView).load(imgUrl).into(imageView);
        return imageView;
    }

    @Override
    public int getAnchor() {
        return isTopImg ? ANCHOR_TOP : ANCHOR_BOTTOM;
    }
}
