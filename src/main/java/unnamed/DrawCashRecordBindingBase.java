/*
 * Holds the two views of the withdrawal records screen that code reaches by name, the list and the
 * refresh layout around it. It also holds the view model that a subclass binds into the layout.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.ui.user.vm.DrawCashRecordVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_draw_cash_detail: the withdrawal records list in its refresh
 * layout.
 */
public abstract class DrawCashRecordBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @Bindable
    public DrawCashRecordVM vm;

    /**
     * The binding component arrives typed as Object and is passed unchanged to ViewDataBinding,
     * along with the observable field count.
     */
    public DrawCashRecordBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setVm(@Nullable DrawCashRecordVM vm);
}
