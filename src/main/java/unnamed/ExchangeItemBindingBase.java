/*
 * Abstract binding base for one exchange choice. It keeps the layout's views passed in by a
 * subclass, plus two bindable variables: the item shown and whether it is selected.
 * ExchangeAdapter sets both on each bind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.common.data.model.ExchangeItem;

/**
 * Binding for R.layout.layout_exchange_item: one exchange choice with its value, unit and price,
 * highlighted when selected.
 */
public abstract class ExchangeItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final Guideline line;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvValue;

    /**
     * The choice this row shows; ExchangeAdapter replaces it each time the row is bound to a new
     * position.
     */
    @Bindable
    public ExchangeItem mItem;

    /**
     * A boxed Boolean, so it can be null as well as true or false; ExchangeAdapter passes the
     * result of comparing the row's position with its selected position.
     */
    @Bindable
    public Boolean mSelected;

    /**
     * Only subclasses call this, passing the views found in the inflated layout.
     */
    public ExchangeItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutContent, Guideline line, TextView tvTitle, TextView tvUnit, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.line = line;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
    }

    public abstract void setItem(@Nullable ExchangeItem item);

    public abstract void setSelected(@Nullable Boolean selected);
}
