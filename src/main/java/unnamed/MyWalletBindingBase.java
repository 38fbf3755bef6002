/*
 * Abstract binding holder for the wallet screen: it keeps every view of the layout that the
 * concrete binding found, from the app bar, head image and user id down to the three coin rows and
 * the coin record list inside its refresh layout, plus the wallet view model. The constructor only
 * stores the views passed in, and binding data to them is left to the subclass behind
 * setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.ui.user.vm.MyWalletVM;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_my_wallet: the collapsing head with the user id and the three gold
 * counts, and the refreshable list of coin records.
 */
public abstract class MyWalletBindingBase extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout constraintlayout;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivWalletBalanceCoin;
    @NonNull
    public final ImageView ivWalletTodayCoin;
    @NonNull
    public final ImageView ivWalletTodayTotalCoin;
    /**
     * A Guideline draws nothing and only serves as a layout anchor; it is kept as a field like any
     * other view that has an id.
     */
    @NonNull
    public final Guideline lineWalletTodayCoin;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView rvWalletCoinDetail;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvCoinDetailDes;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvFunGold;
    @NonNull
    public final TextView tvWalletBalanceDes;
    @NonNull
    public final TextView tvTodayGold;
    @NonNull
    public final TextView tvWalletTodayCoinDes;
    @NonNull
    public final TextView tvTotalGold;
    @NonNull
    public final TextView tvWalletTodayTotalCoinDes;

    @Bindable
    public MyWalletVM viewModel;

    /**
     * Takes the binding component, the inflated root and the observable field count for the
     * superclass, then nineteen views in declaration order. Many arguments share a type (eleven
     * TextViews, four ImageViews), so swapping two of them still compiles and silently mis-wires
     * the fields.
     */
    public MyWalletBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, ConstraintLayout constraintlayout, ImageView ivHead,
        ImageView ivWalletBalanceCoin, ImageView ivWalletTodayCoin, ImageView ivWalletTodayTotalCoin,
        Guideline lineWalletTodayCoin, Toolbar toolbar, RecyclerView rvWalletCoinDetail,
        SmartRefreshLayout refreshLayout, TextView tvCoinDetailDes, TextView tvTitle, TextView tvUserId,
        TextView tvFunGold, TextView tvWalletBalanceDes, TextView tvTodayGold,
        TextView tvWalletTodayCoinDes, TextView tvTotalGold, TextView tvWalletTodayTotalCoinDes) {
        // The superclass is set up before any view is stored, and the stored views are never
        // checked for null here.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.constraintlayout = constraintlayout;
        this.ivHead = ivHead;
        this.ivWalletBalanceCoin = ivWalletBalanceCoin;
        this.ivWalletTodayCoin = ivWalletTodayCoin;
        this.ivWalletTodayTotalCoin = ivWalletTodayTotalCoin;
        this.lineWalletTodayCoin = lineWalletTodayCoin;
        this.toolbar = toolbar;
        this.rvWalletCoinDetail = rvWalletCoinDetail;
        this.refreshLayout = refreshLayout;
        this.tvCoinDetailDes = tvCoinDetailDes;
        this.tvTitle = tvTitle;
        this.tvUserId = tvUserId;
        this.tvFunGold = tvFunGold;
        this.tvWalletBalanceDes = tvWalletBalanceDes;
        this.tvTodayGold = tvTodayGold;
        this.tvWalletTodayCoinDes = tvWalletTodayCoinDes;
        this.tvTotalGold = tvTotalGold;
        this.tvWalletTodayTotalCoinDes = tvWalletTodayTotalCoinDes;
    }

    /**
     * Left to the concrete binding, which holds the logic that stores the model and fills the
     * views from it.
     */
    public abstract void setViewModel(@Nullable MyWalletVM viewModel);
}
