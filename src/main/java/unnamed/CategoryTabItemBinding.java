package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.data.model.GameCategoryBean;

/**
 * Binding of R.layout.layout_cpl_tab_item (a CPL category in the list beside the pages): the
 * active image, the hot mark and the title; GameCategoryItemBindingImpl binds them to a category
 * and to hot, the row's selected state.
 */
public abstract class CategoryTabItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView activeIcon;
    @NonNull
    public final ImageView hotIcon;
    @NonNull
    public final TextView titleText;

    /**
     * Null until a category is set; write it through setCategory so the subclass can rebind.
     */
    @Bindable
    @Nullable
    public GameCategoryBean category;
    /**
     * Boxed, so it can be null before a row's state is bound; code that unboxes it must allow for
     * null.
     */
    @Bindable
    @Nullable
    public Boolean hot;

    public CategoryTabItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView activeIcon,
                                  ImageView hotIcon, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.activeIcon = activeIcon;
        this.hotIcon = hotIcon;
        this.titleText = titleText;
    }

    public abstract void setCategory(@Nullable GameCategoryBean category);

    public abstract void setHot(@Nullable Boolean hot);
}
