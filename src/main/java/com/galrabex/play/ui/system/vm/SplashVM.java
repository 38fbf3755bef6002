/*
 * Drives the startup screen: it checks the network first, then the permissions in
 * AppConstants.SPLASH_PERMISSIONS, and only after both passes does it start loading configuration.
 * loadConfigJson and loadChannelConfig run side by side. Once the config request finishes, whether
 * it succeeds or fails, autoLogin2 runs, and a successful login is followed by loadGameUserInfo
 * and YSDKManger.init. Results reach the view as events: 1003 after a login reply, and 1002 when
 * no user is logged in, the login fails or the skip command fires. The view also gets
 * permissionDeniedEvent and the network-error view event.
 */
package com.galrabex.play.ui.system.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.ConfigJson;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.third.ys.YSDKManger;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.JSONUtils;
import com.galrabex.play.common.util.NetUtil;
import com.galrabex.play.common.util.PermissionsChecker;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.SPUtils;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.ui.system.model.SplashModel;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import unnamed.ActivityHolder;
import unnamed.AppConstants;
import unnamed.AppResourceManager;
import unnamed.ConfigHelper;
import unnamed.GameInfoProvider;
import unnamed.PlayApiService;
import unnamed.PlayLogger;
import unnamed.PermissionRequester;
import unnamed.BlackBoxHelper;

public class SplashVM extends BaseViewModel<SplashModel> {
    /**
     * Kept so that a repeated checkPermissions call can dispose a pending permission request
     * before it starts a new one.
     */
    public Disposable permissionDisposable;
    public BindingCommand skipCommand;
    public final ObservableField<Integer> status = new ObservableField<>();
    public final MutableLiveData<Boolean> permissionDeniedEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> splashEvent = new MutableLiveData<>();

    @Inject
    public SplashVM(@NonNull Application application, SplashModel model) {
        super(application, model);
        skipCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                sendSingleLiveEvent(1002);
            }
        });
    }


    /**
     * Returns before any permission or loading step when NetUtil.checkNet reports no connection,
     * so a retry means calling it again. If permissions are missing and rxPermissions is null,
     * nothing is loaded and no event is posted.
     */
    public void checkPermissions(PermissionRequester rxPermissions) {
        PlayLogger.info("checkPermissions %s", rxPermissions == null);

        if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
            permissionDisposable.dispose();
        }
        //判断网络

        boolean netConnected = NetUtil.checkNet();
        if (!netConnected) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        postShowNetWorkErrViewEvent(false);

        // Whether permissions were already granted or are granted just now, the same three steps
        // run in the same order: initZenbeDex, then the config JSON, then the channel config.
        if (PermissionsChecker.lacksPermissions(AppConstants.SPLASH_PERMISSIONS)) {//未授予权限
            PlayLogger.warn("checkPermissions");
            if (rxPermissions != null) {
                // The handle is stored as it is passed to addSubscribe, so the dispose check above
                // can reach it on the next call.
                addSubscribe(permissionDisposable = rxPermissions
                        .request(AppConstants.SPLASH_PERMISSIONS)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    PlayLogger.warn("checkPermissions 1");
                                    BlackBoxHelper.initZenbeDex(ActivityHolder.application);
                                    callLoadConfigJson(SplashVM.this);
                                    callLoadChannelConfig(SplashVM.this);
                                } else {
                                    // A refusal posts permissionDeniedEvent and loads nothing, so
                                    // the login flow never starts from this call.
                                    permissionDeniedEvent.postValue(true);
                                }
                            }
                        })

                );
            }
        } else {
            BlackBoxHelper.initZenbeDex(ActivityHolder.application);
            loadConfigJson();
            loadChannelConfig();
        }
    }

    /**
     * These static helpers only forward to the instance methods; the anonymous callbacks use them
     * to reach this view model.
     */
    public static void callLoadConfigJson(final SplashVM splashVM) {
        splashVM.loadConfigJson();
    }

    public static void callLoadChannelConfig(final SplashVM splashVM) {
        splashVM.loadChannelConfig();
    }

    public static void callAutoLogin(SplashVM splashVM) {
        splashVM.autoLogin2();
    }

    public static void callLoadGameUserInfo(SplashVM splashVM) {
        splashVM.loadGameUserInfo();
    }

    @Override
    public void reFreshData() {

    }

    /**
     * 获取渠道配置信息
     */
    public final void loadChannelConfig() {
        PlayLogger.warn("getGameAccountInfo");
        // A null success result saves nothing, while any error passes null to saveChannelConfig.
        // The login step does not wait on this request.
        addSubscribe(((SplashModel) mModel).getRetrofitService(PlayApiService.class)
                .getChannelConfig()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribe(config -> {

                    PlayLogger.debug(JSONUtils.objToJson(config));
                    if (config != null) {
                        GameInfoProvider.saveChannelConfig(config);
                    }
                }, e -> {
                    GameInfoProvider.saveChannelConfig(null);
                }));
    }


    /**
     * Starts the login step from both the success callback and the error callback, so a failed or
     * empty config reply still leads to autoLogin2; a null config is simply not saved.
     */
    public final void loadConfigJson() {

        AppDevice.initPermissionDevice();
        addSubscribe(((SplashModel) mModel).getRetrofitService(PlayApiService.class)
                .getConfigJson()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribe(new Consumer<ConfigJson>() {
                    @Override
                    public void accept(ConfigJson configJson) throws Exception {
                        if (configJson != null) {
                            ConfigHelper.saveConfigJson(configJson);
                        }
                        callAutoLogin(SplashVM.this);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callAutoLogin(SplashVM.this);
                    }
                }));
    }

    /**
     * 获取包名下游戏用户信息
     */
    public final void loadGameUserInfo() {

        PlayLogger.warn("getGameAccountInfo");
        if (!isLogin()) {
            return;
        }

        // The account info is saved under the user id turned into a string key, so user id 42
        // gives the key "42", and it is also passed to AppResourceManager.updateAccountToken. An
        // empty value changes nothing, and errors are ignored.
        addSubscribe(((SplashModel) mModel).getRetrofitService(PlayApiService.class)
                .getGameUserInfo(getUserBean().getUserid(), getAppSign())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribe(info -> {
                    PlayLogger.debug(info.toString());
                    if (!TextUtils.isEmpty(info.getAccountinfo())) {
                        SPUtils.getInstance().saveString(getUserBean().getUserid() + "", info.getAccountinfo());
                        AppResourceManager.updateAccountToken(info.getAccountinfo());
                    }
                }, e -> {
                }));
    }


    public final void autoLogin2() {
        // With no logged-in user no request is made, and 1002 is sent at once, the same event
        // skipCommand sends.
        if (!isLogin()) {
            sendSingleLiveEvent(1002);
            return;
        }

        addSubscribe(((SplashModel) mModel).getRetrofitService(PlayApiService.class)
                .autoLogin(getUserBean().getUserid(), getAppSign())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribe(new Consumer<UserBean>() {
                    @Override
                    public void accept(UserBean userBean) throws Exception {
                        PlayLogger.warn("updateSession %s", JSONUtils.objToJson(userBean));
                        // The user is saved before loadGameUserInfo runs, and that method checks
                        // isLogin and reads getUserBean. 1003 is sent even when the reply is null.
                        if (userBean != null) {
                            UserUtils.saveUserBean(userBean);
                            callLoadGameUserInfo(SplashVM.this);
                            YSDKManger.init();
                        }
                        sendSingleLiveEvent(1003);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        PlayLogger.warn("updateSession %s", throwable.getMessage());
                        // A failed login clears the saved user by passing null, then sends 1002.
                        UserUtils.saveUserBean(null);
                        sendSingleLiveEvent(1002);
                    }
                }));
    }
}
