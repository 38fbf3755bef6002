/*
 * Concrete binding of the red packet dialog: it keeps a gold count and a confirm command, writing
 * the count into a text view and the command into the confirm button's click. Each setter sets its
 * dirty bit and requests a rebind. executeBindings takes the flags and clears them under the lock,
 * and updates only the views whose own bit or the full-rebind bit is set.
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

/**
 * Binding for R.layout.dialog_new_red_packet: shows the red packet's coins, with a confirm button. Bits 0x1 and 0x2 mark the two variables, 0x4 a full rebind.
 */
public class NewsRedPacketDialogBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the content container is id-only, in slot 3; slots 1 and 2 are the bound gold text
        // and confirm button, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_content, 3);
    }

    @NonNull
    public final LinearLayout dialogContent;
    @NonNull
    public final TextView tvGold;
    @NonNull
    public final TextView btnConfirm;

    @Nullable
    public Integer mGoldNum;
    @Nullable
    public BindingCommand mConfirmCommand;

    /**
     * Starts at -1 with every bit set, until invalidateAll in the constructor narrows it to 0x4.
     */
    public long mDirtyFlags = -1;

    public NewsRedPacketDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: root, gold text, confirm button and content container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public NewsRedPacketDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.dialogContent = (LinearLayout) bindings[3];
        this.tvGold = (TextView) bindings[1];
        this.tvGold.setTag(null);
        this.btnConfirm = (TextView) bindings[2];
        // The button is tagged because it carries a binding expression; its tag is cleared once
        // mapBindings has read it.
        this.btnConfirm.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the text and the click are both bound even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches both masks in executeBindings, so the next pass rebinds both
            // views.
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
        // Any id other than the two known ones returns false, so the caller knows the variable was
        // not taken.
        if (BR.goldNum == variableId) {
            setGoldNum((Integer) variable);
        } else if (BR.confirmCommand == variableId) {
            // Unchecked cast; a value of another type throws ClassCastException here.
            setConfirmCommand((BindingCommand) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setGoldNum(@Nullable Integer goldNum) {
        this.mGoldNum = goldNum;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goldNum);
        super.requestRebind();
    }

    @Nullable
    public Integer getGoldNum() {
        return mGoldNum;
    }

    public void setConfirmCommand(@Nullable BindingCommand confirmCommand) {
        this.mConfirmCommand = confirmCommand;
        synchronized (this) {
            // Set under the lock that executeBindings reads and clears with, so a change made
            // during a pass stays marked for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.confirmCommand);
        // Only schedules a bind, so calling both setters in a row still leads to one pass.
        super.requestRebind();
    }

    @Nullable
    public BindingCommand getConfirmCommand() {
        return mConfirmCommand;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy, then clear, under the lock; later setter calls set fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the goldNum bit plus the full-rebind bit; for example, goldNum 200 shows "+200",
        // and null clears the text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvGold, mGoldNum == null ? null : "+" + mGoldNum);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is the command bit plus the full-rebind bit; the current command, even if null,
            // goes to the click adapter with false as its last argument.
            ViewAdapter.onClickCommand(this.btnConfirm, mConfirmCommand, false);
        }
    }
}
