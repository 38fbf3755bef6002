/*
 * Fetches a per-game session sign for the logged-in user and uses it to sign score uploads; ad
 * views are reported separately. The shared public gameSign field is written by getGameSession and
 * read by uploadScore. So a session should be fetched before the first score is uploaded. After
 * every score upload, whether it succeeds or fails, a new session is requested so the next upload
 * uses a fresh sign. Each network call is skipped silently when the user is not logged in, and
 * each subscription is handed to addSubscribe.
 */
package com.galrabex.play.ui.game.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.GameConfig;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.ui.game.model.GameModel;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import unnamed.PlayLogger;
import unnamed.PlayApiService;

public class GameVM extends BaseViewModel<GameModel> {

    /**
     * Session sign from the latest successful getGameSession response. It is null until one
     * arrives and keeps its value when a request fails or returns a null config. uploadScore reads
     * it to build its signature.
     */
    public String gameSign;

    @Inject
    public GameVM(@NonNull Application application, GameModel model) {
        super(application, model);
    }

    /**
     * Does nothing when logged out. The game number is sent as a string with the user id and app
     * sign, and handleResult yields the GameConfig whose sign replaces gameSign.
     */
    public void getGameSession(long gameNo) {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .gameStartGetSession(String.valueOf(gameNo), getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<GameConfig>() {
                        @Override
                        public void accept(GameConfig gameConfig) throws Exception {
                            if (gameConfig != null) {
                                gameSign = gameConfig.getGameSign();
                                PlayLogger.log("gameSession：%s", gameSign);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // The throwable itself is not logged, only a fixed marker number, and
                            // gameSign keeps its previous value.
                            PlayLogger.log("gameSession：%s", 888888888);
                        }
                    }));
        }

    }

    public void uploadScore(long gameNo, long score, int type) {
        // The signature is built before the login check, from the salt prefix plus the current
        // gameSign. If no session has arrived yet, Java string concatenation appends the text
        // null.
        String sign = MD5Utils.md5("YOUR_SCORE_SALT" + gameSign);
        String md5Sign = sign.toUpperCase();
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .uploadMark(String.valueOf(gameNo), md5Sign, score, type, getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<String>>() {
                        @Override
                        public void accept(BaseEntity<String> stringBaseEntity) throws Exception {
                            if (stringBaseEntity != null && stringBaseEntity.isSuccess()) {
                                PlayLogger.log("上传分数成功：%s", score);
                            }
                            // A new session is requested after every upload response, successful
                            // or not, so the next score is signed with a fresh gameSign.
                            getGameSession(gameNo);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            PlayLogger.log("上传分数失败：%s", throwable);
                            // The failure path also refreshes the session, the same as the success
                            // path.
                            getGameSession(gameNo);
                        }
                    }));
        }
    }

    /**
     * Reports an ad the game showed (game number and ad type) when the user is logged in.
     */
    public void uploadAdvertInfo(final String gameId, final String advertType) {
        // Failures are only logged; nothing is retried and no field changes.
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .uploadAdvertInfo(getUserBean().getUserid(), gameId, advertType, getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<String>>() {
                        @Override
                        public void accept(BaseEntity<String> stringBaseEntity) throws Exception {
                            if (stringBaseEntity != null && stringBaseEntity.isSuccess()) {
                                PlayLogger.log("上传成功：游戏ID%s 广告类型%s", gameId, advertType);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            PlayLogger.log("上传失败：%s", throwable);
                        }
                    }));
        }
    }

    @Override
    public void reFreshData() {
    }


}
