/*
 * Binds one list row to a MyExperienceCpaItem and a BindingCommand. Each setter stores its value,
 * sets a dirty bit and requests a rebind, and executeBindings later reads those bits to decide
 * which views to refresh. Bit 0x1 marks the item, 0x4 the command and 0x8 a full invalidate.
 * Item-derived text, icon, padding and visibility are refreshed under mask 0x9, and the click
 * handlers under mask 0xc. The award, name and status texts are derived from the item's fields,
 * partly through CpaViewUtils. All access to the dirtyFlags field is synchronized on the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.MyExperienceCpaItem;

public class CpaItemBinding extends CpaItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 11 of the binding array is filled by finding the R.id.line view by its id; the
        // other slots are found through the layout's binding tags.
        sViewsWithIds.put(R.id.line, 11);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvStatusHtml;

    public void setCpaId(@Nullable Long CpaId) {
    }
    @Override
    public void setCpaItem(@Nullable MyExperienceCpaItem CpaItem) {
        this.mCpaItem = CpaItem;
        synchronized(this) {
            // Bit 0x1 is tested, together with 0x8, before executeBindings recomputes every
            // item-derived view; taking the lock here pairs with the copy-and-clear in
            // executeBindings.
            dirtyFlags |= 0x1L;
        }
        // 50 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setBindingCommand(@Nullable BindingCommand BindingCommand) {
        this.mBindingCommand = BindingCommand;
        synchronized(this) {
            // Bit 0x4 reaches only the click-handler block (mask 0xc), so a new command does not
            // recompute any item text.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public CpaItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are needed: indexes 0 to 10 are tagged views and index 11 is the R.id.line
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CpaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (View) bindings[11]
            , (View) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clearing the tags removes the binding tags that mapBindings used to find these views.
        this.clContent.setTag(null);
        this.ivRemind.setTag(null);
        this.ivIcon.setTag(null);
        this.viewDivider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStatusHtml = (TextView) bindings[5];
        this.tvStatusHtml.setTag(null);
        this.tvRemind.setTag(null);
        this.tvName.setTag(null);
        this.tvAward.setTag(null);
        this.tvAction.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first executeBindings runs both the
        // item block and the command block.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are dropped, because 0x8
                // alone satisfies both masks 0x9 and 0xc.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the 0x8 set at construction before the
            // first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setCpaItem((MyExperienceCpaItem) variable);
        }
        else if (24 == variableId) {
            setCpaId((Long) variable);
        }
        else if (9 == variableId) {
            setBindingCommand((BindingCommand) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so field changes never cause a rebind.
        return false ;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long cpaItemAward = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyExperienceCpaItem cpaItem = mCpaItem;
        BindingCommand bindingCommand = mBindingCommand;
        Boolean cpaItemBottom = null;
        String cpaNameDesc = null;
        String statusDesc = null;
        String toExamineText = null;
        String cpaItemImgUrl = null;
        String awardText = null;
        int paddingBottom = 0;
        boolean statusEquals0 = false;
        boolean statusEquals1 = false;
        boolean statusEquals2 = false;
        boolean statusNotEquals2 = false;
        boolean bottomHidden = false;
        // shown only for status 1 with remaining tasks
        boolean remindVisible = true;

        if ((dirtyFlags & 0x9L) != 0) {
            String cpaItemDayNo = null;
            String cpaItemAuditTime = null;
            String cpaItemAdName = null;
            String cpaItemRejectCause = null;
            int cpaItemStatus = 0;
            int cpaItemTotalTask = 0;

            // With a null item the defaults remain: status 0, award 0 and null strings. The row
            // then shows the status-0 views with the award text "+0".
            if (cpaItem != null) {
                cpaItemImgUrl = cpaItem.getImgUrl();
                cpaItemAward = cpaItem.getAward();
                cpaItemDayNo = cpaItem.getDayNo();
                cpaItemStatus = cpaItem.getStatus();
                cpaItemBottom = cpaItem.getBottom();
                cpaItemTotalTask = cpaItem.getTotalTask();
                cpaItemAuditTime = cpaItem.getAuditTime();
                cpaItemAdName = cpaItem.getAdName();
                cpaItemRejectCause = cpaItem.getRejectCause();
            }

            // For example, an award of 50 gives "+50".
            awardText = "+" + cpaItemAward;
            statusEquals1 = cpaItemStatus == 1;
            statusEquals0 = cpaItemStatus == 0;
            statusEquals2 = cpaItemStatus == 2;
            statusNotEquals2 = cpaItemStatus != 2;
            // safeUnbox turns a null bottom flag into false, so bottomHidden becomes true and the
            // divider is shown.
            boolean cpaItemBottomBoolean = ViewDataBinding.safeUnbox(cpaItemBottom);
            paddingBottom = CpaViewUtils.setPaddingBottom(cpaItemBottom);
            // The audit time is formatted into the R.string.text_to_examine resource; this text is
            // visible only for status 2.
            toExamineText = this.tvStatusHtml.getResources().getString(R.string.text_to_examine, cpaItemAuditTime);
            cpaNameDesc = CpaViewUtils.getCpaNameDesc(cpaItemAdName, cpaItemDayNo, cpaItemTotalTask);
            statusDesc = CpaViewUtils.getStatusDesc(cpaItemStatus, cpaItemRejectCause);
            // Bit 0x20 records status 1 and bit 0x10 every other status; only 0x20 is read below,
            // where it gates the reminder views.
            if ((dirtyFlags & 0x9L) != 0) {
                if (statusEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            bottomHidden = !cpaItemBottomBoolean;
        }
        // The remind count is read only when bit 0x20 is set; a null item counts as 0, which hides
        // the reminder.
        if ((dirtyFlags & 0x20L) == 0 || (cpaItem != null ? cpaItem.getRemindTask() : 0) <= 0) {
            remindVisible = false;
        }
        // Trace: status 1 with remindTask 3 sets 0x20, passes both tests and keeps remindVisible
        // true. Status 1 with remindTask 0, or any other status, clears it.
        if ((dirtyFlags & 0x9L) == 0 || !statusEquals1) {
            remindVisible = false;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.clContent, paddingBottom);
            ViewAdapter.isVisible(this.ivRemind, remindVisible);
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.ivIcon, cpaItemImgUrl, R.mipmap.ic_iv_error,
                    R.mipmap.ic_my_play, 10, false);
            // The divider is shown only when the item's bottom flag is not true.
            ViewAdapter.isVisible(this.viewDivider, bottomHidden);
            com.galrabex.play.common.binding.viewadapter.textview.ViewAdapter.htmlText(this.tvStatusHtml, toExamineText);
            // The status values choose the views: status 2 shows tvStatusHtml and drops tvStatus,
            // status 1 shows tvAward, and status 0 shows tvAction.
            ViewAdapter.isVisible(this.tvStatusHtml, statusEquals2);
            ViewAdapter.isVisible(this.tvRemind, remindVisible);
            TextViewBindingAdapter.setText(this.tvName, cpaNameDesc);
            TextViewBindingAdapter.setText(this.tvAward, awardText);
            ViewAdapter.isVisible(this.tvAward, statusEquals1);
            ViewAdapter.isVisible(this.tvAction, statusEquals0);
            TextViewBindingAdapter.setText(this.tvStatus, statusDesc);
            ViewAdapter.visibleInvisible(this.tvStatus, statusNotEquals2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // These run on a new command or a full invalidate, and all three clickable views share
            // the one command.
            ViewAdapter.onClickCommand(this.ivRemind, bindingCommand, false);
            ViewAdapter.onClickCommand(this.tvRemind, bindingCommand, false);
            ViewAdapter.onClickCommand(this.tvAction, bindingCommand, false);
        }
    }
    public long dirtyFlags = 0xffffffffffffffffL;
}
