/*
 * Binds three strings to a text page, each with its own dirty bit. A setter stores its value, sets
 * its bit under the lock and asks for a rebind. executeBindings takes the bits and clears them in
 * one locked step, then updates only the views whose bit, or the all bit, is set. The content view
 * has no binding expression and is only exposed.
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
 * Binding for R.layout.activity_text_show (a protocol or notice text): the title (binding_1), the
 * subtitle (binding_2) and the time (binding_3) are bound; the content view is found by id.
 */
public class TextShowBinding extends ViewDataBinding {
    /**
     * contentView is listed by id because it has no binding expression. The three bound views are
     * found in the layout without this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 4);
    }

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView contentView;

    @Nullable
    public String mTitle;
    @Nullable
    public String mSubtitle;
    @Nullable
    public String mTime;

    /**
     * 0x1 the title, 0x2 the subtitle, 0x4 the time, 0x8 everything.
     */
    public long mDirtyFlags = -1L;

    public TextShowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root, 1 to 3 are the bound text views, and 4 is
        // contentView, as the table maps it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public TextShowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (TextView) bindings[1];
        this.subtitleView = (TextView) bindings[2];
        this.timeView = (TextView) bindings[3];
        this.contentView = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // This sets the all bit, so the first pass fills the title, subtitle and time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which is enough because 0x8 already covers every view.
            mDirtyFlags = 0x8L;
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
        // Only title and time are handled here, so a generic set of the subtitle returns false.
        // The subtitle can only be changed through setSubtitle.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.time == variableId) {
            setTime((String) variable);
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
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setTime(@Nullable String time) {
        this.mTime = time;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables are observable objects, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the lock, so a setter that runs after this point sets
            // its bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Each mask is one view's bit plus the all bit: 0x9 is 0x1 with 0x8, 0xa is 0x2 with 0x8,
        // and 0xc is 0x4 with 0x8. For example, after only setTime the flags are 0x4, so only
        // timeView is updated.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, mTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, mSubtitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.timeView, mTime);
        }
    }
}
