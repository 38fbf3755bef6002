/*
 * Drives an about screen. reFreshData fills the title, version and three QQ-group labels from
 * ConfigHelper, then asks the server for the auto-account state, while binding commands open web
 * pages or routes or send events to the view. Network calls fetch a service from
 * mModel.getRetrofitService, pass through RxUtil's scheduler and result helpers, and are handed to
 * addSubscribe. autoAccountEnabled is the state shared by loadAutoAccount, toggleAutoAccount and
 * autoAccountCommand, and it starts as false. Update results reach the view through
 * updateLiveData, and a failed cache clean through cleanStatusLiveData.
 */
package com.galrabex.play.ui.system.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.AutoAccount;
import com.galrabex.play.common.data.model.UpdateBean;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.DataCleanManager;
import com.galrabex.play.common.util.GlideCacheUtil;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.system.model.WebModel;

import javax.inject.Inject;

import unnamed.ApiException;
import unnamed.AccountNavigator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import unnamed.ConfigHelper;
import unnamed.PlayApiService;
import unnamed.RouterManager;
import unnamed.PlayLogger;

public class AboutUsVM extends BaseViewModel<WebModel> {
    /**
     * Receives an UpdateBean only when the server reports update mode 1 or 2; postValue accepts it
     * from any thread.
     */
    public final MutableLiveData<UpdateBean> updateLiveData = new MutableLiveData<>();
    /**
     * Set to false by the cache-clean error consumer; the success consumer does not touch it.
     */
    public final MutableLiveData<Boolean> cleanStatusLiveData = new MutableLiveData<Boolean>();

    public ObservableField<String> title = new ObservableField<>();

    //app 版本号
    public ObservableField<String> version = new ObservableField<>();
    //联系我们QQ群
    public ObservableField<String> contactQQ = new ObservableField<>();
    //高阶QQ群
    public ObservableField<String> highQQ = new ObservableField<>();
    //普通QQ群
    public ObservableField<String> simpleQQ = new ObservableField<>();

    //自动打卡
    public ObservableField<Boolean> autoAccountEnabled = new ObservableField<>();
    /**
     * Set to true in the constructor; no method in this class changes it afterwards.
     */
    public ObservableField<Boolean> switchVisible = new ObservableField<>();

    /**
     * Start of the current three-second tap window for deviceInfoCommand; starting at 0 makes the
     * first tap open a new window.
     */
    public long lastClickTime = 0;
    /**
     * Counts taps inside the current window, not including the tap that opened it.
     */
    public int clickCount = 0;

    //查看用户使用协议
    public BindingCommand userAgreementCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AccountNavigator.jumpToWeb(ConfigHelper.getUserAgreeUrl());
        }
    });
    //清理缓存命令
    public BindingCommand clearCacheCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            clearCache();
        }
    });
    //检查更新命令
    public BindingCommand checkUpdateCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            checkUpdate();
        }
    });
    //打开意见反馈页面
    public BindingCommand feedBackCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().build("/App/System/FeedBack")
                    .navigation();
        }
    });
    //高级qq群
    public BindingCommand highQQCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AccountNavigator.jumpToWeb(ConfigHelper.getHighQQLink());
        }
    });
    //普通qq群
    public BindingCommand simpleQQCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AccountNavigator.jumpToWeb(ConfigHelper.getSimpleQQLink());
        }
    });
    //联系我们qq群
    public BindingCommand contactQQCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AccountNavigator.jumpToWeb(ConfigHelper.getContactQQLink());

        }
    });
    //自动打卡
    public BindingCommand autoAccountCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A true flag only sends event 200002 to the view and makes no request; only a false
            // flag is flipped here through toggleAutoAccount. get() unboxes, so this relies on the
            // constructor having set the flag.
            if (autoAccountEnabled.get()) {
                sendSingleLiveEvent(200002);
            } else {
                toggleAutoAccount();
            }
        }
    });

    //设备信息开关
    public BindingCommand deviceInfoCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A tap more than 3000 ms after lastClickTime opens a new window and resets the count,
            // and taps inside it count up. Counted taps do not move lastClickTime, so taps at 0,
            // 500, 1000 and 1500 ms open device info on the fourth tap. A tap at 3200 ms would
            // start a new window instead.
            long now = System.currentTimeMillis();
            if (now - lastClickTime <= 3000) {
                clickCount++;
                if (clickCount == 3) {
                    // Reset before navigating, so three more taps inside the same window open the
                    // page again.
                    clickCount = 0;
                    AccountNavigator.openDeviceInfo();
                }
            } else {
                lastClickTime = now;
                clickCount = 0;
            }
        }
    });


    @Inject
    public AboutUsVM(@NonNull Application application, WebModel webModel) {
        super(application, webModel);
        new MutableLiveData<>();
        // Gives the Boolean field a value so autoAccountEnabled.get() can unbox before any server
        // reply arrives.
        autoAccountEnabled.set(false);
        switchVisible.set(true);
    }

    //检查版本号
    public final void checkUpdate() {
        // Each call makes a new request. The reply is routed by its update mode, and any mode
        // other than 1 or 2 means the app is current.
        PlayApiService retrofitService = mModel.getRetrofitService(PlayApiService.class);
        addSubscribe(retrofitService.getVersionControl()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResults())
                .subscribe(new Consumer<BaseEntity<UpdateBean>>() {
                    @Override
                    public void accept(BaseEntity<UpdateBean> entity) throws Exception {
                        // A null entity, a non-success flag and a missing info all get the same
                        // retry toast.
                        if (entity == null || !entity.isSuccess() || entity.getInfo() == null) {
                            ToastUtil.showToast("版本检查异常，请稍后重试");
                        } else {
                            UpdateBean updateBean = entity.getInfo();
                            // Modes 1 and 2 both hand the bean to the view. For example, mode 0 or
                            // 3 shows the up-to-date toast.
                            if (updateBean.getUpdateMode() == 1
                                    || updateBean.getUpdateMode() == 2
                            ) {
                                updateLiveData.postValue(updateBean);
                            } else {
                                ToastUtil.showToast("当前是最新版本哦!");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException with code "1001" is reported as up to date, not as an
                        // error. Every other throwable, including other ApiException codes, gets
                        // the retry toast.
                        if (throwable instanceof ApiException) {
                            ApiException exception = (ApiException) throwable;
                            if (exception.getCode().equals("1001")) {
                                ToastUtil.showToast("当前是最新版本哦!");
                                return;
                            }
                        }
                        ToastUtil.showToast("版本检查异常，请稍后重试");
                    }
                }));
    }

    //清理应用缓存
    public final void clearCache() {
        // Paired with the hideLoading call in the success consumer.
        showLoading();
        // Deletes files on an io thread and delivers on the main thread, so the toast and setValue
        // run on the main thread. The success consumer shows the same toast whatever boolean the
        // cleaning returns.
        addSubscribe(Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                try {
                    //清理全部文件
                    boolean result = DataCleanManager.cleanApplicationData(Utils.getContext(),
                            AppUtils.getAppPath(Utils.getContext()),
                            AppUtils.getDownPath(Utils.getContext()));
                    //清理Glide缓存
                    GlideCacheUtil.getInstance().clearImageAllCache();
                    // Emits exactly one value and then completes. An exception from either
                    // cleaning step skips both and goes to onError.
                    emitter.onNext(result);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isSuccess) throws Exception {
                        hideLoading();
                        ToastUtil.showToast("清理完成");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // setValue is allowed here because observeOn moved delivery to the main
                        // thread.
                        cleanStatusLiveData.setValue(false);
                        ToastUtil.showToast("清理完成");
                    }
                }));
    }


    //自动打卡
    public void loadAutoAccount() {
        // Without a login no request is made, and the flag keeps its current value.
        if (!isLogin()) {
            return;
        }
        long userId = getUserBean().getUserid();
        addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                .getAutoAccountInfo(userId, getAppSign())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResults())
                .subscribe(new Consumer<BaseEntity<AutoAccount>>() {
                    @Override
                    public void accept(BaseEntity<AutoAccount> entity) throws Exception {
                        if (entity != null && entity.isSuccess()) {
                            // Only an autoAccount value of 1 turns the flag on; any other value,
                            // such as 0 or 2, turns it off. A non-success entity leaves the flag
                            // unchanged.
                            if (entity.getInfo().getAutoAccount() == 1) {
                                autoAccountEnabled.set(true);
                            } else {
                                autoAccountEnabled.set(false);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any request error shows the feature as off.
                        autoAccountEnabled.set(false);
                    }
                }));
    }

    //开启/关闭自动打卡功能
    public void toggleAutoAccount() {
        //当前状态
        int currentAutoAccountState = autoAccountEnabled.get() ? 1 : 0;
        // currentAutoAccountState was captured before this check, and the success consumer
        // compares against that captured value rather than re-reading the field.
        if (!isLogin()) {
            return;
        }
        long userId = getUserBean().getUserid();
        // Requests currentAutoAccountState ^ 1, the opposite of the current state: 0 becomes 1 and
        // 1 becomes 0.
        addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                .setAutoAccountInfo(userId, getAppSign(), currentAutoAccountState ^ 1)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResults())
                .subscribe(new Consumer<BaseEntity<String>>() {
                    @Override
                    public void accept(BaseEntity<String> entity) throws Exception {
                        if (entity == null || !entity.isSuccess()) {
                            return;
                        }
                        // Sets the flag to the value that was requested. A null or non-success
                        // entity returns above and leaves the flag unchanged.
                        if (currentAutoAccountState == 0) {
                            autoAccountEnabled.set(true);
                        } else {
                            autoAccountEnabled.set(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged, so the flag keeps its old value.
                        PlayLogger.log(throwable.getMessage());
                    }
                }));

    }

    @Override
    public void reFreshData() {
        title.set("关于我们");
        version.set("2.1.3." + "2010300".substring(5));
        // A null config value becomes "", so these three fields are set to an empty string rather
        // than null.
        String contactQQ = (ConfigHelper.getContactQQ() == null ? "" : ConfigHelper.getContactQQ());
        String highQQ = (ConfigHelper.getHignQQ() == null ? "" : ConfigHelper.getHignQQ());
        String simpleQQ = (ConfigHelper.getSimpleQQ() == null ? "" : ConfigHelper.getSimpleQQ());

        this.contactQQ.set(contactQQ);
        this.highQQ.set(highQQ);
        this.simpleQQ.set(simpleQQ);

        // Called last, so each refresh also re-reads the auto-account state from the server when
        // the user is logged in.
        loadAutoAccount();
    }
}
