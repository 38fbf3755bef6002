/*
 * Data binding for the award dialog shown after a watched video. Each typed setter stores a
 * variable, sets its dirty bit and asks for a rebind, and executeBindings later pushes every
 * variable into the four text views at once. No view is found by id and no observable field is
 * watched, so the six setters are the only way in.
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
 * Binding for R.layout.dialog_award_watch_video: the coins won (binding_1), the extra coins for a click (binding_2, shown on the first award), the confirm button (binding_3: "watch again" on the first award) and the close button (binding_4).
 */
public class DialogAwardWatchVideoBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Left empty because every view the binding keeps is located through its binding tag, not
        // its id.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final android.widget.TextView tvRedGold;
    @NonNull
    public final android.widget.TextView tvRedClickGold;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView ivClose;
    @Nullable
    public String mRedGold;
    @Nullable
    public String mRedClickGold;
    @Nullable
    public Boolean mIsFirst;
    @Nullable
    public Boolean mIsClick;
    @Nullable
    public com.galrabex.play.common.binding.command.BindingCommand mConfirmCommand;
    @Nullable
    public com.galrabex.play.common.binding.command.BindingCommand mCloseCommand;

    /**
     * One bit a variable in declaration order, then 0x40L for everything.
     */
    public long mDirtyFlags = -1L;

    public DialogAwardWatchVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root view and 1 to 4 are the tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public DialogAwardWatchVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvRedGold = (android.widget.TextView) bindings[1];
        this.tvRedClickGold = (android.widget.TextView) bindings[2];
        this.tvConfirm = (android.widget.TextView) bindings[3];
        this.ivClose = (android.widget.TextView) bindings[4];
        // The binding tags were needed only by mapBindings to place the views, so they are cleared
        // once the fields hold the views.
        this.tvRedGold.setTag(null);
        this.tvRedClickGold.setTag(null);
        this.tvConfirm.setTag(null);
        this.ivClose.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so the views are bound once even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
        // No id is recognised here, so a variable passed by id is ignored and false is returned;
        // callers must use the typed setters.
        return false;
    }

    public void setRedGold(@Nullable String redGold) {
        this.mRedGold = redGold;
        synchronized (this) {
            // Each setter ORs in its own bit, so several setter calls before the next frame merge
            // into one rebind.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setRedClickGold(@Nullable String redClickGold) {
        this.mRedClickGold = redClickGold;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public void setIsFirst(@Nullable Boolean isFirst) {
        this.mIsFirst = isFirst;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    public void setIsClick(@Nullable Boolean isClick) {
        this.mIsClick = isClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    public void setConfirmCommand(@Nullable com.galrabex.play.common.binding.command.BindingCommand confirmCommand) {
        this.mConfirmCommand = confirmCommand;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    public void setCloseCommand(@Nullable com.galrabex.play.common.binding.command.BindingCommand closeCommand) {
        this.mCloseCommand = closeCommand;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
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
            // The flags are taken and zeroed under the lock, so a setter that runs during the bind
            // sets a fresh bit and gets a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        // The bit that is set makes no difference here: any set bit re-applies all six variables.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedGold, mRedGold);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedClickGold, mRedClickGold);
        // safeUnbox turns null into false, so the extra-coins line shows only when mIsFirst is
        // TRUE and mIsClick is not TRUE. For example, first=true with click=null shows it, and
        // first=true with click=true hides it.
        com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvRedClickGold, safeUnbox(mIsFirst) && !safeUnbox(mIsClick));
        // If mIsFirst is null or false, the button reads user_b_got_it; only TRUE gives the
        // watch-again text.
        this.tvConfirm.setText(safeUnbox(mIsFirst) ? R.string.user_b_watch_again : R.string.user_b_got_it);
        com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, mConfirmCommand, false);
        com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClose, mCloseCommand, false);
    }
}
