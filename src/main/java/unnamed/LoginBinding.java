/*
 * Holds the login screen's views and the LoginVM they are bound to, and leaves the binding work to
 * the implementing subclass through setViewModel. The constructor passes the binding component,
 * root and local field count to ViewDataBinding and stores the six views it receives. getViewModel
 * returns whatever was last stored in viewModel.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.ui.login.viewmodel.LoginVM;

/**
 * Binding of the WeChat login screen (activity_login, LoginActivity): title, WeChat and phone
 * login buttons, the protocol check and the contact line, bound to LoginVM. LoginBindingImpl is
 * its implementation.
 */
public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView wxLoginButton;
    @NonNull
    public final TextView phoneLoginButton;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final TextView protocolText;
    @NonNull
    public final TextView contactQqText;
    @Bindable
    public LoginVM viewModel;

    public LoginBinding(Object obj, View view, int i, TextView titleView, TextView wxLoginButton, TextView phoneLoginButton,
                        CheckBox agreeCheckBox, TextView protocolText, TextView contactQqText) {
        super(obj, view, i);
        this.titleView = titleView;
        this.wxLoginButton = wxLoginButton;
        this.phoneLoginButton = phoneLoginButton;
        this.agreeCheckBox = agreeCheckBox;
        this.protocolText = protocolText;
        this.contactQqText = contactQqText;
    }

    @Nullable
    public LoginVM getViewModel() {
        return viewModel;
    }

    /**
     * Abstract, so the subclass decides how the model reaches the views.
     */
    public abstract void setViewModel(@Nullable LoginVM viewModel);
}
