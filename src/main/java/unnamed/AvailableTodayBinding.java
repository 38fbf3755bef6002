/*
 * Fills the today's-coins dialog from a VipReceiveBean: the coin count, tomorrow's note, and a
 * close command on the close button. Each setter sets its own bit and requests a rebind.
 * executeBindings reads and clears the bits and redoes only the blocks whose bits are set; the
 * full-rebind bit 0x4 triggers both.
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
import com.galrabex.play.common.data.model.VipReceiveBean;

/**
 * Binding for R.layout.dialog_available_today: shows the coins the VIP level gives today and the note on tomorrow, with a close button. Bits 0x1 and 0x2 mark the two variables, 0x4 a full rebind.
 */
public class AvailableTodayBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The content container is found by id into slot 4, while slots 1 to 3 come from binding
        // tags.
        sViewsWithIds.put(R.id.dialog_content, 4);
    }

    @NonNull
    public final LinearLayout dialogContent;
    @NonNull
    public final TextView tvTodayGold;
    @NonNull
    public final TextView tvTomorrow;
    @NonNull
    public final TextView btnClose;

    @Nullable
    public VipReceiveBean mVipInfo;
    @Nullable
    public BindingCommand mCloseCommand;

    public long mDirtyFlags = -1;

    public AvailableTodayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AvailableTodayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots: nothing inside the bean is observed, so its changes reach the
        // views only when the bean is set again.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // The container is only exposed; its tag is left as it is and nothing binds to it.
        this.dialogContent = (LinearLayout) bindings[4];
        this.tvTodayGold = (TextView) bindings[1];
        this.tvTodayGold.setTag(null);
        this.tvTomorrow = (TextView) bindings[2];
        this.tvTomorrow.setTag(null);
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
        // Only closeCommand is handled by id; any other id, vipInfo included, returns false, so
        // the bean has to go through setVipInfo.
        if (BR.closeCommand == variableId) {
            setCloseCommand((BindingCommand) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setVipInfo(@Nullable VipReceiveBean vipInfo) {
        this.mVipInfo = vipInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public VipReceiveBean getVipInfo() {
        return mVipInfo;
    }

    public void setCloseCommand(@Nullable BindingCommand closeCommand) {
        this.mCloseCommand = closeCommand;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Only the close command is announced as a bindable property change; setVipInfo sends no
        // notification.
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
        // 0x5 covers vipInfo or a full rebind. For example, after only setCloseCommand the flags
        // are 0x2, 0x2 & 0x5 is 0, and the texts stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no bean both texts are cleared; otherwise the coin count is shown as its
            // decimal string.
            TextViewBindingAdapter.setText(this.tvTodayGold, mVipInfo == null ? null : String.valueOf(mVipInfo.getTodaygold()));
            TextViewBindingAdapter.setText(this.tvTomorrow, mVipInfo == null ? null : mVipInfo.getTomorrowAlert());
        }
        // 0x6 covers closeCommand or a full rebind, and a null command is passed on as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.btnClose, mCloseCommand, false);
        }
    }
}
