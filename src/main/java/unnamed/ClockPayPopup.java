/*
 * Runs a pay sheet around a data binding. setData fills the config list and picks the first entry.
 * select keeps the chosen config and pushes its price and the fun-gold choice into the binding.
 * The confirm command leads to pay, which reports the choice to the listener and closes the sheet.
 * Two listeners keep the coin and cash boxes opposite each other, and clicks on rules, agreement
 * or confirm do nothing while no listener is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.data.model.ClockPayConfig;
import com.galrabex.play.common.data.model.SceneInfo;
import com.galrabex.play.common.data.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup of the normal check-in: lists the pay configs, shows the sign-up price of the one
 * picked (the first until the user picks another) and lets the user pay it in fun-gold (pay type
 * 2, when the balance covers it) or through WeChat (pay type 1). The agreement box must be ticked
 * before paying.
 */
public class ClockPayPopup extends PopupWindow {

    public interface PayListener<T> {
        /** position is the chosen config's index in the list given to setData. */
        void onPay(T payConfig, int position, int payType);

        void onProtocol();

        void onRules();
    }

    public PayBindingBase mBinding;
    public PayListener<ClockPayConfig> listener;
    public List<ClockPayConfig> configs = new ArrayList<>();
    public UserInfo userInfo;
    public ClockPayConfig selected;
    public BaseQuickAdapter<ClockPayConfig, BaseViewHolder> configAdapter;
    public boolean showGuide;

    public ClockPayPopup(Context context) {
        super(context);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_normal_pay_bottom, null, false);
        setContentView(mBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
        // Ticked by default, so pay goes through unless the user unticks the agreement.
        mBinding.cbNormalAgree.setChecked(true);
        configAdapter = new BaseQuickAdapter<ClockPayConfig, BaseViewHolder>(R.layout.layout_pay_config_item) {
            @Override
            protected void convert(BaseViewHolder holder, ClockPayConfig config) {
                holder.setText(R.id.tv_pay_config, String.valueOf(config.getFungold()));
                // Compared by reference: only the very object passed to select is highlighted, not
                // an equal copy.
                holder.itemView.setSelected(config == selected);
            }
        };
        // position indexes configs, so the adapter must show that list in the same order; setData
        // keeps the two in step.
        configAdapter.setOnItemClickListener((adapter, view, position) -> select(configs.get(position)));
        mBinding.rvNormalConfig.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvNormalConfig.setAdapter(configAdapter);
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mBinding.ivRules.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRules();
            }
        });
        mBinding.llAgreement.setOnClickListener(v -> {
            if (listener != null) {
                listener.onProtocol();
            }
        });
        // Each box sets the other to its opposite. Ticking coin unticks cash; cash's listener then
        // sets coin to true, which it already is, so no further event fires and the loop stops.
        mBinding.cbPayCoin.setOnCheckedChangeListener((button, checked) -> mBinding.cbPayCash.setChecked(!checked));
        mBinding.cbPayCash.setOnCheckedChangeListener((button, checked) -> mBinding.cbPayCoin.setChecked(!checked));
        // Rules open both from ivRules and from this command bound in the layout.
        mBinding.setRuleCommand(new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if (listener != null) {
                    listener.onRules();
                }
            }
        }));
        mBinding.setConfirmCommand(new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                pay();
            }
        }));
    }

    private void pay() {
        // Nothing happens without a selected config, a listener and a ticked agreement; the sheet
        // then stays open.
        if (selected == null || listener == null || !mBinding.cbNormalAgree.isChecked()) {
            return;
        }
        boolean coinEnough = userInfo != null && userInfo.getFunGold() >= selected.getFungold();
        // Fun-gold (2) needs both a covering balance and the coin box ticked; otherwise WeChat
        // (1). Example: balance 500 and price 300 with coin ticked give 2; balance 200 gives 1
        // even with coin ticked.
        int payType = coinEnough && mBinding.cbPayCoin.isChecked() ? 2 : 1;
        // indexOf matches by equals and gives -1 if selected is no longer in configs.
        listener.onPay(selected, configs.indexOf(selected), payType);
        dismiss();
    }

    public void setShowGuide(boolean showGuide) {
        this.showGuide = showGuide;
    }

    public void setSceneInfo(SceneInfo sceneInfo) {
        mBinding.setSceneInfo(sceneInfo);
    }

    public void setData(List<ClockPayConfig> configs, UserInfo userInfo) {
        this.configs = configs;
        this.userInfo = userInfo;
        mBinding.setUserInfo(userInfo);
        configAdapter.setList(configs);
        // An empty list clears the selection, so pay returns early until a config is picked;
        // configs must not be null, as isEmpty is called on it.
        select(configs.isEmpty() ? null : configs.get(0));
    }

    /** The config to pay: its price shown, fun-gold ticked when the balance covers it. */
    public void select(ClockPayConfig config) {
        selected = config;
        boolean coinEnough = userInfo != null && selected != null && userInfo.getFunGold() >= selected.getFungold();
        // Setting the coin box also sets cash to the opposite through the listener above.
        mBinding.cbPayCoin.setChecked(coinEnough);
        mBinding.setPayConfig(selected);
        mBinding.setPayCoinChecked(coinEnough);
        // Redraws every row so the highlight moves to the new selection.
        configAdapter.notifyDataSetChanged();
    }

    public void setEarRmb(int earRmb) {
        mBinding.setEarnedYesterday(earRmb);
    }

    public void setListener(PayListener<ClockPayConfig> listener) {
        this.listener = listener;
    }

    public PayBindingBase getmBinding() {
        return mBinding;
    }
}
