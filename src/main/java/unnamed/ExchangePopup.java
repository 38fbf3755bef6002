package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.data.model.BarrageBean;
import com.galrabex.play.common.data.model.ExchangeBean;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.widgets.dialog.ExchangeDialog;

import java.util.List;

/**
 * The exchange activity's bottom popup for one item: the same R.layout.dialog_exchange content as
 * ExchangeDialog (item, price, the user's active value, recent exchanges as bullet comments,
 * confirm and cancel), shown from the screen's window. Confirm passes the item; cancel passes null
 * and dismisses.
 */
public class ExchangePopup extends PopupWindow {

    public DialogExchangeBinding mBinding;
    public ExchangeBean exchangeBean;
    public ExchangeDialog.ExchangeListener<ExchangeBean> listener;

    public ExchangePopup(Activity activity) {
        // Full screen width, with height taken from the dialog content.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_exchange, null, false);
        setContentView(mBinding.getRoot());
        // Focusable, so the popup receives key events including back; with outside touch enabled,
        // a tap outside dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        // Confirm does not dismiss the popup; what happens next is left to the listener.
        mBinding.setConfirmCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (listener != null) {
                    listener.onClickConfirm(exchangeBean);
                }
            }
        }));
        mBinding.setCancelCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (listener != null) {
                    // Cancel carries no item, and the listener hears of it before the popup
                    // closes.
                    listener.onClickCancel(null);
                }
                dismiss();
            }
        }));
    }

    public void setExchangeBean(ExchangeBean exchangeBean) {
        // Stored before binding, so a later confirm passes this same bean.
        this.exchangeBean = exchangeBean;
        mBinding.setExchangeBean(exchangeBean);
        // Applied at once, so a popup that is already showing updates without waiting for the next
        // frame.
        mBinding.executePendingBindings();
    }

    public void setMyActive(int myActive) {
        mBinding.setMyActive(myActive);
        mBinding.executePendingBindings();
    }

    public void setNowBarrage(boolean nowBarrage) {
        mBinding.setNowBarrage(nowBarrage);
        mBinding.executePendingBindings();
    }

    /**
     * A null or empty list shows the empty state and clears the bullet comments.
     */
    public void setBarrages(List<BarrageBean> barrages) {
        mBinding.setEmpty(Utils.checkListEmpty(barrages));
        // The list is handed over even when empty.
        mBinding.barrageView.add(barrages);
        mBinding.barrageView.startPlay(true);
        mBinding.executePendingBindings();
    }

    public void setListener(ExchangeDialog.ExchangeListener<ExchangeBean> listener) {
        this.listener = listener;
    }
}
