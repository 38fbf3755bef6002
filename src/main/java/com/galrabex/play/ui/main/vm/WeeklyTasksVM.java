/*
 * Backs the weekly-task screen with two pieces of server state: the week's summary in weeklyInfo
 * and the task rows in taskList. reFreshData starts both requests independently, so they can
 * finish in either order, and each one clears its own value to null when the user is logged out or
 * its call fails. receiveReward reads the period number from the cached summary, so loadWeeklyInfo
 * must have succeeded before a claim can be sent. After a claim, whether it succeeds or fails,
 * both loads run again so the screen reflects the server's updated progress.
 */
package com.galrabex.play.ui.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.BindPhone;
import com.galrabex.play.common.data.model.HomeTaskItem;
import com.galrabex.play.common.data.model.HomeTaskWeekly;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.system.model.WebModel;

import java.util.List;

import javax.inject.Inject;

import unnamed.RouterManager;
import unnamed.PlayApiService;
import io.reactivex.functions.Consumer;

public class WeeklyTasksVM extends BaseViewModel<WebModel> {
    /**
     * Bound by the layout. A null value means logged out, a failed load or not yet loaded, and
     * receiveReward does nothing while it is null.
     */
    public ObservableField<HomeTaskWeekly> weeklyInfo = new ObservableField<>();
    /**
     * Written with postValue, so it can be updated from whichever thread the subscriber runs on.
     * Null means logged out or failed, while an empty server list leaves the previous value in
     * place.
     */
    public MutableLiveData<List<HomeTaskItem>> taskList = new MutableLiveData<>();

    /**
     * Shows nothing itself; it only posts true on the "message_pop_home_task_show_tips" bus key
     * for whatever observes that key.
     */
    public BindingCommand showTipsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            LiveEventBus.get("message_pop_home_task_show_tips").post(true);
        }
    });

    /**
     * Navigates by route path alone and passes no extras.
     */
    public BindingCommand  exchangeCommand= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().build("/App/Activities/ExchangeValue").navigation();
        }
    });

    @Inject
    public WeeklyTasksVM(@NonNull Application application, WebModel model) {
        super(application, model);
    }

    @Override
    public void reFreshData() {
        // The two requests are independent; the list load does not wait for the summary.
        loadTaskList();
        loadWeeklyInfo();
    }

    public final void loadWeeklyInfo(){
        if(isLogin()){
            // handleResult unwraps the response, so the consumer receives the HomeTaskWeekly
            // itself. A null body keeps the old summary rather than clearing it.
            addSubscribe(
                    ((PlayApiService)this.mModel.getRetrofitService(PlayApiService.class))
                    .getHomeTaskWeeklyInfo(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<HomeTaskWeekly>() {
                        @Override
                        public void accept(HomeTaskWeekly baseEntity) throws Exception {
                            if (baseEntity != null) {
                                weeklyInfo.set(baseEntity);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Clearing on error also disables receiveReward until the next
                            // successful load.
                            weeklyInfo.set(null);
                        }
                    }));
        }else {
            weeklyInfo.set(null);
        }

    }

    public final void loadTaskList(){
        if(isLogin()){
            addSubscribe(
                    ((PlayApiService)this.mModel.getRetrofitService(PlayApiService.class))
                            .getHomeTaskWeeklyList(getUserBean().getUserid(), getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResult())
                            .subscribe(new Consumer<HomeTaskWeekly>() {
                                @Override
                                public void accept(HomeTaskWeekly baseEntity) throws Exception {
                                    if (baseEntity != null) {
                                        // Only a non-empty task list is posted; for example, a
                                        // response with zero tasks leaves taskList showing the
                                        // last rows it had.
                                        if (Utils.checkListNotEmpty(baseEntity.getTasklist())) {
                                            taskList.postValue(baseEntity.getTasklist());
                                        }

                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    taskList.postValue(null);
                                }
                            }));
        }else {
            taskList.postValue(null);
        }

    }


    public final HomeTaskWeekly getWeeklyInfo(){
        return weeklyInfo.get();
    }


    public void receiveReward(int taskid, int reward_type){
        // Both checks are needed: getUserBean() supplies the user id and getWeeklyInfo() supplies
        // the period number, which is sent as a string (period 12 goes out as "12").
        if(isLogin() && getWeeklyInfo() != null){
            addSubscribe(
                    ((PlayApiService)this.mModel.getRetrofitService(PlayApiService.class))
                            .getHomeTaskWeeklyReward(getUserBean().getUserid(),
                                    getAppSign(),
                                    String.valueOf(getWeeklyInfo().getPeriodno()),
                                    taskid,
                                    reward_type
                                    )
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResult())
                            .subscribe(new Consumer<BindPhone>() {
                                @Override
                                public void accept(BindPhone baseEntity) throws Exception {
                                    if (baseEntity != null) {
                                        baseEntity.getReward_gold();
                                    }
                                    // A successful claim reloads both the summary and the list, so
                                    // the claimed state and progress come from the server.
                                    reFreshData();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // The refresh also runs on failure, so the screen resyncs
                                    // before the failure toast is shown.
                                    reFreshData();
                                    ToastUtil.showToast("领取失败");
                                }
                            }));
        }

    }
}
