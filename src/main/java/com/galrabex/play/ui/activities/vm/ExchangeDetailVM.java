/*
 * Drives a paged, pull-to-refresh list of the user's exchange records, 20 per page. refreshData
 * resets page to 1 and loads with refresh true; loadMore loads the current page and appends. Each
 * response first goes through finishRefreshing, which stops the refresh or load-more indicator and
 * disables load-more; a full page then re-enables it and advances page.
 */
package com.galrabex.play.ui.activities.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galrabex.play.common.common.base.BaseRefreshViewModel;
import com.galrabex.play.common.data.model.ExchangeDetail;
import com.galrabex.play.common.data.model.ExchangeHistory;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.ui.system.model.WebModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import unnamed.PlayLogger;
import unnamed.PlayApiService;

public class ExchangeDetailVM extends BaseRefreshViewModel<ExchangeDetail, WebModel> {
    /**
     * Next page to request, 1-based; it advances only after a full page arrives.
     */
    public int page = 1;
    public ObservableField<String> title = new ObservableField<>();

    @Inject
    public ExchangeDetailVM(@NonNull Application application, WebModel model) {
        super(application, model);
        title.set("兑换记录");
        mList.clear();
        orientation.set(false);
        enableRefresh.set(true);
        // Load-more stays off until a response returns a full page.
        setLoadMoreEnable(false);
    }


    /**
     * With refresh true this empties mList, so a failed or logged-out refresh also leaves the list
     * empty; with false the list is kept.
     */
    public final void finishRefreshing(final boolean refresh) {
        if (refresh) {
            mList.clear();
            enableRefresh.set(Boolean.TRUE);
            setLoadMoreEnable(false);
            postStopRefreshEvent();
        } else {
            enableRefresh.set(Boolean.TRUE);
            setLoadMoreEnable(false);
            postStopLoadMoreEvent();
        }
    }

    @Override
    public void refreshData() {
        PlayLogger.a("refreshData");
        page = 1;
        loadHistory(true);
    }

    @Override
    public void loadMore() {
        // Requests the page that the last full response advanced to.
        loadHistory(false);
    }


    @Override
    public void reFreshData() {
        refreshData();
    }

    /**
     * The page size of 20 here must match the checks against 20 below.
     */
    public final void loadHistory(final boolean refresh) {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getExchangeHistory(getUserBean().getUserid(), getAppSign(), page, 20L)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<ExchangeHistory>() {
                        @Override
                        public void accept(ExchangeHistory exchangeHistory) throws Exception {
                            // Runs before the new items are added, so on refresh the old entries
                            // are cleared first and then replaced by this page.
                            finishRefreshing(refresh);
                            if (exchangeHistory != null) {
                                List<ExchangeDetail> list = exchangeHistory.getListResult();
                                if (list != null) {
                                    // a full page means more entries may follow
                                    if (list.size() < 20) {
                                        setLoadMoreEnable(false);
                                    } else {
                                        setLoadMoreEnable(true);
                                        // For example, with page 1 a response of 20 items enables
                                        // load-more and sets page to 2; a response of 7 items
                                        // disables it and page stays at 1.
                                        page++;
                                    }
                                    if (list.size() > 0) {
                                        mList.addAll(list);
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            PlayLogger.a("loadMore -> Throwable");
                            // page is not advanced, so the next loadMore asks for the same page
                            // again.
                            finishRefreshing(refresh);
                        }
                    }));
        } else {
            finishRefreshing(refresh);
        }
    }
}
