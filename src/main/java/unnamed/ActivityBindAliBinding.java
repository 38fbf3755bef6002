/*
 * Concrete binding for the Alipay bind form that fills the title, the three text inputs and the ID
 * card row's visibility from BindAliVM's observable fields, and wires the submit and back clicks.
 * Each observable sits in its own registration slot, 0 to 4, and a change to it sets the matching
 * dirty bit through onFieldChange. A new model sets 0x20, which every branch of executeBindings
 * except the watcher setup also tests. Edits flow back through three InverseBindingListeners that
 * write the typed text into the current model's fields, which closes the two-way loop.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.ui.user.vm.BindAliVM;

/**
 * Binding for R.layout.activity_bind_ali. The three inputs are two-way bound to aliPayName,
 * aliPayAccount and idCardNumber; the ID card row shows only for accountType 1.
 * Dirty bits: 0x1 title, 0x2 aliPayName, 0x4 aliPayAccount, 0x8 idCardNumber, 0x10 accountType,
 * 0x20 viewModel, 0x40 full invalidate.
 */
public class ActivityBindAliBinding extends BindAliBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Held by this class rather than the base, taken from bindings[2].
     */
    @NonNull
    public final TextView titleView;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;

    /**
     * Reads viewModel at each edit instead of capturing it, so after setViewModel the edits go to
     * the new model without reinstalling the watcher. With no model the text is dropped.
     */
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            BindAliVM vm = viewModel;
            if (vm != null) {
                vm.aliPayName.set(TextViewBindingAdapter.getTextString(nameEdit));
            }
        }
    };

    public InverseBindingListener accountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            BindAliVM vm = viewModel;
            if (vm != null) {
                vm.aliPayAccount.set(TextViewBindingAdapter.getTextString(accountEdit));
            }
        }
    };

    public InverseBindingListener idCardWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            BindAliVM vm = viewModel;
            if (vm != null) {
                vm.idCardNumber.set(TextViewBindingAdapter.getTextString(idCardEdit));
            }
        }
    };

    public ActivityBindAliBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots found by tag: the root at 0, then indices 1 to 6 for the base views and the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityBindAliBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one for each field registered in executeBindings.
        super(bindingComponent, root, 5, (TextView) bindings[1], (EditText) bindings[3],
                (EditText) bindings[4], (EditText) bindings[5], (Button) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.backView.setTag(null);
        this.nameEdit.setTag(null);
        this.accountEdit.setTag(null);
        this.idCardEdit.setTag(null);
        this.btnSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
        if (BR.vm == variableId) {
            setViewModel((BindAliVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BindAliVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title to 4 accountType.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BindAliVM vm = this.viewModel;
        // 0x61 is 0x1|0x20|0x40: a title change, a new model or a full invalidate.
        // updateRegistration moves slot 0 to the new field, or clears the slot when the model is
        // null.
        if ((dirtyFlags & 0x61L) != 0) {
            ObservableField<String> field = vm != null ? vm.title : null;
            updateRegistration(0, field);
            TextViewBindingAdapter.setText(this.titleView, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ObservableField<String> field = vm != null ? vm.aliPayName : null;
            updateRegistration(1, field);
            // Typing fires nameWatcher, which sets aliPayName, which marks 0x2 and comes back
            // here. The adapter's setText leaves the view alone when the text has not changed, so
            // the loop stops.
            TextViewBindingAdapter.setText(this.nameEdit, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ObservableField<String> field = vm != null ? vm.aliPayAccount : null;
            updateRegistration(2, field);
            TextViewBindingAdapter.setText(this.accountEdit, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ObservableField<String> field = vm != null ? vm.idCardNumber : null;
            updateRegistration(3, field);
            TextViewBindingAdapter.setText(this.idCardEdit, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ObservableField<Integer> field = vm != null ? vm.accountType : null;
            updateRegistration(4, field);
            // safeUnbox turns a null Integer into 0, so a missing type hides the ID card input;
            // only the value 1 shows it.
            int type = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            ViewAdapter.isVisible(this.idCardEdit, type == 1);
        }
        // Runs only on a new model or a full invalidate, because the commands are not observed. A
        // null model removes the back listener; otherwise the listener calls closeCommand on the
        // model it captured.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingCommand submit = vm != null ? vm.submitCommand : null;
            ViewAdapter.onClickCommand(this.btnSubmit, submit, false);
            this.backView.setOnClickListener(vm == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vm.closeCommand.call(v);
                }
            });
        }
        // Watchers are attached only on a full invalidate, including the one in the constructor,
        // because they look up the model themselves.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, accountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.idCardEdit, null, null, null, idCardWatcher);
        }
    }
}
