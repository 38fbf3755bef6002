/*
 * Binds three plain variables to a ranking row. setShowTrophy, setRankInfo and setRankNumber each
 * store their value, set one dirty bit (0x1, 0x2, 0x4) and request a rebind. executeBindings
 * snapshots and clears the bits under the lock. It then recomputes and writes only the views whose
 * bit, or the full-invalidation bit 0x8, is set: the trophy toggle pair, the rank text with its
 * visibility, the name, and the numbered prefix.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;

public class XWRankItemLayoutBindingImpl extends XWRankItemLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are located by id into slots 6 to 9 of the ten-slot bindings array and
        // handed to the parent; slots 0 to 5 hold the tagged views.
        sViewsWithIds.put(R.id.cl_top, 6);
        sViewsWithIds.put(R.id.iv_sign, 7);
        sViewsWithIds.put(R.id.ll_rank_item, 8);
        sViewsWithIds.put(R.id.rv_rank_item, 9);
    }
    /**
     * All bits set until invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.view.View mboundView4;
    @NonNull
    public final android.view.View mboundView5;

    public XWRankItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public XWRankItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields: none of the variables is observed, so onFieldChange always
        // returns false and only setters or invalidateAll cause a rebind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvRankItem.setTag(null);
        this.tvRankNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; the masks below combine it with one variable
                // bit each: 0x9 trophy, 0xA rank info, 0xC rank number.
                mDirtyFlags = 0x8L;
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
        // 47 is showTrophy, 50 rankInfo and 81 rankNumber; any other id returns false.
        if (47 == variableId) {
            setShowTrophy((java.lang.Boolean) variable);
        }
        else if (50 == variableId) {
            setRankInfo((com.galrabex.play.common.data.model.XWRankBean) variable);
        }
        else if (81 == variableId) {
            setRankNumber((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTrophy(@Nullable java.lang.Boolean ShowTrophy) {
        this.mShowTrophy = ShowTrophy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setRankInfo(@Nullable com.galrabex.play.common.data.model.XWRankBean RankInfo) {
        this.mRankInfo = RankInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setRankNumber(@Nullable java.lang.Integer RankNumber) {
        this.mRankNumber = RankNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter racing with this pass sets a new bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean showTrophy = mShowTrophy;
        java.lang.String rankInfoRank = null;
        com.galrabex.play.common.data.model.XWRankBean rankInfo = mRankInfo;
        boolean showTrophyNot = false;
        java.lang.Integer rankNumber = mRankNumber;
        boolean rankInfoRanked = false;
        java.lang.String rankInfoRankCombineJavaLangStringAndRankInfoRank = null;
        java.lang.String rankInfoName = null;
        java.lang.String tvRankNumberLangString = null;

        // safeUnbox turns null into false, so a missing showTrophy gives showTrophyNot true:
        // mboundView4 receives false and mboundView5 true.
        if ((dirtyFlags & 0x9L) != 0) {
                // read !(showTrophy)
                showTrophyNot = !ViewDataBinding.safeUnbox(showTrophy);
        }
        if ((dirtyFlags & 0xAL) != 0) {
                // With a null rankInfo the name and rank stay null and showRank stays false, so
                // mboundView3 gets false for visibility.
                if (rankInfo != null) {
                    // read rankInfo.aname
                    rankInfoName = rankInfo.getAname();
                    // read rankInfo.showRank
                    rankInfoRanked = rankInfo.isShowRank();
                    // read rankInfo.userrank
                    rankInfoRank = rankInfo.getUserrank();
                }
                // Formats the text_cpl_game_rank resource with userrank as its only argument,
                // using mboundView3's resources; this runs even when rankInfo is null.
                rankInfoRankCombineJavaLangStringAndRankInfoRank = mboundView3.getResources().getString(R.string.text_cpl_game_rank, rankInfoRank);
        }
        // Plain Java string concatenation: rankNumber 3 gives "3.", and a null rankNumber gives
        // "null.".
        if ((dirtyFlags & 0xCL) != 0) {
                // read rankNumber + "."
                tvRankNumberLangString = rankNumber + ".";
        }
        if ((dirtyFlags & 0xAL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rankInfoRankCombineJavaLangStringAndRankInfoRank);
            // The formatted rank line's visibility follows isShowRank alone, whatever userrank
            // holds.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, rankInfoRanked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankItem, rankInfoName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The two trophy views get a flag and its negation, so exactly one receives true.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, ViewDataBinding.safeUnbox(showTrophy));
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, showTrophyNot);
        }
        if ((dirtyFlags & 0xCL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankNumber, tvRankNumberLangString);
        }
    }
}
