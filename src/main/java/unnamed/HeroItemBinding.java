/*
 * Binds one hero list row. The item's info fills an avatar and text views, and its position
 * chooses between two sets of views: one for positions below 4 and one for the rest. setInfo and
 * setPosition store the value, OR a bit into mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits and updates only the views fed by the changed value. The binding
 * watches no observable fields, so edits inside a HeroInfo show only after setInfo is called
 * again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.common.binding.viewadapter.image.ViewAdapter;
import com.galrabex.play.common.data.model.HeroInfo;

public class HeroItemBinding extends HeroItemBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    /**
     * Named by their index in the bindings array built by mapBindings.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final LinearLayout mboundView9;

    public HeroItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of tagged views collected; indexes 1 to 3 are the base class's image
        // views and the rest go to the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public HeroItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
        );
        this.avatarView.setTag(null);
        this.topRankIcon.setTag(null);
        this.topRankBackground.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone passes both masks in executeBindings (0x5 and 0x6), so the first pass
                // fills every view even with info and position still null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50: binding variable id of info, 81: of position
        if (50 == variableId) {
            setInfo((HeroInfo) variable);
        }
        else if (81 == variableId) {
            // The cast requires an Integer; null is allowed and is later read as 0.
            setPosition((Integer) variable);
        }
        else {
            // Unknown ids are ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable HeroInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to route.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setter racing with this pass leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String infoName = null;
        java.lang.String infoRemark = null;
        int positionInt = 0;
        HeroInfo info = mInfo;
        java.lang.String infoPic = null;
        boolean positionLessThanFour = false;
        boolean positionGreaterThanThree = false;
        java.lang.Integer position = mPosition;
        java.lang.String javaLangStringValueOfPosition = null;

        // 0x5 is info or full refresh; with info null, all three strings stay null and are written
        // as null.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (info != null) {
                        // read info.name
                        infoName = info.getName();
                        // read info.pic
                        infoPic = info.getPic();
                        // read info.remark
                        infoRemark = info.getRemark();
                    }
        }
        // 0x6 is position or full refresh; safeUnbox maps a null position to 0, which falls in the
        // below-4 group.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read ViewDataBinding.safeUnbox(position)
                    positionInt = ViewDataBinding.safeUnbox(position);

                    // read String.valueOf(ViewDataBinding.safeUnbox(position))
                    javaLangStringValueOfPosition = java.lang.String.valueOf(positionInt);

                // The two tests are complements for any int, so exactly one of them is true. For
                // example, position 5 gives false and true, and mboundView6 gets the text "5".
                positionLessThanFour = positionInt < 4;
                positionGreaterThanThree = positionInt > 3;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewAdapter.setCircleImageUri(this.avatarView, infoPic, 0);
            TextViewBindingAdapter.setText(this.mboundView10, infoRemark);
            // Name is written to both mboundView4 and mboundView5, which get opposite flags below;
            // remark likewise goes to both mboundView8 and mboundView10.
            TextViewBindingAdapter.setText(this.mboundView4, infoName);
            TextViewBindingAdapter.setText(this.mboundView5, infoName);
            TextViewBindingAdapter.setText(this.mboundView8, infoRemark);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Below-4 group: topRankIcon, topRankBackground, mboundView5, mboundView7; the other
            // group: mboundView4, mboundView6, mboundView9.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.topRankIcon, positionLessThanFour);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.topRankBackground, positionLessThanFour);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, positionGreaterThanThree);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, positionLessThanFour);
            // The position text is set for every position, even when isVisible receives false for
            // mboundView6.
            TextViewBindingAdapter.setText(this.mboundView6, javaLangStringValueOfPosition);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, positionGreaterThanThree);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, positionLessThanFour);
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView9, positionGreaterThanThree);
        }
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
