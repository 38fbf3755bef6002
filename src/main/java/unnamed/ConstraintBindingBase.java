/*
 * Abstract binding that keeps a title and a picture view handed in by a subclass and declares
 * three variables whose setters the subclass implements; the banner variable's type,
 * HomeBannerBean, is held in the field named mFragment.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.data.model.HomeBannerBean;

/**
 * Binding base for R.layout.layout_home_banner_item (HomeBannerBinding binds it): the banner's
 * title and picture, and its three variables.
 */
public abstract class ConstraintBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView picture;
    @Bindable
    protected HomeBannerBean mFragment;
    @Bindable
    protected Boolean mHasMessage;
    @Bindable
    protected Boolean mHasCoupon;

    /**
     * The title and picture must be passed in that order; each is stored once and never replaced.
     */
    public ConstraintBindingBase(Object bindingComponent, View root, int localFieldCount, TextView title, ImageView picture) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.picture = picture;
    }

    public abstract void setBanner(@Nullable HomeBannerBean banner);

    public abstract void setHasMessage(@Nullable Boolean hasMessage);

    public abstract void setHasCoupon(@Nullable Boolean hasCoupon);
}
