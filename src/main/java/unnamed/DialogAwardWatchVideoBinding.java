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
 * Binding for R.layout.dialog_award_watch_video: the coins a watched video gave, the extra coins for tapping the ad
 * and whether that was done, the first-time note, confirm and close. Bits 0x1 to 0x20 mark the six variables, 0x40 a
 * full rebind.
 */
public class DialogAwardWatchVideoBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_content, 6);
    }

    @NonNull
    public final TextView tvRedGold;
    @NonNull
    public final TextView tvClickGold;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final LinearLayout dialogContent;

    @Nullable
    public String mRedGold;
    @Nullable
    public String mRedClickGold;
    @Nullable
    public Boolean mIsFirst;
    @Nullable
    public Boolean mIsClick;
    @Nullable
    public BindingCommand mConfirmCommand;
    @Nullable
    public BindingCommand mCloseCommand;

    public long mDirtyFlags = -1;

    public DialogAwardWatchVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogAwardWatchVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.tvRedGold = (TextView) bindings[1];
        this.tvRedGold.setTag(null);
        this.tvClickGold = (TextView) bindings[2];
        this.tvClickGold.setTag(null);
        this.tvFirst = (TextView) bindings[3];
        this.tvFirst.setTag(null);
        this.confirmButton = (TextView) bindings[4];
        this.confirmButton.setTag(null);
        this.closeButton = (TextView) bindings[5];
        this.closeButton.setTag(null);
        this.dialogContent = (LinearLayout) bindings[6];
        setRootTag(root);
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
        if (BR.redGold == variableId) {
            setRedGold((String) variable);
        } else if (BR.redClickGold == variableId) {
            setRedClickGold((String) variable);
        } else if (BR.isFirst == variableId) {
            setIsFirst((Boolean) variable);
        } else if (BR.isClick == variableId) {
            setIsClick((Boolean) variable);
        } else if (BR.confirmCommand == variableId) {
            setConfirmCommand((BindingCommand) variable);
        } else if (BR.closeCommand == variableId) {
            setCloseCommand((BindingCommand) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setRedGold(@Nullable String redGold) {
        this.mRedGold = redGold;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.redGold);
        super.requestRebind();
    }

    @Nullable
    public String getRedGold() {
        return mRedGold;
    }

    public void setRedClickGold(@Nullable String redClickGold) {
        this.mRedClickGold = redClickGold;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.redClickGold);
        super.requestRebind();
    }

    @Nullable
    public String getRedClickGold() {
        return mRedClickGold;
    }

    public void setIsFirst(@Nullable Boolean isFirst) {
        this.mIsFirst = isFirst;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFirst);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsFirst() {
        return mIsFirst;
    }

    public void setIsClick(@Nullable Boolean isClick) {
        this.mIsClick = isClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isClick);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsClick() {
        return mIsClick;
    }

    public void setConfirmCommand(@Nullable BindingCommand confirmCommand) {
        this.mConfirmCommand = confirmCommand;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.confirmCommand);
        super.requestRebind();
    }

    @Nullable
    public BindingCommand getConfirmCommand() {
        return mConfirmCommand;
    }

    public void setCloseCommand(@Nullable BindingCommand closeCommand) {
        this.mCloseCommand = closeCommand;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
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
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.tvRedGold, this.tvRedGold.getResources().getString(R.string.widgets_red_gold, mRedGold));
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.tvClickGold, this.tvClickGold.getResources().getString(R.string.widgets_click_gold, mRedClickGold));
            ViewAdapter.isVisible(this.tvClickGold, ViewDataBinding.safeUnbox(mIsClick));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ViewAdapter.isVisible(this.tvFirst, ViewDataBinding.safeUnbox(mIsFirst));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ViewAdapter.onClickCommand(this.confirmButton, mConfirmCommand, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.onClickCommand(this.closeButton, mCloseCommand, false);
        }
    }
}
