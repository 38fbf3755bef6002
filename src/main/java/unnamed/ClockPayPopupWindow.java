/*
 * Shows a pay sheet built from a plainly inflated layout whose views are looked up by id on each
 * use. Setters write the config price, the fun-gold balance and the scene total into text views.
 * The confirm click passes the stored config to the listener and closes the sheet, but only when a
 * listener and a config are set and the agreement box is ticked.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.ClockPayConfig;
import com.galrabex.play.common.data.model.SceneInfo;
import com.galrabex.play.common.data.model.UserInfo;

/**
 * Bottom popup of the novice check-in: shows the one pay config's price and the user's fun-gold,
 * and hands the config to the listener when the user confirms with the agreement ticked.
 */
public class ClockPayPopupWindow extends PopupWindow {

    public interface PayListener<T> {
        void onPay(T payConfig);

        void onProtocol();

        void onRules();
    }

    public View root;
    public PayListener<ClockPayConfig> listener;
    public ClockPayConfig config;
    public boolean showGuide;

    public ClockPayPopupWindow(Context context) {
        super(context);
        root = LayoutInflater.from(context).inflate(R.layout.layout_novice_pay_bottom, null, false);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
        // Close only dismisses; it does not tell the listener.
        root.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.iv_rules).setOnClickListener(v -> {
            if (listener != null) {
                listener.onRules();
            }
        });
        root.findViewById(R.id.ll_agreement).setOnClickListener(v -> {
            if (listener != null) {
                listener.onProtocol();
            }
        });
        root.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Looked up at click time, so its current state is read; a failed confirm leaves the
            // sheet open.
            CheckBox agree = root.findViewById(R.id.cb_NormalAgree);
            if (listener != null && config != null && agree.isChecked()) {
                listener.onPay(config);
                dismiss();
            }
        });
    }

    public void setConfig(ClockPayConfig config) {
        // config must not be null: its price is read right after it is stored.
        this.config = config;
        ((TextView) root.findViewById(R.id.tv_price)).setText(config.getRmb());
    }

    public void setUserInfo(UserInfo userInfo) {
        // A null user leaves the balance text as it was.
        if (userInfo != null) {
            ((TextView) root.findViewById(R.id.tv_CoinDes)).setText(String.valueOf(userInfo.getFunGold()));
        }
    }

    /**
     * sceneInfo must not be null, since its total is read at once.
     */
    public void setSceneInfo(SceneInfo sceneInfo) {
        ((TextView) root.findViewById(R.id.tv_total)).setText(sceneInfo.getTotalMoney());
    }

    public void setShowGuide(boolean showGuide) {
        this.showGuide = showGuide;
    }

    public void setListener(PayListener<ClockPayConfig> listener) {
        this.listener = listener;
    }
}
