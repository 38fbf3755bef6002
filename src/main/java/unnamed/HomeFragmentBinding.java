/*
 * Abstract binding base for a home screen that keeps twenty-nine views in final fields and one
 * bindable HomeVM. The views include an app bar, an auto-scrolling notice, a banner pager, six
 * RecyclerViews, a custom scroll view and refresh layout, several images, and a "more" text for
 * each of five sections. A subclass implements setVm, and getVm reads the model back from the
 * protected field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.ui.main.vm.HomeVM;

/**
 * Binding base for R.layout.home_fragment (HomeFragmentBinding2 binds it; HomeFragment reads it):
 * the views in the order HomeFragmentBinding2 hands them to the constructor, and the view model.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.galrabex.play.widgets.AutoScrollTextView noticeView;
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager bannerViewPager;
    @NonNull
    public final ConstraintLayout animLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView ivClose;
    /**
     * guideGuide and line are ConstraintLayout Guidelines. They draw nothing and only serve as
     * anchors that other views are constrained to.
     */
    @NonNull
    public final Guideline guideGuide;
    @NonNull
    public final ImageView animBgView;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivTopEntry;
    @NonNull
    public final ImageView ivWelfareFloat;
    @NonNull
    public final ImageView animIconView;
    @NonNull
    public final ImageView ivTips;
    @NonNull
    public final Guideline line;
    @NonNull
    public final LinearLayout llRecommend;
    @NonNull
    public final ConstraintLayout welfareView;
    /**
     * Typed as the app's own MyNestedScrollView rather than a framework class, so its extra
     * methods can be called without a cast.
     */
    @NonNull
    public final com.galrabex.play.common.widgets.MyNestedScrollView scrollView;
    @NonNull
    public final RecyclerView homeContentList;
    @NonNull
    public final RecyclerView cpaList;
    @NonNull
    public final RecyclerView cplList;
    @NonNull
    public final RecyclerView happyGameList;
    @NonNull
    public final RecyclerView joyousGameList;
    @NonNull
    public final RecyclerView rankGameList;
    /**
     * The refresh layout is the app's MySmartSrollView, not a SwipeRefreshLayout, so refresh
     * handling goes through that class's API.
     */
    @NonNull
    public final com.galrabex.play.common.widgets.MySmartSrollView refreshLayout;
    @NonNull
    public final TextView tvHotMore;
    @NonNull
    public final TextView tvRecommendMore;
    @NonNull
    public final TextView tvWelfareMore;
    @NonNull
    public final TextView tvTipsMore;
    @NonNull
    public final TextView tvNoticeMore;
    /**
     * The field is named homeVm while the accessors are setVm and getVm. An implementation of
     * setVm must assign this field, or getVm will not see the model.
     */
    @Bindable
    protected HomeVM homeVm;

    /**
     * Thirty-two parameters: the first three go to ViewDataBinding, and the other twenty-nine map
     * one to one, in order, onto the fields. Neighbouring arguments of the same type, such as the
     * six RecyclerViews or the five "more" TextViews, still compile when swapped, so an ordering
     * mistake shows up only at run time.
     */
    public HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, com.galrabex.play.widgets.AutoScrollTextView noticeView, com.zhpan.bannerview.BannerViewPager bannerViewPager, ConstraintLayout animLayout, ConstraintLayout contentLayout, ImageView ivClose, Guideline guideGuide, ImageView animBgView, ImageView ivBanner, ImageView ivTopEntry, ImageView ivWelfareFloat, ImageView animIconView, ImageView ivTips, Guideline line, LinearLayout llRecommend, ConstraintLayout welfareView, com.galrabex.play.common.widgets.MyNestedScrollView scrollView, RecyclerView homeContentList, RecyclerView cpaList, RecyclerView cplList, RecyclerView happyGameList, RecyclerView joyousGameList, RecyclerView rankGameList, com.galrabex.play.common.widgets.MySmartSrollView refreshLayout, TextView tvHotMore, TextView tvRecommendMore, TextView tvWelfareMore, TextView tvTipsMore, TextView tvNoticeMore) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.noticeView = noticeView;
        this.bannerViewPager = bannerViewPager;
        this.animLayout = animLayout;
        this.contentLayout = contentLayout;
        this.ivClose = ivClose;
        this.guideGuide = guideGuide;
        this.animBgView = animBgView;
        this.ivBanner = ivBanner;
        this.ivTopEntry = ivTopEntry;
        this.ivWelfareFloat = ivWelfareFloat;
        this.animIconView = animIconView;
        this.ivTips = ivTips;
        this.line = line;
        this.llRecommend = llRecommend;
        this.welfareView = welfareView;
        this.scrollView = scrollView;
        this.homeContentList = homeContentList;
        this.cpaList = cpaList;
        this.cplList = cplList;
        this.happyGameList = happyGameList;
        this.joyousGameList = joyousGameList;
        this.rankGameList = rankGameList;
        this.refreshLayout = refreshLayout;
        this.tvHotMore = tvHotMore;
        this.tvRecommendMore = tvRecommendMore;
        this.tvWelfareMore = tvWelfareMore;
        this.tvTipsMore = tvTipsMore;
        this.tvNoticeMore = tvNoticeMore;
    }

    /**
     * Abstract: the subclass decides how the model reaches homeVm and when a rebind is requested.
     */
    public abstract void setVm(@Nullable HomeVM vm);

    /**
     * Returns null until a model has been stored in homeVm.
     */
    @Nullable
    public HomeVM getVm() {
        return homeVm;
    }
}
