/*
 * Holds the views of one app-trial offer row, an icon and two text views, and the GameItem bound
 * to them. Storing an item through setCpaAd is left to a concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.layout_adwall_cpa_item: One app-trial (CPA) offer: app name and what to do.
 */
public abstract class AdwallCpaItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCpaIcon;
    @NonNull
    public final TextView tvCpaName;
    @NonNull
    public final TextView tvCpaIntro;
    /**
     * Exposed as a bindable property and read back through getCpaAd.
     */
    @Bindable
    public com.galrabex.play.common.data.model.GameItem mCpaAd;

    /**
     * The local field count goes straight to ViewDataBinding, sized by the subclass for the
     * observables it watches.
     */
    public AdwallCpaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCpaIcon,
            TextView tvCpaName,
            TextView tvCpaIntro) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCpaIcon = ivCpaIcon;
        this.tvCpaName = tvCpaName;
        this.tvCpaIntro = tvCpaIntro;
    }

    @Nullable
    public com.galrabex.play.common.data.model.GameItem getCpaAd() {
        return mCpaAd;
    }

    public abstract void setCpaAd(@Nullable com.galrabex.play.common.data.model.GameItem cpaAd);
}
