/*
 * Binds a fail message and a click command to a clock-in item view. The two setters store the
 * value, OR in a dirty bit (0x1 message, 0x2 command), notify their property id and request a
 * rebind; executeBindings then formats the message into tvClockInFail and gives the same command
 * to ivAction and cardAction. Nothing here is observable, so there are no field slots and
 * onFieldChange always returns false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.widgets.ShadowViewCard;

public class ItemClockInBinding extends ClockInBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions, stored at indices 4 to 8 after the bound views 0 to
        // 3.
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.clContent, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.ll_second, 7);
        sViewsWithIds.put(R.id.tv_SignUpNow, 8);
    }
    /**
     * -1 marks everything dirty, but the constructor's invalidateAll narrows it to 0x4 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final TextView tvClockInFail;

    public ItemClockInBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 9 view slots, indices 0 to 8.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    public ItemClockInBinding(DataBindingComponent component, View view, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has nothing to dispatch.
        super(component, view, 0, (ConstraintLayout) bindings[5], (ImageView) bindings[3], (Guideline) bindings[4], (LinearLayout) bindings[7],
                (ShadowViewCard) bindings[2], (TextView) bindings[8], (TextView) bindings[6]);
        ivAction.setTag(null);
        clRoot = (ConstraintLayout) bindings[0];
        clRoot.setTag(null);
        tvClockInFail = (TextView) bindings[1];
        tvClockInFail.setTag(null);
        cardAction.setTag(null);
        setRootTag(view);
        // The first pass applies both bindings, since 0x4 is in both masks.
        invalidateAll();
    }

    @Override
    public void setClickCommand(@Nullable BindingCommand clickCommand) {
        this.clickCommand = clickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 16 is the id for clickCommand, also accepted by setVariable.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setFailMessage(@Nullable String failMessage) {
        this.failMessage = failMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     *
     * @return true if any pending data bindings are dirty, false otherwise
     */
    @Override
    public boolean hasPendingBindings()  {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll()  {
        synchronized(this) {
            // Assignment, not OR: 0x4 alone covers both masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings()  {
        long dirtyFlags;
        // Snapshot and reset under the lock, so setter calls during the pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String failMessage = this.failMessage;
        BindingCommand clickCommand = this.clickCommand;
        String failText = null;
        // bit 0x1: failMessage, bit 0x4: full rebind
        long failMessageDirty = dirtyFlags & 0x5L;
        if (failMessageDirty != 0L) {
            // A null failMessage is still formatted; the resource gets whatever the field holds.
            failText = tvClockInFail.getResources().getString(R.string.text_clock_in_fail, failMessage);
        }
        // Runs on the command bit or a full rebind; icon and card share the one command.
        if ((dirtyFlags & 0x6L) != 0L) {
            ViewAdapter.onClickCommand(ivAction, clickCommand, false);
            ViewAdapter.onClickCommand(cardAction, clickCommand, false);
        }
        if (failMessageDirty != 0L) {
            TextViewBindingAdapter.setText(tvClockInFail, failText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 78 maps to the fail message and 16 to the click command; other ids return false.
            case 78 :
                setFailMessage((java.lang.String) variable);
                break;
            case 16 :
                setClickCommand((com.galrabex.play.common.binding.command.BindingCommand) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
