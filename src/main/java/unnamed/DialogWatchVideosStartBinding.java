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
 * Binding for R.layout.dialog_watch_videos_start: the red packet's coins, the button that plays the reward video and
 * close. Bits 0x1 to 0x4 mark the three variables, 0x8 a full rebind.
 */
public class DialogWatchVideosStartBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_content, 4);
    }

    @NonNull
    public final TextView tvRedGold;
    @NonNull
    public final TextView rewardButton;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final LinearLayout dialogContent;

    @Nullable
    public String mRedGold;
    @Nullable
    public BindingCommand mCloseCommand;
    @Nullable
    public BindingCommand mRewardCommand;

    public long mDirtyFlags = -1;

    public DialogWatchVideosStartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogWatchVideosStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.tvRedGold = (TextView) bindings[1];
        this.tvRedGold.setTag(null);
        this.rewardButton = (TextView) bindings[2];
        this.rewardButton.setTag(null);
        this.closeButton = (TextView) bindings[3];
        this.closeButton.setTag(null);
        this.dialogContent = (LinearLayout) bindings[4];
        setRootTag(root);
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
        if (BR.redGold == variableId) {
            setRedGold((String) variable);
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

    public void setRewardCommand(@Nullable BindingCommand rewardCommand) {
        this.mRewardCommand = rewardCommand;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Nullable
    public BindingCommand getRewardCommand() {
        return mRewardCommand;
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
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvRedGold, this.tvRedGold.getResources().getString(R.string.widgets_red_gold, mRedGold));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewAdapter.onClickCommand(this.closeButton, mCloseCommand, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.rewardButton, mRewardCommand, false);
        }
    }
}
