/*
 * Binding base for a list screen: final fields hold the recycler view and its SmartRefreshLayout,
 * set by the constructor a concrete binding calls. viewModel holds the bound MyExperienceCplVM;
 * setViewModel is left to the subclass, and getViewModel just reads the field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.ui.user.vm.MyExperienceCplVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base of the binding for the CPL experience list (fragment_my_experience_cpl): a refresh layout around a recycler view, bound to its view
 * model.
 */
public abstract class ViewModelBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    public MyExperienceCplVM viewModel;

    public ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable MyExperienceCplVM viewModel);

    @Nullable
    public MyExperienceCplVM getViewModel() {
        return viewModel;
    }
}
