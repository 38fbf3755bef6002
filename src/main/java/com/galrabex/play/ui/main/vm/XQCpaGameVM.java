/*
 * Pages a list of quick-earn offers into the inherited mList for a pull-to-refresh screen.
 * refreshData resets page to 1 and requests with isRefresh true; loadMore requests the current
 * page with isRefresh false. Each response is turned into kind-6 rows, and a full page of 20
 * advances page and turns load more on. A refresh that yields nothing shows a single kind-7 row
 * instead. Failures and a missing user go through finishLoading, which stops the matching spinner
 * and, for a refresh, leaves only that kind-7 row.
 */
package com.galrabex.play.ui.main.vm;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galrabex.play.common.common.base.BaseRefreshViewModel;
import com.galrabex.play.common.data.model.GameBean;
import com.galrabex.play.common.data.model.GameItem;
import com.galrabex.play.common.data.model.GameType;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.system.model.WebModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.CpaJumper;
import unnamed.ResultObserver;
import unnamed.VipItem;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import unnamed.PlayApiService;
import unnamed.AppConfig;
import unnamed.PlayLogger;

public class XQCpaGameVM extends BaseRefreshViewModel<VipItem, WebModel> {
    /**
     * Offer category sent with every request. It is read through getType, so an unset value goes
     * out as 0.
     */
    public ObservableField<Integer> type = new ObservableField<>();
    /**
     * Next page to request, starting at 1; only a full page advances it.
     */
    public int page = 1;
    @Inject
    public XQCpaGameVM(@NonNull Application application, WebModel model) {
        super(application, model);
        // Load more stays off until a response brings a full page.
        setLoadMoreEnable(false);
    }


    /**
     * Ends a load that produced no data. For a refresh, the list is replaced by one kind-7 row,
     * the same row a successful empty refresh shows; for load more, the list is left as it was.
     * Both branches turn load more off, so a failed page stops paging until the next refresh.
     */
    public final void finishLoading(boolean isRefresh){

        if (isRefresh) {
            mList.clear();
            mList.add(new VipItem(7, new GameBean()));
            enableRefresh.set(true);
            setLoadMoreEnable(false);
            postStopRefreshEvent();
        } else {
            enableRefresh.set(true);
            setLoadMoreEnable(false);
            postStopLoadMoreEvent();
        }
    }


    @SuppressLint("WrongConstant")
    public final void loadCpaList(boolean isRefresh){
        if(getUserBean() != null) {

            // Called each time, before the request is built.
            CpaJumper.setAppSign();

            // The category, OS version code, OAID, SDK name and code, the page and a fixed page
            // size of 20 all go into one request.
            Flowable flowable = ((PlayApiService)this.mModel.getRetrofitService(PlayApiService.class))
                    .getQuickEarnResults(
                            "2",
                            getUserBean().getUserid(),
                            getAppSign(),
                            getType(), String.valueOf(AppConfig.osVerCode),
                            AppConfig.msaOAID,
                            AppConfig.XQ_SDK_VERSION_NAME,
                            AppConfig.XQ_SDK_VERSION_CODE,
                            page,
                            20)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult());
            // After subscribing, the observer itself is handed to addSubscribe, so it serves both
            // as subscriber and as the Disposable.
            ResultObserver observer = new ResultObserver<GameType>() {
                        @Override
                        public void onNext(GameType gameType) {
                            // The spinner is stopped before the list is rebuilt. Load more is
                            // turned off first, so an empty or short page leaves it off.
                            enableRefresh.set(true);

                            if (isRefresh) {
                                mList.clear();
                                setLoadMoreEnable(false);
                                postStopRefreshEvent();
                            } else {
                                setLoadMoreEnable(false);
                                postStopLoadMoreEvent();
                            }

                            List<GameItem> list = gameType.getCpaList();
                            List<VipItem> newList = new ArrayList<>();
                            if(list != null && list.size() > 0){
                                PlayLogger.log("accept  list size ->%s", list.size());
                                // Exactly 20 counts as full: page 1 returning 20 offers sets page
                                // to 2 and enables load more, and a following response of 7
                                // disables it and leaves page at 2.
                                if(list.size() < 20){
                                    setLoadMoreEnable(false);
                                }else {
                                    setLoadMoreEnable(true);
                                    page ++;
                                }
                                for(GameItem gameItem : list){
                                    newList.add(new VipItem(6, null, gameItem));
                                }
                            }

                            if (isRefresh) {
                                mList.clear();
                            }

                            // 如果是刷新且没有数据，展现占位
                            if (isRefresh && newList.size() == 0) {
                                mList.add(new VipItem(7, new GameBean()));
                            }
                            if(Utils.checkListNotEmpty(newList)){
                                mList.addAll(newList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            PlayLogger.error(e);
                            finishLoading(isRefresh);
                        }

                        @Override
                        public void onComplete() {

                        }
                    };
            flowable.subscribe(observer);
            addSubscribe((Disposable) observer);
        }else {
            // Resetting page here means the next refresh starts from the first page once a user is
            // present.
            page = 1;
            finishLoading(isRefresh);
        }

    }

    public final int getType() {
        return type.get() == null ? 0 : type.get();
    }


    /**
     * Does nothing; this screen reloads only through refreshData and loadMore.
     */
    @Override
    public void reFreshData() {
    }

    @Override
    public void refreshData() {
        PlayLogger.log("refreshData");
        page = 1;
        loadCpaList(true);
    }

    @Override
    public void loadMore() {
        loadCpaList(false);
    }

}
