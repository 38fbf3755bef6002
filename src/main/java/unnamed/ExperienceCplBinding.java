/*
 * Concrete binding for one CPL game row. setCpl and setBindingCommand each store a value, set
 * their dirty bit and request a rebind. executeBindings then redoes the icon, name, money text and
 * root click handler together when any bit is set. A null item blanks the icon path and texts, and
 * the click command covers the whole row.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.R;

/**
 * Binding for R.layout.layout_my_experience_cpl_content: a CPL game row (icon, name, earned money), opened by the row's command.
 */
public class ExperienceCplBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvMoney;
    @Nullable
    public com.galrabex.play.common.data.model.MyExperienceCplItem mCpl;
    @Nullable
    public com.galrabex.play.common.binding.command.BindingCommand mBindingCommand;

    /**
     * One bit a variable in declaration order, then 0x4L for everything.
     */
    public long mDirtyFlags = -1L;

    public ExperienceCplBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the icon, name and money views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public ExperienceCplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvMoney = (android.widget.TextView) bindings[3];
        this.ivIcon.setTag(null);
        this.tvName.setTag(null);
        // Clearing the tags mapBindings used to find these views frees them for other use.
        this.tvMoney.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts from the all bit so the first pass fills every view, even before setCpl is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Accepts no variable id, so only setCpl and setBindingCommand can set this row's values.
        return false;
    }

    public void setCpl(@Nullable com.galrabex.play.common.data.model.MyExperienceCplItem cpl) {
        this.mCpl = cpl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setBindingCommand(@Nullable com.galrabex.play.common.binding.command.BindingCommand bindingCommand) {
        this.mBindingCommand = bindingCommand;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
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
        // No bit means no change. Otherwise all four bindings run, without checking which variable
        // changed.
        if (dirtyFlags == 0) {
            return;
        }
        com.galrabex.play.common.data.model.MyExperienceCplItem cpl = mCpl;
        // The image URL is read from the imgurl field; a null item passes a null path to loadPath.
        com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.ivIcon, cpl != null ? cpl.imgurl : null, 0, 0, 0, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, cpl != null ? cpl.adname : null);
        // earnmoney is shown as it stands, with no plus sign, unlike the award in the CPA row.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, cpl != null ? cpl.earnmoney : null);
        // Attached to the root view, so the whole row is tappable.
        com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.getRoot(), mBindingCommand, false);
    }
}
