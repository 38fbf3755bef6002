/*
 * Data binding for an error layout that shows or hides its root ConstraintLayout from the
 * visibleGone variable and runs the bound BindingAction when the retry text is clicked. Setters
 * set dirty bits (0x1 visibleGone, 0x2 bindCommand, 0x4 full invalidate) and request a rebind.
 * executeBindings then applies only the parts those bits select.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.R;
import com.galrabex.play.common.binding.command.BindingAction;

public class LayoutErrorBinding extends ErrorBinding implements ClickCallbackFactory.ClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps two view ids to binding slots 2 and 3; slot 0 is the root and slot 1 is tvRetry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLoadingError, 2);
        sViewsWithIds.put(R.id.tvLoadingError, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public LayoutErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-entry array from the view tree, indexed as the sViewsWithIds
        // comment describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRetry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallbackFactory(this, 1);
        // Sets bit 0x4 so the first executeBindings applies both visibility and the click
        // listener.
        invalidateAll();
    }

    /**
     * Callback implementation - ClickCallbackFactory
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View clickView) {
        // Reads mBindCommand at click time, so a later setBindCommand takes effect without
        // reattaching the listener. A null command makes the click do nothing.
        BindingAction bindCommand = this.mBindCommand;
        boolean bindCommandJavaLangObjectNull = false;
        bindCommandJavaLangObjectNull = (bindCommand != null);

        if (bindCommandJavaLangObjectNull) {

            bindCommand.call();
        }
    }

    /**
     * 执行绑定工作
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter call made
        // during execution leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibleGoneValue = this.mVisibleGone;

        // 0x5 covers a visibleGone change or a full invalidate. After setVisibleGone alone the
        // flags are 0x1 and only visibility is reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView0, visibleGoneValue);
        }
        // The listener is attached only on a full invalidate; a flags value of 0x2 changes nothing
        // here because the callback reads the field itself.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvRetry.setOnClickListener(mCallback1);
        }
    }

    /**
     * 是否有待执行的绑定
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 使全部绑定无效
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * @param localFieldId 成员变量的id
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
    /**
     * 设置变量
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.visibleGone == variableId) {

            // Unboxing cast: a null or non-Boolean variable throws here.
            setVisibleGone((boolean) variable);
        } else if (BR.bindCommand == variableId) {

            setBindCommand((BindingAction) variable);
        } else {
            // Unknown ids return false, telling the caller the variable was not handled.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * getter / setter
     */
    @Override
    public void setVisibleGone(boolean visibleGone) {
        this.mVisibleGone = visibleGone;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibleGone);
        super.requestRebind();
    }

    @Override
    public void setBindCommand(@Nullable BindingAction BindCommand) {

        this.mBindCommand = BindCommand;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bindCommand);
        super.requestRebind();
    }

}
