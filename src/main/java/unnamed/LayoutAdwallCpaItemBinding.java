/*
 * Concrete binding for an ad-wall CPA row. setCpaAd stores the game item, marks bit 0x1 dirty and
 * requests a rebind; executeBindings then copies the item's name and intro into the two text
 * views. A dirty-flag word guarded by the instance lock tracks pending work, and invalidateAll
 * sets 0x2 so the first pass runs after construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding of R.layout.layout_adwall_cpa_item; slot 0 is the root, slots 1 to 3 its views in order.
 */
public class LayoutAdwallCpaItemBinding extends AdwallCpaItemBinding {
    /**
     * Starts at -1, so every bit reads dirty before the constructor's invalidateAll replaces it
     * with 0x2.
     */
    public long mDirtyFlags = -1L;

    public LayoutAdwallCpaItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutAdwallCpaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.ivCpaIcon.setTag(null);
        this.tvCpaName.setTag(null);
        this.tvCpaIntro.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns false for every id, so the row can only be filled through setCpaAd.
        return false;
    }

    @Override
    public void setCpaAd(@Nullable com.galrabex.play.common.data.model.GameItem cpaAd) {
        this.mCpaAd = cpaAd;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.galrabex.play.common.data.model.GameItem cpaAd = mCpaAd;
        // Runs for any dirty bit. With a null item both texts are cleared, and the icon view is
        // never written here.
        tvCpaName.setText(cpaAd == null ? null : cpaAd.getAdname());
        tvCpaIntro.setText(cpaAd == null ? null : cpaAd.getIntro());
    }
}
