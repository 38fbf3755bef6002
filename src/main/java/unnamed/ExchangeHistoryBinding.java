/*
 * Abstract binding base that keeps the records RecyclerView and the SmartRefreshLayout handed in
 * by the concrete subclass. It also declares a nullable view model field, which the subclass sets
 * through setViewModel.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.ui.activities.vm.ExchangeDetailVM;

/**
 * Binding base for R.layout.activity_exchange_history (ExchangeDetailBinding binds it): the exchange records list under pull to refresh and the toolbar.
 */
public abstract class ExchangeHistoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Starts null and, unlike the final views, can change after construction.
     */
    @Nullable
    public com.galrabex.play.ui.activities.vm.ExchangeDetailVM viewModel;

    /**
     * Views come from the subclass, which finds them in the inflated layout; this constructor only
     * stores them.
     */
    public ExchangeHistoryBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable ExchangeDetailVM value);
}
