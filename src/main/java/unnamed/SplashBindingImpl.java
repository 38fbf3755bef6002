/*
 * Binds the splash screen's skip button to its view model: the label is formatted from the status
 * observable and the click from skipCommand. Changes to status arrive through onFieldChange and
 * set a dirty bit; setViewModel and invalidateAll set others. executeBindings snapshots and clears
 * that mask, then updates only the parts the set bits affect.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.ui.system.vm.SplashVM;

public class SplashBindingImpl extends SplashBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; only the background image is mapped, at index 2, as a view without
        // expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_BackImage, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 status observable, 0x2 view model, 0x8 full invalidation; the masks 0xb and 0xa
     * combine these.
     */
    public long mDirtyFlags = -1L;

    public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the root, the skip button and the background image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for status.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, which every mask in executeBindings contains, so the whole bind runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 110 is the view-model id and 116 the countdown id; both report true, and any other id
        // reports false.
        if (110 == variableId) {
            setViewModel((SplashVM) variable);
        } else if (116 == variableId) {
            setCountdown((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SplashVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The model is stored and bit 0x2 is set before observers are notified and a rebind is
        // requested.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public void setCountdown(@Nullable Integer countdown) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCountdownChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onCountdownChanged(ObservableField<Integer> Countdown, int fieldId) {
        // A whole-value change of the status field (fieldId 0) sets bit 0x1; other property ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the bind trigger another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashVM viewModel = this.viewModel;
        Integer countdownGet = null;
        String stringJumpOverValue = null;
        boolean countdownIsNull = false;
        BindingCommand skipCommand = null;
        int value = 0;

        // Status is re-fetched for its own bit, a new model or a full invalidation, and registered
        // at slot 0 so its later changes reach onCountdownChanged.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<Integer> countdown = null;
            if (viewModel != null) {
                countdown = viewModel.status;
            }
            updateRegistration(0, countdown);

            if (countdown != null) {
                countdownGet = countdown.get();
            }

            countdownIsNull = countdownGet == null;
            if ((dirtyFlags & 0xbL) != 0) {
                if (countdownIsNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // skipCommand is re-read only for a new model or a full invalidation, not when only
            // the status changes.
            if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                skipCommand = viewModel.skipCommand;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // Null status shows 0. Example: status 3 formats jump_over with 3.
            value = countdownIsNull ? 0 : countdownGet.intValue();
            stringJumpOverValue = skipButton.getResources().getString(R.string.jump_over, Integer.valueOf(value));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.skipButton, stringJumpOverValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Click handling is rebound only when the command could have changed.
            ViewAdapter.onClickCommand(this.skipButton, skipCommand, false);
        }
    }
}
