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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.galrabex.play.ui.game.viewmodel.CplGameVM;

/**
 * Binding base of the CPL game page (R.layout.activity_cpl_game): the collapsing head with its
 * toolbar, title and introduction button, the refresh icon, the two step lists and the rank list
 * inside a pull-to-refresh layout; bound to CplGameVM, the download progress and the title colour.
 */
public abstract class CplGameBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView ivIntroduction;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final LinearLayout layoutIntroduction;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final RecyclerView rvOtherItems;
    @NonNull
    public final RecyclerView rvRank;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final TextView tvIntroduction;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public CplGameVM mViewModel;
    @Bindable
    public int mProgress;
    @Bindable
    public int mTitleColor;

    public CplGameBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, ImageView ivIntroduction, ImageView ivRefresh, LinearLayout layoutIntroduction, RecyclerView rvItems, RecyclerView rvOtherItems, RecyclerView rvRank, SwipeRefreshLayout swipeRefresh, Toolbar toolbar, ConstraintLayout toolbarLayout, TextView tvIntroduction, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.ivIntroduction = ivIntroduction;
        this.ivRefresh = ivRefresh;
        this.layoutIntroduction = layoutIntroduction;
        this.rvItems = rvItems;
        this.rvOtherItems = rvOtherItems;
        this.rvRank = rvRank;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvIntroduction = tvIntroduction;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public CplGameVM getViewModel() {
        return mViewModel;
    }

    public int getProgress() {
        return mProgress;
    }

    public int getTitleColor() {
        return mTitleColor;
    }

    public abstract void setViewModel(@Nullable CplGameVM viewModel);

    public abstract void setProgress(int progress);

    public abstract void setTitleColor(int titleColor);
}
