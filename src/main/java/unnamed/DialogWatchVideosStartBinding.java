/*
 * Binds the start dialog of the watch-videos feature: a coin text and two click commands,
 * refreshed from dirty bits. Each setter stores its value, sets its own bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock. If any bit was set, it rewrites
 * all three views at once rather than only the changed one.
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
 * Binding for R.layout.dialog_watch_videos_start: the coins on offer (binding_1), the watch button (binding_2) running the reward command and the close button (binding_3).
 */
public class DialogWatchVideosStartBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id, because the three bound views come from binding tags, so the
        // map stays empty.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final android.widget.TextView tvRedGold;
    @NonNull
    public final android.widget.TextView tvWatch;
    @NonNull
    public final android.widget.TextView ivClose;
    @Nullable
    public String mRedGold;
    @Nullable
    public com.galrabex.play.common.binding.command.BindingCommand mRewardCommand;
    @Nullable
    public com.galrabex.play.common.binding.command.BindingCommand mCloseCommand;

    /**
     * One bit a variable in declaration order, then 0x8L for everything.
     */
    public long mDirtyFlags = -1L;

    public DialogWatchVideosStartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root and 1 to 3 the tagged views; null passes no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public DialogWatchVideosStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slots 1, 2 and 3 map to the coin text, the watch button and the close button, so
        // reordering these casts would swap which view gets which value.
        this.tvRedGold = (android.widget.TextView) bindings[1];
        this.tvWatch = (android.widget.TextView) bindings[2];
        this.ivClose = (android.widget.TextView) bindings[3];
        this.tvRedGold.setTag(null);
        this.tvWatch.setTag(null);
        this.ivClose.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x8, so the first pass binds all three views even if no
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Always returns false, so values reach this binding only through the typed setters below.
        return false;
    }

    public void setRedGold(@Nullable String redGold) {
        this.mRedGold = redGold;
        synchronized (this) {
            // Bits 0x1, 0x2 and 0x4 belong to redGold, rewardCommand and closeCommand in turn.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setRewardCommand(@Nullable com.galrabex.play.common.binding.command.BindingCommand rewardCommand) {
        this.mRewardCommand = rewardCommand;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public void setCloseCommand(@Nullable com.galrabex.play.common.binding.command.BindingCommand closeCommand) {
        this.mCloseCommand = closeCommand;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
            // Copying and zeroing the flags under one lock keeps a setter that runs mid-pass from
            // being lost; its bit triggers another pass.
            mDirtyFlags = 0;
        }
        // Only an empty flag set skips the work. Any bit rebinds everything, so after setRedGold
        // alone (0x1) both click commands are applied again too, and a null coin string blanks the
        // text.
        if (dirtyFlags == 0) {
            return;
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedGold, mRedGold);
        com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvWatch, mRewardCommand, false);
        com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClose, mCloseCommand, false);
    }
}
