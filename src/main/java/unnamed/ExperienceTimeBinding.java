/*
 * Concrete binding for the date row in the experience list, with one variable: the day's
 * MyExperience record. setTime stores it, sets bit 0x1 and requests a rebind. executeBindings
 * fills both texts from it when any bit is set. setVariable accepts no id, so setTime is the only
 * way to set the record.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.R;

/**
 * Binding for R.layout.layout_my_experience_time: the day (binding_1) and the coins earned that day (binding_2).
 */
public class ExperienceTimeBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvReward;
    @Nullable
    public com.galrabex.play.common.data.model.MyExperience mTime;

    /**
     * One bit a variable in declaration order, then 0x2L for everything.
     */
    public long mDirtyFlags = -1L;

    public ExperienceTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the date text at 1 and the reward text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public ExperienceTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvDate = (android.widget.TextView) bindings[1];
        this.tvReward = (android.widget.TextView) bindings[2];
        this.tvDate.setTag(null);
        this.tvReward.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with the all bit so the first pass fills both texts, as null if no record is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    public void setTime(@Nullable com.galrabex.play.common.data.model.MyExperience time) {
        this.mTime = time;
        synchronized (this) {
            // Only one variable, so 0x1 is its bit and 0x2 is left for a full rebind.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing pending means nothing to do; otherwise both texts are redone together.
        if (dirtyFlags == 0) {
            return;
        }
        com.galrabex.play.common.data.model.MyExperience time = mTime;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, time != null ? time.getDateString() : null);
        // The reward gets a leading plus sign, so a getRewardQB of 12 shows as "+12". A null
        // record gives null text on both views.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReward, time != null ? "+" + time.getRewardQB() : null);
    }
}
