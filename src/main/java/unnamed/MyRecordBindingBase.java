/*
 * Abstract binding holder for the my-record screen: it keeps the list and refresh layout that the
 * concrete binding found in the inflated view, plus a view model field, and leaves setting that
 * model to the subclass.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.galrabex.play.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding base for R.layout.activity_my_record (MyRecordBinding binds it): the records list in a pull-to-refresh layout under the toolbar.
 */
public abstract class MyRecordBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Nullable
    public com.galrabex.play.ui.early_clock.vm.MyRecordVM viewModel;

    /**
     * Only stores the views passed in; localFieldCount goes to the superclass as the number of
     * observable fields it tracks for this layout.
     */
    public MyRecordBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implemented by the concrete binding, which decides how the new model is stored and bound to
     * the views.
     */
    public abstract void setViewModel(@Nullable com.galrabex.play.ui.early_clock.vm.MyRecordVM value);
}
