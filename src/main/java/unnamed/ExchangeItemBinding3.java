/*
 * Binds one exchange-list row: five variables (exchange bean, status, started flag, current-list
 * flag, click command) become texts, visibility, button state and a click handler on the row's
 * views. Each setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Bit 0x20 means a full refresh and is part of every mask, so invalidateAll redraws
 * everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.ExchangeBean;
import com.galrabex.play.common.util.DateUtil;

public class ExchangeItemBinding3 extends DataBindingBase2 {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to their slots (13 to 16) in the bindings
     * array, so mapBindings can place them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View divider;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-refresh bit.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 13);
        sViewsWithIds.put(R.id.ivYellowHeart, 14);
        sViewsWithIds.put(R.id.llMessage, 15);
        sViewsWithIds.put(R.id.tvExchangeIntro, 16);
    }

    public ExchangeItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of slots mapBindings fills, indexes 0 to 16; the root is slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ExchangeItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from its slot, so the indexes must match the layout's binding
        // order and sViewsWithIds or the casts fail.
        super(bindingComponent, root, 0
                , (com.galrabex.play.widgets.danmu.BarrageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tags that data binding put on bound views to locate them while mapping.
        this.barrage.setTag(null);
        this.ivPack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[10];
        this.divider.setTag(null);
        this.tvActiveNum.setTag(null);
        this.tvDeadline.setTag(null);
        this.btnExchange.setTag(null);
        this.tvRemainNum.setTag(null);
        this.tvTypeTwo.setTag(null);
        this.tvTypeOne.setTag(null);
        this.tvIntro.setTag(null);
        this.tvListTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding on the root returns
        // this object.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    /**
     * Bit 0x10 drives only the button's click handler; 19 is the same id setVariable routes here.
     */
    @Override
    public void setClickCommand(@Nullable BindingCommand clickCommand) {
        this.clickCommand = clickCommand;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Bit 0x1 refreshes the texts, image, type labels, button state and barrage visibility, all of
     * which read the bean.
     */
    @Override
    public void setExchange(@Nullable com.galrabex.play.common.data.model.ExchangeBean exchange) {
        this.exchange = exchange;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Bit 0x4 refreshes only the barrage and list-title visibility.
     */
    @Override
    public void setIsStarted(@Nullable Boolean isStarted) {
        this.isStarted = isStarted;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Bit 0x2 refreshes only the button's enabled state and text, which depend on both status and
     * exchange.
     */
    @Override
    public void setStatus(@Nullable Integer status) {
        this.status = status;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Bit 0x8 refreshes only the list title text.
     */
    @Override
    public void setIsCurrentList(@Nullable Boolean isCurrentList) {
        this.isCurrentList = isCurrentList;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // a new pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchangeBean exchange = this.exchange;
        String exchangeTypeToString = null;
        boolean exchangeBeanToEnabled = false;
        String exchangeBeanToDeadline = null;
        Integer status = this.status;
        Boolean isStarted = this.isStarted;
        Boolean isCurrentList = this.isCurrentList;
        BindingCommand clickCommand = this.clickCommand;
        String listTitle = null;
        java.lang.String exchangeBeanToStatus = null;
        java.lang.String exchangeTitle = null;
        int lastNum = 0;
        java.lang.String deadTime = null;
        java.lang.String exchangeIntro = null;
        boolean exchangeTypeForThree = false;
        int exchangeType = 0;
        int activeNum = 0;
        java.lang.String remainStr = null;
        boolean exchangeTypeForTwo = false;
        boolean exchangeTypeForOne_isStartAndCurrent = false;
        boolean isStartedForReverse = false;
        boolean exchangeTypeForOne = false;
        java.lang.String activeNumStr = null;
        java.lang.String exchangeInfo = null;

        // !is_started && exchange_type == 1
        boolean is_start_current_showBarrage = false;

        // 0x23 covers exchange, status or full refresh; the inner 0x21 covers exchange or full
        // refresh only.
        if ((dirtyFlags & 0x23L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                exchangeTypeToString = ExchangeBindingHelper.getExchangeTypeText(exchange);
                // A null exchange keeps the defaults (type 0, counts 0, null strings), so no type
                // label, divider or remaining count is shown.
                if (exchange != null) {
                    exchangeTitle = exchange.getExchange_title();
                    exchangeIntro = exchange.getExchange_intro();
                    exchangeType = exchange.getExchange_type();
                    deadTime = exchange.getDead_time();
                    exchangeInfo = exchange.getExchange_info_url();
                    lastNum = exchange.getLast_num();
                    activeNum = exchange.getActive_num();
                }
                // Type 3 shows the divider, type 2 the second type label, and type 1 the first
                // type label and the remaining count.
                exchangeTypeForThree = exchangeType == 3;
                exchangeTypeForTwo = exchangeType == 2;
                exchangeTypeForOne = exchangeType == 1;
                String deadTimeStr = DateUtil.formatDate(deadTime, DateUtil.FormatType.MMddHHmms);
                // For example, lastNum 5 is formatted into the txt_cur_remain_num resource string;
                // activeNum becomes plain digits such as "12".
                remainStr = tvRemainNum.getResources().getString(R.string.txt_cur_remain_num, Integer.valueOf(lastNum));
                activeNumStr = String.valueOf(activeNum);
                exchangeBeanToDeadline = tvDeadline.getResources().getString(R.string.txt_exchange_deadline, deadTimeStr);
            } else {
                exchangeTypeForTwo = false;
                exchangeTypeForOne = false;
            }
            // safeUnbox turns a null status into 0 before the helper decides the button state and
            // text.
            int statusUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(status);
            exchangeBeanToEnabled = ExchangeBindingHelper.isButtonEnabled(exchange, statusUnboxed);
            exchangeBeanToStatus = ExchangeBindingHelper.getButtonText(exchange, statusUnboxed);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // A null isStarted unboxes to false, so it counts as not started.
            isStartedForReverse = !androidx.databinding.ViewDataBinding.safeUnbox(isStarted);
            if ((dirtyFlags & 0x25L) != 0) {
                // 0x200 marks the not-started case for later steps in this pass; it is set only on
                // the local copy, never on mDirtyFlags.
                if (isStartedForReverse) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            boolean isCurrentList_unboxed = androidx.databinding.ViewDataBinding.safeUnbox(isCurrentList);
            if ((dirtyFlags & 0x28L) != 0) {
                if (isCurrentList_unboxed) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Chooses the current-list or last-list title string.
            if (isCurrentList_unboxed) {
                listTitle = tvListTitle.getResources().getString(R.string.txt_current_exchange_list);
            } else {
                listTitle = tvListTitle.getResources().getString(R.string.txt_last_exchange_list);
            }
        }
        // Reads the type again because, when only isStarted changed, the 0x21 block did not run
        // and exchangeTypeForOne is still false.
        if ((dirtyFlags & 0x200L) != 0) {
            if (exchange != null) {
                // read exchange.exchange_type
                exchangeType = exchange.getExchange_type();
            }
            exchangeTypeForOne = (exchangeType == 1);
        }
        // The barrage shows only when the exchange is not started and is of type 1. For example,
        // isStarted false with type 1 gives true, while isStarted true gives false for any type.
        if ((dirtyFlags & 0x25L) != 0) {
            if (isStartedForReverse) {
                exchangeTypeForOne_isStartAndCurrent = exchangeTypeForOne;
            }
            is_start_current_showBarrage = exchangeTypeForOne_isStartAndCurrent;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ViewAdapter.isVisible(this.barrage, is_start_current_showBarrage);
            // The list title's visibility follows the same flag as the barrage.
            ViewAdapter.isVisible(this.tvListTitle, is_start_current_showBarrage);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Loads the image from exchange_info_url, using the pack icon as both placeholder and
            // error image.
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.ivPack, exchangeInfo, R.mipmap.ic_exchange_pack, R.mipmap.ic_exchange_pack, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActiveNum, activeNumStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, exchangeBeanToDeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainNum, remainStr);

            ViewAdapter.isVisible(this.divider, exchangeTypeForThree);
            ViewAdapter.isVisible(this.tvRemainNum, exchangeTypeForOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeTwo, exchangeTypeToString);
            ViewAdapter.isVisible(this.tvTypeTwo, exchangeTypeForTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeOne, exchangeTypeToString);
            ViewAdapter.isVisible(this.tvTypeOne, exchangeTypeForOne);
            // The intro is applied as HTML through the project's text adapter.
            com.galrabex.play.common.binding.viewadapter.textview.ViewAdapter.htmlText(this.tvIntro, exchangeIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, exchangeTitle);
        }
        // Also runs when only status changed, since the enabled state and text read both status
        // and exchange.
        if ((dirtyFlags & 0x23L) != 0) {
            this.btnExchange.setEnabled(exchangeBeanToEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnExchange, exchangeBeanToStatus);

        }
        // Runs for a new command (0x10) or a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.btnExchange, clickCommand, false);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTitle, listTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x20 alone satisfies every mask in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setExchange((com.galrabex.play.common.data.model.ExchangeBean) variable);
        } else if (67 == variableId) {
            setStatus((Integer) variable);
        } else if (54 == variableId) {
            setIsStarted((Boolean) variable);
        } else if (73 == variableId) {
            setIsCurrentList((Boolean) variable);
        } else if (19 == variableId) {
            setClickCommand((BindingCommand) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
