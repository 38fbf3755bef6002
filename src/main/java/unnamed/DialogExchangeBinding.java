/*
 * Fills an exchange dialog from several inputs. An exchange item supplies the title and a
 * formatted price, an int active value is formatted into its own string, and two flags decide
 * whether barrageView is visible. Confirm and cancel click commands are wired onto their buttons.
 * Each setter records its value and sets one dirty bit under this object's lock before requesting
 * a rebind. executeBindings snapshots and clears the bits, then runs only the blocks whose mask
 * meets them, so a block that reads two fields listens to both bits. contentView is only looked up
 * by id.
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
import com.galrabex.play.common.data.model.ExchangeBean;
import com.galrabex.play.widgets.danmu.DanMusView;

/**
 * Binding for R.layout.dialog_exchange: the item to exchange with its active-value price, the user's active value,
 * the bullet comments of recent exchanges, and confirm and cancel. Bits 0x1 to 0x20 mark the six variables, 0x40 a
 * full rebind.
 */
public class DialogExchangeBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // contentView takes slot 7 of the eight-slot array; slots 1 to 6 are the tagged views and
        // slot 0 the root.
        sViewsWithIds.put(R.id.content_view, 7);
    }

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvMyActive;
    @NonNull
    public final DanMusView barrageView;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final LinearLayout contentView;

    @Nullable
    public ExchangeBean mExchangeBean;
    /**
     * The int and boolean fields start at 0 and false until their setters run, and those defaults
     * are what the first full pass displays.
     */
    public int mMyActive;
    public boolean mNowBarrage;
    public boolean mEmpty;
    @Nullable
    public BindingCommand mConfirmCommand;
    @Nullable
    public BindingCommand mCancelCommand;

    /**
     * Bits: 0x1 exchange bean, 0x2 my active, 0x4 now-barrage, 0x8 empty, 0x10 confirm, 0x20
     * cancel, 0x40 full rebind.
     */
    public long mDirtyFlags = -1;

    public DialogExchangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DialogExchangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvMyActive = (TextView) bindings[3];
        this.tvMyActive.setTag(null);
        this.barrageView = (DanMusView) bindings[4];
        this.barrageView.setTag(null);
        this.confirmButton = (TextView) bindings[5];
        this.confirmButton.setTag(null);
        this.cancelButton = (TextView) bindings[6];
        this.cancelButton.setTag(null);
        this.contentView = (LinearLayout) bindings[7];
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
        // Only the myActive, nowBarrage and confirmCommand ids are routed; any other id returns
        // false, so the remaining variables can be set only through their typed setters. A null
        // value for myActive or nowBarrage throws NullPointerException when unboxed.
        if (BR.myActive == variableId) {
            setMyActive((Integer) variable);
        } else if (BR.nowBarrage == variableId) {
            setNowBarrage((Boolean) variable);
        } else if (BR.confirmCommand == variableId) {
            setConfirmCommand((BindingCommand) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Unlike setMyActive, this setter (like setEmpty and setCancelCommand) marks its bit and
     * requests a rebind without notifying property listeners.
     */
    public void setExchangeBean(@Nullable ExchangeBean exchangeBean) {
        this.mExchangeBean = exchangeBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public ExchangeBean getExchangeBean() {
        return mExchangeBean;
    }

    public void setMyActive(int myActive) {
        this.mMyActive = myActive;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.myActive);
        super.requestRebind();
    }

    public int getMyActive() {
        return mMyActive;
    }

    public void setNowBarrage(boolean nowBarrage) {
        this.mNowBarrage = nowBarrage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.nowBarrage);
        super.requestRebind();
    }

    public boolean getNowBarrage() {
        return mNowBarrage;
    }

    public void setEmpty(boolean empty) {
        this.mEmpty = empty;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    public boolean getEmpty() {
        return mEmpty;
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

    public void setCancelCommand(@Nullable BindingCommand cancelCommand) {
        this.mCancelCommand = cancelCommand;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Title and price both read the bean, so they share its 0x1 bit. With a null bean, both
        // views are given null text instead of a formatted price.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, mExchangeBean == null ? null : mExchangeBean.getExchange_title());
            // The price text is the widgets_exchange_price resource formatted with the bean's
            // active_num.
            TextViewBindingAdapter.setText(this.tvPrice, mExchangeBean == null ? null : this.tvPrice.getResources().getString(R.string.widgets_exchange_price, mExchangeBean.getActive_num()));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Runs on a myActive change or a full rebind. It formats mMyActive into the
            // widgets_exchange_mine string, so before any setter the number shown is 0.
            TextViewBindingAdapter.setText(this.tvMyActive, this.tvMyActive.getResources().getString(R.string.widgets_exchange_mine, mMyActive));
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // 0x4c is nowBarrage 0x4, empty 0x8 and full 0x40, because the visibility reads both
            // fields. It passes true only when nowBarrage is true and empty is false; for example,
            // true and true gives false.
            ViewAdapter.isVisible(this.barrageView, mNowBarrage && !mEmpty);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The confirm and cancel blocks each listen to their own command bit plus the full
            // bit, so changing one button's command does not rewire the other.
            ViewAdapter.onClickCommand(this.confirmButton, mConfirmCommand, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.onClickCommand(this.cancelButton, mCancelCommand, false);
        }
    }
}
