package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galrabex.play.common.binding.command.BindingConsumer;
import com.galrabex.play.common.widgets.SuperSwipeRefreshLayout;
import com.galrabex.play.ui.game.viewmodel.CplGameVM;

/**
 * Binding base for R.layout.activity_cpl_game (ActivityCplGameBinding binds it; CplGameActivity
 * reads it): the views in the order ActivityCplGameBinding hands them to the constructor, and the
 * layout's variables.
 */
public abstract class CplGameBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ConstraintLayout clSecondSection;
    @NonNull
    public final ConstraintLayout clTab;
    @NonNull
    public final ConstraintLayout clThirdSection;
    @NonNull
    public final ImageView ivCoinBar;
    @NonNull
    public final ImageView clFirstSection;
    @NonNull
    public final ImageView ivBackdrop;
    @NonNull
    public final ImageView ivWelfare;
    @NonNull
    public final ImageView ivGuide;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final ImageView ivIntroduction;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final LinearLayout layoutIntroduction;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvSection;
    @NonNull
    public final RecyclerView rvRank;
    @NonNull
    public final RecyclerView rvRankList;
    @NonNull
    public final SuperSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvTabLeft;
    @NonNull
    public final TextView tvTabCenter;
    @NonNull
    public final TextView tvTabRight;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvAdName;
    @NonNull
    public final TextView tvStopTime;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvGuide;
    @NonNull
    public final TextView tvAppMsg;
    @NonNull
    public final TextView tvRankContent;
    @NonNull
    public final TextView tvRegStatus;
    @NonNull
    public final TextView tvAppSize;
    @NonNull
    public final TextView tvMoneyUtils;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvGameTitle;
    @NonNull
    public final TextView tvVip;
    @Bindable
    protected Integer menuProgress;
    @Bindable
    protected CplGameVM viewModel;
    @Bindable
    protected Integer wxProgress;
    @Bindable
    protected BindingConsumer leftCommand;

    public CplGameBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clBottom, CoordinatorLayout coordinatorLayout, ConstraintLayout clSecondSection, ConstraintLayout clTab, ConstraintLayout clThirdSection, ImageView ivCoinBar, ImageView clFirstSection, ImageView ivBackdrop, ImageView ivWelfare, ImageView ivGuide, ImageView ivHelp, ImageView ivIntroduction, ImageView ivRefresh, LinearLayout layoutIntroduction, Toolbar toolbar, ProgressBar progressBar, RecyclerView rvSection, RecyclerView rvRank, RecyclerView rvRankList, SuperSwipeRefreshLayout swipeRefresh, TextView tvTabLeft, TextView tvTabCenter, TextView tvTabRight, TextView tvMoney, TextView tvAdName, TextView tvStopTime, TextView tvDownload, TextView tvGuide, TextView tvAppMsg, TextView tvRankContent, TextView tvRegStatus, TextView tvAppSize, TextView tvMoneyUtils, TextView tvTips, TextView tvGameTitle, TextView tvVip) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clBottom = clBottom;
        this.coordinatorLayout = coordinatorLayout;
        this.clSecondSection = clSecondSection;
        this.clTab = clTab;
        this.clThirdSection = clThirdSection;
        this.ivCoinBar = ivCoinBar;
        this.clFirstSection = clFirstSection;
        this.ivBackdrop = ivBackdrop;
        this.ivWelfare = ivWelfare;
        this.ivGuide = ivGuide;
        this.ivHelp = ivHelp;
        this.ivIntroduction = ivIntroduction;
        this.ivRefresh = ivRefresh;
        this.layoutIntroduction = layoutIntroduction;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.rvSection = rvSection;
        this.rvRank = rvRank;
        this.rvRankList = rvRankList;
        this.swipeRefresh = swipeRefresh;
        this.tvTabLeft = tvTabLeft;
        this.tvTabCenter = tvTabCenter;
        this.tvTabRight = tvTabRight;
        this.tvMoney = tvMoney;
        this.tvAdName = tvAdName;
        this.tvStopTime = tvStopTime;
        this.tvDownload = tvDownload;
        this.tvGuide = tvGuide;
        this.tvAppMsg = tvAppMsg;
        this.tvRankContent = tvRankContent;
        this.tvRegStatus = tvRegStatus;
        this.tvAppSize = tvAppSize;
        this.tvMoneyUtils = tvMoneyUtils;
        this.tvTips = tvTips;
        this.tvGameTitle = tvGameTitle;
        this.tvVip = tvVip;
    }

    public abstract void setMenuProgress(@Nullable Integer menuProgress);

    public abstract void setViewModel(@Nullable CplGameVM viewModel);

    public abstract void setWxProgress(@Nullable Integer wxProgress);

    @Nullable
    public CplGameVM getViewModel() {
        return viewModel;
    }
}
