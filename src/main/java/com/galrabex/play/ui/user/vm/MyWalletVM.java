/*
 * Drives a wallet screen that shows the signed-in user's account info and a paged history of
 * account entries. refreshData resets paging to page 1, reloads the user info by zipping two API
 * calls, and reloads the history. loadMore asks for the next page through loadHistory(false). Both
 * paths share mList, page and the refresh and load-more flags of BaseRefreshViewModel. Every
 * history request, whether it succeeds, fails or is skipped because nobody is logged in, ends by
 * posting the stop event for its kind, refresh or load more. Commands for back, recharge and cash
 * withdrawal are built once in the constructor.
 */
package com.galrabex.play.ui.user.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseRefreshViewModel;
import com.galrabex.play.common.data.model.AccountDetail;
import com.galrabex.play.common.data.model.UserInfo;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.ui.system.model.WebModel;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import unnamed.AccountNavigator;
import unnamed.ConfigHelper;
import unnamed.PlayLogger;
import unnamed.PlayApiService;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

/**
 * 账户明细
 */

public class MyWalletVM extends BaseRefreshViewModel<AccountDetail.ListResultBean, WebModel> {
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Set by loadUserInfo. It becomes null when nobody is logged in or when the zipped request
     * ends in an error.
     */
    public ObservableField<UserInfo> userInfo = new ObservableField<>();
    /**
     * The page number sent with the next history request. It is set back to 1 by refreshData and
     * moves up by one only after a response that returns a full page of 20.
     */
    public int page = 1;
    public BindingCommand backCommand;
    public BindingCommand rechargeCommand;
    /**
     * Set to false in the constructor; no other code in this class changes it.
     */
    public ObservableField<Boolean> checked = new ObservableField<>();
    public BindingCommand drawCashCommand;

    @Inject
    public MyWalletVM(@NonNull Application application, WebModel model) {
        super(application, model);
        initCommand();
        title.set("我的钱包");
        checked.set(false);
    }

    private void initCommand() {
        backCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                AccountNavigator.jumpToWeb(ConfigHelper.makeMoneyStrategyLink());
            }
        });
        rechargeCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Hands code 1008 to the view as a one-shot event instead of acting on it here.
                sendSingleLiveEvent(1008);
            }
        });
        drawCashCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // ARouter resolves this path string to its registered destination and opens it.
                ARouter.getInstance().build("/App/user/DrawCash").navigation();
            }
        });
    }

    @Override
    public void loadMore() {
        PlayLogger.log("loadMore enableRefresh->" + enableRefresh.get() + " enableLoadMore->" + enableLoadMore.get());
        // Requests whatever page currently holds. On a load-more failure page is not advanced, so
        // the next attempt asks for the same page again.
        loadHistory(false);
    }

    //刷新
    @Override
    public void reFreshData() {
        // Clears the list at once, before any response arrives. When refreshData is called
        // directly, the old rows stay until the refresh response clears them in loadHistory.
        orientation.set(false);
        mList.clear();
        refreshData();
    }

    @Override
    public void refreshData() {
        PlayLogger.log("refreshData");
        enableRefresh.set(true);
        // Load more stays off until a history response shows a full page.
        setLoadMoreEnable(false);
        loadUserInfo();
        // Must be reset before loadHistory, because the request reads page when it is built.
        page = 1;
        loadHistory(true);
    }

    public final void loadUserInfo() {
        if (isLogin()) {
            String appSign = getAppSign();
            // Fetches user info and account data in parallel. onErrorReturnItem turns a failed
            // call into an empty BaseEntity, so zip always gets one item from each side and one
            // failed call cannot cancel the other.
            addSubscribe(Flowable.zip(mModel.getRetrofitService(PlayApiService.class).getUserInfo(getUserBean().getUserid(), appSign).compose(RxUtil.subscribeOnIO()).onErrorReturnItem(new BaseEntity<>()), mModel.getRetrofitService(PlayApiService.class).getAccount(getUserBean().getUserid(), appSign).compose(RxUtil.subscribeOnIO()).onErrorReturnItem(new BaseEntity<>()), new BiFunction<BaseEntity<UserInfo>, BaseEntity<UserInfo>, BaseEntity<UserInfo>>() {
                @Override
                public BaseEntity<UserInfo> apply(BaseEntity<UserInfo> entity, BaseEntity<UserInfo> entity0) {
                    UserInfo _info = null;
                    UserInfo info = null;
                    // If neither response succeeds, the first entity is returned unchanged and
                    // goes through RxUtil.handleResult like any other result.
                    if (entity.isSuccess() || entity0.isSuccess()) {
                        _info = entity.getInfo();
                        info = entity0.getInfo();
                        // When both infos are present, the gold totals from the account call are
                        // copied onto the user-info object. For example, first info with no gold
                        // plus second with todayGold 5 and totalGold 120 gives the first info
                        // carrying 5 and 120.
                        if (_info != null && info != null) {
                            _info.setTodayGold(info.getTodayGold());
                            _info.setTotalGold(info.getTotalGold());
                            entity.setInfo(_info);
                        } else if (info != null) {
                            // Only the account call produced info, so its whole entity is used
                            // instead.
                            return entity0;
                        }
                    }
                    return entity;
                }
            }).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleResult()).subscribe(new Consumer<UserInfo>() {
                @Override
                public void accept(UserInfo info) throws Exception {
                    PlayLogger.log(info.toString());
                    userInfo.set(info);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Any error, including one raised by handleResult, clears the shown user info.
                    userInfo.set(null);
                }
            }));
        } else {
            userInfo.set(null);
        }
    }

    /**
     * Loads the page held in page. When refresh is true, the list is replaced on success and
     * cleared on failure; otherwise new rows are appended. Either way the matching stop event is
     * posted at the end.
     */
    public final void loadHistory(boolean refresh) {
        if (isLogin()) {
            // The page size 20 here must stay equal to the 20 checked below, or the end of the
            // list is detected wrongly.
            addSubscribe(mModel.getRetrofitService(PlayApiService.class).getAccountHistory(getUserBean().getUserid(), page, 20, getAppSign()).compose(RxUtil.subscribeOnIO()).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.<AccountDetail>handleResult()).subscribe(new Consumer<AccountDetail>() {
                @Override
                public void accept(AccountDetail bean) throws Exception {
                    PlayLogger.log("subscribe -->accept");
                    if (refresh) {
                        enableRefresh.set(true);
                        setLoadMoreEnable(false);
                        // Clearing happens only when the response arrives, so the old rows stay
                        // visible while the refresh request is in flight.
                        obtainList(MyWalletVM.this).clear();
                    }
                    List<AccountDetail.ListResultBean> resultBeanList = bean.getListResult();
                    if (resultBeanList != null) {
                        // A short page means there is nothing more to load. A full page turns load
                        // more on and advances page, for example from 1 to 2. The check uses the
                        // size before duplicates are dropped, so a full page made of repeats still
                        // advances.
                        if (resultBeanList.size() < 20) {
                            setLoadMoreEnable(false);
                        } else {
                            setLoadMoreEnable(true);
                            nextPage(MyWalletVM.this);
                        }
                        // Drops incoming rows whose pkid already appears in mList. For example,
                        // mList holding pkid 7 and an incoming page of 6, 7, 8 appends only 6 and
                        // 8. After a refresh the list is already empty, so nothing is dropped.
                        for (AccountDetail.ListResultBean existing : (ObservableArrayList<AccountDetail.ListResultBean>) obtainListForRemove(MyWalletVM.this)) {
                            Iterator<AccountDetail.ListResultBean> it = resultBeanList.iterator();
                            while (it.hasNext()) {
                                if (it.next().getPkid() == existing.getPkid()) {
                                    it.remove();
                                }
                            }
                        }
                        if (resultBeanList.size() > 0) {
                            obtainListForAdd(MyWalletVM.this).addAll(resultBeanList);
                        }
                    }
                    // Posted even when the list is null, so the refresh or load-more indicator is
                    // always told to stop.
                    if (refresh) {
                        postStopRefreshEvent();
                    } else {
                        postStopLoadMoreEvent();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    PlayLogger.log("subscribe -->accept");
                    // A failed refresh leaves an empty list. A failed load more keeps the rows
                    // already shown.
                    if (refresh) {
                        MyWalletVM.obtainListOnError(MyWalletVM.this).clear();
                        enableRefresh.set(true);
                        setLoadMoreEnable(false);
                        postStopRefreshEvent();
                    } else {
                        postStopLoadMoreEvent();
                    }
                }
            }));
        } else {
            // With nobody logged in, the list is emptied and paging is turned off, but the stop
            // event is still posted as on the network paths.
            mList.clear();
            enableRefresh.set(true);
            setLoadMoreEnable(false);
            if (refresh) {
                postStopRefreshEvent();
            } else {
                postStopLoadMoreEvent();
            }
        }
    }

    /**
     * Each of these helpers returns the same mList instance, so clearing, iterating and adding all
     * act on one list.
     */
    public static ObservableArrayList obtainList(MyWalletVM viewModel) {
        return viewModel.mList;
    }

    public static int nextPage(MyWalletVM viewModel) {
        // Returns the old page value and then increments the field; the callers ignore the
        // returned value.
        return viewModel.page++;
    }

    public static ObservableArrayList obtainListForRemove(MyWalletVM viewModel) {
        return viewModel.mList;
    }

    public static ObservableArrayList obtainListForAdd(MyWalletVM viewModel) {
        return viewModel.mList;
    }

    public static ObservableArrayList obtainListOnError(MyWalletVM viewModel) {
        return viewModel.mList;
    }
}
