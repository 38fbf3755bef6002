/*
 * Launches a mini game by its number through AppResourceManager and reacts to the game's
 * callbacks. initData accepts only fromType 1 or 2 together with a non-empty game number, and
 * finishes the activity otherwise. For fromType 1 it also requests a game session and, when the
 * game exits, uploads the score and level parsed from the exit info. The callbacks are registered
 * with AppResourceManager after the game is opened and are cleared again in onDestroy.
 */
package com.galrabex.play.ui.game.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.data.model.GameData;
import com.galrabex.play.common.util.JSONUtils;
import com.galrabex.play.ui.game.viewmodel.GameVM;

import unnamed.AppComponent;
import unnamed.AppResourceManager;
import unnamed.GameAccountCallback;
import unnamed.GameAdActionCallback;
import unnamed.ActivityGameBinding;
import unnamed.GameExitCallback;
import unnamed.GamePlayTimeCallback;
import unnamed.PlayLogger;

@Route(path = "/App/Game/MiniGame")
public class GameActivity extends BaseActivity<GameVM, ActivityGameBinding> {
    /**
     * Only 1 and 2 are accepted; 1 also turns on the session request and score upload.
     */
    @Autowired(name = "fromType")
    public int fromType;

    @Autowired(name = "gameNumber")
    public String smallGameId;

    /**
     * Used only when fromType is 1, for the session request and the score upload.
     */
    @Autowired(name = "gameId")
    public long gameId;

    @Override
    public void setupDaggerComponent() {
        AppComponent.get().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        PlayLogger.debug("fromType->%s, gameID->%s, gameNum->%s", fromType, gameId, smallGameId);
        if (fromType != 1 && fromType != 2) {
            finish();
            return;
        }
        mBinding.setViewModel(mViewModel);
        if (fromType == 1) {
            // The session is requested before the game number is checked, so a type-1 launch with
            // an empty number still makes this call before finishing.
            mViewModel.getGameSession(gameId);
        }
        if (TextUtils.isEmpty(smallGameId)) {
            finish();
            return;
        }

        AppResourceManager.openGameById(smallGameId);

        // 注册游戏试玩时间监听器
        AppResourceManager.setPlayTimeCallback(new GamePlayTimeCallback() {
            @Override
            public void onPlayTimeReport(String gameId, int playTime) {
                // Any play-time report closes the activity; the reported id and time are only
                // logged.
                PlayLogger.info("gamePlayTimeCallback->%s playTime->%s", gameId, playTime);
                finish();
            }
        });
        // 设置广告行为回调
        AppResourceManager.setAdActionCallback(new GameAdActionCallback() {
            @Override
            public void onAdAction(String gameId, int adType, int adAction, String extra) {
                PlayLogger.info("onGameAdAction: ID->%s,adType->%s,adAction->%s", gameId, adType, adAction);
                // Only adAction 3 is reported, with adType sent as a decimal string such as "2"; a
                // null game number is replaced by an empty string first.
                if (adAction == 3) {
                    smallGameId = smallGameId == null ? "" : smallGameId;
                    mViewModel.uploadAdvertInfo(smallGameId, adType + "");
                }
            }
        });
        // 设置账号登陆登出回调
        AppResourceManager.setAccountCallback(new GameAccountCallback() {
            @Override
            public void onRestorePayload(String loginInfo) {
                PlayLogger.info("onGameAccount loginInfo: %s", loginInfo);
                if (isLogin()) {
                    if (TextUtils.isEmpty(loginInfo)) {

                    } else {

                    }
                }
            }
        });
        // 游戏退出回调
        AppResourceManager.setExitCallback(new GameExitCallback() {
            @Override
            public void onExitInfo(String info) {
                PlayLogger.info("gameExitInfoCallback: %s \n gameNumber->%s", info, smallGameId);
                if (fromType == 1){
                    // The exit info is parsed as GameData JSON; if parsing gives null, a fresh
                    // session is requested instead of uploading a score.
                    GameData gameData = JSONUtils.jsonToObj(info, GameData.class);
                    if (gameData != null) {
                        PlayLogger.info("GameInfo->%s", gameData.toString());
                        mViewModel.uploadScore(gameId, gameData.getScore(), gameData.getLevel());
                    } else {
                        mViewModel.getGameSession(gameId);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The game resources are released and every callback is cleared only after the base
        // teardown has run.
        super.onDestroy();
        AppResourceManager.release();
        AppResourceManager.setPlayTimeCallback(null);
        AppResourceManager.clearLoginListener();
        AppResourceManager.setAdActionCallback(null);
        AppResourceManager.clearUserListener();
        AppResourceManager.clearExitListener();
    }
}
