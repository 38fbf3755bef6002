/*
 * Abstract binding base with no view fields: it holds only the BindInviteesVM, which a concrete
 * subclass receives through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.ui.user.vm.BindInviteesVM;

/**
 * Binding of the bind-inviter screen (activity_bind_invitees, BindInviteesActivity), bound to its
 * view model.
 */
public abstract class BindInviteesBinding extends ViewDataBinding {
    @Bindable
    public BindInviteesVM mViewModel;

    public BindInviteesBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Returns mViewModel directly, null until it is assigned.
     */
    @Nullable
    public BindInviteesVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BindInviteesVM viewModel);
}
