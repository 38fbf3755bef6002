/*
 * Shows a result screen whose title and text depend on the resultType extra. For a cash withdrawal
 * it also shows the formatted amount, the payout account and an account label chosen by
 * paymentType; the other types only set a title. A single bound command closes the screen. For the
 * withdrawal and exchange types it first routes to the main screen on page 0.
 */
package com.galrabex.play.ui.system.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.ui.system.vm.ProcessResultsVM;

import java.text.DecimalFormat;

import unnamed.AppComponent;
import unnamed.ProcessingResultsBinding;
import unnamed.RouterManager;

@Route(path = "/App/System/ProcessResult")
public class ProcessingResultsActivity extends BaseActivity<ProcessResultsVM,ProcessingResultsBinding> {
    /**
     * Compared against resultType; BIND_PHONE_RESULTS, like any value not listed, has no branch of
     * its own and gets the generic title.
     */
    public final static int FEED_BACK_RESULTS = 1;
    public final static int DRAW_CASH_RESULTS = 2;
    public final static int BIND_PHONE_RESULTS = 3;
    public final static int EXCHANGE_RESULTS = 4;
    @Autowired(name = "resultType")
    public int resultType;
    @Autowired(name = "paymentType")
    public int paymentType;
    @Autowired(name = "payMoney")
    public double payMoney;
    @Autowired(name = "payAccount")
    public String payAccount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_processing_results;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setResultType(resultType);
        if (resultType == DRAW_CASH_RESULTS){
            mBinding.setTitle("游币提现");
            mBinding.resultText.setText("提现申请提交成功");
            mBinding.hintText.setText("我们将尽快为您审核，您可关注提现\n渠道的到账情况，请稍等片刻");
            mBinding.setPayAccount(payAccount);
            mBinding.homeButton.setText("去首页");
            // The pattern always gives two decimals and at least one integer digit, e.g. 0.5
            // becomes "0.50元" and 1234.567 becomes "1234.57元".
            DecimalFormat decimalFormat=new DecimalFormat("######0.00");
            String payMoney = decimalFormat.format(this.payMoney)+"元";
            mBinding.setPayMoney(payMoney);
            // Only 0 selects the first label; any other paymentType gets the second.
            if (paymentType == 0){
                mBinding.accountLabel.setText("提现支付宝账号");
            }else {
                mBinding.accountLabel.setText("提现微信账号");
            }
        }else if (resultType == FEED_BACK_RESULTS){
            mBinding.setTitle("意见反馈");
        }else if (resultType == EXCHANGE_RESULTS){
            mBinding.setTitle("兑换");
        }else {
            mBinding.setTitle("结果");
        }
        // Pushes the bound values to the views at once.
        mBinding.executePendingBindings();
        mBinding.setBindingCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (resultType == DRAW_CASH_RESULTS){
                    // The withdrawal and exchange branches open the same route with page 0.
                    RouterManager.getInstance().build("/App/Main/Main")
                            .withInt("page",0)
                            .navigation();
                }else if (resultType == EXCHANGE_RESULTS) {
                    RouterManager.getInstance().build("/App/Main/Main")
                            .withInt("page",0)
                            .navigation();
                }
                // Runs for every result type, so the command always closes this screen.
                finish();
            }
        }));
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

}
