/*
 * Binds a pull-to-refresh list layout to its view model: the MaterialHeader colour is set on full
 * invalidation, refresh enabling follows the view model's observable enableRefresh, and the
 * refresh and load-more commands are attached to the SmartRefreshLayout. One local field slot
 * watches enableRefresh; setting a view model re-reads the commands and re-registers that field.
 * The RecyclerView is only held by id and receives no bound values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;
import com.galrabex.play.ui.main.vm.XQCpaGameVM;

public class XqCpaGameBinding extends CpaFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView has no expressions but gets slot 3 by id; mapBindings is sized 4 for
        // slots 0 to 3.
        sViewsWithIds.put(R.id.rvCpaGames, 3);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    public long dirtyFlags = -1;

    public XqCpaGameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    public XqCpaGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed local field count: the enableRefresh slot registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.header.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in masks 0x4, 0x6 and 0x7, so the first pass sets the header colour,
                // refresh enabling and the commands.
                dirtyFlags = 0x4L;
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
        if (132 == variableId) {
            setViewModel((XQCpaGameVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable XQCpaGameVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnableRefreshChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change ObservableField.set reports, marks bit 0x1; returning
     * true asks for a rebind.
     */
    public final boolean onEnableRefreshChanged(ObservableField<Boolean> EnableRefresh, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are snapshotted and zeroed under the lock so a change arriving mid-pass sets a
        // fresh bit for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean enableRefreshGet = null;
        com.galrabex.play.common.common.base.BaseRefreshViewModel viewModel = this.viewModel;
        com.galrabex.play.common.binding.command.BindingCommand onLoadMoreCommandAndViewModelOnRefreshCommand = null;
        com.galrabex.play.common.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableRefresh = null;

        // 0x6 is the view model bit 0x2 or the invalidate bit 0x4; an enableRefresh change alone
        // (0x1) skips this block, so the commands are not re-read.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    onLoadMoreCommandAndViewModelOnRefreshCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableRefresh
                    viewModelEnableRefresh = viewModel.enableRefresh;
                }
                // Registration runs even when the field is null, so the listener moves off a
                // replaced view model's field.
                updateRegistration(0, viewModelEnableRefresh);


                if (viewModelEnableRefresh != null) {
                    // read viewModel.enableRefresh.get()
                    enableRefreshGet = viewModelEnableRefresh.get();
                }
        }
        // Only full invalidation sets the colour; neither setViewModel nor onEnableRefreshChanged
        // sets 0x4, so after construction it is reapplied only when invalidateAll is called again.
        if ((dirtyFlags & 0x4L) != 0) {

            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setColor(this.header, R.color.color_ff746a);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or field passes null to setRefreshSmartEnabled.
            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.setRefreshSmartEnabled(this.refreshLayout, enableRefreshGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The third argument holds viewModel.onLoadMoreCommand.
            com.galrabex.play.common.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand, onLoadMoreCommandAndViewModelOnRefreshCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.enableRefresh
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
