/*
 * Holds the views of the check-in payment popup as final fields, along with the layout variables
 * it binds. The constructor stores each view under its layout name, then points three guide-target
 * fields at views already stored. Callers feed the popup through the abstract setters. These cover
 * the commands for confirm, back, exchange and rules; the user, pay config and scene; the coupon
 * count and visibilities; yesterday's earnings; and the coin-payment check state.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.data.model.ClockPayConfig;
import com.galrabex.play.common.data.model.SceneInfo;
import com.galrabex.play.common.data.model.UserInfo;

/**
 * Binding base for R.layout.popup_clock_pay (CouponPayBindingImpl binds it): the check-in payment
 * popup. The three guide targets are the scene card, the pay-way row and the confirm button.
 */
public abstract class PayBindingBase extends ViewDataBinding {
    /**
     * Two payment CheckBoxes, cash and coin, held independently; this class sets neither checked
     * state.
     */
    @NonNull public final CheckBox cbPayCash;
    @NonNull public final CheckBox cbNormalAgree;
    @NonNull public final CheckBox cbPayCoin;
    @NonNull public final ConstraintLayout clCoupon;
    @NonNull public final ConstraintLayout clInfo;
    @NonNull public final ImageView ivClose;
    @NonNull public final ImageView ivPayCash;
    @NonNull public final ImageView ivRules;
    @NonNull public final ImageView ivRule;
    @NonNull public final ImageView ivTitle;
    @NonNull public final View line;
    @NonNull public final View line2;
    @NonNull public final LinearLayout llAgreement;
    @NonNull public final LinearLayout llPayCoin;
    @NonNull public final LinearLayout llPrice;
    @NonNull public final LinearLayout llPayWay;
    /**
     * rvNormalConfig is a RecyclerView, so its rows come from whatever adapter is set on it, not
     * from the layout variables here.
     */
    @NonNull public final RecyclerView rvNormalConfig;
    @NonNull public final TextView tvConfirm;
    @NonNull public final TextView tvEarnedTip;
    @NonNull public final TextView tvCoinDes;
    @NonNull public final TextView tvCouponDesc;
    @NonNull public final TextView tvEarnedYesterday;
    @NonNull public final TextView tvCouponParameter;
    @NonNull public final TextView tvExchange;
    @NonNull public final TextView tvExchangeCoupon;
    @NonNull public final TextView tvTotal;
    @NonNull public final TextView tvTotalCoupon;
    @NonNull public final TextView tvPrice;
    @NonNull public final TextView tvUnit2;
    @NonNull public final TextView tvPriceUnit;
    /**
     * Guide targets are second names for views above, fixed at construction: targetFirst is
     * clInfo, targetSecond is llPayWay, targetThird is tvConfirm; pointing a guide elsewhere means
     * changing the constructor.
     */
    @NonNull public final View targetFirst;
    @NonNull public final View targetSecond;
    @NonNull public final View targetThird;
    /**
     * Protected layout variables. Nothing here assigns them, so they read null unless the
     * implementing class stores the setter values.
     */
    @Nullable protected BindingCommand mConfirmCommand;
    @Nullable protected UserInfo mUserInfo;
    @Nullable protected ClockPayConfig mPayConfig;
    /**
     * Boxed Integer and Boolean fields can be null, which is separate from 0 or false, so readers
     * must check before unboxing.
     */
    @Nullable protected Integer mEarnedYesterday;
    @Nullable protected Boolean mCouponVisible;
    @Nullable protected Boolean mPayCoinChecked;
    @Nullable protected SceneInfo mSceneInfo;
    @Nullable protected BindingCommand mExchangeCommand;
    @Nullable protected Integer mCouponCount;
    @Nullable protected Boolean mTotalCouponVisible;
    @Nullable protected BindingCommand mRuleCommand;

    /**
     * Views arrive in a fixed positional order that must match the implementing class; swapping
     * two parameters of one type, such as two of the many TextViews, would compile and silently
     * swap fields.
     */
    protected PayBindingBase(Object bindingComponent, View root, int localFieldCount, CheckBox cbPayCash,
            CheckBox cbNormalAgree, CheckBox cbPayCoin, ConstraintLayout clCoupon, ConstraintLayout clInfo,
            ImageView ivClose, ImageView ivPayCash, ImageView ivRules, ImageView ivRule, ImageView ivTitle,
            View line, View line2, LinearLayout llAgreement, LinearLayout llPayCoin, LinearLayout llPrice,
            LinearLayout llPayWay, RecyclerView rvNormalConfig, TextView tvConfirm, TextView tvEarnedTip,
            TextView tvCoinDes, TextView tvCouponDesc, TextView tvEarnedYesterday, TextView tvCouponParameter,
            TextView tvExchange, TextView tvExchangeCoupon, TextView tvTotal, TextView tvTotalCoupon,
            TextView tvPrice, TextView tvUnit2, TextView tvPriceUnit) {
        // ViewDataBinding is set up with the binding component, root and observed-field count
        // before any view field is stored.
        super(bindingComponent, root, localFieldCount);
        this.cbPayCash = cbPayCash;
        this.cbNormalAgree = cbNormalAgree;
        this.cbPayCoin = cbPayCoin;
        this.clCoupon = clCoupon;
        this.clInfo = clInfo;
        this.ivClose = ivClose;
        this.ivPayCash = ivPayCash;
        this.ivRules = ivRules;
        this.ivRule = ivRule;
        this.ivTitle = ivTitle;
        this.line = line;
        this.line2 = line2;
        this.llAgreement = llAgreement;
        this.llPayCoin = llPayCoin;
        this.llPrice = llPrice;
        this.llPayWay = llPayWay;
        this.rvNormalConfig = rvNormalConfig;
        this.tvConfirm = tvConfirm;
        this.tvEarnedTip = tvEarnedTip;
        this.tvCoinDes = tvCoinDes;
        this.tvCouponDesc = tvCouponDesc;
        this.tvEarnedYesterday = tvEarnedYesterday;
        this.tvCouponParameter = tvCouponParameter;
        this.tvExchange = tvExchange;
        this.tvExchangeCoupon = tvExchangeCoupon;
        this.tvTotal = tvTotal;
        this.tvTotalCoupon = tvTotalCoupon;
        this.tvPrice = tvPrice;
        this.tvUnit2 = tvUnit2;
        this.tvPriceUnit = tvPriceUnit;
        // Aliases are set from the parameters, so each target is the same object as its source
        // field, and listeners or highlights applied through a target act on that view.
        this.targetFirst = clInfo;
        this.targetSecond = llPayWay;
        this.targetThird = tvConfirm;
    }

    /**
     * Abstract setters, one per layout value; every one accepts null.
     */
    public abstract void setConfirmCommand(@Nullable BindingCommand confirmCommand);

    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    /**
     * setSelectedFlag and setBackCommand take values that have no matching protected field in this
     * base.
     */
    public abstract void setSelectedFlag(@Nullable Boolean selectedFlag);

    public abstract void setBackCommand(@Nullable BindingCommand backCommand);

    public abstract void setPayConfig(@Nullable ClockPayConfig payConfig);

    public abstract void setEarnedYesterday(@Nullable Integer earnedYesterday);

    public abstract void setCouponVisible(@Nullable Boolean couponVisible);

    public abstract void setPayCoinChecked(@Nullable Boolean payCoinChecked);

    public abstract void setSceneInfo(@Nullable SceneInfo sceneInfo);

    public abstract void setExchangeCommand(@Nullable BindingCommand exchangeCommand);

    public abstract void setCouponCount(@Nullable Integer couponCount);

    public abstract void setTotalCouponVisible(@Nullable Boolean totalCouponVisible);

    public abstract void setRuleCommand(@Nullable BindingCommand ruleCommand);
}
