package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the bind-inviter dialog (dialog_bind_invitees, BindInviteesDialog): the inviter's
 * code, the tip image and the cancel and confirm buttons. InviteCodeDialogBinding2 is its
 * implementation.
 */
public abstract class BaseInviteBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final ImageView tipsImage;
    /**
     * Shows the inviter's code. No variable is bound, so the dialog sets its views directly.
     */
    @NonNull
    public final TextView inviteesCodeText;

    /**
     * Cancel and confirm are both TextViews, so swapping those arguments compiles and mixes up the
     * buttons.
     */
    public BaseInviteBinding(Object obj, View view, int i, TextView cancelButton, TextView confirmButton, ImageView tipsImage,
                             TextView inviteesCodeText) {
        super(obj, view, i);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.tipsImage = tipsImage;
        this.inviteesCodeText = inviteesCodeText;
    }
}
