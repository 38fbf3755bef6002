/*
 * Binds a time text, a card-count text and a close command to the sign-up dialog, each rebuilt
 * only when its bit or the full-rebind bit is set. The setters store a value, set a bit and
 * request a rebind. executeBindings takes and clears the bits under the lock, formats the two
 * texts from string resources with mTime and mCard, and passes the command to
 * ViewAdapter.onClickCommand. The banner container and content layout are only held, never bound
 * to a variable.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
 * Binding for R.layout.dialog_clock_sign_up: the early-clock sign-up confirmation with the check-in time and the
 * number of cards, a close button and the banner container. Bits 0x1 to 0x4 mark the three variables, 0x8 a full
 * rebind.
 */
public class ClockSignUpBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are reached by id and put in slots 4 and 5, where the constructor reads
        // them.
        sViewsWithIds.put(R.id.banner_container, 4);
        sViewsWithIds.put(R.id.dialog_content, 5);
    }

    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvCard;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final LinearLayout dialogContent;

    @Nullable
    public String mTime;
    /**
     * Starts at 0, so the first pass formats a card count of 0 until setCard is called.
     */
    public int mCard;
    @Nullable
    public BindingCommand mCloseCommand;

    public long mDirtyFlags = -1;

    public ClockSignUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, the three bound views at 1 to 3 and the two id-found views at 4
        // and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ClockSignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.tvTime = (TextView) bindings[1];
        this.tvTime.setTag(null);
        this.tvCard = (TextView) bindings[2];
        this.tvCard.setTag(null);
        this.closeButton = (TextView) bindings[3];
        this.closeButton.setTag(null);
        // The two id-found views keep their tags; only the views in slots 0 to 3 have theirs
        // cleared.
        this.bannerContainer = (FrameLayout) bindings[4];
        this.dialogContent = (LinearLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches all three masks in executeBindings, so every view is refreshed.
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
        if (BR.time == variableId) {
            setTime((String) variable);
        } else if (BR.card == variableId) {
            // The cast and unboxing throw for a value that is not an Integer or is null.
            setCard((Integer) variable);
        } else if (BR.closeCommand == variableId) {
            setCloseCommand((BindingCommand) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setTime(@Nullable String time) {
        this.mTime = time;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Nullable
    public String getTime() {
        return mTime;
    }

    public void setCard(int card) {
        this.mCard = card;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }

    public int getCard() {
        return mCard;
    }

    public void setCloseCommand(@Nullable BindingCommand closeCommand) {
        this.mCloseCommand = closeCommand;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
            // Read and cleared together under the lock, so no bit set meanwhile by a setter is
            // lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, this.tvTime.getResources().getString(R.string.widgets_clock_sign_up_time, mTime));
        }
        // 0xa is the card bit 0x2 or full 0x8. Example: setCard(3) leaves 0x2; 0x2 & 0xa is
        // nonzero so tvCard is refreshed with 3, while 0x2 & 0x9 and 0x2 & 0xc are zero, so the
        // time and button are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvCard, this.tvCard.getResources().getString(R.string.widgets_clock_sign_up_card, mCard));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.closeButton, mCloseCommand, false);
        }
    }
}
