/*
 * Backs a VIP screen. reFreshData loads the VIP level list, merged with account and reward data
 * from three parallel calls, and a first page of games. receiveCommand claims the reward only when
 * receiveInfo allows it, and a successful claim triggers reFreshData again. Results reach the view
 * through the observable fields and gamesLiveData. When nobody is logged in, the loaders post null
 * or empty values instead of calling the API.
 */
package com.galrabex.play.ui.user.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.AccountBean;
import com.galrabex.play.common.data.model.GameBean;
import com.galrabex.play.common.data.model.VipLevelBean;
import com.galrabex.play.common.data.model.VipReceiveBean;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.user.model.VipModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AccountNavigator;
import unnamed.AppConfig;
import unnamed.ConfigHelper;
import unnamed.PlayApiService;
import unnamed.VipItem;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

/**
 * VIP
 */

public class VipVM extends BaseViewModel<VipModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableArrayList<VipItem> activeGames = new ObservableArrayList<>();
    public ObservableArrayList<VipItem> pendingGames = new ObservableArrayList<>();
    public ObservableArrayList<VipItem> finishedGames = new ObservableArrayList<>();
    /**
     * Receives the first page of games, or null when the request fails or nobody is logged in.
     */
    public MutableLiveData<List<GameBean>> gamesLiveData = new MutableLiveData<>();
    /**
     * Set inside the zip function whenever the receive-info call succeeds, and cleared on error or
     * when nobody is logged in.
     */
    public ObservableField<VipReceiveBean> receiveInfo = new ObservableField<>();
    /**
     * Replaced only when a non-empty list arrives, so an empty or failed load keeps the previous
     * levels.
     */
    public ObservableArrayList<VipLevelBean> vipLevels = new ObservableArrayList<>();
    public BindingCommand ruleCommand;
    public BindingCommand receiveCommand;
    /**
     * Starts at tab 0; this class never changes it after that.
     */
    public ObservableField<Integer> selectedTab = new ObservableField<>();

    @Inject
    public VipVM(@NonNull Application application, VipModel model) {
        super(application, model);
        new ObservableField<>();
        new MutableLiveData<>();
        initCommand();
        title.set("VIP特权");
        selectedTab.set(0);
    }

    private void initCommand() {
        ruleCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                AccountNavigator.jumpToWeb(ConfigHelper.vipRuleLink());
            }
        });
        receiveCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Claims the reward only when receiveInfo exists and its reward state equals 1. In
                // any other state the tap does nothing.
                if (receiveInfo.get() != null && receiveInfo.get().getRewardstate() == 1)
                    receiveReward();
            }
        });
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                reFreshData();
            }
        });
    }

    public final void loadGames() {
        if (isLogin()) {
            // Always requests page 1 with a page size of 20. The OS version code is sent as a
            // string.
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getCplResults(getUserBean().getUserid(), getAppSign(), String.valueOf(AppConfig.osVerCode), AppConfig.msaOAID, ConfigHelper.quickParameter(), 1, 20)
                    .compose(RxUtil.<BaseEntity<List<GameBean>>>rxSchedulerHelper()).compose(RxUtil.<List<GameBean>>handleResult())
                    .subscribe(new Consumer<List<GameBean>>() {
                        @Override
                        public void accept(List<GameBean> data) throws Exception {
                            gamesLiveData.postValue(data);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            gamesLiveData.postValue(null);
                        }
                    }));
        } else {
            gamesLiveData.postValue(null);
        }
    }

    public final void loadVipInfo() {
        if (isLogin()) {
            // Each of the three calls has its errors replaced with an empty BaseEntity, so zip
            // always emits once, and a failed call simply counts as unsuccessful in the merge.
            addSubscribe(Flowable.zip(
                    mModel.getRetrofitService(PlayApiService.class).getAccountInfo(getUserBean().getUserid(), getAppSign()).compose(RxUtil.<BaseEntity<AccountBean>>rxSchedulerHelper()).onErrorReturnItem(new BaseEntity<AccountBean>())
                    , mModel.getRetrofitService(PlayApiService.class).getVipLevelInfo(getUserBean().getUserid(), getAppSign()).compose(RxUtil.<BaseEntity<List<VipLevelBean>>>rxSchedulerHelper()).onErrorReturnItem(new BaseEntity<List<VipLevelBean>>())
                    , mModel.getRetrofitService(PlayApiService.class).getVipReceiveInfo(getUserBean().getUserid(), getAppSign()).compose(RxUtil.<BaseEntity<VipReceiveBean>>rxSchedulerHelper()).onErrorReturnItem(new BaseEntity<VipReceiveBean>()),
                    new Function3<BaseEntity<AccountBean>, BaseEntity<List<VipLevelBean>>, BaseEntity<VipReceiveBean>, List<VipLevelBean>>() {
                        @Override
                        public List<VipLevelBean> apply(BaseEntity<AccountBean> accountBeanBaseEntity, BaseEntity<List<VipLevelBean>> listBaseEntity, BaseEntity<VipReceiveBean> vipReceiveBeanBaseEntity) throws Exception {
                            VipReceiveBean receiveBean = null;
                            // receiveInfo is filled here, before the level list is delivered, so
                            // the reward state is available even when the level call fails.
                            if (vipReceiveBeanBaseEntity.isSuccess()) {
                                receiveBean = vipReceiveBeanBaseEntity.getInfo();
                                receiveInfo.set(receiveBean);
                            }

                            AccountBean accountBean = null;
                            if (accountBeanBaseEntity.isSuccess()) {
                                accountBean = accountBeanBaseEntity.getInfo();
                            }
                            if (listBaseEntity.isSuccess()) {
                                List<VipLevelBean> list = listBaseEntity.getInfo();
                                if (Utils.checkListNotEmpty(list)) { // 设置vip基本信息
                                    // Copies the account name and picture and the reward state and
                                    // gold onto every level, so each item carries the same user
                                    // and reward data.
                                    for (VipLevelBean item : list) {
                                        if (accountBean != null) {
                                            item.setName(accountBean.getName());
                                            item.setUserpic(accountBean.getUserpic());
                                        }
                                        if (receiveBean != null) {
                                            item.setRewardstate(receiveBean.getRewardstate());
                                            item.setRewardgold(receiveBean.getRewardgold());
                                        }
                                    }
                                    return list;
                                }
                            }
                            // Returned when the level call fails or returns no items. The
                            // subscriber then leaves vipLevels untouched.
                            return new ArrayList<>();
                        }
                    }).compose(RxUtil.<List<VipLevelBean>>rxSchedulerHelper()).subscribe(new Consumer<List<VipLevelBean>>() {
                @Override
                public void accept(List<VipLevelBean> list) throws Exception {
                    if (Utils.checkListNotEmpty(list)) {
                        // Iterates backwards so that removing an item does not skip the one after
                        // it. For example, isshow values 1, 0, 1 keep the first and third items.
                        for (int i = list.size() - 1; i >= 0; i--) { // 清除无效数据
                            VipLevelBean item = list.get(i);
                            if (item.getIsshow() == 0) {
                                list.remove(item);
                            }
                        }
                        vipLevels.clear();
                        vipLevels.addAll(list);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Errors from the merge or from delivery clear receiveInfo; vipLevels keeps
                    // its old contents.
                    receiveInfo.set(null);
                }
            }));
        } else {
            receiveInfo.set(null);
        }
    }

    /**
     * Does nothing when nobody is logged in. Otherwise the screen reloads only when the returned
     * entity reports success.
     */
    public void receiveReward() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .receiveVipReward(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.<BaseEntity<String>>rxSchedulerHelper()).compose(RxUtil.<String>handleResults())
                    .subscribe(new Consumer<BaseEntity<String>>() {
                        @Override
                        public void accept(BaseEntity<String> entity) throws Exception {
                            if (entity.isSuccess())
                                reFreshData();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Shows the throwable's message as a toast and leaves the current data
                            // unchanged.
                            ToastUtil.showToast(throwable.getMessage());
                        }
                    }));
        }
    }

    @Override
    public void reFreshData() {
        AppDevice.getMsaOAID();
        loadVipInfo();
        loadGames();
    }

}
