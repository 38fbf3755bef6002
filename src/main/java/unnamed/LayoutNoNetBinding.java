/*
 * Binds an empty-page layout, made of a LinearLayout root with an image and a text view, and shows
 * or hides that root from the nullable networkErrShow flag. Setters record changes as bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object lock and applies the visibility. Only networkErrShow reaches a view; tips is stored but
 * never bound.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.play.common.R;

public class LayoutNoNetBinding extends NoNetBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the image and text view ids to binding slots 1 and 2; slot 0 is the root, which
        // matches the casts in the three-argument constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_Empty, 1);
        sViewsWithIds.put(R.id.tv_EmptyTips, 2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutNoNetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutNoNetBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.llEmptyPage.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value with 0x4, so the first
        // executeBindings applies the visibility.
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
        if (BR.tips == variableId) {
            setTips((java.lang.String) variable);
        }
        else if (BR.networkErrShow == variableId) {
            setNetworkErrShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTips(@Nullable java.lang.String Tips) {
        this.mTips = Tips;
    }
    @Override
    public void setNetworkErrShow(@Nullable java.lang.Boolean NetworkErrShow) {
        this.mNetworkErrShow = NetworkErrShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.networkErrShow);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during binding leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean networkErrShow = mNetworkErrShow;
        boolean networkErrShowJavaLangObjectNull = false;
        boolean networkErrShowBoolean = false;

        // Mask 0x6 covers both a networkErrShow change and full invalidation. Example:
        // setNetworkErrShow(true) sets 0x2; the value is non-null, so 0x8 is added and true is
        // passed to isVisible. A null value adds 0x10 and passes false.
        if ((dirtyFlags & 0x6L) != 0) {



                // read networkErrShow == null
                networkErrShowJavaLangObjectNull = (networkErrShow) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(networkErrShowJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read networkErrShow == null ? false : networkErrShow
                networkErrShowBoolean = (networkErrShowJavaLangObjectNull) ? (false) : networkErrShow;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.llEmptyPage, networkErrShowBoolean);
        }
    }
}
