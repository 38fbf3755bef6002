/*
 * Abstract binding for one text view showing a date title. getTitle only reads mTitle, so what the
 * view shows depends on how a subclass's setTitle binds the value.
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
 * Binding of R.layout.layout_cpl_date_tab_item: A date heading between task rows.
 */
public abstract class CplDateTabItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDateTitle;
    /**
     * Null until setTitle stores a value.
     */
    @Bindable
    public java.lang.String mTitle;

    public CplDateTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDateTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDateTitle = tvDateTitle;
    }

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable java.lang.String title);
}
