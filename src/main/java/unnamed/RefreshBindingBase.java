package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.ui.user.vm.MessageVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base of the binding for the personal message list (fragment_message): a refresh layout around a recycler view, bound to its view
 * model.
 */
public abstract class RefreshBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    public MessageVM viewModel;

    /**
     * The views come in already found by the subclass. _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public RefreshBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable MessageVM viewModel);

    @Nullable
    public MessageVM getViewModel() {
        return viewModel;
    }
}
