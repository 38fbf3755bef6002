/*
 * Backs the phone-binding screen with two-way bound fields and three click commands. Sending a
 * code validates the number, signs it and calls the SMS endpoint. Confirming validates the number
 * and the code, verifies the code with the server and, only on success, submits the binding for
 * the logged-in user. The fields sendEnabled, countDown and requestFinished carry request and
 * timer state to the layout, and results leave through numbered single live events. Every request
 * and the countdown timer are registered through addSubscribe.
 */
package com.galrabex.play.ui.user.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.BaseData;
import com.galrabex.play.common.data.model.BindPhone;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.ui.system.model.WebModel;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import unnamed.PlayApiService;
import unnamed.ConfigHelper;
import unnamed.ErrorHandler;
import io.reactivex.functions.Action;
import unnamed.AppConfig;
import unnamed.PlayLogger;
import io.reactivex.functions.Consumer;

/**
 * @ Describe 修改绑定的手机号码界面
 */
public class BindPhoneVM extends BaseViewModel<WebModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> smsCode = new ObservableField<>();
    public final ObservableField<String> contactQq = new ObservableField<>();
    /**
     * Seconds left in the resend countdown, written by startCountDown on the main thread and reset
     * to 0 when the countdown ends or is stopped.
     */
    public final ObservableField<Integer> countDown = new ObservableField<>();
    /**
     * Cleared as soon as a send is tapped, and set again on failed validation, on a send error via
     * stopAndReset, or when a countdown completes.
     */
    public final ObservableField<Boolean> sendEnabled = new ObservableField<>();
    /**
     * Set true once bindPhone ends in any way; sendSms sets it to its response's success flag, and
     * its error path leaves it unchanged.
     */
    public final ObservableField<Boolean> requestFinished = new ObservableField<>();
    /**
     * Current countdown subscription, kept so a new countdown or stopAndReset can cancel it.
     */
    public Disposable countDownDisposable;

    @Inject
    public BindPhoneVM(@NonNull Application application, WebModel model) {
        super(application, model);
        title.set("绑定手机");
        sendEnabled.set(true);
        requestFinished.set(false);
        contactQq.set(ConfigHelper.getContactQQ());
    }

    /**
     * 点击发送短信
     */
    public BindingCommand sendCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            PlayLogger.e("点击了发送短信按钮");
            // Cleared before validation so the bound button can block repeated taps while a
            // request is pending.
            sendEnabled.set(false);
            if (isMobileValid()) {
                PlayLogger.e("phoneCode = %s mobile = %s", AppConfig.phoneCode, mobile.get());
                // The signature is the lowercase MD5 hex of the number, the type digit 2 that is
                // also passed to sendSms, and a fixed suffix; for 13800000000 the hashed text
                // begins 138000000002.
                String sign = MD5Utils.md5(mobile.get() + "2" + "SMS_SIGN_SALT_PLACEHOLDER").toLowerCase();
                sendSms(mobile.get(), 2, sign);
            } else {
                // Validation failed and no request went out, so sending is allowed again at once.
                sendEnabled.set(true);
            }
        }
    });
    /**
     * 确认绑定
     */
    public BindingCommand bindCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each check shows its own toast; if the number is empty, short-circuit skips the code
            // check.
            if (isMobileValid() && isCodeValid()) {
                // Same signing scheme as sending, with the entered code placed between the type
                // digit and the suffix.
                String sign = MD5Utils.md5(mobile.get() + "2" + smsCode.get() + "SMS_SIGN_SALT_PLACEHOLDER").toLowerCase();
                checkSms(mobile.get(), 2, smsCode.get(), sign);
            }
        }
    });
    /**
     * 关闭界面
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //关闭界面
            sendSingleLiveEvent(1003);
        }
    });


    /**
     * 绑定手机号码
     *
     * @param phone 电话号码
     */
    @SuppressLint("CheckResult")
    private void bindPhone(final String phone, final String smsCode) {
        PlayLogger.e("bindPhone");
        // With no logged-in user nothing is sent and requestFinished is left unchanged.
        if (isLogin())
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .modifyBindPhone(getUserBean().getUserid(), smsCode, phone, getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<BindPhone>>() {
                        @Override
                        public void accept(BaseEntity<BindPhone> response) {
                            // A non-success response neither toasts nor closes the screen; only
                            // requestFinished is updated.
                            if (response.isSuccess()) {
                                BindPhone bindPhone = response.getInfo();
                                // The result event and the bus message need the returned
                                // BindPhone, but the success toast and finish still run when it is
                                // null.
                                if (bindPhone != null) {
                                    // 发送绑定成功消息,并返回给登录界面操作
                                    sendSingleLiveEvent(1001, bindPhone);
                                    // Posts true on the app-wide message_bind_phone channel so
                                    // observers outside this screen learn the binding changed.
                                    LiveEventBus.get("message_bind_phone").post(true);
                                }
                                ToastUtil.showToast("绑定成功!");
                                finish();
                            }
                            requestFinished.set(true);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            requestFinished.set(true);
                            ToastUtil.showToast(ErrorHandler.processException(throwable, "绑定手机号失败"));
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            // Completion also marks the request finished, so the flag ends true
                            // after success, failure or completion.
                            requestFinished.set(true);
                        }
                    }));
    }

    /**
     * @param mobile  电话号码
     * @param type    短信类型
     * @param smsCode 验证码
     * @param sign    验证签名
     */
    @SuppressLint("CheckResult")
    private void checkSms(final String mobile, final int type, final String smsCode, final String sign) {
        PlayLogger.e("checkSms");
        addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                .checkSMS(mobile, type, smsCode, sign)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResults())
                .subscribe(new Consumer<BaseEntity<BaseData>>() {
                    @Override
                    public void accept(BaseEntity<BaseData> response) {
                        // Only a successful check moves on to bindPhone, which gives the order
                        // check code, then bind.
                        if (response != null && response.isSuccess()) {
                            PlayLogger.e("checkSms %s", type);
                            // The smsCode parameter shadows the field, so BindPhoneVM.this is
                            // needed to read the field; its value is taken when the response
                            // arrives.
                            bindPhone(mobile, BindPhoneVM.this.smsCode.get());
                        } else
                            ToastUtil.showToast(response.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showToast(ErrorHandler.processException(throwable, "验证码检验失败"));
                    }
                }));
    }

    /**
     * 发送短信
     *
     * @param mobile 电话号码
     * @param type   短信类型
     * @param sign   验证签名
     */
    @SuppressLint("CheckResult")
    public void sendSms(String mobile, int type, String sign) {
        PlayLogger.e("sendSms");
        addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                .sendSMS(mobile, type, sign)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResults())
                .subscribe(new Consumer<BaseEntity<String>>() {
                    @Override
                    public void accept(BaseEntity<String> response) throws Exception {
                        PlayLogger.e("sendSms  %s", response.isSuccess());
                        requestFinished.set(response.isSuccess());
                        if (response.isSuccess()) {
                            ToastUtil.showToast("验证码已成功发送,请注意查收哦~");
                            sendSingleLiveEvent(2043);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        PlayLogger.e("sendSms onError %s", throwable.getMessage());
                        // Resets the button and any countdown; the mapped error toast then follows
                        // stopAndReset's own message.
                        stopAndReset();
                        ToastUtil.showToast(ErrorHandler.processException(throwable, "验证码发送失败"));
                    }
                }));
    }

    /**
     * 开始倒数
     *
     * @param seconds 倒数时长
     */
    public void startCountDown(final long seconds) {
        PlayLogger.e("startCountDown");
        // Cancels any running countdown first so two timers never write countDown together.
        unSubscribe(countDownDisposable);
        // intervalRange emits 0 to seconds-1, the first tick at once and then one per second; with
        // 60, countDown shows 59 immediately and 0 after 59 seconds, then completion re-enables
        // sending. With 0, nothing is emitted and it completes at once.
        countDownDisposable = Flowable.intervalRange(0L, seconds, 0L, 1L, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        countDown.set((int) (seconds - aLong - 1));
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        countDown.set(0);
                        sendEnabled.set(true);
                    }
                }).subscribe();
        addSubscribe(countDownDisposable);
    }

    /**
     * 停止并初始化
     */
    private void stopAndReset() {
        PlayLogger.e("stopAndReset");
        ToastUtil.showToast("发送验证码失败，请重新尝试！");
        sendEnabled.set(true);
        unSubscribe(countDownDisposable);
        countDown.set(0);
    }

    /**
     * @return 手机号是否合法
     */
    private boolean isMobileValid() {
        // Only null or empty input is rejected; any non-empty text passes and no format is
        // checked.
        if (TextUtils.isEmpty(mobile.get())) {
            ToastUtil.showToast("请输入正确手机号");
            return false;
        }
        return true;
    }

    /**
     * @return 检查验证码合法
     */
    private boolean isCodeValid() {
        // As with the number, only null or empty input fails.
        if (TextUtils.isEmpty(smsCode.get())) {
            ToastUtil.showToast("请输入验证码");
            return false;
        }
        return true;
    }

    @Override
    public void reFreshData() {

    }
}
