/*
 * Drives the phone-number login screen: bound fields hold the phone, SMS code and button state,
 * and bound commands start each flow. Sending a code is a chain of requests: a device phone check,
 * then a SIM check, then a registration check that also starts a 60-second countdown, then the SMS
 * send. Most failures in that chain re-enable the send button. Logging in checks the SMS code on
 * the server, logs in with the phone, stores the returned user, fetches the game account token and
 * posts a single live event chosen by whether the account is WeChat-bound. AppConfig.phoneCode is
 * shared state that initDeviceInfo fills and the registration check may overwrite, and the signed
 * device checks read it.
 */
package com.galrabex.play.ui.login.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.BaseData;
import com.galrabex.play.common.data.model.BindPhone;
import com.galrabex.play.common.data.model.CheckRegBean;
import com.galrabex.play.common.data.model.SmallGameUserInfo;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.data.repository.WeChatRepository;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.JSONUtils;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.SPManager;
import com.galrabex.play.common.util.SPUtils;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.login.model.LoginModel;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.AccountNavigator;
import unnamed.AppConfig;
import unnamed.AppResourceManager;
import unnamed.ConfigHelper;
import unnamed.ErrorHandler;
import unnamed.PlayLogger;
import unnamed.PlayApiService;
import unnamed.UserInfoReporter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subscribers.DisposableSubscriber;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 描述：登录的ViewModel
 *
 */
public class PhoneLoginVM extends BaseViewModel<LoginModel> {

    /**
     * Holds the running countdown timer so startCountDown and resetSendState can stop it before
     * starting another or resetting.
     */
    public Disposable disposable;

    public ObservableField<String> title = new ObservableField<>();

    public final ObservableField<String> phone = new ObservableField<>();

    public final ObservableField<String> smsCode = new ObservableField<>();

    public final ObservableField<String> contactQq = new ObservableField<>();

    /**
     * Seconds left before a new code may be requested; startCountDown counts it down to 0 and
     * resetSendState forces it to 0.
     */
    public final ObservableField<Integer> countDown = new ObservableField<>();

    /**
     * Cleared as soon as a send is accepted locally and set back to true by any failing step of
     * the send chain or when the countdown finishes, so it blocks repeated taps while requests are
     * in flight.
     */
    public final ObservableField<Boolean> sendCodeEnabled = new ObservableField<>();

    public final ObservableField<Boolean> requesting = new ObservableField<>();

    /**
     * Defaults to true in the constructor; loginCommand treats a null value the same as false.
     */
    public ObservableField<Boolean> agreeProtocol = new ObservableField<>();

    public BindingCommand clearPhoneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            phone.set("");
        }
    });

    /**
     * Only an empty phone is rejected here; the button is disabled before the first request so a
     * second tap cannot start a parallel chain.
     */
    public BindingCommand sendSmsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            PlayLogger.e("点击了发送短信按钮");
            if (isPhoneValid()) {
                sendCodeEnabled.set(false);
                verifyRealPhone();
            }
        }
    });

    /**
     * The protocol check runs before field validation, so with agreement off no field toast is
     * shown; both fields must be non-empty before checkSmsCode is called.
     */
    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (agreeProtocol.get() == null || !agreeProtocol.get()) {
                ToastUtil.showToast("您还未同意“游侠赚”用户和隐私协议");
                return;
            }
            if (isPhoneValid() && isSmsCodeValid()) {
                checkSmsCode(phone.get(), smsCode.get());
            }
        }
    });
    public BindingCommand finishLoginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AccountNavigator.login();
            finish();
        }
    });

    public BindingCommand userAgreementCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AccountNavigator.jumpToWeb(ConfigHelper.getUserAgreeUrl());
        }
    });

    /**
     * Starts WeChat authorization only when the app is installed; otherwise the user just gets a
     * toast.
     */
    public void loginWithWeChat() {
        if (weChatRepository.isWXAppInstalled()) {
            weChatRepository.authWeChat();
        } else {
            ToastUtil.showToast("您还微信未安装哦");
        }
    }

    /**
     * Does nothing unless a user is logged in. Both the success and error paths post event 2044,
     * so the screen moves on whether or not binding worked; the error path also toasts the
     * message.
     */
    public void bindWeChat(String code) {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class).bindWX(
                    code, getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<BindPhone>() {
                        @Override
                        public void accept(BindPhone bindPhone) throws Exception {
                            sendSingleLiveEvent(2044);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            sendSingleLiveEvent(2044);
                            ToastUtil.showToast(throwable.getMessage());
                        }
                    }));
        }
    }

    /**
     * Third step of the send chain. On success a non-empty phonecode from the server replaces
     * AppConfig.phoneCode and is persisted, and the SMS is then sent. Result 2042 is forwarded as
     * an event without resetting the send state, so the countdown keeps running; any other failure
     * or a missing info block calls resetSendState.
     */
    public final void checkPhoneRegistered(String phoneCode, final String phone) {
        PlayLogger.e("checkPhone");
        mModel.getRetrofitService(PlayApiService.class).checkMobileRegister(phoneCode, phone)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new DisposableSubscriber<BaseEntity<CheckRegBean>>() {
                    @Override
                    public void onNext(BaseEntity<CheckRegBean> entity) {
                        CheckRegBean info = entity.getInfo();
                        if (info != null && entity.isSuccess()) {
                            PlayLogger.e(JSONUtils.objToJson(info));
                            if (!TextUtils.isEmpty(info.getPhonecode())) {
                                AppConfig.phoneCode = info.getPhonecode();
                                SPManager.savePhoneCode(info.getPhonecode());
                            }
                            sendSmsCode(phone);
                        } else {
                            if (entity.getResult() == 2042) {
                                sendSingleLiveEvent(2042);
                            } else {
                                resetSendState();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        PlayLogger.e("onError %s", e.getMessage());
                        // resetSendState already shows its own toast, so a network error here
                        // shows two messages in a row.
                        resetSendState();
                        ToastUtil.showToast(ErrorHandler.processException(e,"手机号校验失败"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fills AppConfig.deviceId and, only when AppConfig.phoneCode is still empty, a phone code
     * from the device with "0" as the fallback, so a code set earlier by the server is not
     * overwritten. The OAID call's return value is not used.
     */
    public final void initDeviceInfo() {
        AppConfig.deviceId = AppDevice.getDeviceID();
        AppDevice.getMsaOAID();
        if (TextUtils.isEmpty(AppConfig.phoneCode)) {
            AppConfig.phoneCode = Utils.getNotNullDefault(AppDevice.getPhoneCode(),"0");
        }
    }

    /**
     * Sets the starting screen state: send enabled, not requesting, protocol agreed, and the
     * contact QQ taken from ConfigHelper.
     */
    @Inject
    public PhoneLoginVM(@NonNull Application application, LoginModel model, WeChatRepository weChatRepository) {
        super(application, model);
        this.weChatRepository = weChatRepository;
        title.set("注册登录");
        sendCodeEnabled.set(true);
        requesting.set(false);
        agreeProtocol.set(true);
        contactQq.set(ConfigHelper.getContactQQ());
    }

    /**
     * The 60-second countdown starts at once, before the registration check answers; failures in
     * checkPhoneRegistered or sendSmsCode stop it again through resetSendState.
     */
    public final void sendVerifyCode() {
        checkPhoneRegistered(AppConfig.phoneCode, phone.get());
        startCountDown(60L);
    }

    /**
     * The signature hashes phone + "1" + code + the salt, lowercased, and the same 1 is sent as
     * the second request argument, so both must change together. initDeviceInfo runs before login
     * so AppConfig.phoneCode is filled.
     */
    public final void checkSmsCode(final String phone, final String smsCode) {
        PlayLogger.e("checkSms");
        String md5 = MD5Utils.md5(phone + "1" + smsCode + "SMS_SIGN_SALT_PLACEHOLDER").toLowerCase();
        mModel.getRetrofitService(PlayApiService.class).checkSMS(phone, 1, smsCode, md5)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResults())
                .subscribeWith(new DisposableSubscriber<BaseEntity<BaseData>>() {
                    @Override
                    public void onNext(BaseEntity<BaseData> entity) {
                        if (entity != null && entity.isSuccess()) {
                            initDeviceInfo();
                            loginWithPhone(AppConfig.phoneCode, phone, smsCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        PlayLogger.e("checkSms onError %s", e.getMessage());
                        ToastUtil.showToast(ErrorHandler.processException(e,"验证码校验失败,请重新尝试"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs only when logged in. A non-empty accountinfo is saved under the user id turned into a
     * string, for example user 42 is saved under key "42", and pushed to AppResourceManager; a
     * null info, an empty string or an error leaves both untouched.
     */
    public final void fetchGameAccountInfo() {
        PlayLogger.e("getGameAccountInfo");
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class).getGameUserInfo(getUserBean().getUserid(),getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<SmallGameUserInfo>() {
                        @Override
                        public void accept(@NonNull SmallGameUserInfo smallGameUserInfo) throws Exception {
                            PlayLogger.a(JSONUtils.objToJson(smallGameUserInfo));
                            if (smallGameUserInfo != null && !TextUtils.isEmpty(smallGameUserInfo.getAccountinfo())) {
                                SPUtils.getInstance().saveString(getUserBean().getUserid() + "",smallGameUserInfo.getAccountinfo());
                                AppResourceManager.updateAccountToken(smallGameUserInfo.getAccountinfo());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {

                        }
                    }));
        }
    }

    /**
     * checkPhone and checkSim each hash AppConfig.phoneCode with one of two fixed suffixes: the
     * emulator flag picks the suffix for checkPhone and SIM presence picks it for checkSim. These
     * are the same hashes verifyRealPhone and verifyRealSim compute, so all of them must stay in
     * step.
     */
    public final void loginWithPhone(String phoneCode, String phone, String smsCode) {
        PlayLogger.e("login");
        String checkPhone = MD5Utils.md5(AppConfig.isEmulator ? AppConfig.phoneCode + "123" : AppConfig.phoneCode + "yesservers");
        String checkSim = MD5Utils.md5(!AppUtils.hasSimCard() ? AppConfig.phoneCode + "123" : AppConfig.phoneCode + "yesservers");
        mModel.getRetrofitService(PlayApiService.class).mobileLogin(phoneCode, phone, checkPhone, checkSim, smsCode)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new DisposableSubscriber<UserBean>() {
                    @Override
                    public void onNext(UserBean userBean) {
                        requesting.set(true);
                        if (userBean != null) {
                            PlayLogger.e(userBean.toString());
                            // The user is saved before fetchGameAccountInfo runs because that
                            // method reads the logged-in user through isLogin and getUserBean.
                            UserUtils.saveUserBean(userBean);
                            SPManager.saveShowNewComer(false);
                            fetchGameAccountInfo();
                            if (userBean.getIswx() == 0) {
                                //未绑定微信
                                sendSingleLiveEvent(1100);
                            } else {
                                UserInfoReporter.setUserInfo(String.valueOf(UserUtils.getUserId()));
                                sendSingleLiveEvent(2044);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        requesting.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        PlayLogger.e("login onError %s", e.getMessage());
                        requesting.set(true);
                        ToastUtil.showToast(ErrorHandler.processException(e,"手机登录失败,请重新尝试"));
                    }
                });
    }

    /**
     * Reloads device identifiers, for example after the screen returns; initDeviceInfo leaves an
     * existing phone code as it is.
     */
    @Override
    public void reFreshData() {
        AppDevice.getMsaOAID();
        initDeviceInfo();
    }


    /**
     * Last step of the send chain. The signature is phone + "1" + salt, lowercased, matching the 1
     * sent as the type argument. A server-side refusal only toasts its message and leaves the
     * countdown running; only a thrown error calls resetSendState.
     */
    public final void sendSmsCode(String phone) {
        PlayLogger.e("sendSms");
        String md5 = MD5Utils.md5(phone + "1" + "SMS_SIGN_SALT_PLACEHOLDER").toLowerCase();
        mModel.getRetrofitService(PlayApiService.class).sendSMS(phone, 1, md5)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResults())
                .subscribeWith(new DisposableSubscriber<BaseEntity<String>>() {
                    @Override
                    public void onNext(BaseEntity<String> entity) {
                        PlayLogger.e("sendSms  %s", entity.isSuccess());
                        requesting.set(entity.isSuccess());
                        if (entity.isSuccess()) {
                            ToastUtil.showToast("验证码已成功发送,请注意查收哦~");
                            sendSingleLiveEvent(2043);
                        } else {
                            ToastUtil.showToast(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        PlayLogger.e("sendSms onError %s", e.getMessage());
                        resetSendState();
                        ToastUtil.showToast(ErrorHandler.processException(e,"验证码发送失败,请重新尝试"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * intervalRange(0, time, 0, 1s) emits 0 to time-1 with no initial delay, so for time 60 the
     * first tick sets 60-0-1 = 59 and the last sets 60-59-1 = 0. Completion then sets 0 and
     * re-enables sending. Dropped ticks under backpressure only skip a display value.
     */
    public void startCountDown(final long time) {
        PlayLogger.e("startCountDown");
        // Stops any earlier timer first so two countdowns never write countDown at once.
        unSubscribe(disposable);
        addSubscribe(disposable = Flowable.intervalRange(0L, time, 0L, 1L, TimeUnit.SECONDS)
                .onBackpressureDrop().observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        countDown.set((int) (time - aLong - 1L));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        countDown.set(0);
                        sendCodeEnabled.set(true);
                    }
                }).subscribe());
    }

    /**
     * Shared undo for the send chain: re-enables the button, stops the timer and clears the
     * counter so the user can retry at once.
     */
    public void resetSendState() {
        PlayLogger.e("stopAndReset");
        ToastUtil.showToast("发送验证码失败，请重新尝试！");
        sendCodeEnabled.set(true);
        unSubscribe(disposable);
        countDown.set(0);
    }

    /**
     * First step of the send chain. The hash picks its suffix from AppConfig.isEmulator; success
     * moves on to verifyRealSim, while a refusal or error re-enables sending without starting the
     * countdown, since it has not begun yet.
     */
    public final void verifyRealPhone() {
        PlayLogger.e("uploadRealPhone");
        initDeviceInfo();
        String md5CheckPhone = MD5Utils.md5(AppConfig.isEmulator ? AppConfig.phoneCode + "123" : AppConfig.phoneCode + "yesservers");
        mModel.getRetrofitService(PlayApiService.class).checkRealPhone(md5CheckPhone,AppConfig.phoneCode)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResults())
                .subscribeWith(new DisposableSubscriber<BaseEntity<BaseData>>() {
                    @Override
                    public void onNext(BaseEntity<BaseData> entity) {
                        if (entity !=null && entity.isSuccess()) {
                            verifyRealSim();
                        } else {
                            sendCodeEnabled.set(true);
                            // The fallback text is used only when the response itself is null.
                            ToastUtil.showToast(entity != null? entity.getMsg(): "请勿使用模拟器登录哦");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        PlayLogger.e("onError %s", e.getMessage());
                        ToastUtil.showToast(ErrorHandler.processException(e,e.getMessage()));
                        sendCodeEnabled.set(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Second step of the chain; it is like verifyRealPhone but picks the hash suffix by whether a
     * SIM card is present, and on success calls sendVerifyCode.
     */
    public final void verifyRealSim() {
        PlayLogger.e("uploadRealPhone");
        initDeviceInfo();
        String md5CheckSim = MD5Utils.md5(!AppUtils.hasSimCard() ? AppConfig.phoneCode + "123" : AppConfig.phoneCode + "yesservers");
        mModel.getRetrofitService(PlayApiService.class).checkRealSms(md5CheckSim,AppConfig.phoneCode)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResults())
                .subscribeWith(new DisposableSubscriber<BaseEntity<BaseData>>() {
                    @Override
                    public void onNext(BaseEntity<BaseData> entity) {
                        if (entity !=null && entity.isSuccess()) {
                            sendVerifyCode();
                        } else {
                            sendCodeEnabled.set(true);
                            ToastUtil.showToast(entity != null? entity.getMsg(): "请插入SIM卡哦");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        PlayLogger.e("onError %s", e.getMessage());
                        ToastUtil.showToast(ErrorHandler.processException(e,e.getMessage()));
                        sendCodeEnabled.set(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }




    /**
     * Only emptiness is checked; any non-empty text, whatever its length or characters, is passed
     * on to the server.
     */
    public final boolean isPhoneValid() {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.showToast("请输入正确手机号");
            return false;
        }

        return true;
    }

    public final boolean isSmsCodeValid() {
        if (TextUtils.isEmpty(smsCode.get())) {
            ToastUtil.showToast("请输入验证码");
            return false;
        }
        return true;
    }

    /**
     * Assigned once by the injected constructor and used only by loginWithWeChat.
     */
    public WeChatRepository weChatRepository;

}
