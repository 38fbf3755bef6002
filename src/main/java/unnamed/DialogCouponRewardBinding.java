/*
 * Data binding for the coupon reward dialog. Four typed setters store a variable, set its bit and
 * request a rebind, and executeBindings updates only the views tied to the set bits. Only title
 * and confirmCommand can be set through setVariable and send property-change notices; coupon and
 * cancelCommand must be set through their own setters and notify no observers.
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
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.MyCoupon;

/**
 * Binding for R.layout.dialog_coupon_reward: shows the title and the coupon's coins, with confirm and close buttons. Bits 0x1 to 0x8 mark the four variables, 0x10 a full rebind.
 */
public class DialogCouponRewardBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // content_view has no binding expression, so it is mapped by id into slot 5, after the
        // four tagged views.
        sViewsWithIds.put(R.id.content_view, 5);
    }

    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvGold;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView btnCancel;

    @Nullable
    public MyCoupon mCoupon;
    @Nullable
    public String mTitle;
    @Nullable
    public BindingCommand mConfirmCommand;
    @Nullable
    public BindingCommand mCancelCommand;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1;

    public DialogCouponRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0; title, coins, confirm and cancel at 1 to 4; and the content
        // view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogCouponRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // This view is id-mapped, so no binding tag is cleared for it.
        this.contentView = (LinearLayout) bindings[5];
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvGold = (TextView) bindings[2];
        this.tvGold.setTag(null);
        this.btnConfirm = (TextView) bindings[3];
        this.btnConfirm.setTag(null);
        this.btnCancel = (TextView) bindings[4];
        this.btnCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // Ids other than these two return false, so coupon and cancelCommand cannot be set by id.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.confirmCommand == variableId) {
            setConfirmCommand((BindingCommand) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setCoupon(@Nullable MyCoupon coupon) {
        this.mCoupon = coupon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Unlike setTitle, this setter does not call notifyPropertyChanged, so observers of this
        // binding are not told that the coupon changed.
        super.requestRebind();
    }

    @Nullable
    public MyCoupon getCoupon() {
        return mCoupon;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setConfirmCommand(@Nullable BindingCommand confirmCommand) {
        this.mConfirmCommand = confirmCommand;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.confirmCommand);
        super.requestRebind();
    }

    @Nullable
    public BindingCommand getConfirmCommand() {
        return mConfirmCommand;
    }

    public void setCancelCommand(@Nullable BindingCommand cancelCommand) {
        this.mCancelCommand = cancelCommand;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Nullable
    public BindingCommand getCancelCommand() {
        return mCancelCommand;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so bits set during the bind are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask is one variable's bit plus 0x10, so the first bind fills every view and later
        // binds touch only views whose variable changed. For example, flags of 0x3 after setCoupon
        // and setTitle run these two blocks but not the button blocks.
        if ((dirtyFlags & 0x11L) != 0) {
            // The coins text is a plus sign followed by getCard_gold(), so 50 gives +50; a null
            // coupon clears the text.
            TextViewBindingAdapter.setText(this.tvGold, mCoupon == null ? null : "+" + mCoupon.getCard_gold());
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, mTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewAdapter.onClickCommand(this.btnConfirm, mConfirmCommand, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 is the cancel bit 0x8 plus the full bit 0x10, so the first bind also passes
            // mCancelCommand, even while it is still null.
            ViewAdapter.onClickCommand(this.btnCancel, mCancelCommand, false);
        }
    }
}
