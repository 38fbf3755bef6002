/*
 * Shows a sign-in dialog. The number of days signed in is formatted into tvSignDays, and a close
 * command is wired onto closeButton. recyclerView, bannerContainer and contentView have no
 * expressions and are only looked up by id, so the dialog can fill them itself. Each setter stores
 * its value, sets one dirty bit under this object's lock, notifies listeners and requests a
 * rebind. executeBindings then clears the bits and reapplies what changed.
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
import androidx.recyclerview.widget.RecyclerView;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for R.layout.dialog_sign_in: the days signed in, the grid of sign-in days the dialog fills, close, and
 * the banner container. Bits 0x1 and 0x2 mark the two variables, 0x4 a full rebind.
 */
public class DialogSignInBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three untagged views fill slots 3 to 5, after the tagged text views in slots 1 and
        // 2; mapBindings allocates 6 slots, counting the root at 0.
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.banner_container, 4);
        sViewsWithIds.put(R.id.content_view, 5);
    }

    @NonNull
    public final TextView tvSignDays;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final LinearLayout contentView;

    public int mSignDays;
    @Nullable
    public BindingCommand mCloseCommand;

    /**
     * Bits: 0x1 sign days, 0x2 close command, 0x4 full rebind; -1 is replaced by 0x4 in the
     * constructor.
     */
    public long mDirtyFlags = -1;

    public DialogSignInBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogSignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.tvSignDays = (TextView) bindings[1];
        this.tvSignDays.setTag(null);
        this.closeButton = (TextView) bindings[2];
        this.closeButton.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.bannerContainer = (FrameLayout) bindings[4];
        this.contentView = (LinearLayout) bindings[5];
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
        // A null value for signDays throws NullPointerException when unboxed into
        // setSignDays(int); any unknown id returns false.
        if (BR.signDays == variableId) {
            setSignDays((Integer) variable);
        } else if (BR.closeCommand == variableId) {
            setCloseCommand((BindingCommand) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The field is an int, so before this is called the first pass formats 0.
     */
    public void setSignDays(int signDays) {
        this.mSignDays = signDays;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signDays);
        super.requestRebind();
    }

    public int getSignDays() {
        return mSignDays;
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
        // Formats mSignDays into the widgets_sign_days string on a sign-days change or a full
        // rebind; for example, after setSignDays(3) the flags are 0x1, which meets the 0x5 mask.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvSignDays, this.tvSignDays.getResources().getString(R.string.widgets_sign_days, mSignDays));
        }
        // 0x6 is the close bit 0x2 with the full bit 0x4, so a days change alone does not rewire
        // the button.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.closeButton, mCloseCommand, false);
        }
    }
}
