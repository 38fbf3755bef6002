/*
 * Loads the logged-in user's daily task record and exposes it to the view in two forms: the whole
 * record in taskDaily and its task list in taskList. reFreshData and loadDailyTasks send the same
 * request. receiveRewardCommand claims the reward based on whichever record was last loaded. On a
 * positive reward it reloads the record and posts the gold amount to rewardGold. Every request
 * carries the user id and app sign from the base view model, so each path checks login first.
 */
package com.galrabex.play.ui.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.BindPhone;
import com.galrabex.play.common.data.model.HomeTaskDaily;
import com.galrabex.play.common.data.model.HomeTaskItem;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.ui.system.model.WebModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import unnamed.PlayApiService;
import unnamed.RouterManager;

public class DailyTasksVM extends BaseViewModel<WebModel> {
    /***
     *
     * 日常任务列表
     *
     */
    public ObservableField<HomeTaskDaily> taskDaily = new ObservableField<>();

    /**
     * Uses postValue rather than setValue, so it may be written from any thread; observers get the
     * list on the main thread, possibly after taskDaily has already been set.
     */
    public MutableLiveData<List<HomeTaskItem>> taskList = new MutableLiveData<>();

    /**
     * Gold from the last successful claim; only amounts above zero are ever posted here.
     */
    public final MutableLiveData<Integer> rewardGold = new MutableLiveData<>();

    public ObservableField<Boolean> rewardEnabled = new ObservableField<>();

    @Inject
    public DailyTasksVM(@NonNull Application application, WebModel model) {
        super(application, model);
    }

    @Override
    public void reFreshData() {
        loadDailyTasks();
    }

    public final HomeTaskDaily getTaskDaily() {
        return taskDaily.get();
    }

    public final void loadDailyTasks() {
        // Being logged out and a failed request both clear taskDaily to null and taskList to an
        // empty list, so the view drops tasks it showed earlier. A null success payload changes
        // neither field.
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getHomeTaskDailyList(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<HomeTaskDaily>() {
                        @Override
                        public void accept(HomeTaskDaily daily) throws Exception {
                            if (daily != null) {
                                taskDaily.set(daily);
                                taskList.postValue(daily.getTasklist());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            taskDaily.set(null);
                            taskList.postValue(new ArrayList<HomeTaskItem>());
                        }
                    }));
        } else {
            taskDaily.set(null);
            taskList.postValue(new ArrayList<HomeTaskItem>());
        }
    }

    /**
     * 每日任务领取奖励
     */
    public BindingCommand receiveRewardCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!isLogin()) {
                return;
            }
            // getTaskDaily returns the record from the last successful load. With no record
            // loaded, or a state other than 1, the tap sends no request.
            if (getTaskDaily() == null || getTaskDaily().getState() != 1) {
                return;
            }
            addSubscribe(mModel.getRetrofitService(PlayApiService.class).getHomeTaskDailyReward(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<BindPhone>() {
                        @Override
                        public void accept(BindPhone bean) throws Exception {
                            // A reward of zero or less is treated as nothing claimed: no reload
                            // and no post. Otherwise the reload is started before the amount is
                            // posted, so the record's state is fetched again after every
                            // successful claim.
                            if (bean != null && bean.getReward_gold() > 0) {
                                reFreshData();
                                rewardGold.postValue(bean.getReward_gold());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed claim only shows a toast; taskDaily keeps its current state
                            // and the user can tap again.
                            ToastUtil.showToast("领取失败");
                        }
                    }));
        }
    });

    /**
     * 点击去兑换
     */
    public BindingCommand exchangeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Needs no login check here; it only opens a fixed router path.
            RouterManager.getInstance().build("/App/Activities/ExchangeValue").navigation();
        }
    });


}
