/*
 * Abstract binding base for a money tab: the constructor keeps the divider, icon and name views. A
 * concrete subclass implements setTitle and setEnabled to push a title and an enabled state into
 * them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.layout_money_tab_item (MoneyTabBinding binds it): a tab's name, icon and divider.
 */
public abstract class BaseMoneyTabBinding extends ViewDataBinding {
    @NonNull
    public final View moneyTabDivider;
    @NonNull
    public final ImageView moneyTabIcon;
    @NonNull
    public final TextView moneyTabName;

    public BaseMoneyTabBinding(Object bindingComponent, View root, int localFieldCount, View moneyTabDivider, ImageView moneyTabIcon, TextView moneyTabName) {
        super(bindingComponent, root, localFieldCount);
        this.moneyTabDivider = moneyTabDivider;
        this.moneyTabIcon = moneyTabIcon;
        this.moneyTabName = moneyTabName;
    }

    public abstract void setTitle(String title);

    /**
     * Takes a primitive boolean, unlike setTitle's String, so callers cannot pass null.
     */
    public abstract void setEnabled(boolean isEnabled);
}
