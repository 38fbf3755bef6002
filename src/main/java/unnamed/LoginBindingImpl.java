/*
 * Keeps the login screen's views in step with a LoginVM through a set of dirty bits. Setting the
 * view model, a change in one of its three observable fields, or invalidateAll marks bits and asks
 * for a rebind. executeBindings then takes and clears the bits and refreshes only the views they
 * cover. The agree checkbox works both ways: the model's value is pushed to it, and
 * agreeCheckBoxListener writes user changes back. mDirtyFlags is read and written only under the
 * instance lock.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.ui.login.viewmodel.LoginVM;

/**
 * Binds LoginVM to activity_login: title (field 0), contact QQ (field 1) and the protocol check
 * (field 2, both ways); the three commands on their views. Flags: 0x1 to 0x4 the fields, 0x8 the
 * view model, 0x10 a full rebind.
 */
public class LoginBindingImpl extends LoginBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces that with the
     * full-rebind bit alone.
     */
    public long mDirtyFlags = -1L;

    /**
     * Installed on the checkbox only during a full rebind. On a toggle it copies isChecked into
     * agreedToPolicy, and does nothing while no view model is set.
     */
    public InverseBindingListener agreeCheckBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginVM vm = LoginBindingImpl.this.viewModel;
            if (vm != null) {
                vm.agreedToPolicy.set(agreeCheckBox.isChecked());
            }
        }
    };

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 7 views under the root: index 0 is the root layout, and 1 to 6 are the
        // views handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can register, matching ids 0 to 2
        // accepted by onFieldChange.
        super(bindingComponent, root, 3, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (CheckBox) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.wxLoginButton.setTag(null);
        this.phoneLoginButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.protocolText.setTag(null);
        this.contactQqText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit already covers every view.
            mDirtyFlags = 0x10L;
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
        // Only the loginvm variable is handled; false tells the caller the id is not one this
        // binding knows.
        if (BR.loginvm == variableId) {
            setViewModel((LoginVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 makes the next bind re-read all three fields and re-attach the commands from the
            // new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loginvm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores ids outside the three registered fields and notices about single properties;
        // only whole-field changes (BR._all) mark anything dirty.
        if (localFieldId < 0 || localFieldId > 2 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // A change to field 1 (contact QQ), for example, sets 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a change that arrives during the bind
            // sets new bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginVM vm = this.viewModel;
        ObservableField<String> title = vm != null ? vm.titleText : null;
        ObservableField<String> contactQq = vm != null ? vm.contactQq : null;
        ObservableField<Boolean> agreed = vm != null ? vm.agreedToPolicy : null;
        // 0x19 is field 0 plus the view-model and full-rebind bits. updateRegistration moves the
        // change listener to the current field, or drops it when the field is null.
        if ((dirtyFlags & 0x19L) != 0) {
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(this.titleView, title != null ? title.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, contactQq);
            String qq = contactQq != null ? contactQq.get() : null;
            // A value of "12345" shows as "QQ: 12345"; a missing model or value gives null text,
            // not "QQ: null".
            TextViewBindingAdapter.setText(this.contactQqText, qq != null ? "QQ: " + qq : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, agreed);
            // safeUnbox turns a missing value into false, so the box is unchecked while there is
            // no model.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, ViewDataBinding.safeUnbox(agreed != null ? agreed.get() : null));
        }
        // The commands hang off the model itself, so they are re-attached only for a new model or
        // a full rebind; null is passed when no model is set.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.wxLoginButton, vm != null ? vm.wxLoginCommand : null, false);
            ViewAdapter.onClickCommand(this.phoneLoginButton, vm != null ? vm.phoneLoginCommand : null, false);
            ViewAdapter.onClickCommand(this.protocolText, vm != null ? vm.userAgreementCommand : null, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Neither the listener nor the protocol text depends on the model, so both are set
            // only on a full rebind; the text puts the app name into the protocol tips string.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, agreeCheckBoxListener);
            TextViewBindingAdapter.setText(this.protocolText,
                    protocolText.getResources().getString(R.string.txt_user_protocol_tips,
                            protocolText.getResources().getString(R.string.app_name)));
        }
    }
}
