/*
 * Loads the logged-in user's clock records into the refresh list mList, 20 per page.
 * Pull-to-refresh restarts at page 1, and load-more continues from the current page. Every request
 * path ends in finishLoading, which stops the matching indicator. A response only adds records
 * whose perTime is not already in the list.
 */
package com.galrabex.play.ui.early_clock.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galrabex.play.common.common.base.BaseRefreshViewModel;
import com.galrabex.play.common.data.model.UserRecord;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.ui.system.model.WebModel;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import unnamed.PlayLogger;
import unnamed.PlayApiService;

public class MyRecordVM extends BaseRefreshViewModel<UserRecord, WebModel> {
    public ObservableField<String> title = new ObservableField<>();
    /**
     * 1-based page requested next. It advances only after a full page of 20 arrives.
     */
    public int page = 1;

    @Inject
    public MyRecordVM(@NonNull Application application, WebModel dataModel) {
        super(application, dataModel);
        title.set("我的战绩");
        mList.clear();
        orientation.set(false);
        enableRefresh.set(true);
        setLoadMoreEnable(false);
    }

    @Override
    public void refreshData() {
        PlayLogger.log("refreshData");
        page = 1;
        loadRecords(true);
    }

    @Override
    public void loadMore() {
        loadRecords(false);
    }


    @Override
    public void reFreshData() {
        refreshData();
    }

    /**
     * On refresh the list is emptied first, so a refresh replaces the records instead of
     * appending. Both branches switch load-more off, and loadRecords turns it back on only for a
     * full page.
     */
    public final void finishLoading(boolean isRefresh) {
        if (isRefresh) {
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

    /**
     * isRefresh chooses whether the list is reset and which indicator is stopped. The page number
     * is not reset here; refreshData does that beforehand.
     */
    public final void loadRecords(boolean isRefresh) {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getMyRecordInfo(getUserBean().getUserid(), page, 20L, getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<List<UserRecord>>() {
                        @Override
                        public void accept(List<UserRecord> records) throws Exception {
                            // This has to run before the page-size check, because it disables
                            // load-more and, on refresh, empties mList before the duplicate filter
                            // compares against it. Example: 20 records on page 1 set page to 2 and
                            // enable load-more, then a following page of 7 disables it and leaves
                            // page at 2.
                            finishLoading(isRefresh);
                            if (null != records) {
                                if (records.size() < 20) {
                                    setLoadMoreEnable(false);
                                } else {
                                    setLoadMoreEnable(true);
                                    page++;
                                }
                                // drop records already in the list (same time)
                                for (UserRecord info : mList) {
                                    Iterator<UserRecord> it = records.iterator();
                                    while (it.hasNext()) {
                                        UserRecord x = it.next();
                                        // Every listed record is compared against every new one by
                                        // perTime. On refresh mList is already empty, so nothing
                                        // is dropped.
                                        if (TextUtils.equals(x.getPerTime(), info.getPerTime())) {
                                            it.remove();
                                        }
                                    }
                                }
                                if (records.size() > 0) {
                                    mList.addAll(records);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            PlayLogger.log("loadMore -> Throwable");
                            finishLoading(isRefresh);
                        }
                    }));
        } else {
            // Even without a login the indicators are stopped, so the refresh or load-more spinner
            // does not stay visible.
            finishLoading(isRefresh);
        }
    }
}
