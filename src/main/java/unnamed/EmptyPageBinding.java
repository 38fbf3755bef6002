/*
 * Binds three variables to an empty-state view: tips sets the main text, special chooses which of
 * the two text views is visible, and isreal chooses which string resource fills the special text.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the bits under the lock and updates only the views whose inputs changed.
 * invalidateAll sets the bit that every update branch checks, so the first pass after construction
 * updates all views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.play.common.R;

public class EmptyPageBinding extends EmptyStateBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression get slots 3 and 4 of the bindings array;
        // slots 0 to 2 are the tagged views that do have expressions.
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.img_Empty, 4);
    }

    public EmptyPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the view tree, which the other constructor then
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EmptyPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, keeping only the root tag set
        // next.
        this.llEmptyPage.setTag(null);
        this.tvEmptySpecialTips.setTag(null);
        this.tvEmptyTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x8 alone is enough because every
                // branch in executeBindings tests a mask that contains it.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException from the
        // cast.
        if (BR.tips == variableId) {
            setTips((String) variable);
        }
        else if (BR.special == variableId) {
            setSpecial((Boolean) variable);
        }
        else if (BR.isreal == variableId) {
            setIsreal((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTips(@Nullable String Tips) {
        this.mTips = Tips;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tips);
        super.requestRebind();
    }
    public void setSpecial(@Nullable Boolean Special) {
        this.mSpecial = Special;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.special);
        super.requestRebind();
    }
    public void setIsreal(@Nullable Boolean Isreal) {
        this.mIsreal = Isreal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isreal);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the same lock the setters use, so a setter running
        // during the pass sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tips = mTips;
        java.lang.Boolean special = mSpecial;
        java.lang.Boolean isreal = mIsreal;
        java.lang.String tvEmptySpecialTipsViewAdapterHtmlTextRealmeCharSequenceTvEmptySpecialTipsViewStringTextToRealme = null;
        boolean specialGetValue = false;
        boolean specialGetValue1 = false;
        boolean isrealGetValue = false;

        // 0xa is the special bit or the invalidate bit. A null special counts as false, so
        // specialGetValue1 becomes true and the plain tips view is the one made visible.
        if ((dirtyFlags & 0xaL) != 0) {



                if (special != null) {
                    // read special.getValue()
                    specialGetValue = special.booleanValue();
                }


                // read !special.getValue()
                specialGetValue1 = !specialGetValue;
        }
        // 0xc is the isreal bit or the invalidate bit; a null isreal counts as false and selects
        // text_to_huawei.
        if ((dirtyFlags & 0xcL) != 0) {



                if (isreal != null) {
                    // read isreal.getValue()
                    isrealGetValue = isreal.booleanValue();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(isrealGetValue) {
                        // These bits are set on the local snapshot only and never reach
                        // mDirtyFlags.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                tvEmptySpecialTipsViewAdapterHtmlTextRealmeCharSequenceTvEmptySpecialTipsViewStringTextToRealme = ((isrealGetValue) ? (tvEmptySpecialTips.getResources().getString(R.string.text_to_realme)) : (tvEmptySpecialTips.getResources().getString(R.string.text_to_huawei)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.galrabex.play.common.binding.viewadapter.textview.ViewAdapter.htmlText(this.tvEmptySpecialTips, tvEmptySpecialTipsViewAdapterHtmlTextRealmeCharSequenceTvEmptySpecialTipsViewStringTextToRealme);
        }
        // Example: after setSpecial(true) alone the snapshot is 0x2, so only this branch runs,
        // passing true for the special text view and false for the tips view; both text-setting
        // branches are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvEmptySpecialTips, androidx.databinding.ViewDataBinding.safeUnbox(special));
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.tvEmptyTips, specialGetValue1);
        }
        // 0x9 is the tips bit or the invalidate bit.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyTips, tips);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tips
        flag 1 (0x2L): special
        flag 2 (0x4L): isreal
        flag 3 (0x8L): null
        flag 4 (0x10L): ((isreal) ? (tvEmptySpecialTips.getResources().getString(R.string.text_to_realme)) : (tvEmptySpecialTips.getResources().getString(R.string.text_to_huawei)))
        flag 5 (0x20L): ((isreal) ? (tvEmptySpecialTips.getResources().getString(R.string.text_to_realme)) : (tvEmptySpecialTips.getResources().getString(R.string.text_to_huawei)))
    flag mapping end*/
}
