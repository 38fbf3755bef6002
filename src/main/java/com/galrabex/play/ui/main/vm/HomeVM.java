/*
 * Backs the home screen: each load method calls the server with the logged-in user's id and app
 * sign, subscribes through addSubscribe, and writes the result into observable fields or LiveData,
 * or sends a numbered single live event for the view to act on. reFreshData, reached from
 * refreshCommand, starts every load at once without waiting, so results arrive in any order; the
 * only ordering comes from callback chains, where loadVipShows falls back to loadWelfareShow,
 * which may go on to loadCoupons. Session strings saved by loadSignInInfo and loadWatchVideosInfo
 * are hashed into the sign that signIn and requestWatchVideos send, so those loads must finish
 * first. Without a logged-in user, every load except loadHomeBanners skips its server calls, and
 * several reset their fields instead. The binding commands route taps to other pages through
 * ARouter or AccountNavigator, or to events.
 */
package com.galrabex.play.ui.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.GameBean;
import com.galrabex.play.common.data.model.GameItem;
import com.galrabex.play.common.data.model.HomeBannerBean;
import com.galrabex.play.common.data.model.HomeNotice;
import com.galrabex.play.common.data.model.HomeTaskShow;
import com.galrabex.play.common.data.model.MyCoupon;
import com.galrabex.play.common.data.model.RankAndWelfareGame;
import com.galrabex.play.common.data.model.ShowInfo;
import com.galrabex.play.common.data.model.SignInBean;
import com.galrabex.play.common.data.model.SignInInfo;
import com.galrabex.play.common.data.model.SmallGameBean;
import com.galrabex.play.common.data.model.UserInfo;
import com.galrabex.play.common.data.model.VipShow;
import com.galrabex.play.common.data.model.WatchVideos;
import com.galrabex.play.common.data.model.WatchVideosBean;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AccountNavigator;
import io.reactivex.Flowable;
import unnamed.PlayApiService;
import unnamed.BaseResponse;
import unnamed.ConfigHelper;
import unnamed.GameListCallback;
import unnamed.AppResourceManager;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import unnamed.PlayLogger;
import io.reactivex.functions.Consumer;

/**
 * Extends BaseViewModel, which supplies isLogin, getUserBean, getAppSign, addSubscribe and
 * sendSingleLiveEvent for every load; mModel supplies the Retrofit service and the stored VIP
 * shows.
 */
public class HomeVM extends BaseViewModel<HomeModel> {

    /**
     * Message texts from loadNotices; an empty list is posted when the server returns a null list.
     */
    public MutableLiveData<List<String>> notices = new MutableLiveData<>();
    /**
     * Last sign-in state from loadSignInInfo, or null after that request fails.
     */
    public MutableLiveData<SignInInfo> signInInfo = new MutableLiveData<>();

    /**
     * Watch-video state from loadWatchVideosInfo, or null after a failure; its session is copied
     * into watchSession.
     */
    public MutableLiveData<WatchVideosBean> watchVideosInfo = new MutableLiveData<>();


    public ObservableField<UserInfo> userInfo = new ObservableField<>(); //用户信息观察者
    public ObservableField<SignInBean> signInBean = new ObservableField<>(); //签到信息观察者

    public MutableLiveData<List<HomeBannerBean>> banners = new MutableLiveData<>();


    public ObservableField<Boolean> welfareShow = new ObservableField<>(); //首屏福利是否显示


    public ObservableField<Boolean> gameListVisible = new ObservableField<>();
    public ObservableField<Boolean> noticeVisible = new ObservableField<>();  //公告是否显示
    public ObservableField<Boolean> taskVisible = new ObservableField<>();
    public ObservableField<Boolean> couponVisible = new ObservableField<>();
    public ObservableField<Boolean> signedToday = new ObservableField<>();  //今日是否已签到
    public ObservableField<Boolean> canSign = new ObservableField<>();  //今日是否可以签到
    public ObservableField<Boolean> watchVisible = new ObservableField<>();
    public ObservableField<Boolean> arenaVisible = new ObservableField<>();


    /**
     * 0 means no task, 2 a weekly task only, 1 a task today; loadTaskInfo sets it and
     * getWeekTaskFlag reads it.
     */
    public ObservableField<Integer> taskStatus = new ObservableField<>();


    /**
     * True only when loadHomeBanners got a non-empty list.
     */
    public ObservableField<Boolean> hasBanner = new ObservableField<>();

    /**
     * Banner opened by bannerClickCommand; bountyWidth and bountyHeight hold its picture size.
     */
    public ObservableField<HomeBannerBean> bountyBanner = new ObservableField<>();

    /**
     * Session from the last successful loadSignInInfo; signIn hashes it into the sign for type 1
     * sign-ins.
     */
    public String signSession;

    /**
     * Session from the last successful loadWatchVideosInfo; requestWatchVideos hashes it into its
     * sign.
     */
    public String watchSession;

    public ObservableArrayList<GameBean> gameBeans = new ObservableArrayList<>();

    public ObservableArrayList<GameItem> gameItems = new ObservableArrayList<>();


    /**
     * True when the server's small game list is non-empty, even if trimming to rows of four leaves
     * nothing to show.
     */
    public ObservableField<Boolean> smallGameShown = new ObservableField<>();

    /**
     * Home banner list as returned, posted even when null or empty.
     */
    public MutableLiveData<List<HomeBannerBean>> homeBanners = new MutableLiveData<>();
    public MutableLiveData<List<GameBean>> gameBeanList = new MutableLiveData<>();
    public MutableLiveData<List<GameItem>> gameItemList = new MutableLiveData<>();

    /**
     * Server small games cut down to a multiple of four.
     */
    public MutableLiveData<List<SmallGameBean>> smallGames = new MutableLiveData<>();


    public ObservableField<Integer> bountyWidth = new ObservableField<>();
    public ObservableField<Integer> bountyHeight = new ObservableField<>();


    /**
     * Games for the rank section built by loadSmallGames; posting null clears the section.
     */
    public MutableLiveData<List<SmallGameBean>> rankGames = new MutableLiveData<>();
    /**
     * Games from getNFMiniGames; nfVisible follows whether this list is non-empty.
     */
    public MutableLiveData<List<SmallGameBean>> nfGames = new MutableLiveData<>();


    /**
     * Both start visible; loadWelfareGames updates nfVisible, while rankVisible is set only in the
     * constructor.
     */
    public ObservableField<Boolean> rankVisible = new ObservableField<>();
    public ObservableField<Boolean> nfVisible = new ObservableField<>();
    /** Whether the random game pop-up offers its tasks; HomeFragment reads it when it builds the pop-up. */
    public ObservableField<Boolean> randomGameEnabled = new ObservableField<>(true);
    /** Flags the home layout reads (HomeFragmentBinding2): whether the page's data is in, the no-network
     * page, the top layout, the top menu grid and the hot (CPA) section; all start as "shown". */
    public ObservableField<Boolean> dataLoaded = new ObservableField<>(true);
    /**
     * Starts false, unlike the other flags in this group.
     */
    public ObservableField<Boolean> networkError = new ObservableField<>(false);
    public ObservableField<Boolean> showTopLayout = new ObservableField<>(true);
    public ObservableField<Boolean> showTopMenu = new ObservableField<>(true);
    public ObservableField<Boolean> showHot = new ObservableField<>(true);

    /**
     * Last non-empty coupon list from loadCoupons, null until one arrives; getCoupons hands it to
     * the view after event 1015.
     */
    public List<MyCoupon> coupons;

    /**
     * Pull-to-refresh binding; reloads every section through reFreshData.
     */
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            PlayLogger.debug("");
            reFreshData();
        }
    });

    public BindingCommand myCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AccountNavigator.jumpMy();
        }
    });


    /**
     * Opens the main screen on page 1, then closes the current page.
     */
    public BindingCommand mainCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/App/Main/Main").withInt("page", 1).navigation();
            finish();
        }
    });

    /**
     * Opens the main screen on page 11 without closing this page.
     */
    public BindingCommand mainPageCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/App/Main/Main").withInt("page", 11).navigation();
        }
    });

    public BindingCommand arenaCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/App/Game/ArenaCompetition").navigation();
        }
    });

    /**
     * Does nothing when no user is logged in.
     */
    public BindingCommand walletCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (isLogin()) {
                ARouter.getInstance().build("/App/user/MyWallet").navigation();
            }
        }
    });

    /**
     * Only sends event 1001 to the view; no request is made here.
     */
    public BindingCommand signCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            sendSingleLiveEvent(1001);
        }
    });
    /**
     * Sends event 1013 to the view instead of loading anything.
     */
    public BindingCommand taskCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            sendSingleLiveEvent(1013);
        }
    });
    /**
     * Hides the notice bar; the next loadNotices that gets a non-null list sets it back from
     * ConfigHelper.
     */
    public BindingCommand noticeCloseCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            noticeVisible.set(false);
        }
    });

    public BindingCommand newUserWelfareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AccountNavigator.jumpNewUserWelfare();
        }
    });

    /**
     * Opens the bounty banner's link only when logged in and a banner has been loaded; with no
     * banner the tap is ignored.
     */
    public BindingCommand bannerClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (isLogin()) {
                if (bountyBanner != null && bountyBanner.get() != null) {
                    AccountNavigator.jumpToWeb(bountyBanner.get().getNavLink());
                }
            }
        }
    });

    /**
     * Sets the starting visibility before any load runs: the arena, task, watch and small game
     * sections are hidden, the rank, NF and game list sections are shown, and the notice bar
     * follows ConfigHelper. Fields not set here stay null until their load runs.
     */
    @Inject
    public HomeVM(@NonNull Application application, HomeModel model) {
        super(application, model);
        arenaVisible.set(false);
        noticeVisible.set(ConfigHelper.getNoticeShow());
        taskVisible.set(false);
        watchVisible.set(false);
        smallGameShown.set(false);

        rankVisible.set(true);
        nfVisible.set(true);


        gameListVisible.set(true);
    }

    /**
     * Only delegates to BaseViewModel; every request in this class passes this value as its app
     * sign.
     */
    @Override
    public String getAppSign() {
        return super.getAppSign();
    }

    /**
     * Asks the server to credit a watched video. The sign is the MD5 of a fixed prefix, chosen by
     * isLand, joined with watchSession and upper-cased, so loadWatchVideosInfo must have stored a
     * session first. isLand is unboxed, so it must not be null. A non-null result goes to the view
     * as event 1014 with the result, and failures are only logged. Without a login the method
     * clears signInBean and sends nothing.
     */
    public void requestWatchVideos(Boolean isLand) {
        if (isLogin()) {
            String sign;
            if (isLand) {
                sign = MD5Utils.md5("SALT_PLACEHOLDER1" + watchSession).toUpperCase();
            } else {
                sign = MD5Utils.md5("SALT_PLACEHOLDER0" + watchSession).toUpperCase();
            }
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .watchVideos(getUserBean().getUserid(), getAppSign(), sign)
                    .compose(RxUtil.rxSchedulerHelper()) //统一线程处理
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<WatchVideos>() {
                        @Override
                        public void accept(WatchVideos watchVideos) throws Exception {
                            if (watchVideos != null) {
                                sendSingleLiveEvent(1014, watchVideos);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            PlayLogger.error("失败");
                        }
                    })
            );
        } else {
            signInBean.set(null);
        }
    }

    /**
     * Converts each game through toSmallGameBean and drops null results, keeping the order. Null
     * or empty input gives a new empty list, never null. Three games with one null among them give
     * a list of two.
     */
    public final List<SmallGameBean> convertGameList(List<GameInfo> games) {
        List<SmallGameBean> games1 = new ArrayList<>();
        if (games != null && games.size() > 0) {
            for (GameInfo g : games) {
                SmallGameBean towerDefenseTemple = toSmallGameBean(g);
                if (towerDefenseTemple != null) {
                    games1.add(towerDefenseTemple);
                }
            }
        }
        return games1;
    }

    /**
     * Loads home banners with or without a login; a logged-out user is sent as user id 0.
     */
    public void loadHomeBanners() {
        long userid = 0;
        if (isLogin()) {
            userid = getUserBean().getUserid();
        }
        addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                .getHomeList(userid, 0)
                .compose(RxUtil.rxSchedulerHelper()) //统一线程处理
                .compose(RxUtil.handleResult())
                .subscribe(new Consumer<List<HomeBannerBean>>() {
                    @Override
                    public void accept(List<HomeBannerBean> homeBannerBeans) throws Exception {
                        // A null list and an empty list both hide the banner area, while the list
                        // itself is posted as is.
                        hasBanner.set(homeBannerBeans != null && homeBannerBeans.size() > 0);
                        homeBanners.postValue(homeBannerBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request hides the banners but leaves homeBanners with its last
                        // value.
                        hasBanner.set(false);
                    }
                })
        );
    }

    /**
     * Loads the user's coupons; loadWelfareShow calls it when no high-level welfare event was
     * sent.
     */
    public void loadCoupons() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getCouponInfo(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper()) //统一线程处理
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<List<MyCoupon>>() {
                        @Override
                        public void accept(List<MyCoupon> couponss) throws Exception {
                            // An empty or null list keeps the earlier coupons and sends no event,
                            // so event 1015 always comes with a list for getCoupons to return.
                            if (Utils.checkListNotEmpty(couponss)) {
                                coupons = couponss;
                                sendSingleLiveEvent(1015);
                            }
                        }
                    },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    PlayLogger.printError(throwable);
                                }
                            })
            );
        }
    }


    public List<MyCoupon> getCoupons() {
        return coupons;
    }

    /**
     * Builds the rank game list from the games AppResourceManager returns. For a logged-in user it
     * fetches the server's small-game and welfare-game lists together and adds only local games
     * the server does not already list. For a logged-out user, or when the merged stream fails, it
     * falls back to the local games alone. Every path, including the local fetch error, ends by
     * sending event 1000.
     */
    public void loadSmallGames() {
        AppResourceManager.fetchGameLayouts(new GameListCallback() {
            @Override
            public void onError(Throwable e) {
                // A local fetch error clears the list and still sends 1000.
                rankGames.postValue(null);
                sendSingleLiveEvent(1000);
            }

            @Override
            public void onSuccess(List<GameInfo> games, boolean result) {
                if (isLogin()) {

                    // Each server list falls back to an empty BaseEntity on error, so one failed
                    // call does not cancel the zip, and the other list is still used.
                    Flowable d1 = mModel.getRetrofitService(PlayApiService.class)
                            .getSmallGameList(getUserBean().getUserid(), getAppSign())
                            .compose(RxUtil.subscribeOnIO()).onErrorReturnItem(new BaseEntity<>());
                    Flowable d2 = mModel.getRetrofitService(PlayApiService.class)
                            .getWelfareGameList(getUserBean().getUserid(), getAppSign())
                            .compose(RxUtil.subscribeOnIO()).onErrorReturnItem(new BaseEntity<>());

                    addSubscribe(
                            Flowable.zip(
                                    d1,
                                    d2,
                                    new BiFunction<BaseEntity<List<SmallGameBean>>, BaseEntity<List<SmallGameBean>>, RankAndWelfareGame>() {
                                        @Override
                                        public RankAndWelfareGame apply(BaseEntity<List<SmallGameBean>> baseEntity1, BaseEntity<List<SmallGameBean>> baseEntity2) {
                                            // A list is copied into the result only when its
                                            // response succeeds and holds at least one game;
                                            // otherwise that side is left as the new object holds
                                            // it.
                                            RankAndWelfareGame games1 = new RankAndWelfareGame();
                                            if (baseEntity1.isSuccess()) {
                                                List<SmallGameBean> info1 = baseEntity1.getInfo();
                                                if (info1 != null && info1.size() > 0) {
                                                    games1.setRankGames(info1);
                                                }
                                            }

                                            if (baseEntity2.isSuccess()) {
                                                List<SmallGameBean> info2 = baseEntity2.getInfo();
                                                if (info2 != null && info2.size() > 0) {
                                                    games1.setWelfareGames(info2);
                                                }
                                            }

                                            return games1;
                                        }
                                    }
                            )
                                    .compose(RxUtil.rxSchedulerHelper())
                                    .subscribe(new Consumer<RankAndWelfareGame>() {
                                        @Override
                                        public void accept(RankAndWelfareGame rankAndWelfareGame) throws Exception {
                                            // Null is posted first so the section ends empty when
                                            // no game is inserted; the later post of insert
                                            // replaces it.
                                            rankGames.postValue(null);
                                            List<SmallGameBean> insert = new ArrayList<>();
                                            // allDatas gathers the server's games only to match
                                            // against; they are not posted themselves.
                                            List<SmallGameBean> allDatas = new ArrayList<>();
                                            if (Utils.checkListNotEmpty(rankAndWelfareGame.getRankGames())) {
                                                allDatas.addAll(rankAndWelfareGame.getRankGames());
                                            }

                                            if (Utils.checkListNotEmpty(rankAndWelfareGame.getWelfareGames())) {
                                                allDatas.addAll(rankAndWelfareGame.getWelfareGames());
                                            }
                                            // only games not already listed by the server as playable channel-0 games are added
                                            if (Utils.checkListNotEmpty(games)) {
                                                for (GameInfo g : games) {
                                                    boolean has = false;
                                                    for (SmallGameBean bean : allDatas) {
                                                        // For local games A and B, with the server listing A
                                                        // as channel 0 and isplay 1, only B is converted and
                                                        // inserted.
                                                        if (bean.getGameChannel() == 0 && bean.getGameIsplay() == 1 && g.getGameId().equals(bean.getGameNo())) {
                                                            has = true;
                                                            break;
                                                        }
                                                    }

                                                    if (!has) {
                                                        SmallGameBean towerDefenseTemple = toSmallGameBean(g);
                                                        if (towerDefenseTemple != null) {
                                                            insert.add(towerDefenseTemple);
                                                        }
                                                    }
                                                }
                                            }

                                            if (Utils.checkListNotEmpty(insert)) {
                                                rankGames.postValue(insert);
                                            }
                                            sendSingleLiveEvent(1000);
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // Fallback on a stream error: the local games are
                                            // shown in rows of four, at most two rows.
                                            rankGames.postValue(null);
                                            List<SmallGameBean> te = convertGameList(games);
                                            if (Utils.checkListNotEmpty(te)) {
                                                // Rounds the count down to whole rows of four and
                                                // caps it at two rows. 11 games give 11/4 = 2 rows,
                                                // so 8 games; 13 give 3, capped to 2, so 8; 3 give
                                                // 0, so an empty sublist is posted.
                                                int numDiv4 = (te.size() / 4 > 2) ? 2 : te.size() / 4;
                                                rankGames.postValue(te.subList(0, numDiv4 * 4));
                                            }
                                            sendSingleLiveEvent(1000);
                                        }
                                    })
                    );
                } else {
                    // Logged-out users see every local game, with no rounding to rows and no cap.
                    rankGames.postValue(null);
                    List<SmallGameBean> te = convertGameList(games);
                    rankGames.postValue(te);
                    sendSingleLiveEvent(1000);
                }
            }
        });
    }

    /**
     * Loads the NF mini games; a failure or no login hides the section and clears the list.
     * setValue is used here, so the call and its callbacks must run on the main thread, as
     * LiveData requires.
     */
    public final void loadWelfareGames() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getNFMiniGames(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper()) //统一线程处理
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<List<SmallGameBean>>() {
                        @Override
                        public void accept(List<SmallGameBean> games) throws Exception {
                            nfGames.setValue(games);
                            // An empty or null list hides the section even though it is still
                            // stored.
                            nfVisible.set(Utils.checkListNotEmpty(games));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            nfVisible.set(false);
                            nfGames.setValue(null);
                        }
                    })
            );
        } else {
            nfVisible.set(false);
            nfGames.setValue(null);
        }

    }

    /**
     * Loads the bounty banner and its picture size for a logged-in user; with no login nothing
     * changes.
     */
    public void loadBountyBanner() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getNewBountyBanner(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper()) //统一线程处理
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<HomeBannerBean>() {
                        @Override
                        public void accept(HomeBannerBean homeBannerBean) throws Exception {
                            // A null banner leaves the previous banner and size in place.
                            if (homeBannerBean != null) {
                                bountyBanner.set(homeBannerBean);
                                bountyWidth.set(homeBannerBean.getPic_w());
                                bountyHeight.set(homeBannerBean.getPic_h());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Only the banner is cleared; bountyWidth and bountyHeight keep their
                            // last values, and bannerClickCommand then does nothing.
                            bountyBanner.set(null);
                        }
                    })
            );
        }
    }

    /**
     * Loads notice messages for a logged-in user; without a login the fields are left unchanged.
     */
    public void loadNotices() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getNoticeList(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper()) //统一线程处理
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<List<HomeNotice>>() {
                        @Override
                        public void accept(List<HomeNotice> noticeBeans) throws Exception {
                            // This local list shadows the notices field; the result reaches the
                            // field through HomeVM.this below.
                            List<String> notices = new ArrayList<>();
                            if (noticeBeans != null) {
                                for (HomeNotice noticeBean : noticeBeans) {
                                    notices.add(noticeBean.getMessage());
                                }

                                // The bar is shown again from ConfigHelper only when the server
                                // sent a list, so a null list posts an empty message list and
                                // keeps the bar's current state.
                                noticeVisible.set(ConfigHelper.getNoticeShow());
                            }

                            HomeVM.this.notices.postValue(notices);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure the bar is hidden and the old messages stay in notices.
                            noticeVisible.set(false);
                        }
                    })
            );
        }
    }


    /**
     * Loads the server's small games in whole rows of four for a logged-in user; a failure or no
     * login hides the section and posts null.
     */
    public void loadSmallGameList() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getSmallGameList(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper()) //统一线程处理
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<List<SmallGameBean>>() {
                        @Override
                        public void accept(List<SmallGameBean> smallGames) throws Exception {
                            smallGameShown.set(Utils.checkListNotEmpty(smallGames));
                            if (smallGames != null) {
                                // Integer division drops the partial row: 10 games give 2 rows,
                                // posted as the first 8; 3 games give 0 rows, an empty list, while
                                // smallGameShown is still true.
                                int number = smallGames.size() / 4;
                                HomeVM.this.smallGames.postValue(smallGames.subList(0, number * 4));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            smallGameShown.set(false);
                            HomeVM.this.smallGames.postValue(null);
                        }
                    })
            );
        } else {
            smallGameShown.set(false);
            HomeVM.this.smallGames.postValue(null);
        }
    }


    /**
     * Loads today's sign-in state, posts it whole for the view and stores its session for signIn.
     */
    public void loadSignInInfo() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getSignInInfo(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper()) //统一线程处理
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<SignInInfo>() {
                        @Override
                        public void accept(SignInInfo signInfos) throws Exception {
                            signInInfo.postValue(signInfos);
                            // canSign is reset first so that only issign 0 enables it; issign 2
                            // sets signedToday, and any other value leaves both flags false.
                            canSign.set(false);
                            if (signInfos.getIssign() == 2) {
                                signedToday.set(true);
                            } else {
                                if (signInfos.getIssign() == 0) {
                                    canSign.set(true);
                                }
                                signedToday.set(false);
                            }
                            // signIn with type 1 reads this session, so this request must have
                            // succeeded first.
                            signSession = signInfos.getSign_session();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failure clears the posted info and both flags but keeps the last
                            // signSession.
                            signInInfo.postValue(null);
                            signedToday.set(false);
                            canSign.set(false);
                        }
                    })
            );
        } else {
            // Without a login only signInBean is cleared; signInInfo and the flags keep their
            // values.
            signInBean.set(null);
        }
    }

    /**
     * Sets taskStatus from the task summary; no login or a failure gives 0.
     */
    public void loadTaskInfo() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getTaskInfo(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper()) //统一线程处理
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<HomeTaskShow>() {
                        @Override
                        public void accept(HomeTaskShow taskShow) throws Exception {
                            // Later checks override earlier ones, so a task today wins over a
                            // weekly one: isweekhave 1 with istodayhave 1 gives 1, only isweekhave
                            // 1 gives 2, and neither gives 0.
                            taskStatus.set(0);

                            if (taskShow.getIsweekhave() == 1) {
                                taskStatus.set(2);
                            }

                            if (taskShow.getIstodayhave() == 1) {
                                taskStatus.set(1);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            taskStatus.set(0);
                        }
                    })
            );
        } else {
            taskStatus.set(0);
        }
    }


    /**
     * Results arrive in any order. loadUserInfo and loadSmallGames each send event 1000 when done,
     * and loadVipShows(true) may chain into loadWelfareShow and then loadCoupons.
     */
    @Override
    public void reFreshData() {
        PlayLogger.debug("reFreshData");
        loadUserInfo();
        loadNotices();
        loadHomeBanners();
        loadSmallGameList();
        loadBountyBanner();
        loadSmallGames();
        loadWelfareGames();
        loadSignInInfo();
        loadWatchVideosInfo();
        loadTaskInfo();
        loadVipShows(true);
    }

    /**
     * Returns 1 only when taskStatus is 2, the weekly-only case; null, 0 and 1 all give 0.
     */
    public int getWeekTaskFlag() {
        return taskStatus.get() != null && taskStatus.get() == 2 ? 1 : 0;
    }

    /**
     * Fetches user info and account data together and merges them into one UserInfo for userInfo.
     * Each request falls back to an empty BaseEntity on error, so the zip always gets a pair.
     * Failure, completion and the logged-out path each send event 1000.
     */
    public void loadUserInfo() {
        if (isLogin()) {


            Flowable d1 = mModel.getRetrofitService(PlayApiService.class)
                    .getUserInfo(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.subscribeOnIO()).onErrorReturnItem(new BaseEntity<>());
            Flowable d2 = mModel.getRetrofitService(PlayApiService.class)
                    .getAccount(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.subscribeOnIO()).onErrorReturnItem(new BaseEntity<>());

            addSubscribe(
                    Flowable.zip(
                            d1,
                            d2,
                            // the account response supplies the gold totals for the user info
                            new BiFunction<BaseEntity<UserInfo>, BaseEntity<UserInfo>, BaseEntity<UserInfo>>() {
                                @Override
                                public BaseEntity<UserInfo> apply(BaseEntity<UserInfo> userInfoBaseEntity, BaseEntity<UserInfo> userInfoBaseEntity2) {
                                    // When both info objects are present, the first is returned
                                    // with today's and total gold taken from the second. When only
                                    // the second is present, the second response is returned.
                                    // Anything else returns the first response, and the subscriber
                                    // checks its isSuccess.
                                    if (userInfoBaseEntity.isSuccess() || userInfoBaseEntity2.isSuccess()) {
                                        UserInfo userInfo1 = userInfoBaseEntity.getInfo();
                                        UserInfo userInfo2 = userInfoBaseEntity2.getInfo();

                                        if (userInfo1 != null && userInfo2 != null) {
                                            userInfo1.setTodayGold(userInfo2.getTodayGold());
                                            userInfo1.setTotalGold(userInfo2.getTotalGold());
                                            return userInfoBaseEntity;
                                        } else if (userInfo2 != null) {
                                            return userInfoBaseEntity2;
                                        }
                                    }
                                    return userInfoBaseEntity;
                                }
                            }
                    )
                            .compose(RxUtil.rxSchedulerHelper()) //统一线程处理
                            .compose(RxUtil.handleResults())
                            .subscribe(new Consumer<BaseEntity<UserInfo>>() {
                                    @Override
                                    public void accept(BaseEntity<UserInfo> entity) throws Exception {
                                        // A response that is not successful clears userInfo.
                                        if (entity.isSuccess()) {
                                            userInfo.set(entity.getInfo());
                                            PlayLogger.debug(entity.getInfo().toString());
                                        } else {
                                            userInfo.set(null);
                                        }
                                    }
                                },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            userInfo.set(null);
                                            sendSingleLiveEvent(1000);
                                        }
                                    },
                                    new Action() {
                                        @Override
                                        public void run() throws Exception {
                                            sendSingleLiveEvent(1000);
                                        }
                                    }

                            )
            );
        } else {
            userInfo.set(null);
            sendSingleLiveEvent(1000);
        }
    }


    /**
     * Sends the first VIP show for a logged-in user, or falls back to loadWelfareShow when the
     * list is empty or the request fails. isHome is passed through to mModel.loadVipShows. The
     * one-element array gives the inner callbacks a flag they can change, so a later emission of
     * the same stream skips the fallback once a show has been sent.
     */
    public void loadVipShows(boolean isHome) {
        Boolean[] showed = new Boolean[]{false};
        if (isLogin()) {
            addSubscribe(mModel.loadVipShows(isHome)
                    .compose(RxUtil.rxSchedulerHelper()) //统一线程处理
                    .subscribe(new Consumer<BaseResponse<List<VipShow>>>() {
                        @Override
                        public void accept(BaseResponse<List<VipShow>> listBaseResponse) throws Exception {
                            // An unsuccessful response or a null list does nothing, with no
                            // welfare fallback.
                            if (listBaseResponse.isSuccess()) {
                                List<VipShow> vipShowList = listBaseResponse.data;
                                if (vipShowList != null) {
                                    if (vipShowList.size() > 0) {
                                        // The first show goes to the view as event 1010 with it,
                                        // and mModel.deleteVipShow then gets the same show.
                                        sendSingleLiveEvent(1010, vipShowList.get(0));
                                        showed[0] = true;
                                        mModel.deleteVipShow(vipShowList.get(0));
                                    } else {
                                        if (!showed[0]) {
                                            loadWelfareShow();
                                        }
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (!showed[0]) {
                                loadWelfareShow();
                            }
                        }
                    }));
        }
    }

    /**
     * Loads the watch-video state and keeps its session for requestWatchVideos. A failure posts
     * null but keeps the old session, and no login only clears signInBean.
     */
    public void loadWatchVideosInfo() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getWatchVideosInfo(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper()) //统一线程处理
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<WatchVideosBean>() {
                        @Override
                        public void accept(WatchVideosBean signInfos) throws Exception {
                            watchVideosInfo.postValue(signInfos);
                            watchSession = signInfos.getSign_session();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            watchVideosInfo.postValue(null);
                        }
                    })
            );
        } else {
            signInBean.set(null);
        }
    }

    /**
     * Null-safe read: a null field or a null value counts as not shown.
     */
    public boolean isWelfareShown() {
        return welfareShow != null && (welfareShow.get() != null) && welfareShow.get();
    }

    /**
     * Checks whether the welfare offer applies for a logged-in user. isshow 1 sets welfareShow and
     * sends 1008; ishigh 1 then also sends 1006 and marks showed. The completion action loads
     * coupons only when 1006 was not sent, and RxJava does not run it after an error, so a failed
     * check loads no coupons.
     */
    public void loadWelfareShow() {
        Boolean[] showed = new Boolean[]{false};
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getWelfareShow(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper()) //统一线程处理
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<ShowInfo>() {
                        @Override
                        public void accept(ShowInfo showInfo) throws Exception {
                            if (showInfo.getIsshow() == 1) {
                                welfareShow.set(true);
                                sendSingleLiveEvent(1008);
                                if (showInfo.getIshigh() == 1) {
                                    sendSingleLiveEvent(1006);
                                    showed[0] = true;
                                }
                            } else {
                                welfareShow.set(false);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            welfareShow.set(false);
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            if (!showed[0]) {
                                loadCoupons();
                            }
                        }
                    }));
        } else {
            welfareShow.set(false);
        }
    }

    /**
     * Sends a sign-in of the given type with the given gold. Only type 1 carries a sign, the MD5
     * of a fixed prefix joined with signSession and upper-cased; every other type sends an empty
     * sign. Success sends event 1002 with the returned info, and failures are ignored. Without a
     * login the method clears signInBean and sends nothing.
     */
    public void signIn(int signType, int gold) {
        String sign = "";
        if (isLogin()) {
            if (signType == 1) {
                sign = MD5Utils.md5("SALT_PLACEHOLDER" + signSession).toUpperCase();
            }

            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .androidSignIn(getUserBean().getUserid(), signType, gold, getAppSign(), sign)
                    .compose(RxUtil.rxSchedulerHelper()) //统一线程处理
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<SignInInfo>() {
                        @Override
                        public void accept(SignInInfo strings) throws Exception {
                            PlayLogger.debug("签到成功");
                            sendSingleLiveEvent(1002, strings);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    })
            );
        } else {
            signInBean.set(null);
        }
    }

    /**
     * Maps a game to a SmallGameBean marked channel 0, the channel loadSmallGames matches server
     * entries against. The player count is Math.random() * 10000 cast to int, so it is 0 to 9999
     * and differs on each call. Null input gives null.
     */
    public final SmallGameBean toSmallGameBean(GameInfo g) {
        SmallGameBean bean = null;
        if (g != null) {
            bean = new SmallGameBean();
            bean.setGameChannel(0);
            bean.setGameIcon(g.getIconUrlSquare());
            bean.setGameTitle(g.getName());
            bean.setGamepeople((int) (Math.random() * 10000));
            bean.setGameNo(g.getGameId());
        }
        return bean;
    }
}
