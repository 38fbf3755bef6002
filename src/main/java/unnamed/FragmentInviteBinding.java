/*
 * Drives the visibility of the invite page's title, loading bar and error view from three plain
 * booleans, and hooks the error view's click to a BindingAction. Each setter stores its value,
 * sets its own bit in dirtyFlags and asks for a rebind. executeBindings clears the bits and then
 * applies all four values on every pass, whichever bit was set. Nothing is observed, so changes
 * reach the views only through the setters.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.widgets.x5web.X5WebView;

/**
 * Binding for R.layout.fragment_invite: the invite tab's web page (X5) under a pull-to-refresh, a title bar shown while showToolbar is set, a loading bar while isLoading is set, and an error page while isError is set whose click runs bindCommand (reload).
 */
public class FragmentInviteBinding extends ViewDataBinding {

    /**
     * Gives each view id its slot; slot 0 of the bindings array is the root.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final X5WebView webView;
    @NonNull
    public final TextView tvInviteTitle;
    @NonNull
    public final ProgressBar pbInviteLoading;
    @NonNull
    public final TextView tvInviteError;
    public boolean isLoading;
    public boolean isError;
    public boolean showToolbar;
    @Nullable
    public BindingAction bindCommand;
    // one bit a variable, the last bit a full rebind
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.swipeRefresh, 1);
        VIEWS_WITH_IDS.put(R.id.webView, 2);
        VIEWS_WITH_IDS.put(R.id.tvInviteTitle, 3);
        VIEWS_WITH_IDS.put(R.id.pbInviteLoading, 4);
        VIEWS_WITH_IDS.put(R.id.tvInviteError, 5);
    }

    public FragmentInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    /**
     * Private, so instances come only through the public two-argument constructor.
     */
    private FragmentInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.webView = (X5WebView) bindings[2];
        this.tvInviteTitle = (TextView) bindings[3];
        this.pbInviteLoading = (ProgressBar) bindings[4];
        this.tvInviteError = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit; any non-zero value makes hasPendingBindings return true.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable can be set by id; callers use the typed setters instead.
        return false;
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        requestRebind();
    }

    public void setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        requestRebind();
    }

    public void setBindCommand(@Nullable BindingAction bindCommand) {
        this.bindCommand = bindCommand;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the views are touched, so a setter called while this
            // runs leaves its bit set for the next pass.
            dirtyFlags = 0;
        }
        // False hides the view with GONE, so a hidden view takes no space.
        tvInviteTitle.setVisibility(showToolbar ? View.VISIBLE : View.GONE);
        pbInviteLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        tvInviteError.setVisibility(isError ? View.VISIBLE : View.GONE);
        // The command is copied to a final local, so the listener keeps the command in place at
        // this pass even if bindCommand is replaced later.
        final BindingAction command = bindCommand;
        // A null command removes any earlier click listener.
        tvInviteError.setOnClickListener(command == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                command.call();
            }
        });
    }
}
