/*
 * Describes a guide overlay that shows a hand image, with fixed anchor 5, x offset 80 and y offset
 * 0, and a fit position picked by the bootom flag. getView inflates the clock hand guide layout
 * and has Glide load the image resource into its ImageView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galrabex.play.common.R;

public class HandGuide implements Guide {

    @DrawableRes
    public int handImageRes;
    public boolean bootom = false;

    public HandGuide(@DrawableRes int imageResId) {
        this.handImageRes = imageResId;
    }

    public HandGuide(@DrawableRes int handImageRes, boolean bootom) {
        this.handImageRes = handImageRes;
        this.bootom = bootom;
    }
    /**
     * Provides the anchor of the guide.
     */
    @Override
    public int getAnchor() {
        return 5;
    }

    @Override
    public int getFitPosition() {
        // bootom set through the two-argument constructor gives 4; otherwise the result is 32.
        return bootom ? 4 : 32;
    }

    /**
     * Provides a view to be displayed as a guide.
     */
    @Override
    public View getView(LayoutInflater layoutInflater) {
        ClockHandGuideBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_clock_hand_guide, null, false);
        // ic_home_hand is shown until handImageRes finishes loading.
        Glide
                .with(layoutInflater.getContext())
                .load(handImageRes)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_home_hand))
                .into(binding.ivHandGuide);
        return binding.getRoot();
    }

    @Override
    public int getXOffset() {
        return 80;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
