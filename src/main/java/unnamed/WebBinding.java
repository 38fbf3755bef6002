/*
 * Binds a web page screen made of a toolbar include, an error-layout include, a swipe-refresh
 * wrapper and a web view. Each setter stores its value, ORs one bit into mDirtyFlags, notifies its
 * variable id and requests a rebind. executeBindings snapshots and clears the bits and pushes only
 * the changed values into the swipe layout and the two included bindings, whose own passes run at
 * the end. Bit 0x80, set only by invalidateAll, is part of every mask, so a full invalidation
 * re-applies everything, including the refresh colour that no setter touches. No observable fields
 * are watched, so onFieldChange always returns false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;

public class WebBinding extends WebBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the toolbar include inside view 0 goes to slot 3, the error include inside
        // view 2 goes to slot 4, and the view with id webView is looked up into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_error"},
            new int[] {4},
            new int[] {R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 5);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final LayoutToolbarBinding toolbar;
    @Nullable
    public final ErrorBinding errorLayout;
    public WebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The resulting array holds 0 the LinearLayout container, 1 the swipe-refresh layout, 2
        // the ConstraintLayout root, 3 the toolbar binding, 4 the error binding and 5 the web
        // view, as cast in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observed local fields, which is why onFieldChange has nothing
        // to route.
        super(bindingComponent, root, 0, (com.galrabex.play.common.widgets.SuperSwipeRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0], (com.galrabex.play.common.widgets.web.SuperWebView) bindings[5]
            );
        this.toolbar = (LayoutToolbarBinding) bindings[3];
        setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        // Both includes are registered as contained bindings so their rebind requests go through
        // this binding.
        this.errorLayout = (ErrorBinding) bindings[4];
        setContainedBinding(this.errorLayout);
        this.swipeRefreshLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask in executeBindings, so the next pass reads and
                // applies every variable and also sets the refresh colour.
                mDirtyFlags = 0x80L;
        }
        // Each included binding keeps its own flags, so each one is invalidated directly.
        toolbar.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; pending work in either include also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id maps to one setter, and any unknown id returns false.
        if (134 == variableId) {
            setViewModel((com.galrabex.play.ui.system.vm.WebVM) variable);
        }
        else if (92 == variableId) {
            setRefreshEnabled((java.lang.Boolean) variable);
        }
        else if (91 == variableId) {
            setRefreshing((java.lang.Boolean) variable);
        }
        else if (121 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setLeftCommand((com.galrabex.play.common.binding.command.BindingConsumer<android.view.View>) variable);
        }
        else if (29 == variableId) {
            setVisibleGone((boolean) variable);
        }
        else if (7 == variableId) {
            setBindCommand((com.galrabex.play.common.binding.command.BindingAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galrabex.play.ui.system.vm.WebVM viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen together under the lock, so a bit set concurrently after
        // the copy waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are null for reference values and false for the unboxed flags; they are used
        // when a bit is clear or a value is null.
        java.lang.Boolean refreshEnabled = null;
        java.lang.Boolean refreshing = null;
        boolean visibleGone = false;
        java.lang.String title = null;
        boolean refreshEnabledBoolean = false;
        boolean refreshingBoolean = false;
        com.galrabex.play.common.binding.command.BindingConsumer<android.view.View> leftCommand = null;
        com.galrabex.play.common.binding.command.BindingAction bindCommand = null;

        // Each read is guarded by its variable's own bit plus 0x80. Example: after setTitle only
        // 0x8 is set, so 0x8 & 0x88 is non-zero while 0x8 & 0x82, 0x84, 0x90, 0xa0 and 0xc0 are
        // zero, and only the toolbar title is pushed.
        if ((dirtyFlags & 0x82L) != 0) {
                // read refreshEnabled
                refreshEnabled = this.refreshEnabled;
        }
        if ((dirtyFlags & 0x84L) != 0) {
                // read refreshing
                refreshing = this.refreshing;
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // read title
                title = this.title;
        }
        if ((dirtyFlags & 0x90L) != 0) {
                // read leftCommand
                leftCommand = this.leftCommand;
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // A null refreshEnabled leaves refreshEnabledBoolean at false, so the swipe layout
            // receives false rather than null.
            if(refreshEnabled!=null) {
                // read safeUnbox(refreshEnabled)
                refreshEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(refreshEnabled);
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            if(refreshing!=null) {
                // read safeUnbox(refreshing)
                refreshingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(refreshing);
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // read visibleGone
                visibleGone = this.visibleGone;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // read bindCommand
                bindCommand = this.bindCommand;
        }
        // These values go into the included bindings and take effect when executeBindingsOn runs
        // for them at the end of this method.
        if ((dirtyFlags & 0x88L) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.toolbar.setLeftCommand(leftCommand);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.errorLayout.setBindCommand(bindCommand);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.errorLayout.setVisibleGone(visibleGone);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Example: setRefreshing(Boolean.TRUE) sets 0x4, so this call receives true; a later
            // setRefreshing(null) passes false.
            com.galrabex.play.common.binding.viewadapter.swiperefresh.ViewAdapter.setRefreshing(this.swipeRefreshLayout, refreshingBoolean);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Guarded by 0x80 alone, so the colour is applied only after invalidateAll, which also
            // runs in the constructor.
            com.galrabex.play.common.binding.viewadapter.swiperefresh.ViewAdapter.setColor(this.swipeRefreshLayout, androidx.databinding.ViewDataBinding.getColorFromResource(swipeRefreshLayout, R.color.yellow_dark));
        }
        if ((dirtyFlags & 0x82L) != 0) {
            com.galrabex.play.common.binding.viewadapter.swiperefresh.ViewAdapter.setRefreshEnabled(this.swipeRefreshLayout, refreshEnabledBoolean);
        }
        // The included bindings run after their setters above, so the new values apply in this
        // same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(errorLayout);
    }
    @Override
    public void setRefreshEnabled(@Nullable java.lang.Boolean RefreshEnabled) {
        this.refreshEnabled = RefreshEnabled;
        synchronized(this) {
            // The bit marks this value for the next executeBindings pass; it is set after the
            // field is stored, so that pass reads the new value.
            mDirtyFlags |= 0x2L;
        }
        // 92 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(@Nullable java.lang.Boolean Refreshing) {
        this.refreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setLeftCommand(@Nullable com.galrabex.play.common.binding.command.BindingConsumer<android.view.View> LeftCommand) {
        this.leftCommand = LeftCommand;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVisibleGone(boolean VisibleGone) {
        this.visibleGone = VisibleGone;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        // Forwarded to both includes so they observe with the same owner.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setBindCommand(@Nullable com.galrabex.play.common.binding.command.BindingAction BindCommand) {
        this.bindCommand = BindCommand;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /* flag mapping
        flag 1 (0x2L): refreshEnabled
        flag 2 (0x4L): refreshing
        flag 3 (0x8L): title
        flag 4 (0x10L): leftCommand
        flag 5 (0x20L): visibleGone
        flag 6 (0x40L): bindCommand
        flag 7 (0x80L): null
    flag mapping end*/
}
