/*
 * Keeps the invite screen's title, code field and submit button in step with a BindInviteesVM, and
 * copies what the user types back into the model's inviteCode. Setters and observable field
 * changes set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the lock, then refreshes only the views whose bits are set. The two observable
 * fields are watched through registration slots 0 and 1. The text watcher is attached only on a
 * full pass.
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
import com.galrabex.play.ui.user.vm.BindInviteesVM;

/**
 * Binding for R.layout.activity_bind_invitees: the title, the inviter's code two-way bound to
 * inviteCode, and the submit button running submitCommand.
 * Dirty bits: 0x1 title, 0x2 inviteCode, 0x4 viewModel, 0x8 full invalidate.
 */
public class ActivityBindInviteesBinding extends BindInviteesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final Button btnSubmit;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the full-pass
     * bit 0x8.
     */
    public long mDirtyFlags = -1L;

    /**
     * Runs on each edit of codeEdit and writes the text into vm.inviteCode; with no model it does
     * nothing. That write comes back through onFieldChange as bit 0x2, and the next pass sets the
     * same text on codeEdit, which the text adapter skips when the text is unchanged, so the two
     * directions do not loop.
     */
    public InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            BindInviteesVM vm = mViewModel;
            if (vm != null) {
                vm.inviteCode.set(TextViewBindingAdapter.getTextString(codeEdit));
            }
        }
    };

    public ActivityBindInviteesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots: 0 the root, 1 the title, 2 the code field, 3 the button; none are
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityBindInviteesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one for the title registration and one for the inviteCode
        // registration.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.codeEdit = (EditText) bindings[2];
        this.codeEdit.setTag(null);
        this.btnSubmit = (Button) bindings[3];
        this.btnSubmit.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the views are bound even before a model is set, with null
        // text in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because the full-pass bit already selects every branch in
            // executeBindings.
            mDirtyFlags = 0x8L;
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
            setViewModel((BindInviteesVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BindInviteesVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own vm property, then queues the rebind that reads
        // the new model's fields.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 inviteCode.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Slot 0 maps to bit 0x1 and slot 1 to 0x2 (1L << 1); fieldId 0 is the whole-value
            // change that ObservableField.set reports.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so a change that lands while the views
            // are being set marks a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BindInviteesVM vm = this.mViewModel;
        // 0xD is a title change, a model change or a full pass; registering slot 0 again replaces
        // the old listener, and a null field drops it.
        if ((dirtyFlags & 0xDL) != 0) {
            ObservableField<String> field = vm != null ? vm.title : null;
            updateRegistration(0, field);
            TextViewBindingAdapter.setText(this.titleView, field != null ? field.get() : null);
        }
        // 0xE is an inviteCode change, a model change or a full pass.
        if ((dirtyFlags & 0xEL) != 0) {
            ObservableField<String> field = vm != null ? vm.inviteCode : null;
            updateRegistration(1, field);
            TextViewBindingAdapter.setText(this.codeEdit, field != null ? field.get() : null);
        }
        // 0xC: the command can change only with the model or on a full pass.
        if ((dirtyFlags & 0xCL) != 0) {
            BindingCommand submit = vm != null ? vm.submitCommand : null;
            ViewAdapter.onClickCommand(this.btnSubmit, submit, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on the full pass, so the watcher is attached once rather than again on every
            // model change.
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, codeWatcher);
        }
    }
}
