/*
 * Abstract binding base for one screen that keeps sixteen views in final fields, plus one bindable
 * SmallGameVM. The views are an app bar, a toolbar, four RecyclerViews, a SwipeRefreshLayout, tab
 * rows and their texts. Views are handed in once through the constructor. The view model is stored
 * by the subclass's setViewModel and read back through getViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrabex.play.ui.game.viewmodel.SmallGameVM;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base of the binding for R.layout.activity_small_game (built as {@link SmallGameBinding}): under a
 * collapsing app bar the rank and welfare grids, the two tabbed joyous grids and the pull-to-refresh
 * around them, bound to a SmallGameVM.
 */
public abstract class GeneratedSmallGameBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout topLayout;
    /**
     * tabLayout is a ConstraintLayout, not a material TabLayout widget, so tab APIs don't apply to
     * it.
     */
    @NonNull
    public final ConstraintLayout tabLayout;
    @NonNull
    public final ImageView ivRankIcon;
    @NonNull
    public final ImageView ivWelfareIcon;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView welfareGameList;
    @NonNull
    public final RecyclerView rankGameList;
    @NonNull
    public final RecyclerView joyousGameList;
    @NonNull
    public final RecyclerView happyGameList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvRankDesc;
    @NonNull
    public final LinearLayout llRankTab;
    @NonNull
    public final LinearLayout llWelfareTab;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWelfareDesc;

    /**
     * Protected and Bindable. The subclass's setViewModel writes it and getViewModel reads it. It
     * stays null until a model is set.
     */
    @Bindable
    protected SmallGameVM mViewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed fields the subclass
     * tracks. The views are assigned one to one in parameter order. The four RecyclerViews share a
     * type, so swapping two of them still compiles and only shows up at run time as the wrong list
     * being filled.
     */
    protected GeneratedSmallGameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout, LinearLayout topLayout, ConstraintLayout tabLayout, ImageView ivRankIcon,
            ImageView ivWelfareIcon, Toolbar toolbar, RecyclerView welfareGameList, RecyclerView rankGameList,
            RecyclerView joyousGameList, RecyclerView happyGameList, SwipeRefreshLayout refreshLayout,
            TextView tvRankDesc, LinearLayout llRankTab, LinearLayout llWelfareTab, TextView tvTitle,
            TextView tvWelfareDesc) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.topLayout = topLayout;
        this.tabLayout = tabLayout;
        this.ivRankIcon = ivRankIcon;
        this.ivWelfareIcon = ivWelfareIcon;
        this.toolbar = toolbar;
        this.welfareGameList = welfareGameList;
        this.rankGameList = rankGameList;
        this.joyousGameList = joyousGameList;
        this.happyGameList = happyGameList;
        this.refreshLayout = refreshLayout;
        this.tvRankDesc = tvRankDesc;
        this.llRankTab = llRankTab;
        this.llWelfareTab = llWelfareTab;
        this.tvTitle = tvTitle;
        this.tvWelfareDesc = tvWelfareDesc;
    }

    /**
     * getViewModel returns only mViewModel. An implementation has to store the model in that
     * field, or getViewModel will report a stale or null model.
     */
    public abstract void setViewModel(@Nullable SmallGameVM viewModel);

    /**
     * Returns null before any view model has been set.
     */
    @Nullable
    public SmallGameVM getViewModel() {
        return mViewModel;
    }
}
