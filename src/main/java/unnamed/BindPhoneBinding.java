/*
 * Abstract binding base for the phone-binding screen: the constructor keeps the confirm button,
 * the SMS code input and two prompt views. The BindPhoneVM is set through the abstract
 * setViewModel, which a concrete subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.ui.user.vm.BindPhoneVM;

/**
 * Binding for R.layout.activity_bind_phone: phone and SMS code inputs, the send-code and confirm
 * buttons and the prompts below them.
 */
public abstract class BindPhoneBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvSwipePrompt;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final TextView tvQqPrompt;

    @Bindable
    public BindPhoneVM viewModel;

    /**
     * tvConfirm, tvSwipePrompt and tvQqPrompt are all TextViews passed by position, so swapping
     * arguments among them compiles unnoticed.
     */
    public BindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvConfirm, TextView tvSwipePrompt, EditText etCode, TextView tvQqPrompt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvSwipePrompt = tvSwipePrompt;
        this.etCode = etCode;
        this.tvQqPrompt = tvQqPrompt;
    }

    public abstract void setViewModel(@Nullable BindPhoneVM viewModel);
}
