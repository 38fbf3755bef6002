/*
 * Pages a logged-in user's cash-draw history into the shared list of a refreshable list screen, 20
 * records per request. refreshData resets page to 1, and loadMore keeps the current page. Both go
 * through loadDrawCashHistory, whose success, error and not-logged-in paths all end with
 * finishRefreshOrLoadMore, so the refresh or load-more indicator stops. page advances only after a
 * full page arrives, and records whose pkid is already listed are dropped before the rest are
 * appended.
 */
package com.galrabex.play.ui.user.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galrabex.play.common.common.base.BaseRefreshViewModel;
import com.galrabex.play.common.data.model.DrawCashDetail;
import com.galrabex.play.common.data.model.DrawCashList;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.ui.system.model.WebModel;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import unnamed.PlayLogger;
import unnamed.PlayApiService;

public class WXRedPackVM extends BaseRefreshViewModel<DrawCashDetail, WebModel> {
    /**
     * Next page to request; it starts at 1, is reset by refreshData and is incremented only when a
     * response holds a full page of 20.
     */
    public int page = 1;
    @Inject
    public WXRedPackVM(@NonNull Application application, WebModel model) {
        super(application, model);
        // The screen starts with an empty list and load-more off; load-more is switched on only
        // once a full page arrives.
        mList.clear();
        orientation.set(false);
        enableRefresh.set(true);
        setLoadMoreEnable(false);
    }

    /**
     * Ends the current refresh or load-more. A refresh clears mList here, before new rows are
     * added, so refreshed data replaces the old rows instead of being appended to them. Both
     * branches turn load-more off; the success handler turns it back on afterwards when the page
     * was full.
     */
    public final void finishRefreshOrLoadMore(boolean isRefresh){
        if(isRefresh){
            mList.clear();
            enableRefresh.set(true);
            setLoadMoreEnable(false);
            postStopRefreshEvent();
        }else{
            enableRefresh.set(true);
            setLoadMoreEnable(false);
            postStopLoadMoreEvent();
        }
    }

    public final void loadDrawCashHistory(final boolean isRefresh) {
        // When the user is not logged in, no request is made and the pending indicator is simply
        // stopped.
        if(isLogin()){
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getNewDrawCashHistoryList(getUserBean().getUserid(),page, 20,getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<DrawCashList>() {
                        @Override
                        public void accept(DrawCashList drawCashDetails) throws Exception {
                            // This runs first so that a refresh clears the list before new rows
                            // are appended, and so the load-more flag it resets can be overridden
                            // just below.
                            finishRefreshOrLoadMore(isRefresh);
                            if(drawCashDetails!=null){
                                List<DrawCashDetail> redpackList = drawCashDetails.getListResult();
                                 if(redpackList!=null){
                                     // A short page means there is nothing more to fetch. For
                                     // example, 20 rows moves page from 2 to 3 and keeps load-more
                                     // on, while 12 rows leaves page at 2 and turns load-more off.
                                     if (redpackList.size() < 20) {
                                         setLoadMoreEnable(false);
                                     } else {
                                         setLoadMoreEnable(true);
                                         page++;
                                     }
                                     // 去掉已在列表中的记录
                                     for (DrawCashDetail caseOut : mList) {
                                         // Example: if the listed pkids are 5 and 6 and the
                                         // response holds 6 and 7, then 6 is removed and only 7 is
                                         // appended. Removal goes through the response list's own
                                         // iterator, so mList is not changed while it is being
                                         // iterated.
                                         Iterator<DrawCashDetail> iterator = redpackList.iterator();
                                         while (iterator.hasNext()) {
                                             long articleId = iterator.next().getPkid();
                                             if (articleId == caseOut.getPkid()) {
                                                 iterator.remove();
                                             }
                                         }
                                     }
                                     if (redpackList.size() > 0) {
                                         for (DrawCashDetail data : redpackList) {
                                             // Every record appended from this response gets
                                             // cashstate 4 before it is shown.
                                             data.setCashstate(4);
                                         }
                                         mList.addAll(redpackList);
                                     }
                                 }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            PlayLogger.log("loadMore -> Throwable");
                            // On error page is left unchanged, so the next load requests the same
                            // page again.
                            finishRefreshOrLoadMore(isRefresh);
                        }
                    }));
        }else{
            finishRefreshOrLoadMore(isRefresh);
        }

    }

    @Override
    public void loadMore() {
        loadDrawCashHistory(false);
    }

    @Override
    public void reFreshData() {
        // Delegates to refreshData so that both refresh entry points reset page to 1.
        refreshData();
    }

    @Override
    public void refreshData() {
        PlayLogger.log("refreshData");
        page = 1;
        loadDrawCashHistory(true);
    }
}
