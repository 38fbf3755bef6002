/*
 * Abstract data-binding base that keeps the list's RecyclerView and SmartRefreshLayout as final
 * view references, together with the bound MyExperienceCpaVM. A subclass fills in setViewModel,
 * while getViewModel just returns the field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.ui.user.vm.MyExperienceCpaVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base of the binding for the CPA experience list (fragment_my_experience_cpa): a refresh layout around a recycler view, bound to its view
 * model.
 */
public abstract class AbstractMyExperienceCpaBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    public MyExperienceCpaVM viewModel;

    /**
     * The view order here must match the subclass's call, and localFieldCount tells
     * ViewDataBinding how many observable slots to track.
     */
    public AbstractMyExperienceCpaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable MyExperienceCpaVM viewModel);

    /**
     * Returns the field as it is, so the result is null until a view model has been assigned.
     */
    @Nullable
    public MyExperienceCpaVM getViewModel() {
        return viewModel;
    }
}
