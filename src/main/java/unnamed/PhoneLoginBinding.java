/*
 * Holds the phone login screen's views as final fields and its view model as a public bindable
 * field. The constructor stores each view it is given, in order. The view model is read through
 * getViewModel and supplied through the abstract setViewModel.
 */
package unnamed;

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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.ui.login.viewmodel.PhoneLoginVM;

/**
 * Binding of the phone login screen (activity_login_phone, PhoneLoginActivity): phone and code
 * fields, send-code and login buttons, the protocol check and the contact line, bound to
 * PhoneLoginVM. PhoneLoginBindingImpl is its implementation.
 */
public abstract class PhoneLoginBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once by the constructor to the view passed in its
     * position.
     */
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final ImageView clearPhoneIcon;
    @NonNull
    public final ImageView ivLoginCode;
    @NonNull
    public final ImageView ivLoginPhone;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final ScrollView scrollView;
    /**
     * rvCode and rvContent are RelativeLayouts, not RecyclerViews, whatever the prefix suggests.
     */
    @NonNull
    public final RelativeLayout rvCode;
    @NonNull
    public final RelativeLayout rvContent;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final TextView sendSmsButton;
    @NonNull
    public final TextView contactQqText;
    @Bindable
    public PhoneLoginVM viewModel;

    /**
     * obj, view and i are ViewDataBinding's binding component, root view and count of observed
     * local fields; the view parameters must come in exactly this order.
     */
    public PhoneLoginBinding(Object obj, View view, int i, CheckBox agreeCheckBox, EditText codeEdit, EditText phoneEdit,
                             ImageView clearPhoneIcon, ImageView ivLoginCode, ImageView ivLoginPhone, ImageView closeIcon,
                             View line, View line2, LinearLayout llContent, ScrollView scrollView, RelativeLayout rvCode,
                             RelativeLayout rvContent, TextView loginButton, TextView sendSmsButton, TextView contactQqText) {
        super(obj, view, i);
        this.agreeCheckBox = agreeCheckBox;
        this.codeEdit = codeEdit;
        this.phoneEdit = phoneEdit;
        this.clearPhoneIcon = clearPhoneIcon;
        this.ivLoginCode = ivLoginCode;
        this.ivLoginPhone = ivLoginPhone;
        this.closeIcon = closeIcon;
        this.line = line;
        this.line2 = line2;
        this.llContent = llContent;
        this.scrollView = scrollView;
        this.rvCode = rvCode;
        this.rvContent = rvContent;
        this.loginButton = loginButton;
        this.sendSmsButton = sendSmsButton;
        this.contactQqText = contactQqText;
    }

    /**
     * Returns the field as it stands, which may be null before a view model is set.
     */
    @Nullable
    public PhoneLoginVM getViewModel() {
        return viewModel;
    }

    /**
     * Takes null as well as a PhoneLoginVM.
     */
    public abstract void setViewModel(@Nullable PhoneLoginVM viewModel);
}
