/*
 * Binds one GameBean to a game list item. setGame stores it and marks bit 0x1, and invalidateAll
 * marks bit 0x2. executeBindings takes and clears those bits under the lock, reads the bean's
 * money, name, image URL and formatted show-money, then writes them to four views. With no
 * observable local fields, only setter calls and full invalidation cause a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;

public class GameItemLayoutBindingImpl extends GameItemLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvAwardUnit is located by its id and placed in slot 5 of the six-slot array that
        // mapBindings fills; the other slots hold the tagged views.
        sViewsWithIds.put(R.id.tvAwardUnit, 5);
    }
    /**
     * All bits set means everything is dirty until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.TextView tvDiscount;

    public GameItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public GameItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.tvAmount.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.tvDiscount = (android.widget.TextView) bindings[4];
        this.tvDiscount.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that writes every view even if setGame is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the id of the game variable; any other id returns false so the caller knows it was
        // not consumed.
        if (50 == variableId) {
            setGame((com.galrabex.play.common.data.model.GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable com.galrabex.play.common.data.model.GameBean Game) {
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setGame arriving mid-pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameShowmoneyUtilsGetShowMoneyUtils = null;
        com.galrabex.play.common.data.model.GameBean game = mGame;
        java.lang.String gameAdname = null;
        java.lang.String gameImgurl = null;
        java.lang.String gameLongMoneyJavaLangString = null;
        int gameLongMoney = 0;
        java.lang.String gameShowmoney = null;

        // 0x3 covers both the game bit and the full-invalidation bit. With a null game the strings
        // stay null and longMoney stays 0, so tvAmount shows "0" while the other texts receive
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (game != null) {
                    // read game.showmoney
                    gameShowmoney = game.getShowmoney();
                    // read game.adname
                    gameAdname = game.getAdname();
                    // read game.imgurl
                    gameImgurl = game.getImgurl();
                    // read game.longMoney
                    gameLongMoney = game.getLongMoney();
                }


                // read MoneyFormatter.getShowMoneyUtils(game.showmoney)
                gameShowmoneyUtilsGetShowMoneyUtils = MoneyFormatter.getShowMoneyUtils(gameShowmoney);
                // read String.valueOf(game.longMoney)
                gameLongMoneyJavaLangString = String.valueOf(gameLongMoney);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, gameLongMoneyJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gameAdname);
            // The image view falls back to the ic_iv_error resource, passed in both resource
            // positions; 10 and false go to the adapter unchanged.
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.mboundView0, gameImgurl, com.galrabex.play.R.mipmap.ic_iv_error, com.galrabex.play.R.mipmap.ic_iv_error, 10, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, gameShowmoneyUtilsGetShowMoneyUtils);
        }
    }
}
