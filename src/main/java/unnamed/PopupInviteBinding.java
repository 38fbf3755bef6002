/*
 * Data binding for the invite popup layout, exposing six TextViews found by id, with no variables
 * and no bound expressions. sViewsWithIds maps each view id to a slot from 1 to 6 in the array
 * that mapBindings fills, and the second constructor casts each slot to its field, with slot 0
 * holding the root. Unlike the other no-variable bindings, it keeps no dirty flags, so
 * hasPendingBindings is always false and executeBindings does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;

/**
 * Binding for R.layout.popup_invite (InvitePopup): the invite's title and text and the three
 * share buttons (invite code, WeChat, QQ) and cancel, found by id. The layout binds no variables.
 */
public class PopupInviteBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The values are slot indices into the bindings array, not view ids. They must match the
        // casts in the constructor and stay below the slot count of 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inviteTitle, 1);
        sViewsWithIds.put(R.id.inviteText, 2);
        sViewsWithIds.put(R.id.inviteCode, 3);
        sViewsWithIds.put(R.id.inviteChat, 4);
        sViewsWithIds.put(R.id.inviteQq, 5);
        sViewsWithIds.put(R.id.inviteCancel, 6);
    }

    @NonNull
    public final TextView inviteTitle;
    @NonNull
    public final TextView inviteText;
    @NonNull
    public final TextView inviteCode;
    @NonNull
    public final TextView inviteChat;
    @NonNull
    public final TextView inviteQq;
    @NonNull
    public final TextView inviteCancel;

    public PopupInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public PopupInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.inviteTitle = (TextView) bindings[1];
        this.inviteText = (TextView) bindings[2];
        this.inviteCode = (TextView) bindings[3];
        this.inviteChat = (TextView) bindings[4];
        this.inviteQq = (TextView) bindings[5];
        this.inviteCancel = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; with no flags to set, the pass it triggers has nothing to do.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // False even right after construction, since this binding never has anything to bind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
