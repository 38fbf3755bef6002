/*
 * Binds a UserWelfareVM to a screen with an included toolbar, a swipe-refresh layout, a view pager
 * and a bottom tab list. The view model's title goes to the toolbar and its refresh command to the
 * swipe-refresh layout. A dirty mask guarded by the binding's lock records changes: 0x1 for the
 * title field, 0x4 for a new view model and 0x8 for a full invalidate. executeBindings takes and
 * clears the mask, rereads only the affected values, and then runs the toolbar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.swiperefresh.ViewAdapter;
import com.galrabex.play.common.widgets.SuperSwipeRefreshLayout;
import com.galrabex.play.ui.activities.vm.UserWelfareVM;

/**
 * A data binding.
 */
public class UserWelfareBinding extends NewUserWelfareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The toolbar layout is included inside slot 0, the root, and its binding
        // goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Slots 3 to 7 hold the three guidelines, the pager and the bottom tab list, found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glContainerTop, 3);
        sViewsWithIds.put(R.id.glTabTop, 4);
        sViewsWithIds.put(R.id.glTabBottom, 5);
        sViewsWithIds.put(R.id.vpContainer, 6);
        sViewsWithIds.put(R.id.RVBottomTab, 7);
    }
    // State
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public UserWelfareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull 
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public UserWelfareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable field slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[7]
            , (Guideline) bindings[3]
            , (Guideline) bindings[5]
            , (Guideline) bindings[4]
            , (SuperSwipeRefreshLayout) bindings[1]
            , (LayoutToolbarBinding) bindings[2]
            , (ViewPager2) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Runs last, after rootLayout and the tags are set, and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xd and 0xc masks and is the only bit that re-applies
                // the refresh color, so a full pass sets title, color and command.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 132 is accepted; any other id returns false.
        if (132 == variableId) {
            setViewModel((UserWelfareVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserWelfareVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 rereads the title and the refresh command but does not re-apply the color.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0x1 and slot 1 sets bit 0x2, each only for BR._all notifications.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onToolbarChanged((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(ObservableField<String> ObservableTitle, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onToolbarChanged(LayoutToolbarBinding ViewToolbar, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock lets changes made during this pass mark
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleGet = null;
        ObservableField<String> title = null;
        UserWelfareVM viewModel = mViewModel;
        BindingCommand viewModelRefreshCommand = null;

        // 0xd covers the title bit, a new view model or a full rebind. A title.set alone gives
        // 0x1, which reruns only this block and the matching toolbar update.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.title;
                }
                // Slot 0 is pointed at the current title field, so a field from an earlier view
                // model stops causing rebinds.
                updateRegistration(0, title);


                if (title != null) {
                    // read viewModel.title.get()
                    titleGet = title.get();
                }
        }
        // 0xc excludes the title bit, so a title change leaves the refresh listener as it was.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.toolbarBinding.setTitle(titleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ViewAdapter.setColor(this.swipeRefreshLayout, getColorFromResource(swipeRefreshLayout, R.color.yellow_dark));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null view model the command passed here is null.
                ViewAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelRefreshCommand);
        }
        // The toolbar's bindings run after its title was set above.
        executeBindingsOn(toolbarBinding);
    }
}
