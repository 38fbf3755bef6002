/*
 * Abstract binding holder for a CPA game list screen. The header, list and refresh layout are
 * fixed at construction and never reassigned. The view model is a mutable bindable field that the
 * concrete binding's setViewModel writes and getViewModel reads back.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.ui.main.vm.XQCpaGameVM;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of R.layout.fragment_cpa (the CPA games list): its refresh header and layout and the
 * game list; XqCpaGameBinding binds them to an XQCpaGameVM.
 */
public abstract class CpaFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialHeader header;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Null until setViewModel stores a model; getViewModel returns it unchanged, so callers must
     * handle null.
     */
    @Bindable
    @Nullable
    public XQCpaGameVM viewModel;

    public CpaFragmentBinding(Object bindingComponent, View root, int localFieldCount, MaterialHeader header,
                              RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        // The concrete binding passes the three views already found in the inflated root; this
        // base only keeps them.
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable XQCpaGameVM viewModel);

    @Nullable
    public XQCpaGameVM getViewModel() {
        return viewModel;
    }
}
