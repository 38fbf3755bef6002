/*
 * Abstract base for the VIP screen binding: its constructor takes every view the layout exposes
 * and stores each one in a final field. The two @Bindable fields, vm and menuListener, carry the
 * view model and the toolbar's menu listener. Concrete subclasses implement setVm and
 * setMenuListener, and ViewDataBinding receives the root and the observed-field count.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galrabex.play.common.widgets.SuperSwipeRefreshLayout;
import com.galrabex.play.ui.user.vm.VipVM;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding for R.layout.activity_vip: the member level and reward info, the level banner, the rules
 * and the recommended games list, all in a pull-to-refresh layout.
 */
public abstract class VipBindingBase extends ViewDataBinding {

    /**
     * Each view field below is assigned once in the constructor and marked non-null, so a subclass
     * must pass a real view for every one. The constructor parameters follow the same order as
     * these declarations.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final BannerViewPager bannerViewPager;

    @NonNull
    public final ConstraintLayout clHowToPlay;

    @NonNull
    public final ConstraintLayout clReward;

    @NonNull
    public final ConstraintLayout clRewardInfo;

    @NonNull
    public final ImageView ivVipArrowBottom;

    @NonNull
    public final NestedScrollView nslVip;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SuperSwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvCanReceiveToday;

    @NonNull
    public final TextView tvMemberLevel;

    @NonNull
    public final TextView tvReceive;

    @NonNull
    public final TextView tvRewardScale;

    @NonNull
    public final TextView tvVipEarnedTodayDesc;

    @NonNull
    public final TextView tvVipExtraBonusDesc;

    @NonNull
    public final TextView tvReceiveTomorrow;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvVipHotRecommend;

    @NonNull
    public final TextView tvVipLeftUnit;

    @NonNull
    public final TextView tvTodayGold;

    @NonNull
    public final TextView tvTomorrowAlert;

    @NonNull
    public final View vNoReward;

    @Bindable
    public VipVM vm;

    @Bindable
    public Toolbar.OnMenuItemClickListener menuListener;

    /**
     * Takes the 22 views by position. Many share the TextView type, so swapping two of them still
     * compiles but ties each field to the other view.
     */
    public VipBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar, BannerViewPager bannerViewPager, ConstraintLayout clHowToPlay, ConstraintLayout clReward, ConstraintLayout clRewardInfo, ImageView ivVipArrowBottom, NestedScrollView nslVip, RecyclerView recyclerView, SuperSwipeRefreshLayout refreshLayout, TextView tvCanReceiveToday, TextView tvMemberLevel, TextView tvReceive, TextView tvRewardScale, TextView tvVipEarnedTodayDesc, TextView tvVipExtraBonusDesc, TextView tvReceiveTomorrow, TextView tvText, TextView tvVipHotRecommend, TextView tvVipLeftUnit, TextView tvTodayGold, TextView tvTomorrowAlert, View vNoReward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.bannerViewPager = bannerViewPager;
        this.clHowToPlay = clHowToPlay;
        this.clReward = clReward;
        this.clRewardInfo = clRewardInfo;
        this.ivVipArrowBottom = ivVipArrowBottom;
        this.nslVip = nslVip;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCanReceiveToday = tvCanReceiveToday;
        this.tvMemberLevel = tvMemberLevel;
        this.tvReceive = tvReceive;
        this.tvRewardScale = tvRewardScale;
        this.tvVipEarnedTodayDesc = tvVipEarnedTodayDesc;
        this.tvVipExtraBonusDesc = tvVipExtraBonusDesc;
        this.tvReceiveTomorrow = tvReceiveTomorrow;
        this.tvText = tvText;
        this.tvVipHotRecommend = tvVipHotRecommend;
        this.tvVipLeftUnit = tvVipLeftUnit;
        this.tvTodayGold = tvTodayGold;
        this.tvTomorrowAlert = tvTomorrowAlert;
        this.vNoReward = vNoReward;
    }

    public abstract void setVm(@Nullable VipVM vm);

    public abstract void setMenuListener(@Nullable Toolbar.OnMenuItemClickListener menuListener);
}
