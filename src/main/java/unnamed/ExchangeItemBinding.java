/*
 * Binds one exchange list item layout. The constructor collects eleven views from the inflated
 * root, and executeBindings applies a click command and a show flag to them. setClickCommand and
 * setShow store the value, set a dirty bit under the object lock, announce the property and
 * request a rebind, while invalidateAll marks everything dirty. executeBindings takes and clears
 * the dirty bits, then updates only the views whose bits were set. No observable fields are
 * watched (the super call passes a local field count of zero), so onFieldChange returns false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;

public class ExchangeItemBinding extends GeneratedExchangeItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by android:id rather than by binding tag, each mapped to its slot in the
        // bindings array. Slots 4 to 10 come from here, and slots 0 to 3 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.clContent, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.ll_first, 7);
        sViewsWithIds.put(R.id.ll_second, 8);
        sViewsWithIds.put(R.id.svc, 9);
        sViewsWithIds.put(R.id.tv_SignUpNow, 10);
    }
    /**
     * Bit 0x10 marks the click command, 0x20 the show flag and 0x80 a full invalidation. Starting
     * at -1 sets every bit until the constructor's invalidateAll narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivArrow;

    public ExchangeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the size of the bindings array, covering slots 0 to 10, so every index the
        // other constructor reads is in range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ExchangeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.galrabex.play.common.widgets.ShadowViewCard) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.coverView.setTag(null);
        this.actionView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivArrow = (android.widget.ImageView) bindings[2];
        this.ivArrow.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, so the click and show views are set even if no setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, because both masks in executeBindings include it (0x90 and
                // 0xa0).
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any unknown id, which tells the caller this layout has no such
        // variable. Ids 16 and 101 match the ones the setters announce.
        if (50 == variableId) {
            setExchangeBean((com.galrabex.play.common.data.model.ExchangeBean) variable);
        }
        else if (54 == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else if (73 == variableId) {
            setHighlightedFlag((Boolean) variable);
        }
        else if (67 == variableId) {
            setIntegerValue((Integer) variable);
        }
        else if (16 == variableId) {
            setClickCommand((com.galrabex.play.common.binding.command.BindingCommand) variable);
        }
        else if (101 == variableId) {
            setShow((Boolean) variable);
        }
        else if (19 == variableId) {
            setSecondaryCommand((com.galrabex.play.common.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickCommand(@Nullable BindingCommand clickCommand) {
        this.mClickCommand = clickCommand;
        synchronized(this) {
            // Only the click bit is set, so executeBindings leaves the show-driven views
            // untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setShow(@Nullable Boolean show) {
        this.mShow = show;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // The id passed here equals the variable id accepted by setVariable for setShow.
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public void setSecondaryCommand(@Nullable BindingCommand command) {
    }

    public void setExchangeBean(@Nullable com.galrabex.play.common.data.model.ExchangeBean ExchangeBean) {
    }
    public void setEnabledFlag(@Nullable Boolean EnabledFlag) {
    }
    public void setHighlightedFlag(@Nullable Boolean HighlightedFlag) {
    }
    public void setIntegerValue(@Nullable Integer IntegerValue) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during binding
            // sets its bit again and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand clickCommand = mClickCommand;
        Boolean show = mShow;
        // Example: after setClickCommand alone the flags are 0x10, so 0x90 & 0x10 is nonzero and
        // 0xa0 & 0x10 is zero, and only the click command is rebound.
        long clickDirty = 0x90L & dirtyFlags;
        long showDirty = dirtyFlags & 0xa0L;
        boolean notShow;
        if (showDirty != 0L) {
            // safeUnbox turns a null show into false, so a missing value makes notShow true. A
            // show of TRUE gives notShow false, and that false is passed to isVisible for both
            // views.
            notShow = !ViewDataBinding.safeUnbox(show);
        } else {
            notShow = false;
        }
        if (showDirty != 0L) {
            ViewAdapter.isVisible(this.coverView, notShow);
            ViewAdapter.isVisible(this.ivArrow, notShow);
        }
        if (clickDirty != 0L) {
            ViewAdapter.onClickCommand(this.actionView, clickCommand, false);
        }
    }
}
