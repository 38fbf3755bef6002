/*
 * Abstract binding base for the Alipay binding form: the constructor keeps the back view, the
 * three EditTexts and the submit button. The BindAliVM goes in through setViewModel, which the
 * concrete subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galrabex.play.ui.user.vm.BindAliVM;

/**
 * Binding for R.layout.activity_bind_ali: real name, Alipay account and ID card inputs and the submit
 * button.
 */
public abstract class BindAliBinding extends ViewDataBinding {

    @NonNull
    public final TextView backView;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText accountEdit;

    @NonNull
    public final EditText idCardEdit;

    @NonNull
    public final Button btnSubmit;

    @Bindable
    public BindAliVM viewModel;

    /**
     * The three EditTexts are positional: swapping nameEdit, accountEdit and idCardEdit in a call
     * compiles and mixes up the inputs.
     */
    public BindAliBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView backView, EditText nameEdit, EditText accountEdit, EditText idCardEdit, Button btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.nameEdit = nameEdit;
        this.accountEdit = accountEdit;
        this.idCardEdit = idCardEdit;
        this.btnSubmit = btnSubmit;
    }

    public abstract void setViewModel(@Nullable BindAliVM viewModel);
}
