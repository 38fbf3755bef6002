/*
 * Data binding for a phone and SMS-code login screen that pushes view-model observables into views
 * and writes user edits back. The single bitmask mDirtyFlags links the two directions.
 * Field-change callbacks, setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings then snapshots and clears the mask, re-reads only the view-model values whose
 * bits are set, and applies them to the views. Three inverse listeners copy the checkbox state and
 * the two edit texts back into the view model's fields. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.ui.login.viewmodel.PhoneLoginVM;

public class PhoneLoginBindingImpl extends PhoneLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nineteen binding slots; slot 1, the linear root, hosts the layout_toolbar include, whose
        // binding lands at index 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{11}, new int[]{R.layout.layout_toolbar});
        // Views that carry an id but no binding expression, mapped to their indices 12–18 in the
        // bindings array so mapBindings can place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 12);
        sViewsWithIds.put(R.id.iv_login_phone, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.rv_code, 15);
        sViewsWithIds.put(R.id.iv_login_code, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.ll_content, 18);
    }

    @NonNull
    public final LinearLayout linearRoot;
    /**
     * Child binding whose invalidation, pending state, lifecycle owner and execution are all
     * driven from this binding.
     */
    @Nullable
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final TextView protocolText;
    // listeners
    public InverseBindingListener checkBoxChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox's current state into agreeProtocol; if the view model or the
            // field is null, the change is dropped.
            boolean isAgree = agreeCheckBox.isChecked();
            PhoneLoginVM viewModel = PhoneLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<Boolean> agreeProtocol = viewModel.agreeProtocol;
                if (agreeProtocol != null) {
                    agreeProtocol.set(isAgree);
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    public InverseBindingListener smsCodeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the SMS-code edit text into smsCode; it is dropped when the view model or the
            // field is null.
            String codeString = TextViewBindingAdapter.getTextString(codeEdit);
            PhoneLoginVM viewModel = PhoneLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> smsCode = viewModel.smsCode;
                if (smsCode != null) {
                    smsCode.set(codeString);
                }
            }
        }
    };

    public InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the phone edit text into phone; it is dropped when the view model or the
            // field is null.
            String phoneString = TextViewBindingAdapter.getTextString(phoneEdit);
            PhoneLoginVM viewModel = PhoneLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> phone = viewModel.phone;
                if (phone != null) {
                    phone.set(phoneString);
                }
            }
        }
    };

    /**
     * Bits: 0x1 agreeProtocol, 0x2 contactQq, 0x4 title, 0x8 smsCode, 0x10 phone, 0x20 countDown,
     * 0x40 sendCodeEnabled, 0x80 requesting, 0x100 view model, 0x200 full invalidation. The
     * starting -1 is overwritten by invalidateAll in the constructor. Bits above 0x200 exist only
     * in executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;

    public PhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 19-element array using the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public PhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight is the number of observable slots, matching localFieldId 0–7 in onFieldChange;
        // each array index must match the order the superclass constructor expects.
        super(bindingComponent, root, 8
                , (CheckBox) bindings[8]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[16]
                , (ImageView) bindings[13]
                , (ImageView) bindings[10]
                , (View) bindings[14]
                , (View) bindings[17]
                , (LinearLayout) bindings[18]
                , (ScrollView) bindings[0]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // Bound views were tagged only so mapBindings could find them; the tags are cleared once
        // the views are captured.
        this.agreeCheckBox.setTag(null);
        this.codeEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.clearPhoneIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.scrollView.setTag(null);
        this.linearRoot = (LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[11];
        // Registers the toolbar as a contained child binding of this one.
        setContainedBinding(this.toolbarBinding);
        this.protocolText = (TextView) bindings[9];
        this.protocolText.setTag(null);
        this.loginButton.setTag(null);
        this.sendSmsButton.setTag(null);
        this.contactQqText.setTag(null);
        setRootTag(root);

        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask tested in executeBindings includes 0x200, so
            // this one bit forces every section to run, including the listener setup guarded by
            // 0x200 alone.
            mDirtyFlags = 0x200L;
        }
        // The toolbar is invalidated too, so a full rebind also covers its views.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any bit of this binding is set, or otherwise if the toolbar has work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 55 is the variable id for the view model; any other id returns false to report that this
        // binding does not handle it.
        if (55 == variableId) {
            setViewModel((PhoneLoginVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhoneLoginVM viewModel) {
        // The field is stored before the 0x100 bit is set, so the rebind it requests reads the new
        // model; notifyPropertyChanged then tells observers of this binding.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // agreeProtocol, 1 contactQq, 2 title, 3 smsCode, 4 phone, 5 countDown, 6 sendCodeEnabled,
        // 7 requesting. True means the binding became dirty.
        switch (localFieldId) {
            case 0:
                return onAgreeChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onQqChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onSmsCodeChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onPhoneChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onCountdownChanged((ObservableField<Integer>) object, fieldId);
            case 6:
                return onSmsSendableChanged((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onButtonEnabledChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onAgreeChanged(ObservableField<Boolean> Agree, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set; it marks bit
        // 0x1, and any other property id is ignored. The seven handlers below repeat this for
        // their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onQqChanged(ObservableField<String> Qq, int fieldId) {
        // Slot 1: bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        // Slot 2: bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSmsCodeChanged(ObservableField<String> SmsCode, int fieldId) {
        // Slot 3: bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPhoneChanged(ObservableField<String> Phone, int fieldId) {
        // Slot 4: bit 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCountdownChanged(ObservableField<Integer> Countdown, int fieldId) {
        // Slot 5: bit 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSmsSendableChanged(ObservableField<Boolean> SmsSendable, int fieldId) {
        // Slot 6: bit 0x40.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onButtonEnabledChanged(ObservableField<Boolean> ButtonEnabled, int fieldId) {
        // Slot 7: bit 0x80.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included toolbar observes with the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change arriving mid-bind sets fresh bits and causes
        // another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneLoginVM viewModel = this.viewModel;
        BindingCommand loginCommand = null;
        BindingCommand finishLoginCommand = null;
        BindingCommand sendSmsCommand = null;
        BindingCommand userAgreementCommand = null;
        BindingCommand clearPhoneCommand = null;
        boolean agreeCheckBoxChecked = false;
        String contactQqString = null;
        String titleGet = null;
        String smsCodeGet = null;
        ObservableField<String> phone = null;
        String phoneGet = null;
        boolean phoneNotEmpty = false;
        Integer countdownGet = null;
        boolean countdownIsZero = false;
        boolean sendSmsButtonEnabled = false;
        int sendSmsButtonTextColor = 0;
        boolean sendSmsDisabled = false;
        boolean loginButtonEnabled = false;
        String sendSmsButtonText = null;
        boolean phoneHasLength = false;
        boolean contactQqVisible = false;

        // 0x3ff covers all ten stored bits; the higher bits are derived below during this pass
        // only.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Commands are re-read only on a new view model or a full invalidation (0x300);
            // otherwise they stay null and are not applied, because the click setup also tests
            // 0x300.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                loginCommand = viewModel.loginCommand;
                finishLoginCommand = viewModel.finishLoginCommand;
                sendSmsCommand = viewModel.sendSmsCommand;
                userAgreementCommand = viewModel.userAgreementCommand;
                clearPhoneCommand = viewModel.clearPhoneCommand;
            }
            // Each block runs for its own bit or for 0x300. It re-fetches its field, re-registers
            // the slot so listening moves to the current object (or stops for null), then reads
            // the value.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<Boolean> agree = null;
                if (viewModel != null) {
                    agree = viewModel.agreeProtocol;
                }
                updateRegistration(0, agree);

                // safeUnbox turns a missing field or a null value into false.
                agreeCheckBoxChecked = ViewDataBinding.safeUnbox(agree != null ? agree.get() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> contactQq = null;
                if (viewModel != null) {
                    contactQq = viewModel.contactQq;
                }
                updateRegistration(1, contactQq);

                String contactQqGet = contactQq != null ? contactQq.get() : null;
                // Fills the contact string resource with the QQ value, which is passed as null
                // when absent.
                contactQqString = contactQqText.getResources().getString(R.string.text_contact_us_qq, contactQqGet);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> title = null;
                if (viewModel != null) {
                    title = viewModel.title;
                }
                updateRegistration(2, title);

                if (title != null) {
                    titleGet = title.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> smsCode = null;
                if (viewModel != null) {
                    smsCode = viewModel.smsCode;
                }
                updateRegistration(3, smsCode);

                if (smsCode != null) {
                    smsCodeGet = smsCode.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    phone = viewModel.phone;
                }
                updateRegistration(4, phone);

                if (phone != null) {
                    phoneGet = phone.get();
                }
                // False for both null and the empty string; this drives the clear icon's
                // visibility.
                phoneNotEmpty = !TextUtils.isEmpty(phoneGet);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<Integer> countdown = null;
                if (viewModel != null) {
                    countdown = viewModel.countDown;
                }
                updateRegistration(5, countdown);

                if (countdown != null) {
                    countdownGet = countdown.get();
                }
                // A null countdown unboxes to 0 and so counts as zero. Zero sets derived bit
                // 0x8000, any other value sets 0x4000, which selects the countdown label below.
                countdownIsZero = ViewDataBinding.safeUnbox(countdownGet) == 0;
                if ((dirtyFlags & 0x320L) != 0) {
                    if (countdownIsZero) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            // The mask includes the phone bit 0x10 because contactQq visibility, computed from
            // this block's result, also depends on the phone. Example: editing the phone sets
            // 0x10, so this block runs too.
            if ((dirtyFlags & 0x350L) != 0) {
                ObservableField<Boolean> smsSendable = null;
                if (viewModel != null) {
                    smsSendable = viewModel.sendCodeEnabled;
                }
                updateRegistration(6, smsSendable);

                sendSmsButtonEnabled = ViewDataBinding.safeUnbox(smsSendable != null ? smsSendable.get() : null);
                if ((dirtyFlags & 0x340L) != 0) {
                    if (sendSmsButtonEnabled) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    // Picks the normal or the shallow text colour depending on whether sending is
                    // enabled.
                    sendSmsButtonTextColor = sendSmsButtonEnabled ? getColorFromResource(sendSmsButton, R.color.text_color) : getColorFromResource(sendSmsButton, R.color.text_color_shallow);
                }

                // A disabled send button sets 0x2000, which triggers the phone-length check below.
                sendSmsDisabled = !sendSmsButtonEnabled;
                if ((dirtyFlags & 0x350L) != 0) {
                    if (sendSmsDisabled) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<Boolean> buttonEnabled = null;
                if (viewModel != null) {
                    buttonEnabled = viewModel.requesting;
                }
                updateRegistration(7, buttonEnabled);

                // The login button's enabled state mirrors requesting directly, with null treated
                // as false.
                loginButtonEnabled = ViewDataBinding.safeUnbox(buttonEnabled != null ? buttonEnabled.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {
            // countdown running: text shows the remaining value
            sendSmsButtonText = sendSmsButton.getResources().getString(R.string.get_sms_code, countdownGet);
        }
        // Runs only when sending is disabled. It re-reads phone, possibly again, to decide whether
        // the contact text should show.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                phone = viewModel.phone;
            }
            updateRegistration(4, phone);
            if (phone != null) {
                phoneGet = phone.get();
            }
            phoneHasLength = (phoneGet != null ? phoneGet.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x350L) != 0) {
            // Visible only when sending is disabled and the phone is non-empty. Example:
            // sendCodeEnabled false and phone "138" give true; sendCodeEnabled true gives false
            // whatever the phone.
            contactQqVisible = sendSmsDisabled ? phoneHasLength : false;
        }
        // The countdown label set above is kept while running; a zero or null countdown replaces
        // it with the send label. Example: 45 gives get_sms_code filled with 45, and 0 gives
        // send_sms_code.
        if ((dirtyFlags & 0x320L) != 0) {
            if (countdownIsZero) {
                sendSmsButtonText = sendSmsButton.getResources().getString(R.string.send_sms_code);
            }
        } else {
            sendSmsButtonText = null;
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The adapter writes only when the state differs, which stops a loop with
            // checkBoxChangeListener.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, agreeCheckBoxChecked);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners and the protocol text depend on nothing in the view model, so they are
            // installed only on a full invalidation.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, checkBoxChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, smsCodeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneTextListener);
            // The protocol tip is formatted with a fixed literal argument.
            TextViewBindingAdapter.setText(this.protocolText, protocolText.getResources().getString(R.string.txt_user_protocol_tips, "趣玩宝"));
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The adapter skips equal text, so pushing back a value the watcher just stored does
            // not reset the edit.
            TextViewBindingAdapter.setText(this.codeEdit, smsCodeGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, phoneGet);
            // The clear icon is shown only while the phone is non-empty.
            ViewAdapter.isVisible(this.clearPhoneIcon, phoneNotEmpty);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            ViewAdapter.onClickCommand(this.clearPhoneIcon, clearPhoneCommand, false);
            ViewAdapter.onClickCommand(this.closeIcon, finishLoginCommand, false);
            ViewAdapter.onClickCommand(this.protocolText, userAgreementCommand, false);
            ViewAdapter.onClickCommand(this.loginButton, loginCommand, false);
            ViewAdapter.onClickCommand(this.sendSmsButton, sendSmsCommand, false);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Title goes into the toolbar binding's own variable, which the toolbar binding then
            // applies.
            this.toolbarBinding.setTitle(titleGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.loginButton.setEnabled(loginButtonEnabled);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Enabled state and colour come from the same sendCodeEnabled value, so they stay in
            // step.
            this.sendSmsButton.setEnabled(sendSmsButtonEnabled);
            this.sendSmsButton.setTextColor(sendSmsButtonTextColor);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Only applied when the countdown or a wider bit is set, so the null from the else
            // branch above is never written.
            TextViewBindingAdapter.setText(this.sendSmsButton, sendSmsButtonText);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.contactQqText, contactQqString);
        }
        if ((dirtyFlags & 0x350L) != 0) {
            // Recomputed whenever the phone, sendCodeEnabled, model or full bits change.
            ViewAdapter.isVisible(this.contactQqText, contactQqVisible);
        }
        // The child's pending bindings are executed after this binding's views are updated.
        executeBindingsOn(toolbarBinding);
    }
}
