/*
 * Binds a HomeBannerBean to one menu cell: its title goes to the text view, its picture link to
 * the icon and its message flag to the dot's visibility. setItem, or setVariable with the item id,
 * stores the bean, sets bit 0x1, tells observers the item property changed and schedules a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings clears the flags and rewrites all three
 * views when either bit was set, treating a null item as a blank title, no picture path and a
 * hidden dot.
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

import com.galrabex.play.common.binding.viewadapter.image.ViewAdapter;
import com.galrabex.play.common.data.model.HomeBannerBean;

/**
 * Binding for R.layout.layout_my_tab_item: one cell of the "my" page's menu, the banner's picture
 * over its title and a dot while it has news, bound to a HomeBannerBean as "item".
 */
public class LayoutMyTabItemBinding extends ViewDataBinding {

    @NonNull
    public final View layoutRoot;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDot;
    @Nullable
    public HomeBannerBean mItem;
    // 0x1: item, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public LayoutMyTabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, filled from the layout's tagged views: root, icon, title and dot; no ids are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutMyTabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutRoot = (View) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.viewDot = (View) bindings[3];
        this.viewDot.setTag(null);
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
        // Any other variable id returns false, so the caller knows this layout does not hold that
        // variable.
        if (BR.item == variableId) {
            setItem((HomeBannerBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable HomeBannerBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's item property hear of the change before the rebind runs.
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
        HomeBannerBean item = mItem;
        // 0x3 covers both the item bit and the full-rebind bit, so either one rewrites all three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, item != null ? item.getTitle() : null);
            // A null item passes a null path on to the image adapter.
            ViewAdapter.loadPath(this.ivIcon, item != null ? item.getPicLink() : null, 0, 0, 0, false);
            // Only an explicit TRUE shows the dot. Null or false makes it INVISIBLE, so it still
            // takes up its space in the cell.
            this.viewDot.setVisibility(item != null && Boolean.TRUE.equals(item.getShowMessage()) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
