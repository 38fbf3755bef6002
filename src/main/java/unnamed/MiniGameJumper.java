/*
 * Routes a selected mini game to one of three launch paths. Native games open the router path
 * "/App/Game/MiniGame" with the game id and number. H5 games go through H5GameSdk.launchGame, and
 * plain web games open through AccountNavigator.jumpToWeb. Every startGame overload ends in the
 * int gameType variant, where 1 means no ad and 2 means with ad. initNFGame sets up the SDK with
 * H5GameBridge as its listener, and initNFGameCount logs the user in.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.nfgame.opensdk.AppUserInfo;
import com.nfgame.opensdk.H5GameConfig;
import com.nfgame.opensdk.H5GameSdk;
import com.galrabex.play.common.data.model.SmallGameBean;
import com.galrabex.play.common.third.ys.YSDKManger;
import com.galrabex.play.common.util.JSONUtils;
import com.galrabex.play.common.util.UrlUtils;
import com.galrabex.play.common.util.Utils;

public class MiniGameJumper {
    public static void startGame(Activity activity, boolean isHome, String gameParam, String needLogin) {
        // Defaults to game type 1, the no-ad variant.
        startGame(activity, 1, isHome, gameParam, needLogin);
    }

    public static void startGame(Activity activity, boolean isHome, boolean hasAd, String gameParam, String needLogin) {
        startGame(activity, hasAd ? 2 : 1, isHome, gameParam, needLogin);
    }

    public static void initNFGameCount(String userId, String nickname, String imgUrl) {
        // Logs the user id, nickname and avatar URL before logging in.
        PlayLogger.e("userid:%s nickName:%s headurl:%s", userId, nickname, imgUrl);
        // A null or empty user id skips the SDK login.
        if (!TextUtils.isEmpty(userId)) {
            H5GameSdk.login(
                    Utils.getContext(),
                    new AppUserInfo()
                            .setUserId(userId)
                            .setNickName(nickname)
                            .setHeadImgUrl(imgUrl)
            );
        }
    }

    public static void miniGameJump(Activity activity, SmallGameBean smallGameBean) {
        if (smallGameBean != null) {
            // This overload chooses the path by URL: a non-empty game URL always opens as a web
            // page, and channel 0 or 1 apply only when it is empty.
            if (TextUtils.isEmpty(smallGameBean.getGameUrl())) {
                if (smallGameBean.getGameChannel() == 0) {
                    // fromType is fixed at 2 here; the four-argument overload uses 1 for home.
                    RouterManager.getInstance()
                            .build("/App/Game/MiniGame")
                            .withInt("fromType", 2)
                            .withLong("gameId", smallGameBean.getGameId())
                            .withString("gameNumber", smallGameBean.getGameNo())
                            .navigation();

                } else if (smallGameBean.getGameChannel() == 1 && UrlUtils.isHttp(smallGameBean.getGameNo())) {
                    // H5 launch with isHome false, the game id as gameParam and the game number as
                    // the last argument; beans on any other channel, or with a non-HTTP number, do
                    // nothing.
                    startGame(activity, false, smallGameBean.getGameAd() == 1, String.valueOf(smallGameBean.getGameId()), smallGameBean.getGameNo());
                }
            } else {
                AccountNavigator.jumpToWeb(smallGameBean.getGameUrl());
            }
        }
    }

    public static void startGame(Activity activity, int gameType, boolean isHome, String gameParam, String needLogin) {
        // isHome and gameParam are wrapped in a GameParam and sent to the SDK as JSON.
        H5GameSdk.launchGame(activity, gameType, JSONUtils.objToJson(new GameParam(isHome, gameParam)), needLogin);
    }

    public static void initNFGame(Context context) {
        if (context != null) {
            // Passes the application context, not the caller's; a null context skips
            // initialization.
            H5GameSdk.init(context.getApplicationContext(), new H5GameConfig.Builder()

                    .setGameListenerClass(H5GameBridge.class)

                    .build());
        }
    }

    /**
     * 游戏跳转，主要提供给有可能走原生与h5跳转，h5游戏额外参数
     */
    public static void miniGameJump(Activity activity, SmallGameBean smallGameBean, boolean isH5, boolean isHome) {
        // Unlike the two-argument overload, the isH5 flag picks the path, so a non-H5 bean goes to
        // the web with its game URL even when that URL is empty.
        if (smallGameBean != null) {
            if (isH5) {
                // Channel 0 calls YSDKManger.login() before routing to the native game.
                if (smallGameBean.getGameChannel() == 0) {
                    //原生小游戏
                    YSDKManger.login();
                    // fromType is 1 when launched from home and 2 otherwise.
                    RouterManager.getInstance()
                            .build("/App/Game/MiniGame")
                            .withInt("fromType", isHome ? 1 : 2)
                            .withLong("gameId", smallGameBean.getGameId())
                            .withString("gameNumber", smallGameBean.getGameNo())
                            .navigation();


                } else if (smallGameBean.getGameChannel() == 1 && UrlUtils.isHttp(smallGameBean.getGameNo())) {
                    //h5小游戏
                    startGame(activity, isHome, smallGameBean.getGameAd() == 1, String.valueOf(smallGameBean.getGameId()), smallGameBean.getGameNo());
                }
            } else {
                //html游戏
                AccountNavigator.jumpToWeb(smallGameBean.getGameUrl());
            }
        }
    }

    public static void initNFGame() {
        // Uses the global context from Utils.getContext().
        initNFGame(Utils.getContext());
    }
}
