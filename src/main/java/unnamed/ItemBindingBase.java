/*
 * Abstract data binding for a search result row. The constructor receives six views already
 * resolved from the inflated layout and keeps them in final fields. The bound game item and
 * subtitle live in two nullable fields, which the two abstract setters are left to fill and bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.R;

/**
 * Binding base for R.layout.layout_search_result_cpa_item (LayoutSearchResultCpaItemBindingImpl binds it): a CPA game row with picture, name, subtitle, intro, reward and a play button.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView introView;
    @NonNull
    public final android.widget.TextView moneyView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView tvPlay;
    /**
     * Holds the last game item handed to the binding; it is null until set, and null is an allowed
     * value.
     */
    @Nullable
    public com.galrabex.play.common.data.model.GameItem item;
    @Nullable
    public String subtitle;

    public ItemBindingBase(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView imageView, android.widget.TextView introView, android.widget.TextView moneyView, android.widget.TextView nameView, android.widget.TextView subtitleView, android.widget.TextView tvPlay) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.introView = introView;
        this.moneyView = moneyView;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.tvPlay = tvPlay;
    }

    /**
     * The concrete binding implements this; a null item is accepted.
     */
    public abstract void setItem(@Nullable com.galrabex.play.common.data.model.GameItem value);

    public abstract void setSubtitle(@Nullable java.lang.String value);
}
