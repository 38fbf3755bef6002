/*
 * Declares the fields of a wallet record row and leaves the binding itself to a subclass, which
 * must implement setItem. The constructor passes the binding component, root and local field count
 * to ViewDataBinding and keeps the gold, remarks and time views it is given.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.common.data.model.AccountDetail;

/**
 * Binding for R.layout.layout_wallet_detail_item: one coin record with its gold, remarks and time.
 */
public abstract class LayoutWalletDetailItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView goldText;

    @NonNull
    public final TextView remarksText;

    @NonNull
    public final TextView timeText;

    @Bindable
    public AccountDetail.ListResultBean mItem;

    public LayoutWalletDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView goldText, TextView remarksText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goldText = goldText;
        this.remarksText = remarksText;
        this.timeText = timeText;
    }

    public abstract void setItem(@Nullable AccountDetail.ListResultBean item);
}
