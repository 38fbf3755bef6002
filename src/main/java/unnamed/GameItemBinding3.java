/*
 * Data binding for a game item layout that pushes one title string into titleText. setTitle and
 * invalidateAll mark dirty bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits under the same lock, then writes the title
 * only if either bit is set. The root sits in bindings slot 0, the title text in slot 1 and the
 * picture in slot 2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;

/**
 * 游戏item
 * */
public class GameItemBinding3 extends BaseGameItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the picture view in slot 2 of the array built by mapBindings, which the constructor
        // hands to the superclass as a plain View.
        sViewsWithIds.put(R.id.ivGamePic, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows it to 0b10.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 121 is the only variable accepted; any other id returns false so the caller knows it
        // was not handled.
        if (121 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0 marks the title as dirty; the lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    public GameItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three slots (root, title, picture) and passes the resulting array
        // to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public GameItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (View) bindings[2]
        );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 1 instead of OR-ing it in, which drops a pending bit 0; the 0x3 mask in
            // executeBindings still rewrites the title either way.
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means any change that arrives during this pass sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x3 covers bit 0 from setTitle and bit 1 from invalidateAll; right after construction
        // the flags are 0b10, so the first pass writes whatever mTitle holds.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
