/*
 * Fills a game list item from a GameBean and an earn-in-three-minutes flag. Each setter records
 * its own dirty bit and requests a rebind; executeBindings snapshots and clears the bits,
 * recomputes only the values whose inputs changed, and pushes them to the views. Game-derived text
 * comes from MoneyFormatter and CplTextUtils, the remaining-days label from a formatted string
 * resource, and the earn text picks between two string resources. invalidateAll sets 0x4, which
 * lies inside both masks, so the constructor's call forces a complete first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.GameBean;

public class GameItemBinding extends AbstractGameItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views carry no expressions but still get fixed slots 10 to 12 by id so the
        // superclass can hold them; mapBindings is sized 13 to cover slots 0 through 12.
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.tvAwardUnit, 11);
        sViewsWithIds.put(R.id.lineDivider, 12);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView periodText;
    @NonNull
    public final TextView surplusDayText;
    @NonNull
    public final TextView showMoneyUtilsText;

    // dirty flag
    public long dirtyFlags = -1;

    public GameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
    }

    public GameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index fixes which laid-out view becomes which superclass field, so changing an
        // index wires a different view; the 0 means no observable fields are registered, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.couponIcon.setTag(null);
        this.moneyText.setTag(null);
        this.gameIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.periodText = (android.widget.TextView) bindings[2];
        this.periodText.setTag(null);
        this.surplusDayText = (android.widget.TextView) bindings[5];
        this.surplusDayText.setTag(null);
        this.showMoneyUtilsText = (android.widget.TextView) bindings[8];
        this.showMoneyUtilsText.setTag(null);
        this.descText.setTag(null);
        this.nameText.setTag(null);
        this.earnText.setTag(null);
        // Once the views are held in fields their tags are cleared, and the root is then
        // associated with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by 0x4, which both masks 0x5 and
                // 0x6 include, so every view is refreshed.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two ids are accepted; any other id leaves state untouched and returns false.
        if (33 == variableId) {
            setGame((GameBean) variable);
        }
        else if (86 == variableId) {
            setEarnInThreeMinutes((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The game is stored before its bit is set, so the pass triggered by requestRebind reads the
     * new value; notifyPropertyChanged then informs listeners on this binding.
     */
    @Override
    public void setGame(@Nullable GameBean Game) {
        this.game = Game;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setEarnInThreeMinutes(@Nullable java.lang.Boolean EarnInThreeMinutes) {
        // Same pattern as setGame with bit 0x2, so only the earn text is recomputed on the next
        // pass.
        this.earnInThreeMinutes = EarnInThreeMinutes;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are snapshotted and zeroed under the lock so a setter called during this pass sets
        // a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.galrabex.play.common.data.model.GameBean game = this.game;
        java.lang.String showMoneyUtilsText = null;
        java.lang.String gameImgurl = null;
        java.lang.String gameAdname = null;
        java.lang.String surplusDayTextString = null;
        long gameCouponValue = 0;
        java.lang.String jAndroidStringEarnInThreeMinutesJAndroidStringEarnNow = null;
        boolean isEarn3MinSafeUnbox = false;
        java.lang.String showMoneySpAwardCoupon = null;
        java.lang.String moneyFormatterGetDescInfoGame = null;
        int gameLongMoney = 0;
        int cplTextUtilsSurplusTimeGameStarttimeGameStoptime = 0;
        boolean gameCouponValueLong0 = false;
        java.lang.String gameStopTime = null;
        java.lang.String gameStartTime = null;
        java.lang.Boolean cplTextUtilsShowPeriodGetAdname = null;
        java.lang.Boolean isEarn3Min = this.earnInThreeMinutes;
        java.lang.String getPeriod = null;
        java.lang.String cplTextUtilsAdNameCutGetAdname = null;
        java.lang.String showMoney = null;

        // 0x6 is the flag bit 0x2 or the invalidate bit 0x4; e.g. calling setEarnInThreeMinutes
        // alone leaves flags at 0x2, so only this block and the earnText update run.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(isEarn3Min)
                isEarn3MinSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isEarn3Min);
            if((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null flag into false, so with no flag set the text is
                // earn_now.
                if(isEarn3MinSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(isEarn3Min) ? @string/earn_in_3_minutes : @string/earn_now
                jAndroidStringEarnInThreeMinutesJAndroidStringEarnNow = ((isEarn3MinSafeUnbox) ? (earnText.getResources().getString(R.string.earn_in_3_minutes)) : (earnText.getResources().getString(R.string.earn_now)));
        }
        // 0x5 is the game bit 0x1 or the invalidate bit 0x4. With a null game every field keeps
        // its default (null strings, zero numbers), and those defaults, plus the null game itself
        // for getDescInfo, still go to the formatters.
        if ((dirtyFlags & 0x5L) != 0) {

            if (game != null) {
                // read game.stoptime
                gameStopTime = game.getStoptime();
                // read game.imgurl
                gameImgurl = game.getImgurl();
                // read game.couponValue
                gameCouponValue = game.getCouponValue();
                // read game.showmoney
                showMoneySpAwardCoupon = game.getShowmoney();
                // read game.adname
                gameAdname = game.getAdname();
                // read game.long_money
                gameLongMoney = game.getLongMoney();
                // read game.starttime
                gameStartTime = game.getStarttime();
            }
                // read MoneyFormatter.getDescInfo(game)
                moneyFormatterGetDescInfoGame = MoneyFormatter.getDescInfo(game);


                // read (game.couponValue) > (0)
                gameCouponValueLong0 = (gameCouponValue) > (0);


                // read MoneyFormatter.getShowMoneyUtils(game.showmoney)
                showMoneyUtilsText = MoneyFormatter.getShowMoneyUtils(showMoneySpAwardCoupon);
                // read CplTextUtils.showPeriod(game.adname)
                cplTextUtilsShowPeriodGetAdname = CplTextUtils.showPeriod(gameAdname);
                // read CplTextUtils.adNameCut(game.adname)
                cplTextUtilsAdNameCutGetAdname = CplTextUtils.adNameCut(gameAdname);
                // read CplTextUtils.getPeriod(game.adname)
                getPeriod = CplTextUtils.getPeriod(gameAdname);
                // read MoneyFormatter.getShowMoney(game.showmoney, game.long_money)
                showMoney = MoneyFormatter.getShowMoney(showMoneySpAwardCoupon, gameLongMoney);
                // read CplTextUtils.surplusTime(game.starttime, game.stoptime)
                cplTextUtilsSurplusTimeGameStarttimeGameStoptime = CplTextUtils.surplusTime(gameStartTime, gameStopTime);
                // read @string/text_surplus_day
                surplusDayTextString = this.surplusDayText.getResources().getString(R.string.text_surplus_day, Integer.valueOf(cplTextUtilsSurplusTimeGameStarttimeGameStoptime));
        }
        // View updates use the same mask as the reads above, so each view is set exactly when its
        // value was recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            // The coupon icon is visible only for a positive coupon value: 5 gives true, while 0
            // or a null game gives false.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.couponIcon, gameCouponValueLong0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, showMoney);
            // The same mipmap is passed for both drawable arguments of loadPath.
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.gameIcon, gameImgurl, R.mipmap.ic_my_play, R.mipmap.ic_my_play, 13, false);
            // periodText takes both its text and its visibility from the ad name, through two
            // separate CplTextUtils calls.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, getPeriod);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.periodText, cplTextUtilsShowPeriodGetAdname);
            // If surplusTime returns 4, text_surplus_day is formatted with the boxed 4 as its only
            // argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surplusDayText, surplusDayTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showMoneyUtilsText, showMoneyUtilsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, moneyFormatterGetDescInfoGame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, cplTextUtilsAdNameCutGetAdname);
        }
        // Runs on its own mask, so a game change leaves earnText alone and a flag change leaves
        // the game views alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnText, jAndroidStringEarnInThreeMinutesJAndroidStringEarnNow);
        }
    }
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): isEarn3Min
        flag 2 (0x4L): null
        flag 3 (0x8L): isEarn3Min ? @string/earn_in_3_minutes : @string/earn_now
        flag 4 (0x10L): isEarn3Min ? @string/earn_in_3_minutes : @string/earn_now
    flag mapping end*/
}
