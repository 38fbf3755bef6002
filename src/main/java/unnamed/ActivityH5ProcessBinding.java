/*
 * Drives the web page screen's title bar, progress bar, pull-to-refresh, error block and three
 * click targets from plain values set on it. Each setter stores its value and, through markDirty,
 * ORs one bit into mDirtyFlags and queues a rebind. executeBindings takes and clears the bits
 * under the lock and runs only the blocks whose mask meets them; every mask also carries the
 * full-pass bit 0x100. Loading feeds two blocks, so it moves both the error handling and the
 * progress bar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.widgets.SuperSwipeRefreshLayout;
import com.galrabex.play.common.widgets.x5web.X5WebView;
import com.galrabex.play.ui.system.vm.WebVM;

/**
 * Binding for R.layout.activity_h5_process (X5WebActivity): the title bar (binding_1, hidden with
 * hideToolBar) with back (binding_2), title (binding_3) and close (binding_4); the progress bar
 * (binding_5, shown with showProgress while loading); the pull-to-refresh layout (binding_6, on
 * with canRefresh) around the X5 web view (by id); the error block (binding_7) and its retry
 * (binding_8).
 */
public class ActivityH5ProcessBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The web view has no binding tag, so it is found by id into slot 9, after the root and
        // the eight tagged views.
        sViewsWithIds.put(R.id.webView, 9);
    }

    @NonNull
    public final View toolbarLayout;
    @NonNull
    public final View backView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View closeView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SuperSwipeRefreshLayout refreshLayout;
    @NonNull
    public final View errorLayout;
    @NonNull
    public final View retryView;
    @NonNull
    public final X5WebView webView;

    @Nullable
    public WebVM mViewModel;
    public boolean mHideToolBar;
    public boolean mCanRefresh;
    @Nullable
    public Boolean mError;
    public boolean mShowProgress;
    @Nullable
    public BindingAction mReloadAction;
    @Nullable
    public BindingAction mBackAction;
    @Nullable
    public BindingAction mCloseAction;
    public int mProgress;
    @Nullable
    public Boolean mLoading;
    @Nullable
    public String mTitle;

    /**
     * 0x1 title bar, 0x2 refresh, 0x4 error, 0x8 progress shown, 0x10 actions, 0x20 progress,
     * 0x40 loading, 0x80 title, 0x100 everything.
     */
    public long mDirtyFlags = -1L;

    public ActivityH5ProcessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 the root, 1 to 8 the tagged views, 9 the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    public ActivityH5ProcessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing observable is registered, so onFieldChange never marks
        // anything.
        super(bindingComponent, root, 0);
        this.toolbarLayout = (View) bindings[1];
        this.backView = (View) bindings[2];
        this.titleView = (TextView) bindings[3];
        this.closeView = (View) bindings[4];
        this.progressBar = (ProgressBar) bindings[5];
        this.refreshLayout = (SuperSwipeRefreshLayout) bindings[6];
        this.errorLayout = (View) bindings[7];
        this.retryView = (View) bindings[8];
        this.webView = (X5WebView) bindings[9];
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags of the eight tagged views; the web view, found by id, is left as
        // it is.
        for (int i = 1; i <= 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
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
        // Only the title can be set by variable id; every other value goes through its typed
        // setter.
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable WebVM viewModel) {
        // Only stored: no bit is set, and no block in executeBindings reads the model.
        this.mViewModel = viewModel;
    }

    public void setHideToolBar(boolean hideToolBar) {
        this.mHideToolBar = hideToolBar;
        markDirty(0x1L);
    }

    public void setCanRefresh(boolean canRefresh) {
        this.mCanRefresh = canRefresh;
        markDirty(0x2L);
    }

    public void setError(@Nullable Boolean error) {
        this.mError = error;
        markDirty(0x4L);
    }

    public void setShowProgress(boolean showProgress) {
        this.mShowProgress = showProgress;
        markDirty(0x8L);
    }

    public void setReloadAction(@Nullable BindingAction reloadAction) {
        this.mReloadAction = reloadAction;
        markDirty(0x10L);
    }

    public void setBackAction(@Nullable BindingAction backAction) {
        // Back, close and reload share bit 0x10, so setting any one of them rebinds all three
        // click targets.
        this.mBackAction = backAction;
        markDirty(0x10L);
    }

    public void setCloseAction(@Nullable BindingAction closeAction) {
        this.mCloseAction = closeAction;
        markDirty(0x10L);
    }

    public void setProgress(int progress) {
        this.mProgress = progress;
        markDirty(0x20L);
    }

    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        markDirty(0x40L);
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        markDirty(0x80L);
    }

    private void markDirty(long flag) {
        // Bits are ORed under the lock, so several setters called before one pass all take effect
        // together.
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x101L) != 0) {
            ViewAdapter.isVisible(this.toolbarLayout, !mHideToolBar);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.refreshLayout.setEnabled(mCanRefresh);
        }
        // 0x144 is an error change, a loading change or a full pass. A null or false loading value
        // stops the refresh spinner; true leaves the spinner as it is.
        if ((dirtyFlags & 0x144L) != 0) {
            ViewAdapter.isVisible(this.errorLayout, safeUnbox(mError));
            if (!safeUnbox(mLoading)) {
                this.refreshLayout.setRefreshing(false);
            }
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // Shown only when showProgress is on and loading is true or null. For example,
            // showProgress true with loading false hides the bar, and showProgress false hides it
            // whatever loading is.
            ViewAdapter.isVisible(this.progressBar, mShowProgress && (mLoading == null || mLoading));
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Each non-null action is wrapped in a new BindingCommand; a null action passes a null
            // command.
            ViewAdapter.onClickCommand(this.retryView, mReloadAction == null ? null : new BindingCommand(mReloadAction), false);
            ViewAdapter.onClickCommand(this.backView, mBackAction == null ? null : new BindingCommand(mBackAction), false);
            ViewAdapter.onClickCommand(this.closeView, mCloseAction == null ? null : new BindingCommand(mCloseAction), false);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.progressBar.setProgress(mProgress);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, mTitle);
        }
    }
}
