/*
 * Drives the login screen: it exposes bound text fields and commands for WeChat login, phone login
 * and the user agreement, and completes third-party registration from an openId.
 * thirdPartyRegister first refreshes device identifiers into static AppConfig fields through
 * initDeviceInfo, hashes the phone code into emulator and SIM markers, then calls the register
 * endpoint. On success it saves the user, initialises YSDKManger, loads the game account info and
 * posts event 1202 to the view. AppConfig is shared state that initDeviceInfo writes and
 * thirdPartyRegister reads, so that order matters.
 */
package com.galrabex.play.ui.login.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.data.repository.WeChatRepository;
import com.galrabex.play.common.third.ys.YSDKManger;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.SPManager;
import com.galrabex.play.common.util.SPUtils;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.login.model.LoginModel;

import javax.inject.Inject;

import unnamed.AccountNavigator;
import unnamed.AppConfig;
import unnamed.AppResourceManager;
import unnamed.BlackBoxHelper;
import io.reactivex.functions.Consumer;
import unnamed.ConfigHelper;
import unnamed.ErrorHandler;
import unnamed.PlayLogger;
import unnamed.PlayApiService;

public class LoginVM extends BaseViewModel<LoginModel> {

    public ObservableField<String> titleText = new ObservableField<>();
    /**
     * 联系我们 qq
     */
    public ObservableField<String> contactQq = new ObservableField<>();

    public WeChatRepository weChatRepository;

    /**
     * Starts as null, which wxLoginCommand treats the same as not agreed.
     */
    public ObservableField<Boolean> agreedToPolicy = new ObservableField<>();
    @Inject
    public LoginVM(@NonNull Application application, LoginModel model, WeChatRepository weChatRepository) {
        super(application, model);
        titleText.set("注册登录");
        this.weChatRepository = weChatRepository;
        // The contact QQ field stays unset when the configured value is null or empty.
        String contactQQ = ConfigHelper.getContactQQ();
        if (!TextUtils.isEmpty(contactQQ)) {
            contactQq.set(contactQQ);
        }
    }

    /**
     * 微信登录
     */
    public BindingCommand wxLoginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null value counts as not agreed, and checking null first avoids unboxing a null
            // Boolean; only an explicit true lets WeChat login go on.
            if (agreedToPolicy.get() == null || !agreedToPolicy.get()) {
                ToastUtil.showToast("您还未同意“游侠赚”用户和隐私协议");
                return;
            }
            // Authorisation only starts when the WeChat app is installed; otherwise a toast tells
            // the user it is missing.
            if (weChatRepository.isWXAppInstalled()) {
                weChatRepository.authWeChat();
            } else {
                ToastUtil.showToast("您还微信未安装哦");
            }

        }
    });

    /**
     * 手机+验证码 登录
     */
    public BindingCommand phoneLoginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AccountNavigator.phoneLogin();
            // Closes this screen after handing off to the phone login flow.
            finish();
        }
    });

    public BindingCommand userAgreementCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AccountNavigator.jumpToWeb(ConfigHelper.getUserAgreeUrl());
        }
    });


    public final void loadGameAccountInfo(){
        PlayLogger.e("getGameAccountInfo");
        // Nothing is requested unless a user is logged in.
        if (isLogin()){
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getGameUserInfo(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult()).subscribe(gameUserInfoEntity -> {
                        PlayLogger.a(gameUserInfoEntity.toString());
                        // The token is cached and applied only when accountinfo is non-empty, so
                        // an empty reply leaves any earlier cached value in place.
                        if (!TextUtils.isEmpty(gameUserInfoEntity.getAccountinfo())){
                            // Appending an empty string turns the user id into the preference key,
                            // so each user's token is stored separately.
                            SPUtils.getInstance().saveString(getUserBean().getUserid()+"",gameUserInfoEntity.getAccountinfo());
                            AppResourceManager.updateAccountToken(gameUserInfoEntity.getAccountinfo());
                        }
                    },throwable -> {

                    }));
        }


    }


    public final void initDeviceInfo() {
        AppConfig.deviceId = AppDevice.getDeviceID();
        AppDevice.getMsaOAID();

        AppConfig.xwDeviceID = AppUtils.getXWOAID();

        //获取telcode
        if (TextUtils.isEmpty(AppConfig.phoneCode) || "0".equals(AppConfig.phoneCode)) {
            AppConfig.phoneCode = Utils.getNotNullDefault(AppDevice.getPhoneCode(), "0");
        }
    }

    public void thirdPartyRegister(String openId) {
        AppDevice.getInviteCode();
        String inviteCode = AppConfig.inviteCode;
        // input invite code 填写的邀请码

        initDeviceInfo();
        // Both markers MD5 the phone code with one of two suffixes: "123" when the flag (emulator
        // here, no SIM card below) holds, "yesservers" otherwise.
        String emulator = MD5Utils.md5(AppConfig.isEmulator ? (AppConfig.phoneCode + "123") : (AppConfig.phoneCode + "yesservers"));
        String simCode ;
        if (!AppUtils.hasSimCard()) {
            simCode = AppConfig.phoneCode + "123";
        } else {
            simCode = AppConfig.phoneCode + "yesservers";
        }
        simCode = MD5Utils.md5(simCode);
        String blackBox = BlackBoxHelper.getBlackBox();

        // Sends the openId together with the phone code, OAID, xw device id, both hashed markers,
        // black box and invite code.
        addSubscribe(mModel.getRetrofitService(PlayApiService.class).thirdRegister(openId, AppConfig.phoneCode, AppConfig.msaOAID
                , AppConfig.xwDeviceID, emulator, simCode, blackBox, inviteCode)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResults()).subscribe(new Consumer<BaseEntity<UserBean>>() {
                    @Override
                    public void accept(BaseEntity<UserBean> userBeanBaseEntity) throws Exception {
                        // Success alone is not enough; the user info must also be present before
                        // anything is saved.
                        if (userBeanBaseEntity.isSuccess() && userBeanBaseEntity.getInfo() != null) {
                            UserBean userBean = userBeanBaseEntity.getInfo();
                            PlayLogger.e(userBean.toString());
                            // saveUserBean runs before loadGameAccountInfo, which reads the user
                            // id back through getUserBean.
                            UserUtils.saveUserBean(userBean);
                            SPManager.saveShowNewComer(false);
                            YSDKManger.init();
                            loadGameAccountInfo();
                            // Event 1202 tells the observer the login finished.
                            sendSingleLiveEvent(1202);
                        } else if (userBeanBaseEntity.getResult() == 2041) {
                            // Result 2041 maps to event 1201; any other unsuccessful reply ends
                            // with no event and no toast.
                            sendSingleLiveEvent(1201);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        PlayLogger.c("wxLogin Throwable %s ", throwable.getMessage());
                        // The toast text comes from ErrorHandler, given the throwable and a
                        // default message saying WeChat login failed and to try again.
                        ToastUtil.showToast(ErrorHandler.processException(throwable, "微信登录失败,请重新尝试"));
                    }
                }));


    }

    /**
     * Refreshing only re-reads device info into AppConfig; the login state is untouched.
     */
    @Override
    public void reFreshData() {
        initDeviceInfo();
    }
}
