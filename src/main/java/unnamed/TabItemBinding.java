/*
 * Binding for a tab item whose container and tab text view are held but never given data.
 * setGameCategory and setVariable(50, ...) accept a category and drop it. executeBindings only
 * clears the pending flags, so hasPendingBindings becomes false after each pass without any view
 * changing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.GameCategoryBean;

public class TabItemBinding extends ItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout container;
    public long mDirtyFlags = -1L;

    static {
        // tab_text is found by id, not by a binding tag, and is placed in slot 1 of the two-slot
        // array from mapBindings.
        sViewsWithIds.put(R.id.tab_text, 1);
    }

    public TabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        /*
         * root: Root view of the layout.布局的根视图
         * mapBindings：Maps the bindings from the root based on the bindings and
         * labels collected from the layout files. 根据从布局文件收集的绑定和标签，将绑定从root映射出来
         */
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]
        );
        // Slot 0 is the root LinearLayout; its tag is cleared so the binding owns it before
        // invalidateAll queues the first pass.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setGameCategory(@Nullable GameCategoryBean _GameCategoryBean) {

    }

    @Override
    public void executeBindings() {
        // nothing is bound, only the dirty flags are cleared
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings report false until invalidateAll
            // sets a bit again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 设置所有更新标识位
        synchronized (this) {
            // Bit 2 is the only bit this class ever sets after construction, and executeBindings
            // never tests it.
            mDirtyFlags = 0x2L;
        }
        // request process bindings again
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true; // mark variable is set
        // Only id 50 is accepted; a value of another type fails the cast, and any other id returns
        // false.
        if (50 == variableId) {
            setGameCategory((GameCategoryBean) variable);


        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so no field callback can need a rebind.
        return false;
    }


}
