/*
 * Loads the logged-in user's activity breakdown and exposes the level list in two forms: a
 * LiveData for observers and an observable list for data binding. A successful response updates
 * both with the same list. A failure or a missing login clears the observable list and posts null
 * to the LiveData. reFreshData simply reruns the load.
 */
package com.galrabex.play.ui.user.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.ActiveDetail;
import com.galrabex.play.common.data.model.DailyActive;
import com.galrabex.play.common.util.JSONUtils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.ui.system.model.WebModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import unnamed.ErrorHandler;
import unnamed.PlayLogger;
import unnamed.PlayApiService;

public class ActiveDetailVM extends BaseViewModel<WebModel> {

    public ObservableField<String> title = new ObservableField<>();

    /**
     * Observers receive null whenever the load fails or no user is logged in, so they must handle
     * a null list.
     */
    public MutableLiveData<List<DailyActive>> levelLiveData = new MutableLiveData<>();

    /**
     * Holds the same entries for data binding. On failure it is emptied rather than set to null,
     * because the field is final.
     */
    public final ObservableArrayList<DailyActive> dailyActives = new ObservableArrayList<>();

    @Inject
    public ActiveDetailVM(@NonNull Application application, WebModel webModel) {
        super(application, webModel);
        title.set("近7日活力值明细图表");


    }

    //获取活力值的详细信息
    public final void loadActiveDetail() {
        if (isLogin()) {


            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class).getActiveDetailInfo(getUserBean().getUserid(), getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResult())
                            .subscribe(new Consumer<ActiveDetail>() {
                                @Override
                                public void accept(ActiveDetail activeDetail) throws Exception {
                                    PlayLogger.debug("accept-> ActiveDetail -> %s", JSONUtils.objToJson(activeDetail));
                                    if (activeDetail != null) {
                                        List<DailyActive> levellist = activeDetail.getLevellist();
                                        // postValue hands the list to the main thread later, while
                                        // dailyActives is replaced right away in this subscriber.
                                        // Both end up holding levellist.
                                        levelLiveData.postValue(levellist);
                                        dailyActives.clear();
                                        dailyActives.addAll(levellist);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    PlayLogger.error("accept: %s", throwable);
                                    // processException receives the throwable and a fallback
                                    // message, and its result is what the toast shows.
                                    ToastUtil.showToast(ErrorHandler.processException(throwable, "获取信息失败"));
                                    dailyActives.clear();
                                    levelLiveData.postValue(null);
                                }
                            }));
        } else {
            ToastUtil.showToast("您尚未登录");
            dailyActives.clear();
            levelLiveData.postValue(null);
        }
    }

    /**
     * 刷新数据
     */
    @Override
    public void reFreshData() {
        //活力值的详细信息
        loadActiveDetail();
    }
}
