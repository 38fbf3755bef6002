/*
 * Holds state for the main screen: one-shot tab selection events, update information, and the earn
 * tab's visibility and title, set once from configuration at construction. reFreshData starts
 * three independent requests: a version check that may post an update or apply a local Tinker
 * patch, an ad config load that writes static AppConfig timings, and a user info load that
 * initialises mini-game data. uploadGameUserInfo is a separate call that sends game user data for
 * the logged-in user. Results are written to observable fields or posted from subscribers, and
 * each subscription is registered through addSubscribe.
 */
package com.galrabex.play.ui.main.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.AdvertConfig;
import com.galrabex.play.common.data.model.UpdateBean;
import com.galrabex.play.common.data.model.UserInfo;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.RxUtil;

import java.io.File;

import javax.inject.Inject;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import unnamed.ActivityHolder;
import unnamed.AppConfig;
import unnamed.ConfigHelper;
import unnamed.GameInfoProvider;
import unnamed.PlayLogger;
import unnamed.MiniGameJumper;
import unnamed.PlayApiService;
import unnamed.SingleEventLiveData;
import unnamed.TinkerPatchManager;

public class MainVM extends BaseViewModel<MainModel> {
    /**
     * 首页tab切换
     */
    public final SingleEventLiveData<Integer> tabPosition = new SingleEventLiveData<>();

    /***
     * 版本更新检查
     */
    public final MutableLiveData<UpdateBean> updateInfo = new MutableLiveData<>();

    /**
     * Copied once from ConfigHelper in the constructor; no method here updates it afterwards.
     */
    public ObservableField<Boolean> isActive = new ObservableField<>();

    /**
     * 是否展示赚钱tab
     */
    public ObservableField<Boolean> earnTabVisible = new ObservableField<>();
    /***
     * 赚钱tab标题
     */
    public ObservableField<String> earnTabTitle = new ObservableField<>();

    public ObservableField<Integer> currentTab = new ObservableField<>();

    @Inject
    public MainVM(@NonNull Application application, MainModel model) {
        super(application, model);
        new MutableLiveData<>();
        isActive.set(ConfigHelper.isActive());
        // Visibility is taken from the provider as is, while a null or empty title is replaced by
        // the money string resource.
        String gameTitle = GameInfoProvider.getEarnTabName();
        //如果标题名不存在则取默认
        if (TextUtils.isEmpty(gameTitle)) {
            gameTitle = application.getString(R.string.money);
        }
        earnTabVisible.set(GameInfoProvider.getEarnTabShow());
        earnTabTitle.set(gameTitle);
    }

    @Override
    public void reFreshData() {
        // The three requests do not depend on each other and may finish in any order; the two that
        // need a session check login themselves.
        checkVersionUpdate();
        loadAdConfig();
        loadUserInfo();
    }

    public final void checkVersionUpdate() {
        // Unlike the other requests here, this one is sent whether or not the user is logged in.
        addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                .getVersionControl()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResults())
                .subscribe(new Consumer<BaseEntity<UpdateBean>>() {
                    @Override
                    public void accept(BaseEntity<UpdateBean> updateBeanBaseEntity) {
                        if (updateBeanBaseEntity == null || !updateBeanBaseEntity.isSuccess()) {
                            return;
                        }
                        UpdateBean item = updateBeanBaseEntity.getInfo();
                        if (item == null) {
                            return;
                        }
                        // The checks are ordered: a full app update takes precedence over a Tinker
                        // patch update, which takes precedence over cleaning the patch. Only the
                        // first matching case acts, then the method returns.
                        if (TinkerPatchManager.needUpdateApp(item, updateBeanBaseEntity.getCurrent_timestamp())) {
                            updateInfo.postValue(item);
                            return;
                        } else if (TinkerPatchManager.needTinkerUpdate(item)) {
                            updateInfo.postValue(item);
                            return;
                        } else if (TinkerPatchManager.needTinkerCleanPatch(item)) {
                            TinkerPatchManager.cleanPatch();
                            return;
                        }
                        // 没有需要处理的更新时，尝试应用本地补丁目录中的第一个zip补丁
                        File file = new File(AppUtils.getPatchPath(ActivityHolder.application));
                        if (file.exists() && file.isDirectory()) {
                            File[] listFiles = file.listFiles();
                            if (listFiles != null && listFiles.length > 0) {
                                boolean hasPatchFile = false;
                                for (int i = 0; i < listFiles.length; i++) {
                                    File f = listFiles[i];
                                    // hasPatchFile lets only the first .zip file in listing order
                                    // reach TinkerInstaller; the loop keeps running but skips
                                    // later files. File.listFiles guarantees no order, so with
                                    // a.zip and b.zip present either one may be applied.
                                    if (!hasPatchFile) {
                                        if (f != null && f.isFile() && f.getName().endsWith(".zip")) {
                                            hasPatchFile = true;
                                            PlayLogger.info("try apply local patch file: %s！", f.getAbsolutePath());
                                            TinkerInstaller.onReceiveUpgradePatch(ActivityHolder.application, f.getAbsolutePath());
                                        }
                                    }
                                }
                                if (!hasPatchFile) {
                                    PlayLogger.info("do not find local patch file!");
                                }
                            } else {
                                PlayLogger.info("do not find local patch file!");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Supplying an error consumer keeps RxJava from routing a failed check to its
                    // global error handler; on failure updateInfo stays as it was.
                    @Override
                    public void accept(Throwable throwable) {
                    }
                }));
    }

    public final void loadAdConfig() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getADPlayConfig(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.subscribeOnIO())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<AdvertConfig>() {
                        @Override
                        public void accept(AdvertConfig item) {
                            // Values go into static AppConfig fields shared with the rest of the
                            // app. The seconds value must be above zero, while the three hour
                            // values also accept zero: a response with sec 0 and topcs 0 keeps the
                            // old seconds but sets CSJ_PLAT_TIME_IN_HOUR to 0. Negative values
                            // leave every field unchanged.
                            if (item != null) {
                                if (item.getSec() > 0) {
                                    AppConfig.PLAT_DIS_TIME_SECOND = item.getSec();
                                }
                                if (item.getTopcs() >= 0) {
                                    AppConfig.CSJ_PLAT_TIME_IN_HOUR = item.getTopcs();
                                }
                                if (item.getBmhcs() >= 0) {
                                    AppConfig.BMH_PLAT_TIME_IN_HOUR = item.getBmhcs();
                                }
                                if (item.getQqcs() >= 0) {
                                    AppConfig.GDT_PLAT_TIME_IN_HOUR = item.getQqcs();
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            PlayLogger.error(throwable);
                        }
                    }));
        }
    }

    public void loadUserInfo() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class).getUserInfo(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<UserInfo>() {
                        @Override
                        public void accept(UserInfo userInfo) throws Exception {
                            if (userInfo != null) {
                                // The numeric user id is passed as its decimal string, together
                                // with the user's name and head picture value.
                                MiniGameJumper.initNFGameCount(String.valueOf(userInfo.getUserId()), userInfo.getName(), userInfo.getHeadPic());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {

                        }
                    }));
        }
    }

    /**
     * 上报游戏用户信息
     */
    public void uploadGameUserInfo(String gameUserInfoStr) {
        // The debug line is written before the guard, so it appears even when nothing is sent. A
        // logged-out user, or a null or empty string, sends no request.
        PlayLogger.debug("login");
        if (!isLogin() || TextUtils.isEmpty(gameUserInfoStr)) {
            return;
        }
        addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                .saveGameUserInfo(getUserBean().getUserid(), gameUserInfoStr, getAppSign())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResults())
                .subscribe(new Consumer<BaseEntity<String>>() {
                    @Override
                    public void accept(BaseEntity<String> t) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    /**
     * The five tab commands post indices 0 to 4 in tab order. tabPosition is a SingleEventLiveData, so
     * each selection is delivered once, not replayed after a configuration change.
     */
    public BindingCommand selectFirstTabCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            tabPosition.postValue(0);
        }
    });

    public BindingCommand selectSecondTabCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            tabPosition.postValue(1);
        }
    });

    public BindingCommand selectThirdTabCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            tabPosition.postValue(2);
        }
    });

    public BindingCommand selectFourthTabCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            tabPosition.postValue(3);
        }
    });

    public BindingCommand selectFifthTabCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            tabPosition.postValue(4);
        }
    });


}
