/*
 * Binds an invite-code dialog layout using a six-slot view array that mapBindings fills from the
 * root view. Two views are kept here and four are passed to the base class. Rendering is driven by
 * a dirty-flag word: invalidateAll sets bit 0x4, and executeBindings clears the word under the
 * object's lock. When that bit was set, it fills textInviteesCode with HTML text from a string
 * resource.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;

public class InviteCodeDialogBinding2 extends BaseInviteBinding  {



        public static final ViewDataBinding.IncludedLayouts sIncludes = null;
        public static final SparseIntArray sViewsWithIds;
        static {
        // Maps view ids to their slots in the bindings array. Slots 0 and 1 are the views assigned
        // to layoutRoot and textInviteesCode.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_CommonTips, 2);
        sViewsWithIds.put(R.id.tv_bind_invitees_code, 3);
        sViewsWithIds.put(R.id.btn_Cancel, 4);
        sViewsWithIds.put(R.id.btn_Confirm, 5);
        }
        // views
        @NonNull
        public final LinearLayout layoutRoot;
        @NonNull
        public final TextView textInviteesCode;

        // runtime flags
        public long mDirtyFlags = -1L;

        public InviteCodeDialogBinding2(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }
        public InviteCodeDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
, (android.widget.TextView) bindings[4]
, (android.widget.TextView) bindings[5]
, (android.widget.ImageView) bindings[2]
, (android.widget.TextView) bindings[3]
);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after mapping so the views no longer carry data-binding markers.
        this.layoutRoot.setTag(null);
        this.textInviteesCode = (android.widget.TextView) bindings[1];
        this.textInviteesCode.setTag(null);
        setRootTag(root);
        // Marks the first render as pending, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
        }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
        synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 95 and 52 are accepted and reported as set. Any other id returns false, so the
            // caller can tell the variable does not belong to this layout.
            if (95 == variableId) {
                    setRightCommand((BindingCommand) variable);
            }
            else if (52 == variableId) {
                    setLeftCommand((BindingCommand) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setRightCommand(@Nullable BindingCommand RightCommand) {
        }
        public void setLeftCommand(@Nullable BindingCommand LeftCommand) {
        }

        @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. A change made while bindings run then
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

            // Only a full invalidation re-renders this text, because nothing else here sets bit
            // 0x4.
            if ((dirtyFlags & 0x4L) != 0) {

                    com.galrabex.play.common.binding.viewadapter.textview.ViewAdapter.htmlText(this.textInviteesCode, this.textInviteesCode.getResources().getString(R.string.text_bind_invite));
            }
        }

        /**
         * No observable fields are tracked, so field changes never trigger a rebind.
         */
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
}
