/*
 * Abstract binding holder for the new-user welfare screen. It stores the tab list, three
 * guidelines, the custom swipe-refresh layout, the binding of the included toolbar layout and the
 * view pager, plus the welfare view model that the subclass sets through setViewModel.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.swiperefresh.ViewAdapter;
import com.galrabex.play.common.widgets.SuperSwipeRefreshLayout;
import com.galrabex.play.ui.activities.vm.UserWelfareVM;

/**
 * Binding base for R.layout.activity_new_user_welfare (UserWelfareBinding binds it): the welfare cards in a pager, their tabs, pull to refresh and the toolbar.
 */
public abstract class NewUserWelfareBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTab;
    @NonNull
    public final Guideline glContainerTop;
    @NonNull
    public final Guideline glTabBottom;
    @NonNull
    public final Guideline glTabTop;
    @NonNull
    public final SuperSwipeRefreshLayout swipeRefreshLayout;
    /**
     * The toolbar comes in as its own binding rather than as a view, because it is an included
     * layout; its views are reached through that binding.
     */
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final ViewPager2 viewPager;
    @Nullable
    public UserWelfareVM mViewModel;

    /**
     * Only stores the views. The three Guideline arguments share a type, so they must keep this
     * order or their fields swap with no error.
     */
    public NewUserWelfareBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvTab, Guideline glContainerTop, Guideline glTabBottom, Guideline glTabTop, SuperSwipeRefreshLayout swipeRefreshLayout, LayoutToolbarBinding toolbarBinding, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.rvTab = rvTab;
        this.glContainerTop = glContainerTop;
        this.glTabBottom = glTabBottom;
        this.glTabTop = glTabTop;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarBinding = toolbarBinding;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable UserWelfareVM value);
}
