/*
 * Form state for binding a payout account. The account, real name and optional ID number come from
 * two-way bound fields. submitCommand runs isInputValid and, only if every check passes,
 * bindAliAccount2 sends the fields with the user id and app sign. On success it posts true on the
 * message_bind_ali_pay LiveEventBus channel and finishes the screen. loadAliAccount, run by
 * reFreshData, pre-fills the account and name when the server reports an existing binding.
 */
package com.galrabex.play.ui.user.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.command.BindingConsumer;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.AliPayAccount;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.RegexUtils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.ui.system.model.WebModel;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import unnamed.ErrorHandler;
import unnamed.PlayLogger;
import unnamed.PlayApiService;

public class BindAliVM extends BaseViewModel<WebModel> {
    //标题
    public ObservableField<String> title = new ObservableField<>();

    //支付宝真实名字
    public ObservableField<String> aliPayName = new ObservableField<>();
    //支付宝账号
    public ObservableField<String> aliPayAccount = new ObservableField<>();

    //身份证号
    public ObservableField<String> idCardNumber = new ObservableField<>();

    //账号类型，为1时需提交身份证号
    public ObservableField<Integer> accountType = new ObservableField<>();


    @Inject
    public BindAliVM(@NonNull Application application, WebModel webModel) {
        super(application, webModel);
        title.set("绑定支付宝账号");
        // The default type is 0, so the ID number is neither required nor sent until accountType
        // becomes 1. This value also keeps the Integer unboxing in isInputValid and
        // bindAliAccount2 from meeting null unless the field is later set to null.
        accountType.set(0);
    }

    //关闭页面
    public BindingConsumer closeCommand = new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            finish();
            sendSingleLiveEvent(1000);
        }
    };

    /**
     * Validation shows its own toast on failure. The request goes out only when every check
     * passes.
     */
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isInputValid()) {
                bindAliAccount2();
            }
        }
    });


    //绑定提现的支付宝账号
    public final void bindAliAccount2() {
        if (isLogin()) {
            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class).bindAliAccount(accountType.get()+"",
                            getUserBean().getUserid(), (accountType.get() == 1) ? idCardNumber.get() : "0", aliPayAccount.get(), aliPayName.get(), getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResults())
                            .subscribe(new Consumer<BaseEntity<String>>() {
                                @Override
                                public void accept(BaseEntity<String> aliPayAccount) throws Exception {
                                    // A non-success entity is ignored without a message. Only
                                    // success shows a toast, notifies listeners and closes the
                                    // screen.
                                    if (aliPayAccount != null && aliPayAccount.isSuccess()) {
                                        PlayLogger.debug("accept-> AliPayAccount ->");
                                        ToastUtil.showToast("绑定成功");
                                        //通知支付宝绑定成功
                                        LiveEventBus.get("message_bind_ali_pay").post(true);
                                        finish();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    ToastUtil.showToast(ErrorHandler.processException(throwable, "绑定失败"));
                                }
                            }));
        }else {
            ToastUtil.showToast("您尚未登录");
        }
    }

    //获取已绑定的支付宝账号
    public final void loadAliAccount() {
        if (isLogin()) {
            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class).getAliAccount(getUserBean().getUserid(), getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResult())
                            .subscribe(new Consumer<AliPayAccount>() {
                                @Override
                                public void accept(AliPayAccount aliPayAccount) throws Exception {

                                    // The fields are filled only when getIsBind() is 1, so an
                                    // unbound account keeps whatever the user typed. The ID number
                                    // is never restored.
                                    if (aliPayAccount != null && aliPayAccount.getIsBind() == 1) {
                                        BindAliVM.this.aliPayAccount.set(aliPayAccount.getAliPayAccount());
                                        BindAliVM.this.aliPayName.set(aliPayAccount.getAliPayName());
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    ToastUtil.showToast(throwable.getMessage());
                                }
                            }));
        }else {
            ToastUtil.showToast("您还未登录");
        }
    }

    //验证数据是否合法
    public final boolean isInputValid() {
        // Checks run in the order name, account, ID. The first failure shows a toast and returns
        // false, so only one message appears at a time. The name must be non-empty and pass
        // RegexUtils.isZh.
        if (TextUtils.isEmpty(aliPayName.get()) || !RegexUtils.isZh(aliPayName.get())) {
            ToastUtil.showToast("请输入支付宝认证的真实姓名");
            return false;
        }

        // The account passes if it is either an email address or a simple mobile number.
        if (TextUtils.isEmpty(aliPayAccount.get()) || (!RegexUtils.isEmail(aliPayAccount.get()) && !RegexUtils.isMobileSimple(aliPayAccount.get()))) {
            ToastUtil.showToast("请输入正确的支付宝账号");
            return false;
        }

        // The 18-digit ID check applies only when accountType is 1.
        if (accountType.get() == 1 && (TextUtils.isEmpty(idCardNumber.get()) || !RegexUtils.isIDCard18(idCardNumber.get()))) {
            ToastUtil.showToast("请输入正确的身份证号");
            return false;
        }
        return true;
    }


    /**
     * 刷新数据
     */
    @Override
    public void reFreshData() {
        loadAliAccount();
    }
}
