/*
 * Binds a SignList day and a countdown string to a sign-in cell. Each setter stores its value,
 * sets its bit and schedules a rebind. executeBindings takes and clears the flags and then
 * rewrites only what depends on them: the award text, button background and the root's enabled
 * state follow the day, while the button text follows both the day and the countdown.
 * SignViewHelper supplies the texts, background and mask from the day's state, and a null day
 * counts as state 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.SignList;

/**
 * Binding for R.layout.layout_sign_info_item: one day of the sign-in grid, its award and its button (sign in, the
 * countdown to the next sign-in, or nothing once signed). Bits 0x1 and 0x2 mark the two variables, 0x4 a full
 * rebind.
 */
public class LayoutSignInfoItemBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Empty, so the slots come from layout tags alone.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvAward;
    @NonNull
    public final TextView tvButton;

    @Nullable
    public SignList mSignList;
    @Nullable
    public String mDownTime;

    public long mDirtyFlags = -1;

    public LayoutSignInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the award text and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutSignInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.tvAward = (TextView) bindings[1];
        this.tvAward.setTag(null);
        this.tvButton = (TextView) bindings[2];
        this.tvButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    public void setSignList(@Nullable SignList signList) {
        this.mSignList = signList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public SignList getSignList() {
        return mSignList;
    }

    public void setDownTime(@Nullable String downTime) {
        this.mDownTime = downTime;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Nullable
    public String getDownTime() {
        return mDownTime;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the day bit plus the full-rebind bit. A countdown update alone (0x2) skips this
        // block, since nothing in it reads mDownTime.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvAward, SignViewHelper.getSignAwardText(mSignList));
            int state = mSignList == null ? 0 : mSignList.getState();
            ViewBindingAdapter.setBackground(this.tvButton, SignViewHelper.getBackground(state));
            // The cell is disabled whenever SignViewHelper.maskShow returns true for the state.
            this.rootLayout.setEnabled(!SignViewHelper.maskShow(state));
        }
        // 0x7 is every bit, because the button text reads both variables.
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: state 1 with waitsec 30 shows mDownTime, while state 1 with waitsec 0, or
            // any other state, shows getBtnText(state).
            boolean waiting = mSignList != null && mSignList.getState() == 1 && mSignList.getWaitsec() > 0;
            TextViewBindingAdapter.setText(this.tvButton, waiting ? mDownTime : SignViewHelper.getBtnText(mSignList == null ? 0 : mSignList.getState()));
        }
    }
}
