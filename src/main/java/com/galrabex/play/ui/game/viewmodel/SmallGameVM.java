/*
 * Gathers the mini-game lists shown on one screen and exposes them as observable fields and lists
 * for data binding. reFreshData reads two config values, then starts three independent loads.
 * loadGameList fetches a local game catalogue and, for a logged-in user, merges it with server
 * rank and welfare lists. loadNfMiniGames and loadCouponReward make further server calls that only
 * run when logged in. Outcomes reach the view through the bound lists and through numbered events
 * passed to sendSingleLiveEvent. Each network subscription is handed to addSubscribe.
 */
package com.galrabex.play.ui.game.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.MyCoupon;
import com.galrabex.play.common.data.model.RankAndWelfareGame;
import com.galrabex.play.common.data.model.SmallGameBean;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.common.util.XianWanUtils;
import com.galrabex.play.ui.system.model.WebModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AccountNavigator;
import unnamed.AppResourceManager;
import unnamed.ConfigHelper;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import unnamed.GameListCallback;
import unnamed.PlayLogger;
import unnamed.PlayApiService;
import io.reactivex.Flowable;

/**
 * Injected with the application and a WebModel, whose getRetrofitService supplies the
 * PlayApiService used by every request here.
 */
public class SmallGameVM extends BaseViewModel<WebModel> {
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Server-supplied games, filled only on the logged-in path of loadGameList.
     */
    public ObservableArrayList<SmallGameBean> rankGames = new ObservableArrayList<>();
    public ObservableArrayList<SmallGameBean> welfareGames = new ObservableArrayList<>();
    /**
     * Catalogue games not already listed by the server. On the logged-out or failed path it holds
     * the whole catalogue.
     */
    public ObservableArrayList<SmallGameBean> localGames = new ObservableArrayList<>();
    public ObservableArrayList<SmallGameBean> nfMiniGames = new ObservableArrayList<>();


    public ObservableField<String> androidWarning = new ObservableField<>();
    /**
     * Created in the constructor and never reassigned afterwards, so binding code can rely on it
     * being non-null once the view model exists.
     */
    public ObservableField<Boolean> androidMSupported;

    /**
     * Set from ConfigHelper on each reFreshData call rather than once at construction.
     */
    public ObservableField<Boolean> homeShow = new ObservableField<>();
    public ObservableField<Boolean> showWarning = new ObservableField<>();
    public ObservableField<String> homeImageUrl = new ObservableField<>();

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            reFreshData();
        }
    });

    /**
     * Opens the web list link first and then calls uploadClick. When no user is logged in, the
     * page still opens but uploadClick starts the login flow instead of uploading.
     */
    public BindingCommand jumpCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AccountNavigator.jumpToWeb(XianWanUtils.getH5ListLink());
            uploadClick();
        }
    });
    public BindingCommand showWarningCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showWarning.set(true);
        }
    });
    public BindingCommand hideWarningCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showWarning.set(false);
        }
    });


    /**
     * Sets the initial UI state. The warning flag starts true, so the warning is visible until
     * hideWarningCommand runs.
     */
    @Inject
    public SmallGameVM(@NonNull Application application, WebModel model) {
        super(application, model);
        androidMSupported = new ObservableField<>();
        title.set("小游戏");
        showWarning.set(true);
        androidWarning.set("您的安卓系统低于6.0，可能无法玩大部分小游戏，请升级系统");
        androidMSupported.set(AppUtils.blowAndroidM());
    }


    /**
     * Never returns null. A null or empty input gives a new empty list, and null entries are
     * dropped because toSmallGameBean returns null for them.
     */
    public final List<SmallGameBean> toSmallGameList(List<GameInfo> gameInfoList) {
        List<SmallGameBean> smallGameBeans = new ArrayList<>();
        if (gameInfoList != null && gameInfoList.size() > 0) {
            for (GameInfo item : gameInfoList) {
                SmallGameBean bean = toSmallGameBean(item);
                if (bean != null) {
                    smallGameBeans.add(bean);
                }
            }
        }
        return smallGameBeans;
    }


    /**
     * Does nothing when logged out. A failed request is only logged and sends no event.
     */
    public final void loadCouponReward() {
        if (isLogin()) {
            Disposable disposable = mModel.getRetrofitService(PlayApiService.class)
                    .getCouponRewardShow(getUserBean().getUserid(), getAppSign(), 2)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<MyCoupon>() {
                        @Override
                        public void accept(MyCoupon myCoupon) throws Exception {
                            // Event 1001 is sent with the coupon only when show_state equals 1.
                            // Any other state, or a null result, leaves the view unnotified.
                            if (myCoupon != null && myCoupon.getShow_state() == 1) {
                                sendSingleLiveEvent(1001, myCoupon);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            PlayLogger.error(throwable);
                        }
                    });
            addSubscribe(disposable);

        }
    }


    /**
     * Every branch clears the lists it repopulates and sends event 1000, so the view gets that
     * event whether the catalogue fetch, the server calls, or neither succeed. Lists are cleared
     * inside the callbacks, not up front, so old contents stay visible while requests are pending.
     */
    public void loadGameList() {
        AppResourceManager.fetchGameLayouts(new GameListCallback() {
            @Override
            public void onError(Throwable throwable) {
                rankGames.clear();
                welfareGames.clear();
                localGames.clear();
                sendSingleLiveEvent(1000);
            }

            @Override
            public void onSuccess(final List<GameInfo> gameInfoList, boolean loaded) {
                // The userid and app sign are read once when the two requests are built, not when
                // they are later subscribed.
                if (isLogin()) {
                    // a failed request falls back to an empty entity so that zip still emits
                    Flowable<BaseEntity<List<SmallGameBean>>> rankFlowable = mModel.getRetrofitService(PlayApiService.class)
                            .getSmallGameList(getUserBean().getUserid(), getAppSign())
                            .compose(RxUtil.subscribeOnIO())
                            .onErrorReturnItem(new BaseEntity<List<SmallGameBean>>());
                    Flowable<BaseEntity<List<SmallGameBean>>> welfareFlowable = mModel.getRetrofitService(PlayApiService.class)
                            .getWelfareGameList(getUserBean().getUserid(), getAppSign())
                            .compose(RxUtil.subscribeOnIO())
                            .onErrorReturnItem(new BaseEntity<List<SmallGameBean>>());
                    // zip waits for one item from each source before calling apply. Because of the
                    // onErrorReturnItem fallbacks, one failed request still lets the other list
                    // through instead of failing both.
                    Disposable disposable = Flowable.zip(rankFlowable, welfareFlowable,
                            new BiFunction<BaseEntity<List<SmallGameBean>>, BaseEntity<List<SmallGameBean>>, RankAndWelfareGame>() {
                                @Override
                                public RankAndWelfareGame apply(BaseEntity<List<SmallGameBean>> rankEntity,
                                                                BaseEntity<List<SmallGameBean>> welfareEntity) {
                                    RankAndWelfareGame game = new RankAndWelfareGame();
                                    // A list is only copied when isSuccess is true and the list is
                                    // non-empty. Otherwise the matching RankAndWelfareGame field
                                    // is not set, and the consumer's checkListNotEmpty check skips
                                    // it.
                                    if (rankEntity.isSuccess()) {
                                        List<SmallGameBean> info = rankEntity.getInfo();
                                        if (info != null && info.size() > 0) {
                                            game.setRankGames(info);
                                        }
                                    }
                                    if (welfareEntity.isSuccess()) {
                                        List<SmallGameBean> info = welfareEntity.getInfo();
                                        if (info != null && info.size() > 0) {
                                            game.setWelfareGames(info);
                                        }
                                    }
                                    return game;
                                }
                            })
                            .compose(RxUtil.rxSchedulerHelper())
                            .subscribe(new Consumer<RankAndWelfareGame>() {
                                @Override
                                public void accept(RankAndWelfareGame game) throws Exception {
                                    // Clearing here rather than in apply keeps the bound lists
                                    // unchanged until both results have arrived.
                                    rankGames.clear();
                                    welfareGames.clear();
                                    localGames.clear();
                                    List<SmallGameBean> otherGames = new ArrayList<>();
                                    // Holds rank and welfare entries together so the duplicate
                                    // check below scans both lists in one loop.
                                    List<SmallGameBean> serverGames = new ArrayList<>();
                                    if (Utils.checkListNotEmpty(game.getRankGames())) {
                                        rankGames.addAll(game.getRankGames());
                                        serverGames.addAll(game.getRankGames());
                                    }
                                    if (Utils.checkListNotEmpty(game.getWelfareGames())) {
                                        welfareGames.addAll(game.getWelfareGames());
                                        serverGames.addAll(game.getWelfareGames());
                                    }
                                    if (Utils.checkListNotEmpty(gameInfoList)) {
                                        // skip local games that the server lists already
                                        for (GameInfo info : gameInfoList) {
                                            boolean found = false;
                                            for (SmallGameBean bean : serverGames) {
                                                // A server entry hides a catalogue game only if it
                                                // has channel 0, isplay 1 and a game number equal to
                                                // the catalogue id. Example: a server bean with
                                                // channel 0, isplay 1 and gameNo "g7" hides
                                                // catalogue game "g7". A bean with channel 1 and the
                                                // same number does not hide it. info.getGameId() is
                                                // the receiver of equals, so a null catalogue id
                                                // would throw here.
                                                if (bean.getGameChannel() == 0 && bean.getGameIsplay() == 1
                                                        && info.getGameId().equals(bean.getGameNo())) {
                                                    found = true;
                                                    break;
                                                }
                                            }
                                            if (!found) {
                                                SmallGameBean bean = toSmallGameBean(info);
                                                if (bean != null) {
                                                    otherGames.add(bean);
                                                }
                                            }
                                        }
                                    }
                                    // Added in one addAll after the loop, so observers see a
                                    // single insertion rather than one per game.
                                    localGames.addAll(otherGames);
                                    sendSingleLiveEvent(1000);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Any error in the zip chain, including one thrown from apply
                                    // or the consumer, falls back to showing the full catalogue
                                    // with empty server lists.
                                    rankGames.clear();
                                    welfareGames.clear();
                                    localGames.clear();
                                    localGames.addAll(toSmallGameList(gameInfoList));
                                    sendSingleLiveEvent(1000);
                                }
                            });
                    addSubscribe(disposable);
                } else {
                    // Logged-out users get only the catalogue, converted by toSmallGameList, and
                    // no server calls are made.
                    rankGames.clear();
                    welfareGames.clear();
                    localGames.clear();
                    localGames.addAll(toSmallGameList(gameInfoList));
                    sendSingleLiveEvent(1000);
                }
            }
        });
    }


    /**
     * A failed request or a logged-out state empties nfMiniGames. A successful null list also
     * leaves it empty. No event is sent on any path.
     */
    public final void loadNfMiniGames() {
        if (isLogin()) {
            Disposable disposable = mModel.getRetrofitService(PlayApiService.class)
                    .getNFMiniGames(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<List<SmallGameBean>>() {
                        @Override
                        public void accept(List<SmallGameBean> gameList) throws Exception {
                            nfMiniGames.clear();
                            if (gameList != null) {
                                nfMiniGames.addAll(gameList);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            nfMiniGames.clear();
                        }
                    });
            addSubscribe(disposable);
        } else {
            nfMiniGames.clear();
        }
    }


    /**
     * Callers use the return value to abort their action. On false, login has already been started
     * through AccountNavigator.
     */
    public final boolean ensureLogin() {
        if (isLogin()) {
            return true;
        } else {
            AccountNavigator.login();
            return false;
        }
    }


    /**
     * The log line runs on every call. The request is sent only when logged in and customId is
     * neither null nor empty, which is what TextUtils.isEmpty checks. Both outcomes are ignored,
     * but the subscription is still passed to addSubscribe.
     */
    public void saveUserGameInfo(String customId) {
        PlayLogger.log("login");
        if (isLogin() && !TextUtils.isEmpty(customId)) {
            Disposable disposable = mModel.getRetrofitService(PlayApiService.class)
                    .saveGameUserInfo(getUserBean().getUserid(), customId, getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<String>>() {
                        @Override
                        public void accept(BaseEntity<String> gameList) throws Exception {
                            // do nothing
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            //do nothing
                        }
                    });
            addSubscribe(disposable);
        }
    }


    /**
     * Maps catalogue fields onto the bean and marks it channel 0, the channel the duplicate check
     * in loadGameList compares against.
     */
    public final SmallGameBean toSmallGameBean(GameInfo info) {
        SmallGameBean bean = null;
        if (info != null) {
            bean = new SmallGameBean();
            bean.setGameChannel(0);
            bean.setGameIcon(info.getIconUrlSquare());
            bean.setGameTitle(info.getName());
            // Math.random() is in [0, 1), so the cast gives 0 to 9999 and the result lies between
            // 10000 and 19999. It changes on every conversion, including each refresh.
            bean.setGamepeople((int) (Math.random() * 10000) + 10000);
            bean.setGameNo(info.getGameId());
        }
        return bean;
    }


    /**
     * Relies on ensureLogin, so a logged-out call starts the login flow and sends nothing. A
     * success toast needs a non-null response whose isSuccess is true. Any error shows the failure
     * toast.
     */
    public final void uploadClick() {
        if (ensureLogin()) {
            Disposable disposable = mModel.getRetrofitService(PlayApiService.class)
                    .uploadXWClick("0", getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<String>>() {
                        @Override
                        public void accept(BaseEntity<String> response) throws Exception {
                            if (response != null && response.isSuccess()) {
                                PlayLogger.toast("上传成功");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            PlayLogger.toast("上传失败");
                        }
                    });

            addSubscribe(disposable);
        }
    }


    /**
     * The three loads run independently and are not ordered. Only loadGameList sends the
     * completion event 1000, so the view cannot use it to tell that the NF list or coupon check
     * has finished.
     */
    @Override
    public void reFreshData() {
        homeShow.set(ConfigHelper.xwHomeShow());
        homeImageUrl.set(ConfigHelper.xwHomeImageUrl());
        loadGameList();
        loadNfMiniGames();
        loadCouponReward();
    }
}
