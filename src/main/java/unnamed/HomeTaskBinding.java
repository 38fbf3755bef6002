/*
 * Binds a home-task header layout to a Boolean that controls the indicator text's visibility and
 * to a click command shared by viewLine and ivTaskCenter. Each setter records its dirty bit, 0x1
 * for visibility and 0x2 for the click command, then requests a rebind. invalidateAll sets 0x8.
 * executeBindings applies each view only when that view's own bit or 0x8 is set, so changing one
 * variable leaves the other views untouched.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;

public class HomeTaskBinding extends HomeTaskBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 10 hold views found by id rather than by binding tag; together with slots 0
        // to 3 they make the 11 entries passed to mapBindings.
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.iv_task_center, 5);
        sViewsWithIds.put(R.id.vp_home_task, 6);
        sViewsWithIds.put(R.id.line_two, 7);
        sViewsWithIds.put(R.id.in_line_three, 8);
        sViewsWithIds.put(R.id.in_line, 9);
        sViewsWithIds.put(R.id.tl_home_task, 10);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View viewLine;
    @NonNull
    public final ImageView ivTaskCenter;

    public HomeTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public HomeTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the guidelines, task-center image, tab layout, indicator text
        // and pager taken from their slots.
        super(bindingComponent, root, 0
            , (Guideline) bindings[9]
            , (Guideline) bindings[8]
            , (ImageView) bindings[5]
            , (Guideline) bindings[4]
            , (Guideline) bindings[7]
            , (TabLayout) bindings[10]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewLine = (View) bindings[1];
        this.viewLine.setTag(null);
        this.ivTaskCenter = (ImageView) bindings[2];
        this.ivTaskCenter.setTag(null);
        this.tvIndicator.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, so the first pass applies both the click handlers and the
        // indicator visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (123 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (16 == variableId) {
            setClickCommand((BindingCommand) variable);
        }
        else if (96 == variableId) {
            setTabCommand((BindingCommand) variable);
        }
        else {
            // Unknown variable ids return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // Bit 0x1 is tested together with 0x8 (mask 0x9) before the indicator is updated.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setClickCommand(@Nullable BindingCommand ClickCommand) {
        this.mClickCommand = ClickCommand;
        synchronized(this) {
            // Bit 0x2 is tested with 0x8 (mask 0xa), so a new command rebinds only the click
            // handlers.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setTabCommand(@Nullable BindingCommand TabCommand) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false ;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set by a concurrent setter for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean visible = mVisible;
        BindingCommand clickCommand = mClickCommand;

        boolean visibleBoolean = false;
        // A null Boolean unboxes to false, so while no visibility value is set the indicator
        // adapter receives false.
        if ((dirtyFlags & 0x9L) != 0) {
                // read SafeUnbox.unbox(visible)
                visibleBoolean = ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both views route clicks to the same command, which is attached again whenever the
            // command changes or on a full invalidate.
            ViewAdapter.onClickCommand(this.viewLine, clickCommand, false);
            ViewAdapter.onClickCommand(this.ivTaskCenter, clickCommand, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewAdapter.visibleInvisible(this.tvIndicator, visibleBoolean);
        }
    }
    public long dirtyFlags = 0xffffffffffffffffL;
}
