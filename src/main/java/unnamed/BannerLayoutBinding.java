/*
 * Data binding for a banner layout with four bound views. mapBindings fills an object array by
 * slot: slots 1 to 3 are the two buttons and the frame container, which go to the parent binding,
 * and slot 0 is the root constraint layout, which this class keeps. Pending work is tracked in one
 * long flag. invalidateAll sets the flag and asks for a rebind, and executeBindings clears it. No
 * variables or observable fields are bound, so executing only resets the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;

public class BannerLayoutBinding extends LayoutBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here are the indexes read back from the bindings array in the second
        // constructor. Slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_banner_land, 1);
        sViewsWithIds.put(R.id.btn_banner_download, 2);
        sViewsWithIds.put(R.id.banner_container, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;



    public BannerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {

        // The 4 is the array size and must cover the highest slot, 3; a larger view map needs a
        // larger count.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4,
                sIncludes, sViewsWithIds));
    }
    public BannerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (Button) bindings[2]
                , (Button) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag, so the root view holds only the tag this
        // binding sets.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Marks the binding dirty right after construction, so the first frame runs
        // executeBindings.
        invalidateAll();
    }

        @Override
    public void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }


    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll has run.
     */
    public long dirtyFlags = -1L;


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
                return true;
        }


}
