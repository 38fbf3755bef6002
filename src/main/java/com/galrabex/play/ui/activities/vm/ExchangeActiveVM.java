/*
 * Backs the activity-points exchange screen: it loads the user's weekly task info, the exchange
 * configuration and a barrage list, and submits exchanges. reFreshData (also run by
 * refreshCommand) starts the weekly-task and exchange-config requests, and a successful exchange
 * calls it again so both reload. loadBarrage is separate: the caller passes an id and gets
 * barrageList plus the showNowList flag, which says which of the two server lists was used. Every
 * request runs only when isLogin() is true and is registered through addSubscribe. Results reach
 * the view through the observable fields, exchangeConfig LiveData and numbered single live events.
 */
package com.galrabex.play.ui.activities.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.BarrageBean;
import com.galrabex.play.common.data.model.BarrageConfig;
import com.galrabex.play.common.data.model.ExchangeBean;
import com.galrabex.play.common.data.model.ExchangeConfig;
import com.galrabex.play.common.data.model.ExchangeResult;
import com.galrabex.play.common.data.model.HomeTaskWeekly;
import com.galrabex.play.common.util.JSONUtils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.system.model.WebModel;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import unnamed.ErrorHandler;
import unnamed.PlayLogger;
import unnamed.PlayApiService;
import unnamed.RouterManager;

public class ExchangeActiveVM extends BaseViewModel<WebModel> {

    public ObservableField<String> title = new ObservableField<>();
    public MutableLiveData<ExchangeConfig> exchangeConfig = new MutableLiveData<>();
    public ObservableField<HomeTaskWeekly> taskWeekly = new ObservableField<>();
    /**
     * Starts as true from the constructor; only loadBarrage sets it to false, and only when it
     * falls back to the up list.
     */
    public ObservableField<Boolean> showNowList = new ObservableField<>();
    public ObservableArrayList<BarrageBean> barrageList = new ObservableArrayList<>();
    /**
     * Reloads only the weekly task and exchange config; barrageList is not touched by this
     * command.
     */
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            reFreshData();
        }
    });
    public BindingCommand historyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            RouterManager.d().b("/App/Activities/History").navigation();
        }
    });

    @Inject
    public ExchangeActiveVM(@NonNull Application application, WebModel model) {
        super(application, model);
        title.set("活跃值兑换");
        showNowList.set(true);
    }

    /**
     * A null item or a logged-out user returns with no request, no toast and no event.
     */
    public void exchange(ExchangeBean item) {
        if (item == null) {
            return;
        }
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .exchangeNow(getUserBean().getUserid(), item.getId(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<ExchangeResult>() {
                        @Override
                        public void accept(ExchangeResult result) throws Exception {
                            // Event 1004 carries the server result; the follow-up refresh reloads
                            // the weekly info and config after the exchange.
                            sendSingleLiveEvent(1004, result);
                            reFreshData();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // ErrorHandler turns the throwable into a message, with the given text
                            // as fallback, and the result is shown as a toast.
                            ToastUtil.showToast(ErrorHandler.processException(throwable, "兑换失败"));
                        }
                    }));
        }
    }

    /**
     * Event 1005 is sent on every path: success, failure and logged out.
     */
    public final void loadTaskWeekly() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getHomeTaskWeeklyInfo(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<HomeTaskWeekly>() {
                        @Override
                        public void accept(HomeTaskWeekly homeTaskBonus) throws Exception {
                            // A null success body leaves the previous taskWeekly in place, while a
                            // failure clears it.
                            if (homeTaskBonus != null) {
                                taskWeekly.set(homeTaskBonus);
                            }
                            sendSingleLiveEvent(1005);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            taskWeekly.set(null);
                            sendSingleLiveEvent(1005);
                        }
                    }));
        } else {
            sendSingleLiveEvent(1005);
            taskWeekly.set(null);
        }
    }

    /**
     * Unlike the other loaders, a logged-out call sends no 1008 event and leaves barrageList as it
     * was.
     */
    public void loadBarrage(int id) {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getBarrageConfig(id, getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<BarrageConfig>() {
                        @Override
                        public void accept(BarrageConfig barrageConfig) throws Exception {
                            PlayLogger.a(JSONUtils.objToJson(barrageConfig));
                            // The list is cleared and the flag reset to true before choosing a
                            // source, so nothing from an earlier load survives.
                            barrageList.clear();
                            showNowList.set(Boolean.TRUE);
                            if (barrageConfig != null) {
                                // The now list wins when non-empty; for example, nowlist of 3
                                // items and uplist of 5 gives 3 items with the flag true, nowlist
                                // empty and uplist of 5 gives 5 items with the flag false, and
                                // both empty leaves an empty list with the flag true.
                                if (Utils.checkListNotEmpty(barrageConfig.getNowlist())) {
                                    barrageList.addAll(barrageConfig.getNowlist());
                                    showNowList.set(Boolean.TRUE);
                                } else if (Utils.checkListNotEmpty(barrageConfig.getUplist())) {
                                    barrageList.addAll(barrageConfig.getUplist());
                                    showNowList.set(Boolean.FALSE);
                                }
                            }
                            sendSingleLiveEvent(1008);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failure leaves the same state as an empty response: empty list,
                            // flag true, event 1008.
                            barrageList.clear();
                            showNowList.set(Boolean.TRUE);
                            sendSingleLiveEvent(1008);
                        }
                    }));
        }
    }


    /**
     * postValue lets the value be set from any thread; both a null success body and an error
     * publish null, while a logged-out call leaves the last value.
     */
    public void loadExchangeConfig() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getExchangeConfig(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<ExchangeConfig>() {
                        @Override
                        public void accept(ExchangeConfig exchangeConfig) throws Exception {
                            // The qualified name is needed because the callback parameter shadows
                            // the exchangeConfig field.
                            ExchangeActiveVM.this.exchangeConfig.postValue(exchangeConfig);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            exchangeConfig.postValue(null);
                        }
                    }));
        }
    }

    /**
     * A null flag counts as not shown, which also guards against unboxing a null Boolean.
     */
    public boolean isNowListShown() {
        if (showNowList.get() != null && showNowList.get()) {
            return true;
        }
        return false;
    }

    @Override
    public void reFreshData() {
        loadTaskWeekly();
        loadExchangeConfig();
    }
}
