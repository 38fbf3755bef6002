/*
 * Shows a sign-in reward dialog: the sign-in info's message goes into tvMsg and its coin amount,
 * prefixed with a plus sign, goes into tvGold. A close command is wired onto btnClose.
 * setSignInInfo and setCloseCommand each set one dirty bit under this object's lock and request a
 * rebind. executeBindings clears the bits and refreshes only the matching views. content is only
 * looked up by id.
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
import com.galrabex.play.common.data.model.SignInInfo;

/**
 * Binding for R.layout.dialog_sign_award: shows the sign-in's message and the coins it gave, with a close button. Bits 0x1 and 0x2 mark the two variables, 0x4 a full rebind.
 */
public class DialogSignAwardBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // content fills slot 4 of the five-slot array, after the three tagged views in slots 1 to
        // 3.
        sViewsWithIds.put(R.id.content, 4);
    }

    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvGold;
    @NonNull
    public final TextView btnClose;

    @Nullable
    public SignInInfo mSignInInfo;
    @Nullable
    public BindingCommand mCloseCommand;

    /**
     * Bits: 0x1 sign-in info, 0x2 close command, 0x4 full rebind.
     */
    public long mDirtyFlags = -1;

    public DialogSignAwardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogSignAwardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.content = (LinearLayout) bindings[4];
        this.tvMsg = (TextView) bindings[1];
        this.tvMsg.setTag(null);
        this.tvGold = (TextView) bindings[2];
        this.tvGold.setTag(null);
        this.btnClose = (TextView) bindings[3];
        this.btnClose.setTag(null);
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
        // Only the closeCommand id is routed; any other id returns false, so the sign-in info must
        // be set with setSignInInfo.
        if (BR.closeCommand == variableId) {
            setCloseCommand((BindingCommand) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Marks bit 0x1 and requests a rebind without notifying property listeners.
     */
    public void setSignInInfo(@Nullable SignInInfo signInInfo) {
        this.mSignInInfo = signInInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public SignInInfo getSignInInfo() {
        return mSignInInfo;
    }

    public void setCloseCommand(@Nullable BindingCommand closeCommand) {
        this.mCloseCommand = closeCommand;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.closeCommand);
        super.requestRebind();
    }

    @Nullable
    public BindingCommand getCloseCommand() {
        return mCloseCommand;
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
        // Both texts come from mSignInInfo under bit 0x1. A null info sets both views to null
        // text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvMsg, mSignInInfo == null ? null : mSignInInfo.getShowmsg());
            // The amount is joined to a plus sign by string concatenation, so an amount of 20
            // shows as +20.
            TextViewBindingAdapter.setText(this.tvGold, mSignInInfo == null ? null : "+" + mSignInInfo.getSign_glod());
        }
        // 0x6 is the close bit 0x2 with the full bit 0x4; a null command is passed through to the
        // adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.btnClose, mCloseCommand, false);
        }
    }
}
