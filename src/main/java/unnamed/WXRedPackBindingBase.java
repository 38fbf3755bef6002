/*
 * Abstract binding base for the red-pack record list: it keeps the RecyclerView and
 * SmartRefreshLayout as final fields set by the constructor. It also holds the @Bindable vm field
 * that getVm reads back; setVm is left to the subclass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.ui.user.vm.WXRedPackVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base of the binding for the WeChat red-pack records (fragment_red_pack_record): a refresh layout around a recycler view, bound to its view
 * model.
 */
public abstract class WXRedPackBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Null until assigned, since this class never writes it.
     */
    @Bindable
    public WXRedPackVM vm;

    public WXRedPackBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setVm(@Nullable WXRedPackVM vm);

    /**
     * Returns the field as it is, so the result is null unless the subclass's setVm or a caller
     * stored the model.
     */
    @Nullable
    public WXRedPackVM getVm() {
        return vm;
    }
}
