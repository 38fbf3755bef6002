/*
 * Loads the logged-in user's cash withdrawal history in pages of 20 into the base class's shared
 * list. Refresh resets to page 1 and replaces the list; load-more appends the next page, skipping
 * records whose pkid is already listed. finishLoading runs before each response is applied,
 * stopping the indicator and turning load-more off, after which a full page turns it back on.
 */
package com.galrabex.play.ui.user.vm;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.galrabex.play.common.common.base.BaseRefreshViewModel;
import com.galrabex.play.common.data.model.DrawCashDetail;
import com.galrabex.play.common.data.model.DrawCashList;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.ui.system.model.WebModel;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import unnamed.PlayApiService;
import unnamed.PlayLogger;
import io.reactivex.functions.Consumer;

/**
 * @ Desc 提现记录ViewModel
 */
public class DrawCashRecordVM extends BaseRefreshViewModel<DrawCashDetail, WebModel> {
    /**
     * Next page to request, 1-based; refresh resets it, and it advances only after a full page of
     * 20 arrives.
     */
    public int pageIndex = 1;

    @Inject
    public DrawCashRecordVM(@NonNull Application application, WebModel model) {
        super(application, model);
        mList.clear();
        orientation.set(false);
        enableRefresh.set(true);// 下拉刷新功能开启
        // Load-more starts off and is first enabled by a full first page.
        enableLoadMore.set(false);// 上拉刷新功能不开启
    }

    //刷新加载的实现
    @Override
    public void refreshData() {
        PlayLogger.a("refreshData");
        pageIndex = 1;
        loadData(true);
    }

    //加载更多的实现
    @Override
    public void loadMore() {
        // pageIndex already points past the last full page, so no increment is needed here.
        loadData(false);
    }

    /**
     * 加载数据的实现
     */
    @SuppressLint("CheckResult")
    private void loadData(final boolean refresh) {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getDrawCashHistoryList(getUserBean().getUserid(), pageIndex, 20, getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<DrawCashList>() {
                        @Override
                        public void accept(DrawCashList response) throws Exception {
                            // Must run first: on refresh it clears mList so the new page replaces
                            // it, and it turns load-more off before the size check decides again.
                            finishLoading(refresh);
                            if (response != null) {
                                List<DrawCashDetail> list = response.getListResult();
                                if (list != null) {
                                    // Fewer than 20 rows marks the last page; exactly 20 enables
                                    // load-more and moves to the next page.
                                    if (list.size() < 20) {
                                        setLoadMoreEnable(false);
                                    } else {
                                        setLoadMoreEnable(true);
                                        pageIndex++;
                                    }
                                    // Drops incoming records whose pkid is already shown; with 1
                                    // to 20 shown and a page of 19 to 38, only 21 to 38 are added.
                                    for (DrawCashDetail item : mList) {
                                        Iterator iterator = list.iterator();
                                        while (iterator.hasNext()) {
                                            DrawCashDetail addressRecord = (DrawCashDetail) iterator.next();
                                            if (addressRecord.getPkid() == item.getPkid())
                                                iterator.remove();
                                        }
                                    }
                                    if (list.size() > 0)
                                        mList.addAll(list);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            PlayLogger.a("loadMore -> Throwable");
                            // A failed request still stops the indicator; a failed refresh also
                            // clears the list.
                            finishLoading(refresh);
                        }
                    }));
        } else {
            // Without a login no request is sent, but the indicator is stopped the same way.
            finishLoading(refresh);
        }
    }

    /**
     * 结束刷新或加载
     */
    private void finishLoading(boolean refresh) {
        if (refresh) {
            mList.clear();
            enableRefresh.set(true);
            setLoadMoreEnable(false);
            postStopRefreshEvent();
        } else {
            enableRefresh.set(true);
            setLoadMoreEnable(false);
            postStopLoadMoreEvent();
        }
    }

    @Override
    public void reFreshData() {
        refreshData();
    }
}
