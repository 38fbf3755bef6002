/*
 * Implements the H5 game host callbacks. It tracks the open game id, the player's saved game JSON,
 * the best score and rank, and a session sign, and it routes ad requests to AdManager. openGame
 * first resets state through clean, then starts the saved-data and session requests;
 * saveUserGameData writes to the SPUtils store before uploading; onCloseGame re-uploads the stored
 * copy and resets state only after the upload settles. submitRanking checks the request against
 * the MD5 that openGame returned, signs the score with the session, uploads it, then clears and
 * refetches the session. Every Retrofit request is an RxJava subscription held in one
 * CompositeDisposable, which clean clears.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.nfgame.opensdk.H5GameAdHandler;
import com.nfgame.opensdk.H5GameListener;
import com.galrabex.play.common.data.model.BaseData;
import com.galrabex.play.common.data.model.GameConfig;
import com.galrabex.play.common.data.model.MiniGameData;
import com.galrabex.play.common.data.model.MiniUserData;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.DateUtil;
import com.galrabex.play.common.util.JSONUtils;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.RetrofitUtils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.SPUtils;
import com.galrabex.play.common.util.StringUtils;
import com.galrabex.play.common.util.UserUtils;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class H5GameBridge implements H5GameListener {

    /**
     * Holds every request subscription so that clean and unSubscribe can drop them together;
     * addSubscribe recreates it if it is ever set to null.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Best score for the open game, raised with Math.max by getUserScoreRank and submitRanking and
     * reset to 0 by clean.
     */
    public long highScore;
    /**
     * Rank sent back to the game in score answers; clean resets it to 0.
     */
    public long rankLevel;
    /**
     * Session sign from gameStartGetSession, also kept in preferences under nf_game_session. It is
     * written inside subscriber callbacks and read by submitRanking, and volatile makes a write on
     * one thread visible to readers on another.
     */
    public volatile String gameSession;
    /**
     * Set from the parsed GameParam by each entry point that parses one; clean sets it to null.
     */
    public String mGameId;
    /**
     * Player's saved game JSON, filled from the local store or the server; clean sets it to null.
     */
    public String mUserGameData;
    /**
     * Set true at the start of each playAd; each callback answers the game only while it is still
     * true and then clears it.
     */
    public boolean isFirstReturn;
    /**
     * Holds the first banner from the latest showBannerAd load; render is called on it.
     */
    public TTNativeExpressAd ttNativeExpressAd;
    /**
     * Cached result of ConfigHelper.isShowBMHFirst; see isUseBmhFirst for how it is refreshed.
     */
    public boolean useBmhFirst=false;

    /**
     * Built once in the constructor. It preloads and shows reward and interact ads and supplies
     * the banner loader and slot builder.
     */
    public final AdManager adManager;

    /**
     * Captures whichever activity is current at construction time for AdManager and reads the
     * first-source flag once.
     */
    public H5GameBridge() {
        this.adManager = new AdManager(ActivityHolder.getCurrentActivity());
        this.useBmhFirst=ConfigHelper.isShowBMHFirst();
    }

    /**
     * 清除之前的数据
     */
    private void clean() {
        highScore = 0;
        rankLevel = 0;
        mGameId = null;
        mUserGameData = null;
        if (this.adManager != null) {
            this.adManager.clean();
        }
        // Disposing the pending requests here keeps a late response from the previous game from
        // refilling the fields that were just reset.
        unSubscribe();
    }

    // 获取产品信息 积分信息
    private void getUserGameDataByNet(String gameId) {
        // Logged-out users and blank ids send no request, so mUserGameData keeps its current
        // value.
        if (UserUtils.isLogin() && !StringUtils.isSpace(gameId)) {

            addSubscribe(
                    RetrofitUtils.getInstance()
                            .getRetrofitService(PlayApiService.class)
                            .getMiniUserData(gameId, UserUtils.getUserId(), UserUtils.getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.<MiniUserData>handleResult())
                            .subscribe(new Consumer<MiniUserData>() {
                                @Override
                                public void accept(MiniUserData miniUserData) throws Exception {


                                    // Only non-empty account info that is valid JSON replaces
                                    // mUserGameData; anything else leaves the previous value.
                                    if (null != miniUserData && !TextUtils.isEmpty(miniUserData.getAccountinfo())
                                            && JSONUtils.isJSONValid(miniUserData.getAccountinfo())) {
                                        mUserGameData = miniUserData.getAccountinfo();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                // Errors are swallowed, leaving mUserGameData unchanged.
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                }
                            }));
        }
    }

    // 保存产品信息 积分信息 到服务器
    private void saveUserGameDataByNet(String gameId, String payload) {
        // Only valid JSON is uploaded; saveUserGameData has already stored the payload locally,
        // whatever its format.
        if (UserUtils.isLogin() && !StringUtils.isSpace(gameId) && !StringUtils.isSpace(payload) && JSONUtils.isJSONValid(payload)) {
            addSubscribe(RetrofitUtils.getInstance()
                    .getRetrofitService(PlayApiService.class)
                    .uploadMiniUserData(gameId, payload, UserUtils.getUserId(), UserUtils.getAppSign())
                    .compose(RxUtil.<BaseEntity<BaseData>>subscribeOnIO())
                    .compose(RxUtil.<BaseData>handleResults())
                    .subscribe(new Consumer<BaseEntity<BaseData>>() {
                                @Override
                                public void accept(BaseEntity<BaseData> baseDataBaseEntity) throws Exception {
                                    // Only logs; the game was already answered from the local save
                                    // result.
                                    PlayLogger.e("saveUserGameDataByNet  %s", JSONUtils.objToJson(baseDataBaseEntity));
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    PlayLogger.e("saveUserGameDataByNet  %s", throwable.getMessage());
                                }
                            }
                    ));
        }
    }

    /**
     * Registers a subscription so it can be disposed later, recreating the container if a caller
     * set it to null.
     */
    public void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    /**
     * Always answers true, whatever the type. Types 0 and 1 also start a preload of the reward
     * cache using the first-source flag, which is reread through isUseBmhFirst.
     */
    @Override
    public void checkAd(int type, CheckAdCallback checkAdCallback) {

        PlayLogger.c("checkAd --  %s", type);

        if (type == 0 || type == 1) {

            // 触发预加载
            this.adManager.loadBmhNFRewardCache(type,isUseBmhFirst());
        }

        // 返回广告状态
        checkAdCallback.onResult(true);
    }

    public String getGameId() {
        return this.mGameId;
    }

    /**
     * Fetches a new session sign for a logged-in user. It stores the sign in the field and in
     * preferences, so submitRanking can recover it when the field is empty. openGame calls it, and
     * submitRanking calls it again after each upload.
     */
    public void getGameSession(String gameId) {
        if (UserUtils.isLogin() && !StringUtils.isSpace(gameId)) {
            addSubscribe(RetrofitUtils.getInstance()
                    .getRetrofitService(PlayApiService.class)
                    .gameStartGetSession(gameId, UserUtils.getUserId(), UserUtils.getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<GameConfig>() {
                        @Override
                        public void accept(GameConfig gameConfig) throws Exception {
                            PlayLogger.c("gameSession：%s", JSONUtils.objToJson(gameConfig));

                            // An empty sign leaves both the field and the stored copy unchanged.
                            if (null != gameConfig && !TextUtils.isEmpty(gameConfig.getGameSign())) {
                                gameSession = gameConfig.getGameSign();
                                SPUtils.getInstance("sp_nangfeng_tab").saveString("nf_game_session", gameConfig.getGameSign());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Failures are only logged; submitRanking then falls back to the
                            // stored session.
                            PlayLogger.c("gameSession：%s", throwable.getMessage());

                        }
                    }));
        }
    }

    /**
     * Parses openGameId as GameParam JSON and seeds mUserGameData from the local copy. For a
     * logged-in user it then answers with the server copy. The local copy never goes to the
     * callback: logged-out users, a null response and network errors all get onFail.
     */
    @Override
    public void getUserGameData(String openGameId, GetUserGameDataCallback getUserGameDataCallback) {
        PlayLogger.c("getUserGameData --  %s", openGameId);
        GameParam gameParam = JSONUtils.jsonToObj(openGameId, GameParam.class);

        if (null == gameParam) {
            getUserGameDataCallback.onFail("玩家游戏数据获取失败");
            return;
        }

        this.setGameId(gameParam.getGameId());

        // Plain concatenation, e.g. user 42 and game 7 give key 427; saveUserGameData and
        // onCloseGame use the same key.
        String key = UserUtils.getUserId() + gameParam.getGameId();
        this.mUserGameData = SPUtils.getInstance("sp_nangfeng_tab").getString(key);

        //登录后才获取产品数据
        if (UserUtils.isLogin()) {
            // 产品
            addSubscribe(RetrofitUtils.getInstance()
                    .getRetrofitService(PlayApiService.class)
                    .getMiniUserData(gameParam.getGameId(), UserUtils.getUserId(), UserUtils.getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<MiniUserData>handleResult())
                    .subscribe(new Consumer<MiniUserData>() {
                        @Override
                        public void accept(MiniUserData miniUserData) throws Exception {
                            PlayLogger.e(" getUserGameData  %s", JSONUtils.objToJson(miniUserData));

                            if (null != miniUserData) {

                                mUserGameData = miniUserData.getAccountinfo();

                                // Blank account info is normalized to null and still delivered
                                // through onSuccess, not onFail.
                                if (StringUtils.isSpace(mUserGameData)) {
                                    mUserGameData = null;
                                }
                                getUserGameDataCallback.onSuccess(mUserGameData);
                            } else {
                                getUserGameDataCallback.onFail("玩家游戏数据获取失败");
                            }


                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getUserGameDataCallback.onFail("玩家游戏数据获取失败");
                        }
                    }));
        } else {
            getUserGameDataCallback.onFail("玩家游戏数据获取失败");
        }
    }

    /**
     * Always answers through returnHighScore with the cached highScore and rankLevel. Only a
     * logged-in player of a rank game first queries the server and merges the result, and on error
     * the cached values are sent unchanged.
     */
    @Override
    public void getUserScoreRank(String openGameId, UserScoreRankCallback userScoreRankCallback) {
        PlayLogger.c("getUserScoreRank --  %s", openGameId);


        GameParam gameParam = JSONUtils.jsonToObj(openGameId, GameParam.class);


        if (null != gameParam) {
            // The game id is recorded even when the player is logged out or the game is unranked.
            this.setGameId(gameParam.getGameId());
        }

        if (UserUtils.isLogin() && null != gameParam && gameParam.isRank()) {

            // 积分
            // 查询当天积分和等级
            String tadayData = DateUtil.getTadayData();
            addSubscribe(RetrofitUtils.getInstance()
                    .getRetrofitService(PlayApiService.class)
                    .getMiniGameData(gameParam.getGameId(), tadayData, UserUtils.getUserId(), UserUtils.getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<MiniGameData>() {
                        @Override
                        public void accept(MiniGameData miniGameData) throws Exception {
                            PlayLogger.c("getUserScoreRank --  %s", JSONUtils.objToJson(miniGameData));
                            if (miniGameData != null) {
                                // Keeps the larger score, e.g. cached 120 and server 90 leave 120.
                                // rankLevel takes the server's gameTop only when the server score
                                // exceeds the current rankLevel, so with rankLevel 0 any positive
                                // score sets it.
                                highScore = Math.max(miniGameData.getGameScore(), highScore);
                                if (miniGameData.getGameScore() > rankLevel) {
                                    rankLevel = miniGameData.getGameTop();
                                }
                            }

                            userScoreRankCallback.returnHighScore(new UserScoreRankBean().setHighScore(highScore)
                                    .setHighRank(rankLevel));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            userScoreRankCallback.returnHighScore(new UserScoreRankBean().setHighScore(highScore)
                                    .setHighRank(rankLevel));
                        }
                    }));

        } else {
            userScoreRankCallback.returnHighScore(new UserScoreRankBean().setHighScore(highScore)
                    .setHighRank(rankLevel));
        }
    }

    /**
     * Rereads ConfigHelper.isShowBMHFirst while the cached flag is false. Once a read returns
     * true, the flag stays true for this bridge, so a config that turns on later is picked up, but
     * one that turns off is not.
     */
    public boolean isUseBmhFirst(){

        if(!this.useBmhFirst){
            this.useBmhFirst=ConfigHelper.isShowBMHFirst();
        }

        return this.useBmhFirst;
    }

    /**
     * For a logged-in user with an open game id, reloads the stored data and uploads it if it is
     * valid JSON. clean runs only inside the result callbacks, because clearing the composite
     * earlier would dispose this upload. A blank or invalid stored copy returns without calling
     * clean; every other path calls it.
     */
    @Override
    public void onCloseGame() {


        PlayLogger.c("onCloseGame --  end ");


        if (UserUtils.isLogin() && !StringUtils.isSpace(getGameId())) {

            String key = UserUtils.getUserId() + getGameId();


            // Reads the copy that saveUserGameData stored under the same key, rather than trusting
            // the field.
            this.mUserGameData = SPUtils.getInstance("sp_nangfeng_tab").getString(key);

            if (StringUtils.isSpace(this.mUserGameData) || !JSONUtils.isJSONValid(this.mUserGameData)) {
                return;
            }

            addSubscribe(RetrofitUtils.getInstance()
                    .getRetrofitService(PlayApiService.class)
                    .uploadMiniUserData(getGameId(), this.mUserGameData, UserUtils.getUserId(), UserUtils.getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<BaseData>handleResults())
                    .subscribe(new Consumer<BaseEntity<BaseData>>() {
                                @Override
                                public void accept(BaseEntity<BaseData> baseDataBaseEntity) throws Exception {
                                    PlayLogger.e("saveUserGameDataByNet  %s", JSONUtils.objToJson(baseDataBaseEntity));
                                    clean();
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    PlayLogger.e("saveUserGameDataByNet  %s", throwable.getMessage());
                                    clean();
                                }
                            }
                    ));
        } else {
            clean();
        }
    }

    /**
     * Starts a new game. clean drops the previous game's state and requests; then, for a logged-in
     * user with parseable params, the data and session requests start and onSuccess returns at
     * once, without waiting for either request.
     */
    @Override
    public void openGame(String openGameId, OpenGameCallback openGameCallback) {

        PlayLogger.c("openGame --  %s", openGameId);

        clean();

        // MD5 of the exact JSON text, so a change in spacing or key order gives a different hash;
        // submitRanking expects this value as the bean's openGameId.
        String jsMd5 = MD5Utils.md5(openGameId);

        GameParam gameParam = JSONUtils.jsonToObj(openGameId, GameParam.class);

        if (UserUtils.isLogin() && null != gameParam) {
            String gameId = gameParam.getGameId();

            this.setGameId(gameId);

            getUserGameDataByNet(gameId);

            getGameSession(gameId);

            openGameCallback.onSuccess(jsMd5);
        } else {
            openGameCallback.onFail("游戏打开失败！");
        }


    }

    /**
     * Routes by type: 0 and 1 show a reward ad, 3 an interact ad, and any other type fails at
     * once. Each success also reports the view through uploadAdvertInfo.
     */
    @Override
    public void playAd(int adType, int level, final H5GameAdHandler h5GameAdHandler) {

        PlayLogger.c("playAd --  %s", adType);

        this.isFirstReturn = true;

        Activity gameContext = (Activity) h5GameAdHandler.getGameContext();
        // Only a null context is handled here; isFirstReturn was just set, so the fail message is
        // always sent.
        if (null == gameContext) {
            if (isFirstReturn) {
                h5GameAdHandler.reportFail("奖励暂时发放完了，请稍后再来！");
                isFirstReturn = false;
            }
            return;
        }

        switch (adType) {
            case 0:


                // adType and level are passed through, with the first-source flag reread through
                // isUseBmhFirst.
                adManager.showRewardAD(gameContext, adType,level,isUseBmhFirst(), new AdShowCallback() {
                    @Override
                    public void onShowError(int i, String s) {
                        if (isFirstReturn) {
                            isFirstReturn = false;
                            h5GameAdHandler.reportFail("广告加载失败，请稍后再来！");
                        }

                    }

                    @Override
                    public void onShowSuccess() {

                        if (isFirstReturn) {
                            isFirstReturn = false;
                            h5GameAdHandler.reportSuccess();
                            // getAdType maps both reward types 0 and 1 to code 1.
                            uploadAdvertInfo(getGameId(), getAdType(adType));
                        }

                    }
                });

                break;
            case 1:

                // Same handling as type 0; only the adType handed to AdManager differs.
                adManager.showRewardAD(gameContext, adType,level,isUseBmhFirst(), new AdShowCallback() {
                    @Override
                    public void onShowError(int i, String s) {
                        if (isFirstReturn) {
                            isFirstReturn = false;
                            h5GameAdHandler.reportFail("广告加载失败，请稍后再来！");
                        }
                    }

                    @Override
                    public void onShowSuccess() {

                        if (isFirstReturn) {
                            isFirstReturn = false;
                            h5GameAdHandler.reportSuccess();
                            uploadAdvertInfo(getGameId(), getAdType(adType));
                        }
                    }
                });
                break;
            case 3:

                // Interact ads are loaded by slot id and take neither level nor the first-source
                // flag.
                adManager.showCsjInteractAd("YOUR_CSJ_INTERACT_AD_ID", new AdShowCallback() {
                    @Override
                    public void onShowError(int num, String errorMsg) {
                        if (isFirstReturn) {
                            isFirstReturn = false;
                            h5GameAdHandler.reportFail("插屏广告加载失败，请稍后再试！");
                        }
                    }

                    @Override
                    public void onShowSuccess() {

                        if (isFirstReturn) {
                            isFirstReturn = false;
                            h5GameAdHandler.reportSuccess();
                            uploadAdvertInfo(getGameId(), getAdType(adType));
                        }
                    }
                });

                break;
            default:
                // Unknown types fail without touching isFirstReturn.
                h5GameAdHandler.reportFail("奖励暂时发放完了，请稍后再来！");

                break;
        }


    }

    /**
     * Maps a playAd type to the code sent by uploadAdvertInfo: 0 and 1 give 1, 3 gives 8, and any
     * other value falls back to 1.
     */
    private String getAdType(int adType) {
        String type = "1";
        switch (adType) {
            case 0:
                type = "1";
                break;
            case 1:
                type = "1";
                break;
            case 3:
                type = "8";
                break;
            default:
                break;
        }

        return type;
    }

    /**
     * Stores the payload locally first and answers the game with the local result only; the upload
     * runs in the background, and its outcome never reaches the callback. An unparseable
     * openGameId fails before anything is written.
     */
    @Override
    public void saveUserGameData(String openGameId, String userGameData, SaveUserGameDataCallback saveUserGameDataCallback) {
        PlayLogger.c("saveUserGameData --  %s", openGameId);
        PlayLogger.e("saveUserGameData --  %s  -- %s", openGameId, userGameData);

        GameParam gameParam = JSONUtils.jsonToObj(openGameId, GameParam.class);
        if (null == gameParam) {
            saveUserGameDataCallback.saveUserGameDataResult(false, "保存失败");
            return;
        }
        this.setGameId(gameParam.getGameId());
        this.mUserGameData = userGameData;

        String des = "";
        String key = UserUtils.getUserId() + gameParam.getGameId();
        // Same userId + gameId key that getUserGameData and onCloseGame read; the payload is
        // stored even when it is not JSON.
        boolean saveSuccess = SPUtils.getInstance("sp_nangfeng_tab").saveStringCommit(key, userGameData);
        if (saveSuccess) {
            des = "保存成功";
        } else {
            des = "保存失败";
        }

        PlayLogger.e("saveUserGameData --  %s  -- %s", gameParam.getGameId(), des);
        saveUserGameDataByNet(gameParam.getGameId(), userGameData);

        saveUserGameDataCallback.saveUserGameDataResult(saveSuccess, des);
    }

    public void setGameId(String gameId) {
        this.mGameId = gameId;
    }

    /**
     * Loads one express banner with a 600 by 90 slot, keeps the first returned ad in
     * ttNativeExpressAd and renders it. The container is filled only in onRenderSuccess.
     */
    @Override
    public void showBannerAd(final ViewGroup viewGroup, final ShowBannerAdCallback showBannerAdCallback) {

        adManager.getTTAdNative().loadBannerExpressAd(adManager.getCsjManager().setBannerADSlot("YOUR_CSJ_BANNER_AD_ID", 600, 90), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // Emptying the container means a banner from an earlier call does not stay visible
                // after this failure.
                viewGroup.removeAllViews();
                showBannerAdCallback.onFail(s);
            }

            @Override

            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {

                // An empty or null list reports onFail without emptying the container.
                if (ads == null || ads.size() == 0) {
                    showBannerAdCallback.onFail("资源加载失败");
                    return;
                }

                ttNativeExpressAd = ads.get(0);

                ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

                    @Override
                    public void onAdClicked(View view, int i) {
                        PlayLogger.a("广告被点击");
                    }


                    @Override
                    public void onAdShow(View view, int i) {
                        PlayLogger.a("广告展示");
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        PlayLogger.a(s + " code:" + i);
                        viewGroup.removeAllViews();
                        showBannerAdCallback.onFail(s);
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {

                        PlayLogger.a("loadAndPlayBannerExpress %s", System.currentTimeMillis());

                        // 横幅渲染成功展示广告
                        //返回view的宽高 单位 dp
                        if (view != null) {
                            // Old views are removed before adding, so repeated calls leave a
                            // single banner.
                            viewGroup.removeAllViews();
                            viewGroup.addView(view);
                            showBannerAdCallback.onSuccess();
                        } else {
                            viewGroup.removeAllViews();
                            showBannerAdCallback.onFail("返回空View");
                        }

                    }
                });

                // The interaction listener must be set before render, since render results arrive
                // through it.
                ttNativeExpressAd.render();


            }
        });


    }

    /**
     * Shows no dialog; the game is told to close right away.
     */
    @Override
    public void showRankDialog(String jsonString, ShowRankDialogCallback showRankDialogCallback) {
        PlayLogger.c("showRankDialog --  %s  ", jsonString);
        showRankDialogCallback.closeGame();
    }

    /**
     * gameId is GameParam JSON, and its MD5 must equal submitRankBean.getOpenGameId, which is the
     * value openGame returned for the same JSON. Unranked games are answered at once; ranked games
     * need a login and upload the score signed with the session.
     */
    @Override
    public void submitRanking(String gameId, SubmitRankBean submitRankBean, SubmitRankingCallback submitRankingCallback) {

        PlayLogger.c("submitRanking --  %s   %s", gameId, JSONUtils.objToJson(submitRankBean));

        String jsMd5 = MD5Utils.md5(gameId);

        GameParam gameParam;
        gameParam = JSONUtils.jsonToObj(gameId, GameParam.class);

        if (null == gameParam) {
            submitRankingCallback.onSubmitFail("非法请求，分数无效！");
            return;
        }

        this.setGameId(gameParam.getGameId());


        // A null bean or a hash mismatch is rejected, though the game id was already recorded
        // above.
        if (submitRankBean == null || !StringUtils.equals(submitRankBean.getOpenGameId(), jsMd5)) {
            submitRankingCallback.onSubmitFail("非法请求，分数无效！");
            return;
        }

        //step1: 保存信息 gameSession如果当前没有 从SP中回
        if (TextUtils.isEmpty(gameSession)) {
            gameSession = SPUtils.getInstance("sp_nangfeng_tab").getString("nf_game_session");
        }

        // highScore keeps the best value, while the result reports this submission's score: 80
        // after 120 leaves highScore 120 and returns 80.
        highScore = Math.max(submitRankBean.getScore(), highScore);

        SubmitRankingResultBean submitRankingResultBean = new SubmitRankingResultBean().setHighScore(submitRankBean.getScore())
                .setHighRank(rankLevel);

        // step2: 非排名游戏，返回前端
        if (!gameParam.isRank()) {
            submitRankingCallback.onSubmitSuccess(submitRankingResultBean);
            return;
        }


        // step3:  排名游戏；

        if (UserUtils.isLogin()) {
            // The sign binds the upload to the session fetched by getGameSession.
            final String sign = MD5Utils.md5("YOUR_SIGN_SALT" + gameSession).toUpperCase();
            // step4: 上传分数
            addSubscribe(RetrofitUtils.getInstance()
                    .getRetrofitService(PlayApiService.class)
                    .uploadMark(gameParam.getGameId(), sign, submitRankBean.getScore(), 0, UserUtils.getUserId(), UserUtils.getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<String>>() {
                        @Override
                        public void accept(BaseEntity<String> stringBaseEntity) throws Exception {

                            // 置空session
                            gameSession = null;

                            // In-game submissions succeed whatever the server answers; others
                            // succeed only when the response reports isSuccess.
                            if (submitRankBean.isInGame()) {
                                submitRankingCallback.onSubmitSuccess(submitRankingResultBean);
                            } else {

                                if (stringBaseEntity != null && stringBaseEntity.isSuccess()) {
                                    PlayLogger.a("上传分数成功：%s", stringBaseEntity.getMsg());
                                    submitRankingCallback.onSubmitSuccess(submitRankingResultBean);
                                } else {
                                    submitRankingCallback.onSubmitError("网络通信失败，请重试！");
                                }
                            }

                            // step5:刷新gamesession
                            getGameSession(gameParam.getGameId());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                            PlayLogger.c("上传分数失败：%s", throwable);

                            // 出错置空session
                            gameSession = null;

                            // In-game submissions still get the locally built result, even on a
                            // network error.
                            if (submitRankBean.isInGame()) {
                                submitRankingCallback.onSubmitSuccess(submitRankingResultBean);
                            } else {
                                // Other submissions get ErrorHandler's message, with the given
                                // text as fallback.
                                submitRankingCallback.onSubmitError(ErrorHandler.processException(throwable, "网络通信失败，请重试!"));
                            }

                            // step5:刷新gamesession
                            getGameSession(gameParam.getGameId());
                        }
                    }));

        } else {
            // Logged-out players of ranked games are refused, though highScore was already raised
            // above.
            submitRankingCallback.onSubmitFail("尚未登陆数据无法提交！");
        }


    }

    /**
     * clear disposes every registered subscription but leaves the container usable for later
     * addSubscribe calls.
     */
    public void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Disposes one subscription if it is still active; it stays registered in
     * mCompositeDisposable.
     */
    public void unSubscribe(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    /**
     * Reports an ad view for logged-in users only; the result is only logged and never reaches the
     * game.
     */
    public void uploadAdvertInfo(final String gameId, final String advertType) {
        if (UserUtils.isLogin()) {
            addSubscribe(RetrofitUtils.getInstance()
                    .getRetrofitService(PlayApiService.class)
                    .uploadAdvertInfo(UserUtils.getUserId(), gameId, advertType, UserUtils.getAppSign())
                    .compose(RxUtil.<BaseEntity<String>>subscribeOnIO())
                    .compose(RxUtil.<String>handleResults())
                    .subscribe(new Consumer<BaseEntity<String>>() {
                        @Override
                        public void accept(BaseEntity<String> stringBaseEntity) throws Exception {
                            if (stringBaseEntity != null && stringBaseEntity.isSuccess()) {
                                PlayLogger.c("上传成功：游戏ID%s 广告类型%s ", gameId, advertType);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            PlayLogger.c("上传失败");
                        }
                    }));
        }
    }
}
