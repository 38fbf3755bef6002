/*
 * Data-binding class for a layout with a root LinearLayout and two TextViews. It holds a content
 * string and a show flag, and records which of them changed in dirty-flag bits. Setters and
 * invalidateAll set these bits under the object lock and request a rebind. executeBindings takes
 * and clears the bits under the same lock, then applies only the changed values: content into
 * guideContent and show into guideNext's visibility.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public  class LayoutClockRuleGuideBinding extends ClockRuleGuideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutClockRuleGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views from the root; the private constructor reads them as index 0 for the root
        // layout, 1 for guideContent and 2 for guideNext.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutClockRuleGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.guideContent.setTag(null);
        this.guideNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with only the invalidate-all bit, so the first
        // pass binds both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.show == variableId) {
            setShow((Boolean) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.Boolean show = mShow;

        // 0x5 covers the content bit and the invalidate-all bit. After setContent alone the flags
        // are 0x1, so only this branch runs.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.guideContent, content);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null show into false.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.guideNext, androidx.databinding.ViewDataBinding.safeUnbox(show));
        }
    }
    // dirty flags: 0x1L content, 0x2L show, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
