/*
 * Feeds a game-list screen with two kinds of list plus a banner strip, all keyed by type.
 * refreshData resets page, reloads the banners and then picks the source: type 8 loads games
 * grouped by date through loadNewestGames with paging off, and any other type loads a flat page
 * through loadCplResults. loadMore follows the same split, so type 8 never pages. Both list loads
 * stamp each game with the server time from the response wrapper. On failure they fall back to
 * finishLoading, which leaves one kind-7 row after a refresh. The page counter, mList and the
 * load-more flag are shared by both loaders.
 */
package com.galrabex.play.ui.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.galrabex.play.common.common.base.BaseRefreshViewModel;
import com.galrabex.play.common.data.model.CplNewGame;
import com.galrabex.play.common.data.model.GameBean;
import com.galrabex.play.common.data.model.MoneyBannerBean;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.DateUtil;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.system.model.WebModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.VipItem;
import unnamed.PlayApiService;
import unnamed.ConfigHelper;
import unnamed.AppConfig;
import unnamed.PlayLogger;
import io.reactivex.functions.Consumer;

public class XWGameVM extends BaseRefreshViewModel<VipItem, WebModel> {

    /**
     * Game category. The value 8 selects the date-grouped source; other values are sent to
     * getCplResults as a string and to the banner request.
     */
    public ObservableField<Integer> type = new ObservableField<>();
    /**
     * Chooses the row kind in loadCplResults: 1 gives kind 4, and anything else, including unset,
     * gives kind 5.
     */
    public ObservableField<Integer> displayMode = new ObservableField<>();

    /**
     * Observable, so bound views update as entries are cleared and added.
     */
    public ObservableArrayList<MoneyBannerBean> moneyBanners = new ObservableArrayList<>();
    /**
     * Read once from ConfigHelper in the constructor; this instance does not pick up later config
     * changes.
     */
    public ObservableField<String> moneyTips = new ObservableField<>();
    public int page = 1;
    @Inject
    public XWGameVM(@NonNull Application application, WebModel model) {
        super(application, model);
        setLoadMoreEnable(false);
        moneyTips.set(ConfigHelper.getMoneyTips());
    }

    /**
     * Ends a list load that failed. For a refresh, the list becomes a single kind-7 row, the same
     * row a successful empty refresh shows; for load more, the existing rows stay. Load more is
     * switched off in both branches.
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


    /**
     * Keeps only banners with status 0; a response with three banners whose statuses are 0, 1 and
     * 0 leaves two. When logged out, nothing is requested and the current banners stay.
     */
    public final void loadMoneyBanners(){

        if(isLogin()) {

            addSubscribe(((PlayApiService)this.mModel.getRetrofitService(PlayApiService.class))
                    .getMoneyCplBanner(
                            getUserBean().getUserid(),
                            getType(),
                            getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<List<MoneyBannerBean>>() {
                        @Override
                        public void accept(List<MoneyBannerBean>  data) throws Exception {
                            List<MoneyBannerBean> onLineList = new ArrayList<>();
                            // Cleared before filtering, so a response with no status-0 entries
                            // empties the strip.
                            moneyBanners.clear();
                            if(data != null && data.size() > 0){
                                for(MoneyBannerBean item : data) {
                                    if(item.getStatus() == 0) {
                                        moneyBanners.add(item);
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed request also empties the strip rather than keeping stale
                            // banners.
                            moneyBanners.clear();
                        }
                    }));
        }
    }


    public void loadCplResults(boolean isRefresh){

        if(isLogin()) {

            // The device id in AppConfig is refreshed before each request.
            AppConfig.deviceId = AppDevice.getDeviceID();
            // Type and display mode are read once, when the request is built, so changing them
            // during the request does not change how this result is rendered.
            int type = getType();
            int display = getDisplayMode();
            // handleResults keeps the BaseEntity wrapper, which is why the consumer checks
            // isSuccess and reads the server timestamp itself.
            addSubscribe(((PlayApiService)this.mModel.getRetrofitService(PlayApiService.class))
                    .getCplResults(getUserBean().getUserid(),
                            getAppSign(), String.valueOf(AppConfig.osVerCode), AppConfig.msaOAID, String.valueOf(type), page, 20)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<List<GameBean>>>() {
                        @Override
                        public void accept(BaseEntity<List<GameBean>>  data) throws Exception {
                            // This one server timestamp is written as the start time of every game
                            // in the response, so all of its rows share it.
                            long timestamp = data.getCurrent_timestamp();

                            // The spinner is stopped before the isSuccess check. On a refresh,
                            // mList is already cleared at that point, so an unsuccessful response
                            // leaves the list empty with no kind-7 row.
                            enableRefresh.set(true);

                            if (isRefresh) {
                                mList.clear();
                                setLoadMoreEnable(false);
                                postStopRefreshEvent();
                            } else {
                                setLoadMoreEnable(false);
                                postStopLoadMoreEvent();
                            }

                            if (data.isSuccess()) {
                                List<GameBean> list = data.getInfo();
                                List<VipItem> newList = new ArrayList<>();
                                if(list != null && list.size() > 0){
                                    PlayLogger.log("accept  list size ->%s", list.size());
                                    // A page of exactly 20 enables load more and advances page:
                                    // page 1 with 20 games moves to page 2, while 12 games leave
                                    // paging off.
                                    if(list.size() < 20){
                                        setLoadMoreEnable(false);
                                    }else {
                                        setLoadMoreEnable(true);
                                        page ++;
                                    }
                                    for(GameBean gameBean : list){
                                        gameBean.setStarttime(DateUtil.longToString(timestamp));
                                        // Uses the display value captured before the request, not
                                        // the field's current value.
                                        newList.add(new VipItem(display == 1 ? 4 : 5, gameBean));
                                    }
                                }

                                // 如果是刷新且没有数据，展现占位
                                if (isRefresh && newList.size() == 0) {
                                    mList.add(new VipItem(7, new GameBean()));
                                }
                                mList.addAll(newList);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            finishLoading(isRefresh);
                        }
                    }));
        }
    }

    public int getDisplayMode() {
        return displayMode.get() == null ? 0 : displayMode.get();
    }

    @Override
    public void loadMore() {
        // Type 8 is served by loadNewestGames, which does not page, so load more is ignored for
        // it.
        if(getType() != 8){
            loadCplResults(false);
        }
    }

    /**
     * Builds a date-grouped list: each CplNewGame adds a kind-8 header holding its date, followed
     * by one kind-5 row per game. Page is sent but not advanced here; refreshData resets it to 1
     * before the call.
     */
    public void loadNewestGames(boolean isRefresh){

        if(isLogin()) {
            AppConfig.deviceId = AppDevice.getDeviceID();
            addSubscribe(((PlayApiService)this.mModel.getRetrofitService(PlayApiService.class))
                    .getCplNewestGames(
                            getUserBean().getUserid(),
                            getAppSign(),
                            String.valueOf(AppConfig.osVerCode),
                            AppConfig.msaOAID,
                            page,
                            20)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<List<CplNewGame>>>() {
                        @Override
                        public void accept(BaseEntity<List<CplNewGame>>  data) throws Exception {
                            long timestamp = data.getCurrent_timestamp();
                            enableRefresh.set(true);
                            if (isRefresh) {
                                mList.clear();
                                setLoadMoreEnable(false);
                                postStopRefreshEvent();
                            } else {
                                setLoadMoreEnable(false);
                                postStopLoadMoreEvent();
                            }

                            if (data.isSuccess()) {
                                List<CplNewGame> list = data.getInfo();
                                List<VipItem> newList = new ArrayList<>();
                                if(Utils.checkListNotEmpty(list)){
                                    for(CplNewGame item : list) {

                                        // The header is added even when that date has no games:
                                        // two dates with 3 and 0 games yield 5 rows (header, three
                                        // games, header).
                                        newList.add(new VipItem(8, item.getOndate()));
                                        if(Utils.checkListNotEmpty(item.getData())){
                                            for (GameBean bean : item.getData()){
                                                // Every game is stamped with the same response
                                                // timestamp, as in loadCplResults.
                                                bean.setStarttime(DateUtil.longToString(timestamp));
                                                newList.add(new VipItem(5, bean));
                                            }
                                        }
                                    }
                                }


                                // 如果是刷新且没有数据，展现占位
                                if (isRefresh && newList.size() == 0) {
                                    mList.add(new VipItem(7, new GameBean()));
                                }
                                mList.addAll(newList);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            finishLoading(isRefresh);
                        }
                    }));
        }
    }

    public int getType() {
        return type.get() == null ? 0 : type.get();
    }

    @Override
    public void reFreshData() {
        // Only calls AppDevice.getMsaOAID and ignores its return value; list loading happens in
        // refreshData.
        AppDevice.getMsaOAID();
    }

    @Override
    public void refreshData() {
        PlayLogger.log("refreshData");
        // Page resets to 1 before either source is loaded, so a refresh always starts from the
        // first page.
        page = 1;
        loadMoneyBanners();
        if(getType() == 8){
            // Paging is switched off up front for type 8, since loadMore ignores that type.
            setLoadMoreEnable(false);
            loadNewestGames(true);
        }else {
            loadCplResults(true);
        }
    }
}
