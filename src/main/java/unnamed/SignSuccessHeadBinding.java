/*
 * Binds a success dialog layout with four variables: content text, a click command, message text
 * and an extra command. Setters store the value, set a dirty bit, notify the property id and
 * request a rebind. executeBindings copies and clears the bits under the lock and updates only the
 * views tied to set bits. The head image loads only on full invalidation, the click command goes
 * to the close image and the confirm text, and the message text sets the confirm text's top
 * margin.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;

public class SignSuccessHeadBinding extends HomeTaskSuccessDialogBinding  {



        public static final ViewDataBinding.IncludedLayouts sIncludes = null;
        public static final SparseIntArray sViewsWithIds;
        static {
        // These ids map to slots 5 to 8. Those views go to the base class and receive no bindings
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineTop, 5);
        sViewsWithIds.put(R.id.lineTop2, 6);
        sViewsWithIds.put(R.id.clContent, 7);
        sViewsWithIds.put(R.id.tv_qu_coin, 8);
        }
        // views
        @NonNull
        public final ConstraintLayout rootLayout;

        // runtime flags
        public long mDirtyFlags = -1L;

        public SignSuccessHeadBinding(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // There are nine slots: 0 is the root layout, 1 to 4 are the bound views, and 5 to 8 come
        // from ids.
        this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        }
        public SignSuccessHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
, (android.widget.ImageView) bindings[4]
, (android.widget.ImageView) bindings[1]
, (androidx.constraintlayout.widget.Guideline) bindings[5]
, (androidx.constraintlayout.widget.Guideline) bindings[6]
, (android.widget.TextView) bindings[3]
, (android.widget.TextView) bindings[2]
, (android.widget.TextView) bindings[8]
);
        this.imageClose.setTag(null);
        this.imageHead.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvSignTips.setTag(null);
        setRootTag(root);
        invalidateAll();
        }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set. Every update mask includes it, and the head image block
                // tests it alone.
                mDirtyFlags = 0x10L;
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
            // Each recognised id goes to its typed setter, and any other id returns false.
            if (20 == variableId) {
                    setContent((String) variable);
            }
            else if (19 == variableId) {
                    setExtraCommand((BindingCommand) variable);
            }
            else if (16 == variableId) {
                    setClickCommand((BindingCommand) variable);
            }
            else if (66 == variableId) {
                    setMsgText((String) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setContent(@Nullable String Content) {
            this.mContent = Content;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        @Override
        public void setExtraCommand(@Nullable BindingCommand ExtraCommand) {
        }
        @Override
        public void setClickCommand(@Nullable BindingCommand ClickCommand) {
            this.mClickCommand = ClickCommand;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        @Override
        public void setMsgText(@Nullable String MsgText) {
            this.mMsgText = MsgText;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(66);
            super.requestRebind();
        }

        @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // localize variables for thread safety
            java.lang.String content = mContent;
            com.galrabex.play.common.binding.command.BindingCommand clickCommand = mClickCommand;
            java.lang.String msgText = mMsgText;
            int msgTextMarginTop = 0;

            // Example: setMsgText sets 0x4, so 0x14 matches and the margin is recomputed from the
            // new text. On a content-only change (0x1), this block and its apply step are both
            // skipped, so the default 0 is never written.
            if ((dirtyFlags & 0x14L) != 0) {

                    // top margin derived from the message text
                    msgTextMarginTop = (LayoutDimens.setMsgMarginTop(msgText));
            }
            // Mask 0x12 matches a click command change or full invalidation, and both views get
            // the same command.
            if ((dirtyFlags & 0x12L) != 0) {

                    com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageClose, clickCommand, false);
                    com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, clickCommand, false);
            }
            // The head image resource is fixed, so only a full invalidation loads it.
            if ((dirtyFlags & 0x10L) != 0) {

                    com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.imageHead, R.mipmap.ic_sign_success_head, 0, 0, 0, false);
            }
            if ((dirtyFlags & 0x14L) != 0) {

                    // Applied under the same mask it was computed with, so tvConfirm's margin
                    // always follows the latest message text.
                    com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.setMargin(this.tvConfirm, msgTextMarginTop);
            }
            // Content text reaches tvSignTips on a content change or full invalidation.
            if ((dirtyFlags & 0x11L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignTips, content);
            }
        }

        /**
         * No observable fields are tracked, so this never requests a rebind.
         */
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
        /* flag mapping
            flag 0 (0x1L): content
            flag 1 (0x2L): clickCommand
            flag 2 (0x4L): msgText
            flag 4 (0x10L): invalidate all
        flag mapping end*/
}
