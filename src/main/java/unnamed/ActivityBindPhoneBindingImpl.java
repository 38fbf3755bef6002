/*
 * Binds the phone-binding screen's views to a BindPhoneVM. Seven observable fields of the view
 * model feed dirty bits through onFieldChange: countdown, title, send-enabled, mobile,
 * request-finished, contact QQ and SMS code. executeBindings then updates only the views whose
 * inputs are marked. setViewModel sets bit 0x80 and invalidateAll sets bit 0x100, and either one
 * makes every field be re-read and re-registered. Two InverseBindingListeners copy the phone and
 * code EditText contents back into the view model, which gives two-way binding. The included
 * toolbar binding follows this one for invalidation, pending checks, lifecycle owner and
 * execution.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.lifecycle.LifecycleOwner;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.ui.user.vm.BindPhoneVM;

/**
 * 绑定手机号
 */
public class ActivityBindPhoneBindingImpl extends BindPhoneBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static
    {
        // Eight binding slots, matching the count given to mapBindings; the layout_toolbar include
        // sits inside the view at index 0 and its binding lands in slot 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{7}, new int[]{R.layout.layout_toolbar});
        // No view is looked up by id; every slot is found through its binding tag.
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView sendCodeView;

    @NonNull
    public final EditText etPhone;

    @Nullable
    public final LayoutToolbarBinding toolbarBinding;

    /**
     * Two-way binding for the code field: reads etCode's current text and writes it into
     * vM.smsCode, doing nothing while there is no view model or no smsCode field. It is attached
     * only when bit 0x100 is dirty in executeBindings.
     */
    public InverseBindingListener codeWatcher = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            String v = TextViewBindingAdapter.getTextString(ActivityBindPhoneBindingImpl.this.etCode);
            BindPhoneVM vM = ActivityBindPhoneBindingImpl.this.viewModel;
            if (vM != null)
            {
                ObservableField<String> code = vM.smsCode;
                if (code != null)
                {
                    code.set(v);
                }
            }
        }
    };

    /**
     * Same as codeWatcher for the phone field: writes etPhone's text into vM.mobile, reaching
     * etPhone through the static getPhoneInput accessor.
     */
    public InverseBindingListener phoneWatcher = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            String v = TextViewBindingAdapter.getTextString(ActivityBindPhoneBindingImpl.getPhoneInput(ActivityBindPhoneBindingImpl.this));
            BindPhoneVM vM = ActivityBindPhoneBindingImpl.this.viewModel;
            if (vM != null)
            {
                ObservableField<String> phone = vM.mobile;
                if (phone != null)
                {
                    phone.set(v);
                }
            }
        }
    };

    /**
     * 待执行的绑定更新标志
     */
    public long dirtyFlags = -1L;

    /**
     * 构造方法
     *
     * @param component 依赖链
     * @param root      根视图
     */
    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent component, @NonNull View root)
    {
        // mapBindings walks the inflated tree and fills an 8-slot array with the views and the
        // include's binding, which the next constructor unpacks by index.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    /// <summary>
    /// 构造方法
    /// </summary>
    public ActivityBindPhoneBindingImpl(DataBindingComponent component, View root, Object[] bindings)
    {
        // The 7 matches the local field ids 0 to 6 handled in onFieldChange; slots 5, 6, 2 and 4
        // hold the views declared by the superclass.
        super(component, root, 7, (TextView) bindings[5], (TextView) bindings[6], (EditText) bindings[2], (TextView) bindings[4]);

        // The binding tags were only needed by mapBindings to find these views, so they are
        // cleared.
        tvConfirm.setTag(null);
        tvSwipePrompt.setTag(null);
        etCode.setTag(null);

        toolbarBinding = (LayoutToolbarBinding) bindings[7];
        // Marks the toolbar binding as contained in this one, so its rebinds are driven from here.
        this.setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etPhone = (EditText) bindings[1];
        this.etPhone.setTag(null);
        this.sendCodeView = (TextView) bindings[3];
        this.sendCodeView.setTag(null);

        tvQqPrompt.setTag(null);
        setRootTag(root);
        // Starts with bit 0x100 set, so the first executeBindings reads every field and attaches
        // the text watchers.
        invalidateAll();

    }

    /**
     * Static accessor that phoneWatcher uses to read etPhone.
     */
    public static EditText getPhoneInput(ActivityBindPhoneBindingImpl binding)
    {
        return binding.etPhone;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }

        // With no local bit dirty, a pending change in the toolbar include still counts; this
        // relies on toolbarBinding having been set in the constructor.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs: every field mask in executeBindings includes 0x100, so this
            // bit alone selects every branch.
            dirtyFlags = 0x100L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes with the same lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the index given to updateRegistration in executeBindings, and each case
        // sets one bit: 0 countdown 0x1, 1 title 0x2, 2 send-enabled 0x4, 3 mobile 0x8, 4
        // request-finished 0x10, 5 contact QQ 0x20, 6 SMS code 0x40.
        switch (localFieldId)
        {
            case 0:
                return onCountdownChanged((ObservableField<Integer>) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onCodeButtonEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onPhoneChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onConfirmEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onQqChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onCodeChanged((ObservableField<String>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is requested.
        return false;
    }

    public final boolean onCountdownChanged(ObservableField<Integer> countdown, int fieldId)
    {
        // fieldId 0 means the whole ObservableField changed; any other property id is ignored and
        // returns false, the same in every handler below.
        if (fieldId != 0)
        {
            return false;
        }
        synchronized (this)
        {
            // Marks the countdown dirty so executeBindings recomputes the send-code text.
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onCodeButtonEnabledChanged(ObservableField<Boolean> codeButtonEnabled, int fieldId)
    {
        if (fieldId != 0)
        {
            return false;
        }
        synchronized (this)
        {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onConfirmEnabledChanged(ObservableField<Boolean> confirmEnabled, int fieldId)
    {
        if (fieldId != 0)
        {
            return false;
        }
        synchronized (this)
        {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    public final boolean onQqChanged(ObservableField<String> qq, int fieldId)
    {
        if (fieldId != 0)
        {
            return false;
        }
        synchronized (this)
        {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    public final boolean onCodeChanged(ObservableField<String> code, int fieldId)
    {
        if (fieldId != 0)
        {
            return false;
        }
        synchronized (this)
        {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    public final boolean onTitleChanged(ObservableField<String> title, int fieldId)
    {
        if (fieldId != 0)
        {
            return false;
        }
        synchronized (this)
        {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onPhoneChanged(ObservableField<String> phone, int fieldId)
    {
        if (fieldId != 0)
        {
            return false;
        }
        synchronized (this)
        {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean set = true;
        // Variable id 8 is the only one this layout accepts; any other id returns false so the
        // caller can tell the variable was not set.
        if (8 == variableId)
        {
            setViewModel((BindPhoneVM) variable);
        }
        else
        {
            set = false;
        }
        return set;
    }

    @Override
    public void setViewModel(@Nullable BindPhoneVM viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            // Bit 0x80 is in every field mask, so a new view model makes executeBindings re-read
            // all fields, move the listeners onto the new model's observables and rebind the three
            // commands.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long previousDirtyFlags;
        synchronized (this)
        {
            // The bits are read and cleared under the lock, so a change made while the views
            // update sets fresh bits and schedules another pass instead of being lost.
            previousDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BindPhoneVM vM = this.viewModel;
        boolean isCountdownOver;
        BindingCommand swipePromptClick;
        boolean codeButtonEnabled;
        boolean isReSend;
        ObservableField<String> phone;
        String vmPhone;
        String vmCode;
        Integer vmCountdown;
        String qqText;
        BindingCommand sendCodeClick;
        boolean confirmEnabled;
        BindingCommand confirmClick;
        String title;
        // 0x1ff covers every source bit from 0x1 to 0x100; when none is set the else branch gives
        // every local a neutral value and only the toolbar include's bindings run.
        if ((previousDirtyFlags & 0x1ffL) != 0L)
        {
            // 0x181 is countdown, new view model, or full invalidate.
            long countdownFlags = previousDirtyFlags & 0x181L;
            if (countdownFlags != 0L)
            {
                ObservableField<Integer> countdown = vM != null ? vM.countDown : null;
                // Re-registering on each pass moves the listener onto the current model's field,
                // or drops it when the field is null.
                updateRegistration(0, countdown);
                vmCountdown = countdown != null ? countdown.get() : null;

                // 倒计时结束时显示“发送验证码”
                isCountdownOver = ViewDataBinding.safeUnbox(vmCountdown) == 0;

                // Records which text the send-code view needs: 0x400 when the countdown is 0 or
                // null (null unboxes to 0), otherwise 0x200 for the running countdown.
                if (countdownFlags != 0L)
                {
                    if (isCountdownOver)
                    {
                        previousDirtyFlags |= 0x400L;
                    }
                    else
                    {
                        previousDirtyFlags |= 0x200L;
                    }
                }
            }
            else
            {
                vmCountdown = null;
                isCountdownOver = false;
            }

            // 0x182 is title, view model or invalidate; the title is passed to the toolbar
            // include.
            if ((previousDirtyFlags & 0x182L) != 0L)
            {
                ObservableField<String> titleField = vM != null ? vM.title : null;
                updateRegistration(1, titleField);
                title = titleField != null ? titleField.get() : null;
            }
            else
            {
                title = null;
            }

            // The commands are plain fields, not observables, so they are re-read only when the
            // view model changes or everything is invalidated.
            if ((previousDirtyFlags & 0x180L) != 0L && vM != null)
            {
                confirmClick = vM.bindCommand;
                sendCodeClick = vM.sendCodeCommand;
                swipePromptClick = vM.backCommand;
            }
            else
            {
                confirmClick = null;
                sendCodeClick = null;
                swipePromptClick = null;
            }

            // 0x18c also includes the mobile bit 0x8, because the QQ prompt depends on both
            // send-enabled and the phone number.
            long codeButtonFlags = previousDirtyFlags & 0x18cL;
            if (codeButtonFlags != 0L)
            {
                ObservableField<Boolean> codeButtonField = vM != null ? vM.sendEnabled : null;
                updateRegistration(2, codeButtonField);
                codeButtonEnabled = ViewDataBinding.safeUnbox(codeButtonField != null ? codeButtonField.get() : null);
                // isReSend is the inverse of sendEnabled; a null field unboxes to false, so
                // isReSend becomes true.
                isReSend = !codeButtonEnabled;
                // Sending disabled adds bit 0x1000 so the phone number is checked for the QQ
                // prompt; sending enabled adds 0x800.
                if (codeButtonFlags != 0L)
                {
                    if (isReSend)
                    {
                        previousDirtyFlags |= 0x1000L;
                    }
                    else
                    {
                        previousDirtyFlags |= 0x800L;
                    }
                }
            }
            else
            {
                codeButtonEnabled = false;
                isReSend = false;
            }

            // 0x188 is mobile, view model or invalidate; the value is written into etPhone further
            // down.
            if ((previousDirtyFlags & 0x188L) != 0L)
            {
                phone = vM != null ? vM.mobile : null;
                updateRegistration(3, phone);
                vmPhone = phone != null ? phone.get() : null;
            }
            else
            {
                phone = null;
                vmPhone = null;
            }

            if ((previousDirtyFlags & 0x190L) != 0L)
            {
                // The confirm view is enabled from requestFinished; null unboxes to false and
                // leaves it disabled.
                ObservableField<Boolean> confirmField = vM != null ? vM.requestFinished : null;
                updateRegistration(4, confirmField);
                confirmEnabled = ViewDataBinding.safeUnbox(confirmField != null ? confirmField.get() : null);
            }
            else
            {
                confirmEnabled = false;
            }

            if ((previousDirtyFlags & 0x1a0L) != 0L)
            {
                ObservableField<String> qq = vM != null ? vM.contactQq : null;
                updateRegistration(5, qq);
                String vmQq = qq != null ? qq.get() : null;
                // The QQ value is formatted into the text_contact_us_qq resource and passed as is,
                // even when null.
                qqText = this.tvQqPrompt.getResources().getString(R.string.text_contact_us_qq, vmQq);
            }
            else
            {
                qqText = null;
            }

            // 0x1c0 is SMS code, view model or invalidate; the value is written into etCode
            // further down.
            if ((previousDirtyFlags & 0x1c0L) != 0L)
            {
                ObservableField<String> code = vM != null ? vM.smsCode : null;
                updateRegistration(6, code);
                vmCode = code != null ? code.get() : null;
            }
            else
            {
                vmCode = null;
            }
        }
        else
        {
            // No source bit is set, so every view update below is skipped by its mask.
            confirmEnabled = false;
            qqText = null;
            vmCode = null;
            title = null;
            confirmClick = null;
            sendCodeClick = null;
            vmCountdown = null;
            swipePromptClick = null;
            phone = null;
            vmPhone = null;
            codeButtonEnabled = false;
            isReSend = false;
            isCountdownOver = false;
        }

        // 验证码按钮不可用且已输入手机号时显示 QQ 联系提示
        boolean showQqPrompt;
        // Runs only while sending is disabled. mobile is re-read here because the 0x188 read above
        // is skipped when only the send-enabled bit changed. A non-empty number gives a length
        // above 0 and shows the prompt; a null or empty number hides it.
        if ((previousDirtyFlags & 0x1000L) != 0L)
        {
            if (vM != null)
            {
                phone = vM.mobile;
            }
            // Registers mobile under id 3 again, so later phone edits set bit 0x8, which lies
            // inside the 0x18c mask that drives the prompt's visibility.
            updateRegistration(3, phone);
            if (phone != null)
            {
                vmPhone = phone.get();
            }

            showQqPrompt = (vmPhone != null ? vmPhone.length() : 0) > 0;
        }
        else
        {
            showQqPrompt = false;
        }

        String sendCodeText;
        // 0x200 means the countdown is still running, so the seconds left are formatted into
        // get_sms_code; a countdown of 30 formats that string with 30.
        if ((previousDirtyFlags & 0x200L) != 0L)
        {
            sendCodeText = this.sendCodeView.getResources().getString(R.string.get_sms_code, vmCountdown);
        }
        else
        {
            sendCodeText = null;
        }

        long countdownFlags = previousDirtyFlags & 0x181L;
        if (countdownFlags != 0L)
        {
            // A finished countdown replaces the text with send_sms_code; with the countdown bits
            // clean the text stays null and is not applied.
            if (isCountdownOver)
            {
                sendCodeText = this.sendCodeView.getResources().getString(R.string.send_sms_code);
            }
        }
        else
        {
            sendCodeText = null;
        }

        long codeButtonFlags = previousDirtyFlags & 0x18cL;
        // The prompt is shown only when the code-button bits are dirty and sending is disabled; in
        // any other case the value computed above is dropped.
        if (codeButtonFlags == 0L || !isReSend)
        {
            showQqPrompt = false;
        }
        if ((previousDirtyFlags & 0x190L) != 0L)
        {
            this.tvConfirm.setEnabled(confirmEnabled);
        }
        if ((previousDirtyFlags & 0x180L) != 0L)
        {
            ViewAdapter.onClickCommand(this.tvConfirm, confirmClick, false);
            ViewAdapter.onClickCommand(this.tvSwipePrompt, swipePromptClick, false);
            ViewAdapter.onClickCommand(this.sendCodeView, sendCodeClick, false);
        }
        if ((previousDirtyFlags & 0x1c0L) != 0L)
        {
            TextViewBindingAdapter.setText(this.etCode, vmCode);
        }
        // The text watchers are attached only on a full invalidation and stay attached across
        // later passes.
        if ((previousDirtyFlags & 0x100L) != 0L)
        {
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, this.codeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, this.phoneWatcher);
        }
        if ((previousDirtyFlags & 0x182L) != 0L)
        {
            this.toolbarBinding.setTitle(title);
        }
        if ((previousDirtyFlags & 0x188L) != 0L)
        {
            TextViewBindingAdapter.setText(this.etPhone, vmPhone);
        }
        // 0x184: the button's enabled state follows send-enabled alone, while the QQ prompt also
        // needs the phone number.
        if ((previousDirtyFlags & 0x184L) != 0L)
        {
            this.sendCodeView.setEnabled(codeButtonEnabled);
        }
        // Uses the same countdown mask as above, so the text switches between the running and the
        // finished strings.
        if (countdownFlags != 0L)
        {
            TextViewBindingAdapter.setText(this.sendCodeView, sendCodeText);
        }
        if (codeButtonFlags != 0L)
        {
            // Visibility is reapplied whenever the send-enabled, mobile, view model or invalidate
            // bit is set.
            ViewAdapter.isVisible(this.tvQqPrompt, showQqPrompt);
        }
        if ((previousDirtyFlags & 0x1a0L) != 0L)
        {
            TextViewBindingAdapter.setText(this.tvQqPrompt, qqText);
        }
        // Runs the toolbar include's own pending bindings, including the title set above.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

}
