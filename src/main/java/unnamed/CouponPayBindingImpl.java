/*
 * Binds a coupon payment panel's views to thirteen variable ids, which arrive through setVariable
 * or the typed setters. Each setter that stores its value ORs one bit into dirtyFlags under the
 * object lock, notifies its property id and requests a rebind. executeBindings then takes and
 * clears those bits. It derives texts, visibilities, checked states and the confirm button's
 * enabled state only for inputs whose bits are set, and writes the results to the views. Bits
 * above 0x2000 are set only on a local copy during one pass, to record which branch of a derived
 * value was taken.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.ClockPayConfig;
import com.galrabex.play.common.data.model.SceneInfo;
import com.galrabex.play.common.data.model.UserInfo;

public class CouponPayBindingImpl extends PayBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 24 to 41 of the bindings array, so mapBindings also collects
     * views that have an id but no binding expression.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrabex.play.R.id.iv_close, 24);
        sViewsWithIds.put(com.galrabex.play.R.id.iv_rules, 25);
        sViewsWithIds.put(com.galrabex.play.R.id.tv_coupon_desc, 26);
        sViewsWithIds.put(com.galrabex.play.R.id.cl_info, 27);
        sViewsWithIds.put(com.galrabex.play.R.id.rv_NormalConfig, 28);
        sViewsWithIds.put(com.galrabex.play.R.id.line, 29);
        sViewsWithIds.put(com.galrabex.play.R.id.tv_coupon_parameter, 30);
        sViewsWithIds.put(com.galrabex.play.R.id.line2, 31);
        sViewsWithIds.put(com.galrabex.play.R.id.cl_coupon, 32);
        sViewsWithIds.put(com.galrabex.play.R.id.tv_total_coupon, 33);
        sViewsWithIds.put(com.galrabex.play.R.id.tv_unit2, 34);
        sViewsWithIds.put(com.galrabex.play.R.id.ll_pay_way, 35);
        sViewsWithIds.put(com.galrabex.play.R.id.ll_PayCoin, 36);
        sViewsWithIds.put(com.galrabex.play.R.id.tv_CoinDes, 37);
        sViewsWithIds.put(com.galrabex.play.R.id.ll_agreement, 38);
        sViewsWithIds.put(com.galrabex.play.R.id.cb_NormalAgree, 39);
        sViewsWithIds.put(com.galrabex.play.R.id.tv_total, 40);
        sViewsWithIds.put(com.galrabex.play.R.id.iv_title, 41);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final View coinGuideView;
    @NonNull
    public final TextView remainCoinText;
    @NonNull
    public final TextView rmbUnitText;
    @NonNull
    public final TextView couponTipText;
    @NonNull
    public final TextView exchangeText;
    @NonNull
    public final TextView calculationText;
    @NonNull
    public final TextView sceneDescText;
    @NonNull
    public final TextView couponNumberText;
    @NonNull
    public final TextView zeroEarnedText;
    @NonNull
    public final TextView allCouponText;
    @NonNull
    public final TextView totalCouponText;

    /**
     * Pending-change bits are 0x1 confirm command, 0x2 user info, 0x10 pay config, 0x20 earned
     * yesterday, 0x40 coupon visible, 0x80 pay coin checked, 0x100 scene info, 0x200 exchange
     * command, 0x400 coupon count, 0x800 total coupon visible, 0x1000 rule command and 0x2000 full
     * refresh. The field is guarded by this object's lock, and the starting -1 is replaced by the
     * constructor's call to invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CouponPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 42-slot bindings array from the root, using sViewsWithIds to place the views
        // that have only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    /**
     * Passes slot-indexed views to the base class and keeps the rest in this class's fields. Each
     * setTag(null) clears the tag mapBindings used to find that view. The final invalidateAll
     * makes the first executeBindings fill every view.
     */
    public CouponPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[12]
                , (android.widget.CheckBox) bindings[39]
                , (android.widget.CheckBox) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[41]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[31]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[35]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[16]
        );
        this.cbPayCash.setTag(null);
        this.cbPayCoin.setTag(null);
        this.ivPayCash.setTag(null);
        this.ivRule.setTag(null);
        this.llPrice.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coinGuideView = (android.view.View) bindings[10];
        this.coinGuideView.setTag(null);
        this.remainCoinText = (android.widget.TextView) bindings[11];
        this.remainCoinText.setTag(null);
        this.rmbUnitText = (android.widget.TextView) bindings[13];
        this.rmbUnitText.setTag(null);
        this.couponTipText = (android.widget.TextView) bindings[15];
        this.couponTipText.setTag(null);
        this.exchangeText = (android.widget.TextView) bindings[17];
        this.exchangeText.setTag(null);
        this.calculationText = (android.widget.TextView) bindings[21];
        this.calculationText.setTag(null);
        this.sceneDescText = (android.widget.TextView) bindings[23];
        this.sceneDescText.setTag(null);
        this.couponNumberText = (android.widget.TextView) bindings[4];
        this.couponNumberText.setTag(null);
        this.zeroEarnedText = (android.widget.TextView) bindings[5];
        this.zeroEarnedText.setTag(null);
        this.allCouponText = (android.widget.TextView) bindings[6];
        this.allCouponText.setTag(null);
        this.totalCouponText = (android.widget.TextView) bindings[7];
        this.totalCouponText.setTag(null);
        this.tvExchange.setTag(null);
        this.tvPrice.setTag(null);
        this.tvEarnedYesterday.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvPriceUnit.setTag(null);
        this.tvEarnedTip.setTag(null);
        this.tvExchangeCoupon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x2000 is part of every mask that guards a view update in
        // executeBindings, so that single bit forces all of them to run.
        synchronized (this) {
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including 0x2000 on its own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes generated variable ids to setters and returns false for any id not listed. A
        // value of the wrong type for its id fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (77 == variableId) {
            setConfirmCommand((BindingCommand) variable);
        } else if (125 == variableId) {
            setUserInfo((UserInfo) variable);
        } else if (36 == variableId) {
            setSelectedFlag((Boolean) variable);
        } else if (84 == variableId) {
            setBackCommand((BindingCommand) variable);
        } else if (18 == variableId) {
            setPayConfig((ClockPayConfig) variable);
        } else if (27 == variableId) {
            setEarnedYesterday((Integer) variable);
        } else if (13 == variableId) {
            setCouponVisible((Boolean) variable);
        } else if (100 == variableId) {
            setPayCoinChecked((Boolean) variable);
        } else if (98 == variableId) {
            setSceneInfo((SceneInfo) variable);
        } else if (96 == variableId) {
            setExchangeCommand((BindingCommand) variable);
        } else if (99 == variableId) {
            setCouponCount((Integer) variable);
        } else if (120 == variableId) {
            setTotalCouponVisible((Boolean) variable);
        } else if (115 == variableId) {
            setRuleCommand((BindingCommand) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfirmCommand(@Nullable BindingCommand ConfirmCommand) {
        // The field is written outside the lock; only the flag update is synchronized.
        // notifyPropertyChanged(77) informs property listeners, and requestRebind schedules
        // executeBindings. The other storing setters follow the same steps with their own bit and
        // id.
        this.mConfirmCommand = ConfirmCommand;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setSelectedFlag(@Nullable Boolean SelectedFlag) {
    }

    @Override
    public void setBackCommand(@Nullable BindingCommand BackCommand) {
    }

    @Override
    public void setPayConfig(@Nullable ClockPayConfig PayConfig) {
        this.mPayConfig = PayConfig;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setEarnedYesterday(@Nullable Integer EarnedYesterday) {
        this.mEarnedYesterday = EarnedYesterday;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setCouponVisible(@Nullable Boolean CouponVisible) {
        this.mCouponVisible = CouponVisible;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setPayCoinChecked(@Nullable Boolean PayCoinChecked) {
        this.mPayCoinChecked = PayCoinChecked;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setSceneInfo(@Nullable SceneInfo SceneInfo) {
        this.mSceneInfo = SceneInfo;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setExchangeCommand(@Nullable BindingCommand ExchangeCommand) {
        this.mExchangeCommand = ExchangeCommand;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setCouponCount(@Nullable Integer CouponCount) {
        this.mCouponCount = CouponCount;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setTotalCouponVisible(@Nullable Boolean TotalCouponVisible) {
        this.mTotalCouponVisible = TotalCouponVisible;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setRuleCommand(@Nullable BindingCommand RuleCommand) {
        this.mRuleCommand = RuleCommand;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false. The base constructor was given a local field count of 0, so bound
        // objects reach the views only when their setters are called again.
        return false;
    }

    @Override
    public void executeBindings() {
        // This local copy shadows the field. Reading it and clearing the field in one synchronized
        // step means a setter running during this pass sets a fresh bit for the next pass. It also
        // means the branch bits ORed in below never reach the field.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Each variable is read into a local once, so every later step works from the values read
        // at this point.
        BindingCommand confirmCommand = mConfirmCommand;
        UserInfo userInfo = mUserInfo;
        ClockPayConfig payConfig = mPayConfig;
        Integer earnedYesterday = mEarnedYesterday;
        Boolean couponVisible = mCouponVisible;
        Boolean payCoinChecked = mPayCoinChecked;
        SceneInfo sceneInfo = mSceneInfo;
        BindingCommand exchangeCommand = mExchangeCommand;
        Integer couponCount = mCouponCount;
        Boolean totalCouponVisible = mTotalCouponVisible;
        BindingCommand ruleCommand = mRuleCommand;

        // 0x2012 covers user info (0x2), pay config (0x10) and full refresh. A missing user counts
        // as 0 coins. The remaining-coin text is built only when the user or a full refresh
        // changed; for example, 120 coins formats text_remain_num_coin with "120".
        long userDirty = dirtyFlags & 0x2012L;
        long lengthFunGold;
        String remainDes;
        if (userDirty != 0L) {
            if (userInfo != null) {
                lengthFunGold = userInfo.getFunGold();
            } else {
                lengthFunGold = 0L;
            }
            if ((dirtyFlags & 0x2002L) != 0L) {
                String funGoldText = String.valueOf(lengthFunGold);
                remainDes = remainCoinText.getResources().getString(com.galrabex.play.R.string.text_remain_num_coin, funGoldText);
            } else {
                remainDes = null;
            }
        } else {
            remainDes = null;
            lengthFunGold = 0L;
        }

        boolean fungoldEnough;
        int fungold;
        // fungoldEnough is true only when the user holds strictly more coins than the configured
        // price. For example, 100 against 50 gives true, while 50 against 50 gives false. It
        // drives the visibility of cbPayCash and ivPayCash.
        if ((dirtyFlags & 0x2032L) != 0L && userDirty != 0L) {
            if (payConfig != null) {
                fungold = payConfig.getFungold();
            } else {
                fungold = 0;
            }
            fungoldEnough = lengthFunGold > fungold;
        } else {
            fungoldEnough = false;
            fungold = 0;
        }

        String zeroEarned;
        boolean zeroEarnedVisible;
        boolean hasEarnedYesterday;
        String allCouponNumber;
        String couponNumber;
        String calculationNumber;
        // 0x2030 means earned yesterday (0x20), pay config (0x10) or full refresh. The three
        // CouponCalculator strings depend on both inputs. The earned text and the two visibility
        // flags are recomputed only when 0x20 or 0x2000 is set.
        if ((dirtyFlags & 0x2030L) != 0L) {
            long earnedDirty = dirtyFlags & 0x2020L;
            if (earnedDirty != 0L) {
                tvEarnedYesterday.getResources().getString(com.galrabex.play.R.string.text_earned_yesterday, earnedYesterday, earnedYesterday);
                // The earned count is passed as both format arguments of text_earned_yesterday.
                zeroEarned = tvEarnedYesterday.getResources().getString(com.galrabex.play.R.string.text_earned_yesterday, earnedYesterday, earnedYesterday);
            } else {
                zeroEarned = null;
            }
            // safeUnbox turns a null count into 0, so an unset count shows the zero-earned text. A
            // count of 0 sets zeroEarnedVisible, 3 sets hasEarnedYesterday, and a negative count
            // leaves both false.
            int earnedCount = ViewDataBinding.safeUnbox(earnedYesterday);
            if (earnedDirty != 0L) {
                zeroEarnedVisible = earnedCount == 0;
                hasEarnedYesterday = earnedCount > 0;
            } else {
                zeroEarnedVisible = false;
                hasEarnedYesterday = false;
            }
            allCouponNumber = CouponCalculator.getAllCouponNumber(earnedCount, payConfig);
            couponNumber = CouponCalculator.getCouponNumber(earnedCount, payConfig);
            calculationNumber = CouponCalculator.calculationNumber(earnedCount, payConfig);
        } else {
            allCouponNumber = null;
            calculationNumber = null;
            couponNumber = null;
            zeroEarned = null;
            hasEarnedYesterday = false;
            zeroEarnedVisible = false;
        }

        // 0x20d2 adds pay coin checked (0x80) and coupon visible (0x40) to the user, config and
        // full-refresh bits, and a null visibility counts as hidden. A shown coupon sets branch
        // bit 0x80000 and a hidden one sets 0x40000. Later steps read 0x80000 to decide how the
        // pay choice and the confirm state are derived.
        long couponDirty = dirtyFlags & 0x20d2L;
        boolean showCoupon;
        boolean hidePayWay;
        if (couponDirty != 0L) {
            showCoupon = ViewDataBinding.safeUnbox(couponVisible);
            if (couponDirty != 0L) {
                if (showCoupon) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // hidePayWay is derived only when coupon visibility or a full refresh changed, which
            // is the same mask that guards the write to exchangeText.
            if ((dirtyFlags & 0x2040L) != 0L) {
                hidePayWay = !showCoupon;
            } else {
                hidePayWay = false;
            }
        } else {
            showCoupon = false;
            hidePayWay = false;
        }

        boolean noCoinBefore;
        boolean cashChecked;
        boolean coinChecked;
        // The coin choice sets a second branch bit only when the coupon is shown (0x80000):
        // 0x20000 when coin is checked, 0x10000 when it is not. An unchecked coin then sets
        // 0x800000, which gates the balance check for the confirm button. In this block
        // cashChecked is the inverse of coinChecked.
        if ((dirtyFlags & 0x2080L) != 0L) {
            coinChecked = ViewDataBinding.safeUnbox(payCoinChecked);
            if ((dirtyFlags & 0x80000L) != 0L) {
                if (coinChecked) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            noCoinBefore = !coinChecked;
            if ((dirtyFlags & 0x10000L) != 0L) {
                if (noCoinBefore) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            cashChecked = ViewDataBinding.safeUnbox(Boolean.valueOf(noCoinBefore));
        } else {
            cashChecked = false;
            coinChecked = false;
            noCoinBefore = false;
        }

        String sceneInfoText;
        // A null scene passes null as the format argument of text_pop_scene_des.
        if ((dirtyFlags & 0x2100L) != 0L) {
            String sceneDes;
            if (sceneInfo != null) {
                sceneDes = sceneInfo.getPerTime();
            } else {
                sceneDes = null;
            }
            sceneInfoText = sceneDescText.getResources().getString(com.galrabex.play.R.string.text_pop_scene_des, sceneDes);
        } else {
            sceneInfoText = null;
        }

        // 0x2412 means coupon count (0x400), pay config, user info or full refresh, and a null
        // count counts as 0. Any coupon sets 0x2000000; none sets 0x1000000.
        long couponCountDirty = dirtyFlags & 0x2412L;
        boolean hasCoupon;
        if (couponCountDirty != 0L) {
            hasCoupon = ViewDataBinding.safeUnbox(couponCount) > 0;
            if (couponCountDirty != 0L) {
                if (hasCoupon) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            hasCoupon = false;
        }

        boolean showPrice;
        // With no coupons, the price row shows when the user has fewer coins than the price, for
        // example 30 against 50. Both values are read again because the earlier blocks leave them
        // at 0 when only the coupon count changed.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (userInfo != null) {
                lengthFunGold = userInfo.getFunGold();
            }
            if (payConfig != null) {
                fungold = payConfig.getFungold();
            }
            showPrice = lengthFunGold < fungold;
        } else {
            showPrice = false;
        }

        // Repeats the coin branch step for passes where coupon visibility changed but the 0x2080
        // block did not run. This way coinChecked and 0x20000 or 0x10000 are still set whenever
        // 0x80000 is.
        long coinCheckDirty = dirtyFlags & 0x80000L;
        if (coinCheckDirty != 0L) {
            coinChecked = ViewDataBinding.safeUnbox(payCoinChecked);
            if (coinCheckDirty != 0L) {
                if (coinChecked) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }

        // Having a coupon turns the price row on regardless of coins. A shown row selects the RMB
        // price (0x8000) and a start margin of 2. A hidden row selects the coin price (0x4000) and
        // a margin of 4.
        long priceDirty = dirtyFlags & 0x2412L;
        int realAmount;
        if (priceDirty != 0L) {
            if (hasCoupon) {
                showPrice = true;
            }
            if (priceDirty != 0L) {
                if (showPrice) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x200000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x100000L;
                }
            }
            realAmount = showPrice ? 2 : 4;
        } else {
            showPrice = false;
            realAmount = 0;
        }

        String rmbPrice;
        String coinPrice;
        // 0xc000 means one of the two price branches was chosen above. When payConfig is null, the
        // coin price falls back to the fungold value already held.
        if ((dirtyFlags & 0xc000L) != 0L) {
            rmbPrice = (dirtyFlags & 0x8000L) != 0L ? String.valueOf(payConfig != null ? payConfig.getRmb() : null) : null;
            if ((dirtyFlags & 0x4000L) != 0L) {
                if (payConfig != null) {
                    fungold = payConfig.getFungold();
                }
                coinPrice = String.valueOf(fungold);
            } else {
                coinPrice = null;
            }
        } else {
            rmbPrice = null;
            coinPrice = null;
        }

        // Picks up a 0x10000 first set by the repeated coin step, so an unchecked coin still sets
        // 0x800000 before the confirm check.
        long coinUncheckedDirty = dirtyFlags & 0x10000L;
        if (coinUncheckedDirty != 0L) {
            noCoinBefore = !coinChecked;
            if (coinUncheckedDirty != 0L) {
                if (noCoinBefore) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }

        long priceTextDirty = dirtyFlags & 0x2412L;
        // A shown price row uses the RMB text and a hidden one the coin text. The result is null
        // when none of the 0x2412 inputs changed.
        String actualPrice = priceTextDirty != 0L ? showPrice ? rmbPrice : coinPrice : null;

        boolean confirmEnabled;
        // The next steps enable confirm only when the coupon is shown and either coin payment is
        // checked or the configured coin price is at most the user's coins. For example, with a
        // price of 50 and coin unchecked, 50 coins enables it and 40 disables it; with coin
        // checked, any balance enables it.
        if ((dirtyFlags & 0x800000L) != 0L) {
            long currentFunGold = userInfo != null ? userInfo.getFunGold() : lengthFunGold;
            confirmEnabled = (payConfig != null ? payConfig.getFungold() : fungold) <= currentFunGold;
        } else {
            confirmEnabled = false;
        }
        // Keeps the balance result only on the unchecked-coin branch (0x10000).
        if ((dirtyFlags & 0x10000L) == 0L || !noCoinBefore) {
            confirmEnabled = false;
        }
        // A checked coin enables confirm directly. Without 0x80000 the coupon is hidden, so the
        // button is disabled.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (coinChecked) {
                confirmEnabled = true;
            }
        } else {
            confirmEnabled = false;
        }
        long confirmDirty = dirtyFlags & 0x20d2L;
        if (confirmDirty == 0L || !showCoupon) {
            confirmEnabled = false;
        }

        // Both checkboxes are written together from opposite values.
        if ((dirtyFlags & 0x2080L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(cbPayCash, cashChecked);
            CompoundButtonBindingAdapter.setChecked(cbPayCoin, coinChecked);
        }
        if ((dirtyFlags & 0x2012L) != 0L) {
            ViewAdapter.isVisible(cbPayCash, fungoldEnough);
            ViewAdapter.isVisible(ivPayCash, fungoldEnough);
        }
        if ((dirtyFlags & 0x3000L) != 0L) {
            ViewAdapter.onClickCommand(ivRule, ruleCommand, false);
        }
        // The price row, its guide view and both unit labels share showPrice. The price text's
        // start margin is 2 when the row is shown and 4 when it is hidden.
        if (priceTextDirty != 0L) {
            ViewAdapter.isVisible(llPrice, showPrice);
            ViewAdapter.isVisible(coinGuideView, showPrice);
            ViewAdapter.isVisible(rmbUnitText, showPrice);
            TextViewBindingAdapter.setText(tvPrice, actualPrice);
            ViewAdapter.setMarginStart(tvPrice, realAmount);
            ViewAdapter.isVisible(tvPriceUnit, showPrice);
        }
        if ((dirtyFlags & 0x2002L) != 0L) {
            TextViewBindingAdapter.setText(remainCoinText, remainDes);
        }
        // The tip and two exchange views follow showCoupon, while exchangeText shows in the
        // opposite case.
        if ((dirtyFlags & 0x2040L) != 0L) {
            ViewAdapter.isVisible(couponTipText, showCoupon);
            ViewAdapter.isVisible(exchangeText, hidePayWay);
            ViewAdapter.isVisible(tvExchange, showCoupon);
            ViewAdapter.isVisible(tvExchangeCoupon, showCoupon);
        }
        // All three exchange views run the same command.
        if ((dirtyFlags & 0x2200L) != 0L) {
            ViewAdapter.onClickCommand(exchangeText, exchangeCommand, false);
            ViewAdapter.onClickCommand(tvExchange, exchangeCommand, false);
            ViewAdapter.onClickCommand(tvExchangeCoupon, exchangeCommand, false);
        }
        if ((dirtyFlags & 0x2030L) != 0L) {
            TextViewBindingAdapter.setText(calculationText, calculationNumber);
            TextViewBindingAdapter.setText(couponNumberText, couponNumber);
            TextViewBindingAdapter.setText(allCouponText, allCouponNumber);
        }
        if ((dirtyFlags & 0x2100L) != 0L) {
            TextViewBindingAdapter.setText(sceneDescText, sceneInfoText);
        }
        // Bold is applied only on a full refresh, since it depends on no variable.
        if ((dirtyFlags & 0x2000L) != 0L) {
            com.galrabex.play.common.binding.viewadapter.textview.ViewAdapter.setBold(sceneDescText, true);
        }
        // couponNumberText and tvEarnedTip show for a positive count; zeroEarnedText shows for a
        // zero or null count.
        if ((dirtyFlags & 0x2020L) != 0L) {
            ViewAdapter.isVisible(couponNumberText, hasEarnedYesterday);
            ViewAdapter.isVisible(zeroEarnedText, zeroEarnedVisible);
            TextViewBindingAdapter.setText(tvEarnedYesterday, zeroEarned);
            ViewAdapter.isVisible(tvEarnedTip, hasEarnedYesterday);
        }
        // A null flag hides the total.
        if ((dirtyFlags & 0x2800L) != 0L) {
            ViewAdapter.isVisible(totalCouponText, ViewDataBinding.safeUnbox(totalCouponVisible));
        }
        // Written whenever any 0x20d2 input changed, so hiding the coupon also disables the
        // button.
        if (confirmDirty != 0L) {
            tvConfirm.setEnabled(confirmEnabled);
        }
        if ((dirtyFlags & 0x2001L) != 0L) {
            ViewAdapter.onClickCommand(tvConfirm, confirmCommand, false);
        }
    }
}
