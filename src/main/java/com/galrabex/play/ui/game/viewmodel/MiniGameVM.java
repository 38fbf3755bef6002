/*
 * Builds the mini-game list and publishes it through gameListLiveData, and loadGames chooses
 * between two ways of doing so. The NF path takes a server list and trims it to a multiple of
 * four. The catalogue path first fetches local game layouts from AppResourceManager, then requests
 * the rank and welfare lists in parallel and zips them into one RankAndWelfareGame. Catalogue
 * games already present there as playable channel-0 entries are dropped, and the rest are turned
 * into new SmallGameBean entries. Every failure or logged-out case posts null, so observers must
 * read null as no list available.
 */
package com.galrabex.play.ui.game.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.RankAndWelfareGame;
import com.galrabex.play.common.data.model.SmallGameBean;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.system.model.WebModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.BiFunction;
import unnamed.GameListCallback;
import unnamed.AppResourceManager;
import unnamed.PlayApiService;
import io.reactivex.Flowable;

public class MiniGameVM extends BaseViewModel<WebModel> {

    public ObservableField<Integer> count = new ObservableField<>();
    /**
     * Shared output of both loaders. A list means success, which may be empty, and null means
     * failure or no login. postValue is used because results may arrive off the main thread.
     */
    public MutableLiveData<List<SmallGameBean>> gameListLiveData = new MutableLiveData<>();

    @Inject
    public MiniGameVM(@NonNull Application application, WebModel model) {
        super(application, model);
    }

    @Override
    public void reFreshData() {
    }


    /**
     * 加载所有的小游戏列表
     */
    public void loadGameList() {
        AppResourceManager.fetchGameLayouts(new GameListCallback() {
            @Override
            public void onSuccess(List<GameInfo> gameList, boolean hasAd) {
                // Login is checked only after the catalogue has been fetched; when logged out, the
                // catalogue is discarded and null is posted.
                if (isLogin()) {
                    // onErrorReturnItem swaps a failed request for an empty BaseEntity, so one
                    // failing list does not fail the zip. The empty entity is then filtered out by
                    // the isSuccess checks in the combiner.
                    Flowable<BaseEntity<List<SmallGameBean>>> rankGameList =
                            mModel.getRetrofitService(PlayApiService.class)
                                    .getSmallGameList(getUserBean().getUserid(), getAppSign())
                                    .compose(RxUtil.subscribeOnIO())
                                    .onErrorReturnItem(new BaseEntity<List<SmallGameBean>>());

                    Flowable<BaseEntity<List<SmallGameBean>>> welfareGameList =
                            mModel.getRetrofitService(PlayApiService.class)
                                    .getWelfareGameList(getUserBean().getUserid(), getAppSign())
                                    .compose(RxUtil.subscribeOnIO())
                                    .onErrorReturnItem(new BaseEntity<List<SmallGameBean>>());

                    // zip emits only once both requests have emitted, pairing the first item of
                    // each into a single RankAndWelfareGame.
                    addSubscribe(Flowable.zip(rankGameList, welfareGameList, new BiFunction<BaseEntity<List<SmallGameBean>>, BaseEntity<List<SmallGameBean>>, RankAndWelfareGame>() {
                        @Override
                        public RankAndWelfareGame apply(BaseEntity<List<SmallGameBean>> rankResult, BaseEntity<List<SmallGameBean>> welfareResult) {
                            RankAndWelfareGame rankAndWelfareGame = new RankAndWelfareGame();
                            // A side is copied only when its response succeeded and its list is
                            // non-empty; otherwise that side stays unset on the result.
                            if (rankResult.isSuccess()) {
                                //合并数据
                                List<SmallGameBean> ranks = rankResult.getInfo();

                                if (ranks != null && ranks.size() > 0) {
                                    rankAndWelfareGame.setRankGames(ranks);
                                }
                            }
                            if (welfareResult.isSuccess()) {
                                List<SmallGameBean> welfares = welfareResult.getInfo();

                                if (welfares != null && welfares.size() > 0) {
                                    rankAndWelfareGame.setWelfareGames(welfares);
                                }
                            }
                            return rankAndWelfareGame;
                        }
                    }).compose(RxUtil.rxSchedulerHelper()).subscribe(new Consumer<RankAndWelfareGame>() {
                        @Override
                        public void accept(RankAndWelfareGame rankAndWelfareGame) throws Exception {
                            // noRankGames collects catalogue games not covered by the server
                            // lists. ranks merges the rank and welfare lists into one lookup list.
                            List<SmallGameBean> noRankGames = new ArrayList<>();
                            List<SmallGameBean> ranks = new ArrayList<>();

                            if (rankAndWelfareGame.getRankGames() != null && rankAndWelfareGame.getRankGames().size() > 0) {
                                ranks.addAll(rankAndWelfareGame.getRankGames());
                            }
                            if (rankAndWelfareGame.getWelfareGames() != null && rankAndWelfareGame.getWelfareGames().size() > 0) {
                                ranks.addAll(rankAndWelfareGame.getWelfareGames());
                            }

                            // An empty catalogue yields an empty list, not null, so observers can
                            // tell "nothing new" apart from a failure.
                            if (Utils.checkListNotEmpty(gameList)) {
                                for (GameInfo gameInfo : gameList
                                ) {
                                    boolean isMatch = false;
                                    for (SmallGameBean ranksGame : ranks
                                    ) {
                                        // A catalogue game counts as covered only when a server
                                        // entry has channel 0, isplay 1 and the same id. For
                                        // example, id "abc" with isplay 0 is not a match, so the
                                        // game is still added as new.
                                        if (ranksGame.getGameChannel() == 0 && ranksGame.getGameIsplay() == 1 && gameInfo.getGameId().equals(ranksGame.getGameNo())) {
                                            isMatch = true;
                                            break;
                                        }
                                    }

                                    if (!isMatch) {
                                        SmallGameBean smallGameBean = new SmallGameBean();
                                        smallGameBean.setGameChannel(0);
                                        smallGameBean.setGameIcon(gameInfo.getIconUrl());
                                        smallGameBean.setGameTitle(gameInfo.getName());
                                        // The player count is random: Math.random() lies in [0,
                                        // 1), so the truncated product falls in 0 to 9999. For
                                        // example, 0.42317 becomes 4231.
                                        smallGameBean.setGamepeople((int) (Math.random() * 10000));
                                        smallGameBean.setGameNo(gameInfo.getGameId());
                                        noRankGames.add(smallGameBean);
                                    }
                                }
                            }
                            // The list is posted even if every catalogue game matched, in which
                            // case observers receive an empty list.
                            gameListLiveData.postValue(noRankGames);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failure anywhere in the zip or the merge posts null rather than a
                            // partial list.
                            gameListLiveData.postValue(null);
                        }
                    }));
                } else {
                    gameListLiveData.postValue(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The catalogue fetch failing ends the load; no server request is made.
                gameListLiveData.postValue(null);
            }
        });

    }

    /**
     * Not logged in, a null list and a failed request each post null.
     */
    public final void loadNFMiniGames() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getNFMiniGames(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<List<SmallGameBean>>() {
                        @Override
                        public void accept(List<SmallGameBean> smallGameBeans) throws Exception {
                            if (smallGameBeans != null) {
                                // keep a multiple of four games
                                int num = smallGameBeans.size() / 4;
                                // Integer division drops the remainder. With 10 games, num is 2,
                                // so the first 8 are posted; with 3 games, num is 0 and an empty
                                // list is posted. subList returns a view of the received list.
                                gameListLiveData.postValue(smallGameBeans.subList(0, num * 4));
                            } else {
                                gameListLiveData.postValue(null);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            gameListLiveData.postValue(null);
                        }
                    }));
        } else {
            gameListLiveData.postValue(null);
        }
    }

    /**
     * 加载小游戏列表
     *
     * @param type 1 加载NF小游戏 其它 加载全部小游戏
     */
    public void loadGames(int type) {
        // Only type 1 selects the NF list; every other value, including 0 or negatives, loads the
        // full catalogue-based list.
        if (type == 1) {
            loadNFMiniGames();
        } else {
            loadGameList();
        }
    }
}
