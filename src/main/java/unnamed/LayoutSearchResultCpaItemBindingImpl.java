/*
 * Binds one search-result row to a GameItem and a subtitle string, putting the item's image,
 * intro, money and name, plus the subtitle, into the row's views. The setters store a value, set a
 * dirty bit and request a rebind. executeBindings later takes and clears the bits under a lock and
 * updates only the views whose inputs changed. Bit 0x8 forces a full refresh, and the constructor
 * sets it through invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;

public class LayoutSearchResultCpaItemBindingImpl extends ItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the play text view is looked up by id, at slot 6 of the seven-slot array that
        // mapBindings fills; the other slots hold tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPlay, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutSearchResultCpaItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutSearchResultCpaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices and casts depend on the layout's view structure, so changing the
        // layout XML changes these slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers that data binding used to locate these views.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.introView.setTag(null);
        this.moneyView.setTag(null);
        this.subtitleView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than OR-ing them; 0x8 alone matches both the 0x9
                // and 0xc masks, so every view is refreshed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids that setItem and setSubtitle notify with; any other id leaves the
        // binding unchanged and returns false.
        if (33 == variableId) {
            setItem((com.galrabex.play.common.data.model.GameItem) variable);
        }
        else if (24 == variableId) {
            setIdValue((java.lang.Long) variable);
        }
        else if (114 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galrabex.play.common.data.model.GameItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setIdValue(@Nullable java.lang.Long IdValue) {
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a setter that runs during this
            // method sets a new bit and triggers another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrabex.play.common.data.model.GameItem item = this.item;
                java.lang.String itemIntro = null;
        java.lang.String itemImgurl = null;
        java.lang.String itemAdname = null;
        java.lang.String itemShowmoney = null;
        java.lang.String subtitle = this.subtitle;

        // 0x9 means item or invalidate-all. With a null item, all four values stay null and the
        // text views receive null text.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.intro
                    itemIntro = item.getIntro();
                    // read item.imgurl
                    itemImgurl = item.getImgurl();
                    // read item.adname
                    itemAdname = item.getAdname();
                    // read item.showmoney
                    itemShowmoney = item.getShowmoney();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.imageView, itemImgurl, R.mipmap.ic_my_play, R.mipmap.ic_my_play, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introView, itemIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyView, itemShowmoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemAdname);
        }
        // 0xc means subtitle or invalidate-all. For example, setSubtitle after the first bind
        // leaves only 0x4, which misses 0x9, so only subtitleView is touched.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x8. No code
     * here sets bit 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x4L: subtitle
        0x8L: invalidate all
    flag mapping end*/
}
