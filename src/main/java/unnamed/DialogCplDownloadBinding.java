/*
 * Binds one title string into tvTitle of an inflated dialog layout; closeView has no binding
 * expression and is only looked up so outside code can reach it. setTitle stores the value, sets
 * its dirty bit, notifies property listeners and asks the base class for a rebind. executeBindings
 * later snapshots and clears the bits and copies the title into the view. The dirty bits are read
 * and written only under this object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galrabex.play.R;

/**
 * Binding for R.layout.dialog_cpl_download: shows the title it is given; the close view is wired by the dialog. Bit 0x1 marks the title, 0x2 a full rebind.
 */
public class DialogCplDownloadBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // closeView is found by id and stored in slot 2 of the bindings array, while mapBindings
        // fills slot 1 from the tagged title view and slot 0 with the root.
        sViewsWithIds.put(R.id.close_view, 2);
    }

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView closeView;

    @Nullable
    public String mTitle;

    /**
     * Starts at -1 (every bit set), but the constructor's invalidateAll replaces it with 0x2
     * before any binding runs.
     */
    public long mDirtyFlags = -1;

    public DialogCplDownloadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DialogCplDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.closeView = (TextView) bindings[2];
        // Tags the root with this binding so data-binding lookups on the root view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here, because every check in executeBindings
            // includes the 0x2 bit.
            mDirtyFlags = 0x2L;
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
        // Only the title id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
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
        // 0x3 is the title bit 0x1 with the full bit 0x2, so the title is written after setTitle
        // or invalidateAll; a null title is passed through to the adapter as is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, mTitle);
        }
    }
}
