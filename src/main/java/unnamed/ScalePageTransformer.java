package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.HomeBannerBean;

/**
 * The home banner's page holder: binds a HomeBannerBean to layout_home_banner_item through its
 * binding, and clips the page to corners rounded by the given radius in dp (0 or less: square).
 */
public class ScalePageTransformer implements PageTransformer<HomeBannerBean> {
    public int radius;

    public ScalePageTransformer(int radius) {
        this.radius = radius;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_banner_item;
    }

    @Override
    public void onBind(View itemView, HomeBannerBean data, int position, int size) {
        // On a recycled view, DataBindingUtil.bind returns the binding already attached to it.
        ViewDataBinding binding = DataBindingUtil.bind(itemView);
        binding.setVariable(BR.item, data);
        // Bindings are applied now, so the page shows this item before its next frame is drawn.
        binding.executePendingBindings();
        if (radius > 0) {
            // Converts dp to px: a radius of 8 on a density 2.75 screen gives 22 px.
            float px = radius * itemView.getResources().getDisplayMetrics().density;
            itemView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The view's size is read each time the outline is asked for, so the rounded
                    // rect follows later size changes.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), px);
                }
            });
            itemView.setClipToOutline(true);
        }
    }
}
