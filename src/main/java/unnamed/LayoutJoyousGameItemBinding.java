/*
 * Binds one SmallGameBean to a grid cell. setItem, or setVariable with BR.item, stores the bean,
 * sets dirty bit 0x1 and requests a rebind; executeBindings then writes the game title into
 * tvTitle and loads the icon into ivIcon. The constructor takes three views from mapBindings,
 * clears their tags and calls invalidateAll, so the first pass runs with bit 0x2 even before an
 * item is set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.viewadapter.image.ViewAdapter;
import com.galrabex.play.common.data.model.SmallGameBean;

/**
 * Binding for R.layout.layout_joyous_game_item: one cell of the four-column game grids, the game's
 * icon over its title, bound to a SmallGameBean as "item".
 */
public class LayoutJoyousGameItemBinding extends ViewDataBinding {

    @NonNull
    public final View layoutRoot;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    public SmallGameBean mItem;
    // 0x1: item, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public LayoutJoyousGameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutJoyousGameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutRoot = (View) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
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
        // The value is cast without a check, so a non-SmallGameBean value under BR.item throws
        // ClassCastException; any other id returns false.
        if (BR.item == variableId) {
            setItem((SmallGameBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable SmallGameBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for BR.item; the views themselves change
        // only when the scheduled rebind runs.
        notifyPropertyChanged(BR.item);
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
        SmallGameBean item = mItem;
        // 0x3 covers both bits, so either a new item or a full invalidate rewrites the title and
        // icon together. A null item passes null to both, which clears the text and gives loadPath
        // a null path.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, item != null ? item.getGameTitle() : null);
            ViewAdapter.loadPath(this.ivIcon, item != null ? item.getGameIcon() : null, R.mipmap.ic_iv_error,
                    R.mipmap.ic_iv_error, 10, false);
        }
    }
}
