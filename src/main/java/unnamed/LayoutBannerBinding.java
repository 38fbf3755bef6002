/*
 * Abstract data binding for the banner layout, holding the FrameLayout container and the download
 * and land buttons; the constructor stores the three views passed from the subclass and hands the
 * field count to the base.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of BannerLayoutBinding (layout_banner): the banner container and its land and download
 * buttons.
 */
public abstract class LayoutBannerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final Button btnBannerDownload;
    @NonNull
    public final Button btnBannerLand;

    public LayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bannerContainer, Button btnBannerDownload, Button btnBannerLand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.btnBannerDownload = btnBannerDownload;
        this.btnBannerLand = btnBannerLand;
    }
}
