/*
 * Ties the invite dialog layout to two strings and three click commands. Each setter stores its
 * value, ORs in its own bit and asks for a rebind. executeBindings takes and clears the flags
 * under the lock, then refreshes only the views whose mask matches. The constructor maps six
 * views, clears their tags and sets the full-rebind bit, so both texts and all three handlers are
 * filled on the first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for R.layout.dialog_invite_white: shows the invite code and link; each copy button runs its command, and close closes. Bits 0x1 to 0x10 mark the five variables, 0x20 a full rebind.
 */
public class InviteCodeDialogBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final TextView tvInviteCode;
    @NonNull
    public final TextView btnCopyCode;
    @NonNull
    public final TextView tvInviteLink;
    @NonNull
    public final TextView btnCopyLink;
    @NonNull
    public final TextView btnClose;

    @Nullable
    public String mInviteCode;
    @Nullable
    public String mInviteLink;
    @Nullable
    public BindingCommand mCopyCodeCommand;
    @Nullable
    public BindingCommand mCopyLinkCommand;
    @Nullable
    public BindingCommand mCloseCommand;

    /**
     * -1 sets every bit only until the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1;

    public InviteCodeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, then the code text, copy-code button, link text, copy-link
        // button and close button, which is the order the next constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public InviteCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.tvInviteCode = (TextView) bindings[1];
        this.tvInviteCode.setTag(null);
        this.btnCopyCode = (TextView) bindings[2];
        this.btnCopyCode.setTag(null);
        this.tvInviteLink = (TextView) bindings[3];
        this.tvInviteLink.setTag(null);
        this.btnCopyLink = (TextView) bindings[4];
        this.btnCopyLink.setTag(null);
        this.btnClose = (TextView) bindings[5];
        this.btnClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since 0x20 alone makes every mask in executeBindings
            // match.
            mDirtyFlags = 0x20L;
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
        // Only the invite code, invite link and close command ids are dispatched here; the two
        // copy commands are set through their own setters.
        if (BR.inviteCode == variableId) {
            setInviteCode((String) variable);
        } else if (BR.inviteLink == variableId) {
            setInviteLink((String) variable);
        } else if (BR.closeCommand == variableId) {
            setCloseCommand((BindingCommand) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setInviteCode(@Nullable String inviteCode) {
        this.mInviteCode = inviteCode;
        synchronized (this) {
            // Setting the bit under the lock before requestRebind ensures the scheduled pass sees
            // this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inviteCode);
        super.requestRebind();
    }

    @Nullable
    public String getInviteCode() {
        return mInviteCode;
    }

    public void setInviteLink(@Nullable String inviteLink) {
        this.mInviteLink = inviteLink;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inviteLink);
        super.requestRebind();
    }

    @Nullable
    public String getInviteLink() {
        return mInviteLink;
    }

    public void setCopyCodeCommand(@Nullable BindingCommand copyCodeCommand) {
        this.mCopyCodeCommand = copyCodeCommand;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Nullable
    public BindingCommand getCopyCodeCommand() {
        return mCopyCodeCommand;
    }

    public void setCopyLinkCommand(@Nullable BindingCommand copyLinkCommand) {
        this.mCopyLinkCommand = copyLinkCommand;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Nullable
    public BindingCommand getCopyLinkCommand() {
        return mCopyLinkCommand;
    }

    public void setCloseCommand(@Nullable BindingCommand closeCommand) {
        this.mCloseCommand = closeCommand;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.closeCommand);
        super.requestRebind();
    }

    @Nullable
    public BindingCommand getCloseCommand() {
        return mCloseCommand;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked step lets a setter that runs during binding set a
            // fresh bit and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask pairs one variable bit with 0x20. For example, after setInviteLink alone the
        // flags are 0x2. Then 0x2 & 0x21 = 0 skips the code text, and 0x2 & 0x22 = 0x2 redraws the
        // link.
        if ((dirtyFlags & 0x21L) != 0) {
            // The androidx adapter compares the new text with the current one and leaves the view
            // alone when they match.
            TextViewBindingAdapter.setText(this.tvInviteCode, mInviteCode);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.tvInviteLink, mInviteLink);
        }
        // The command is read from its field at binding time, so the button gets whichever command
        // was set last before this pass.
        if ((dirtyFlags & 0x24L) != 0) {
            ViewAdapter.onClickCommand(this.btnCopyCode, mCopyCodeCommand, false);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewAdapter.onClickCommand(this.btnCopyLink, mCopyLinkCommand, false);
        }
        // 0x30 is the close bit 0x10 plus the full-rebind bit.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.btnClose, mCloseCommand, false);
        }
    }
}
