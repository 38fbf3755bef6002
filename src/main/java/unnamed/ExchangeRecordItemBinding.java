/*
 * Binds one exchange-record row from an ExchangeResult and two click commands. Setters store each
 * value, set one bit in mDirtyFlags and request a rebind. executeBindings then clears the bits and
 * updates only the views tied to changed inputs. The result supplies red_gold, exchange_type and
 * exchange_msg, which ExchangeFormatUtils turns into title text, amount text and an icon resource.
 * exchange_type alone decides the visibility flags handed to the message, amount and title views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.ExchangeResult;

public class ExchangeRecordItemBinding extends ExchangeSuccessDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        INCLUDED_LAYOUTS = null;
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.lineTop, 9);
        VIEW_ID_MAP.put(R.id.lineTop2, 10);
        VIEW_ID_MAP.put(R.id.clContent, 11);
        VIEW_ID_MAP.put(R.id.clExchangeInfo, 12);
    }
    @NonNull
    public final ConstraintLayout clRoot;
    /**
     * Bits are 0x1 exchangeResult, 0x2 itemClickCommand, 0x4 extraClickCommand and 0x8 full
     * refresh. The initial -1 sets all of them until the constructor's invalidateAll replaces it
     * with 0x8.
     */
    public long mDirtyFlags = -1L;

    public ExchangeRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: slots 0 to 8 come from tagged views and slots 9 to 12 from VIEW_ID_MAP.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }
    public ExchangeRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,  0
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[12]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.clItem.setTag(null);
        this.ivIcon.setTag(null);
        // clRoot is the only view field this class declares itself; the other views go to the
        // superclass and only have their tags cleared here.
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.clExtra.setTag(null);
        this.tvMsg.setTag(null);
        this.tvGold.setTag(null);
        this.ivGoldIcon.setTag(null);
        this.ivTag.setTag(null);
        this.tvExchangeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // Ids 93, 16 and 19 reach the three setters; any other id returns false and changes
        // nothing.
        if (93 == variableId) {
            setExchangeResult((ExchangeResult) variable);
        }
        else if (16 == variableId) {
            setItemClickCommand((BindingCommand) variable);
        }
        else if (19 == variableId) {
            setExtraClickCommand((BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExchangeResult(@Nullable ExchangeResult ExchangeResult) {
        this.exchangeResult = ExchangeResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setItemClickCommand(@Nullable BindingCommand ItemClickCommand) {
        this.itemClickCommand = ItemClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setExtraClickCommand(@Nullable BindingCommand ExtraClickCommand) {
        this.extraClickCommand = ExtraClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing while holding the lock keeps a setter that runs during this pass from losing
            // its bit.
            mDirtyFlags = 0;
        }
        ExchangeResult ExchangeResult = this.exchangeResult;
        BindingCommand ItemClickCommand = this.itemClickCommand;
        BindingCommand ExtraClickCommand = this.extraClickCommand;

        //数据取自exchangeResult
        double redGold = 0;
        int exchangeType = 0;
        String exchangeMsg = null;
        int iconRes = 0;
        String goldText = null;
        String exchangeTitle = null;
        // Mask 0x9 is the result bit plus full refresh. With a null result the defaults stay
        // (redGold 0, exchangeType 0, exchangeMsg null), and formatTitle still receives the null
        // result.
        if ((dirtyFlags & 0x9L) != 0) {
            if (ExchangeResult != null) {
                // read exchangeResult.red_gold 红包金额
                redGold = ExchangeResult.getRed_gold();
                // read exchangeResult.exchange_type
                exchangeType = ExchangeResult.getExchange_type();
                // read exchangeResult.exchange_msg
                exchangeMsg = ExchangeResult.getExchange_msg();
            }
            // 兑换标题
            exchangeTitle = ExchangeFormatUtils.formatTitle(ExchangeResult);
            // 兑换额度
            goldText = ExchangeFormatUtils.formatGold(redGold);
            // 图标资源
            iconRes = ExchangeFormatUtils.getIconRes(exchangeType);
        }

        // Recomputed under the same mask as exchangeType. With the default type 0, the message and
        // title flags are true and the amount flag is false. Type 1 gives message true, amount
        // true and title false. Type 3 gives message false, amount false and title true.
        boolean templateBoolean1 = false;//类型不为3时显示消息
        boolean templateBoolean2 = false;//类型为1时显示金额
        boolean templateBoolean3 = false;//类型不为1时显示标题
        if ((dirtyFlags & 0x9L) != 0) {
            templateBoolean1 = exchangeType != 3;
            templateBoolean2 = exchangeType == 1;
            templateBoolean3 = exchangeType != 1;
        }
        // Mask 0xa is the item-command bit plus full refresh, so clItem is rebound only when its
        // own command changes or on a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewAdapter.onClickCommand(this.clItem, ItemClickCommand, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.ivIcon, iconRes, 0, 0, 0, false);
            TextViewBindingAdapter.setText(this.tvMsg, exchangeMsg);
            ViewAdapter.isVisible(this.tvMsg, templateBoolean1);
            TextViewBindingAdapter.setText(this.tvGold, goldText);
            // tvGold, ivGoldIcon and ivTag get the same flag, so all three always change together.
            ViewAdapter.isVisible(this.tvGold, templateBoolean2);
            ViewAdapter.isVisible(this.ivGoldIcon, templateBoolean2);
            ViewAdapter.isVisible(this.ivTag, templateBoolean2);
            TextViewBindingAdapter.setText(this.tvExchangeTitle, exchangeTitle);
            ViewAdapter.isVisible(this.tvExchangeTitle, templateBoolean3);
        }
        // Mask 0xc covers the extra-command bit and full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.clExtra, ExtraClickCommand, false);
        }
    }
}
