/*
 * Binds a message detail screen's title, message and date strings to their views, passing the
 * title into an included toolbar binding. Each setter stores its value, ORs one bit into
 * dirtyFlags (0x1 title, 0x2 message, 0x4 date) and requests a rebind. invalidateAll uses 0x8,
 * which every mask in executeBindings includes. The toolbar child is invalidated, checked for
 * pending work, given the lifecycle owner and executed along with this binding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

import com.galrabex.play.R;

public class MessageDetailBinding extends MessageDetailBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final android.util.SparseIntArray SPARSE_IDS;

    static {
        // Six binding slots: the toolbar layout included inside slot 1 gets its child binding at
        // slot 4, and the id-only tv_MessageContent gets slot 5.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1,
                new String[] {"layout_toolbar"},
                new int[] {4},
                new int[] {R.layout.layout_toolbar});
        SPARSE_IDS = new android.util.SparseIntArray();
        SPARSE_IDS.put(R.id.tv_MessageContent, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.ScrollView scrollRoot;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llContent;
    @Nullable
    public final LayoutToolbarBinding toolbarBinding;

    public long dirtyFlags = -1L;

    public MessageDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_IDS));
    }

    public MessageDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, because this binding has only plain variables; that is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[4];
        // Attaches the toolbar as a contained binding of this one.
        setContainedBinding(this.toolbarBinding);
        this.tvDate.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh redraws the toolbar as well.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when no local bit is set.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 121, 62 and 116 map to title, message and date; any other id returns false.
        if (121 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (116 == variableId) {
            setDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.message = Message;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.date = Date;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is given the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String Title = this.title;
        java.lang.String Message = this.message;
        java.lang.String Date = this.date;
            // 0xa, 0xc and 0x9 each pair one variable's bit with the 0x8 invalidate bit, so only
            // changed text is rewritten.
            if ((dirtyFlags & 0xaL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, Message);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, Date);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                this.toolbarBinding.setTitle(Title);
            }
        // Runs after setTitle, so the toolbar applies a new title in this same pass rather than a
        // later one.
        executeBindingsOn(toolbarBinding);
    }
}
