/*
 * Declares the app's HTTP endpoints as annotated methods, which Retrofit turns into requests. GET
 * methods put every argument into the URL query string, the @FormUrlEncoded POST methods put them
 * into a form body, and one multipart method uploads a file part. Every response is parsed into a
 * model type, and all but the movie call wrap it in BaseEntity. Login and registration calls
 * return a UserBean, and most other calls take a numeric user id plus an appsign string. No
 * request is sent until the returned Flowable is subscribed, and each new subscription sends the
 * request again, including a retry.
 */
package unnamed;

import io.reactivex.Flowable;
import com.galrabex.play.common.data.model.AccountBean;
import com.galrabex.play.common.data.model.AccountDetail;
import com.galrabex.play.common.data.model.ActiveDetail;
import com.galrabex.play.common.data.model.AdvertConfig;
import com.galrabex.play.common.data.model.AliPayAccount;
import com.galrabex.play.common.data.model.AutoAccount;
import com.galrabex.play.common.data.model.BarrageConfig;
import com.galrabex.play.common.data.model.BaseData;
import com.galrabex.play.common.data.model.BindPhone;
import com.galrabex.play.common.data.model.ChannelConfig;
import com.galrabex.play.common.data.model.CheckBean;
import com.galrabex.play.common.data.model.CheckRegBean;
import com.galrabex.play.common.data.model.ClockConfig;
import com.galrabex.play.common.data.model.ClockPopup;
import com.galrabex.play.common.data.model.ClockSignResult;
import com.galrabex.play.common.data.model.ConfigJson;
import com.galrabex.play.common.data.model.CouponBanner;
import com.galrabex.play.common.data.model.CpaShow;
import com.galrabex.play.common.data.model.CplDetail;
import com.galrabex.play.common.data.model.CplNewGame;
import com.galrabex.play.common.data.model.DrawCashList;
import com.galrabex.play.common.data.model.DrawListBean;
import com.galrabex.play.common.data.model.ExchangeConfig;
import com.galrabex.play.common.data.model.ExchangeHistory;
import com.galrabex.play.common.data.model.ExchangeInfo;
import com.galrabex.play.common.data.model.ExchangeResult;
import com.galrabex.play.common.data.model.GameBean;
import com.galrabex.play.common.data.model.GameCategory;
import com.galrabex.play.common.data.model.GameConfig;
import com.galrabex.play.common.data.model.GameType;
import com.galrabex.play.common.data.model.HeroInfo;
import com.galrabex.play.common.data.model.HomeBannerBean;
import com.galrabex.play.common.data.model.HomeNotice;
import com.galrabex.play.common.data.model.HomeTaskDaily;
import com.galrabex.play.common.data.model.HomeTaskShow;
import com.galrabex.play.common.data.model.HomeTaskWeekly;
import com.galrabex.play.common.data.model.KwyBannerBean;
import com.galrabex.play.common.data.model.LastSceneInfo;
import com.galrabex.play.common.data.model.MessageNotice;
import com.galrabex.play.common.data.model.MiniGameData;
import com.galrabex.play.common.data.model.MiniUserData;
import com.galrabex.play.common.data.model.MoneyBannerBean;
import com.galrabex.play.common.data.model.MyCoupon;
import com.galrabex.play.common.data.model.MyExperience;
import com.galrabex.play.common.data.model.RandomGame;
import com.galrabex.play.common.data.model.SceneInfo;
import com.galrabex.play.common.data.model.ShowInfo;
import com.galrabex.play.common.data.model.SignInInfo;
import com.galrabex.play.common.data.model.SmallGameBean;
import com.galrabex.play.common.data.model.SmallGameUserInfo;
import com.galrabex.play.common.data.model.SystemNotice;
import com.galrabex.play.common.data.model.UpdateBean;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.data.model.UserInfo;
import com.galrabex.play.common.data.model.UserRecord;
import com.galrabex.play.common.data.model.UserWelfare;
import com.galrabex.play.common.data.model.UserWelfareRpo;
import com.galrabex.play.common.data.model.VideoId;
import com.galrabex.play.common.data.model.VipLevelBean;
import com.galrabex.play.common.data.model.VipReceiveBean;
import com.galrabex.play.common.data.model.VipShow;
import com.galrabex.play.common.data.model.WatchVideos;
import com.galrabex.play.common.data.model.WatchVideosBean;
import com.galrabex.play.common.data.model.WatchVideosInfo;
import com.galrabex.play.common.data.model.WatchVideosList;
import com.galrabex.play.common.data.model.WxPay;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.data.remote.model.MovieApiResponse;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit declarations for the app's HTTP calls. Each method returns an Flowable wrapping a
 * BaseEntity of the model the screen expects. Paths that start with "/" resolve against the host
 * root, not against any path segment in the base URL. Most calls identify the user through the
 * "userid" and "appsign" pairs, so both must come from the same login or session.
 */
public interface PlayApiService {

    /**
     * The path has no leading slash, so unlike the other calls it resolves under the base URL's
     * own path rather than the host root. The language, region and first-page query values are
     * fixed in the path literal, so every call fetches the same page. The result is
     * MovieApiResponse itself, with no BaseEntity wrapper.
     */
    @GET("movie/popular?language=en-US&region=US&page=1")
    Flowable<MovieApiResponse> fetchMovies();

    // login & register

    /**
     * pub: 公共
     * @param mobile    手机号码
     * @param type      短信类型
     * @param sign      防刷验证
     * @return
     */
    @FormUrlEncoded
    @POST("/app/pub/sms/send")
    Flowable<BaseEntity<String>> sendSMS(@Field("mobile") String mobile, @Field("type") int type, @Field("sign") String sign);

    /**
     * pub: 校验短信验证码
     * @param mobile        手机号码
     * @param type          短信类型
     * @param moblileVerify 短信校验码
     * @param sign          防刷验证
     * @return
     */
    @FormUrlEncoded
    @POST("/app/pub/sms/checkSms")
    Flowable<BaseEntity<BaseData>> checkSMS(@Field("mobile") String mobile, @Field("type") int type, @Field("valicode") String moblileVerify, @Field("sign") String sign);

    /**
     * pub: 公共
     * @param phoneCode  当前设备信息生成的特征码
     * @param mobileNo   用户手机号
     * @param isReal     最近真机的判断结果
     * @param isSim      最近本机sim卡的判断结果
     * @param smsVerify  短信校验码
     * @return
     */
    @FormUrlEncoded
    @POST("/app/pub/login/mobileLogin")
    Flowable<BaseEntity<UserBean>> mobileLogin(@Field("phonecode") String phoneCode, @Field("mobile") String mobileNo, @Field("isreal") String isReal, @Field("issim") String isSim, @Field("valicode") String smsVerify);


    /**
     * pub: 公共
     * @param wxCode    微信验证码
     * @param phoneCode 当前设备信息生成的特征码
     * @param msaoOaid  MSA_OAID
     * @param xwOaid    mtsdk上报的oaid
     * @param isReal    最近真机的判断结果
     * @param isSim     最近本机sim卡的判断结果
     * @param blackBox  数盟SDK提供的blackbox
     * @param invitecode
     * @return UserBean
     */
    @FormUrlEncoded
    @POST("/app/pub/thirdPartLogin/register")
    Flowable<BaseEntity<UserBean>> thirdRegister(@Field("wxcode") String wxCode, @Field("phonecode") String phoneCode, @Field("msaoaid") String msaoOaid, @Field("xwoaid") String xwOaid, @Field("isreal") String isReal, @Field("issim") String isSim, @Field("black_box") String blackBox, @Field("invitecode") String invitecode);


    /**
     * bind:  微信绑定
     * @param wxNo    微信验证码
     * @param userId  用户id
     * @param sign    用户登录session
     * @return
     */
    @FormUrlEncoded
    @POST("/app/bind/wx/add")
    Flowable<BaseEntity<BindPhone>> bindWX(@Field("wxcode") String wxNo, @Field("userid") long userId, @Field("appsign") String sign);


    /**
     *  pub: 公共
     * @param phoneCode   当前设备信息生成的特征码
     * @param mobileNo    用户手机号
     * @return
     */
    @FormUrlEncoded
    @POST("/app/pub/mobile/checkMobileRegister")
    Flowable<BaseEntity<CheckRegBean>> checkMobileRegister(@Field("phonecode") String phoneCode, @Field("mobile") String mobileNo);


    /**
     * bind: 修改绑定手机号
     * @param userId     用户id
     * @param smsVerify  短信校验码
     * @param mobileNo   用户手机号
     * @param token      用户的登录session
     * @return
     */
    @FormUrlEncoded
    @POST("/app/bind/mobile/add")
    Flowable<BaseEntity<BindPhone>> modifyBindPhone(@Field("userid") long userId, @Field("valicode") String smsVerify, @Field("mobile") String mobileNo, @Field("appsign") String token);

    /**
     *  pub: 退出登录
     * @param userId
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("/app/pub/login/logout")
    Flowable<BaseEntity<String>> logout(@Field("userid") long userId, @Field("appsign") String token);


    // review

    @GET("/app/pub/version/getVersionControl")
    Flowable<BaseEntity<UpdateBean>> getVersionControl();

    /**
     *
     *  user-center: getUserInfo
     * @param userId
     * @param token
     * @return
     */
    @GET("/app/user/info/get")
    Flowable<BaseEntity<UserInfo>> getUserInfo(@Query("userid") long userId, @Query("appsign") String token);

    /**
     *  user-center: getAccount
     * @param userId
     * @param token
     * @return
     */
    @GET("/app/user/wealth/count/get")
    Flowable<BaseEntity<UserInfo>> getAccount(@Query("userid") long userId, @Query("appsign") String token);

    /**
     *  user-center: 激活日记录
     * @param userNo
     * @param token
     * @return
     */
    @GET("/app/user/level/day/info")
    Flowable<BaseEntity<ActiveDetail>> getActiveDetailInfo(@Query("userid") long userNo, @Query("appsign") String token);

    /**
     *  user-center: 广告播放配置
     * @param userId
     * @param token
     * @return
     */
    @GET("/app/pub/ad/show/config/info")
    Flowable<BaseEntity<AdvertConfig>> getADPlayConfig(@Query("userid") long userId, @Query("appsign") String token);

    /**
     *  barrage-notice: 弹幕公告
     * @param id
     * @param userId
     * @param token
     * @return
     */
    @GET("/app/exchange/exchange/list")
    Flowable<BaseEntity<BarrageConfig>> getBarrageConfig(@Query("id") long id, @Query("userid") long userId, @Query("appsign") String token);


    /**
     *  user-center: 用户首页banner
     * @param userId
     * @param token  页面类型
     * @return
     */
    @GET("/app/pub/config/getIndexList")
    Flowable<BaseEntity<List<HomeBannerBean>>> getHomeList(@Query("userid") long userId, @Query("page_type") int token);


    /**
     *  user-center: 赚钱界面内容
     * @param userId
     * @param token
     * @return
     */
    @GET("/app/makemoney/ad/category/list")
    Flowable<BaseEntity<GameCategory>> getXWAdvertType(@Query("userid") long userId, @Query("appsign") String token);


    // earn

    /**
     *  user-center: 检测当前手机号真机化
     * @param phoneCode
     * @param mobileNo
     * @return
     */
    @FormUrlEncoded
    @POST("/app/pub/check/RealApp")
    Flowable<BaseEntity<BaseData>> checkRealPhone(@Field("isreal") String phoneCode, @Field("phonecode") String mobileNo);

    /**
     *  user-center: 检查Sim卡真机化
     * @param simReal  sim卡的判断结果
     * @param phoneNo  当前设备信息生成的特征码
     * @return
     */
    @FormUrlEncoded
    @POST("/app/pub/check/SimApp")
    Flowable<BaseEntity<BaseData>> checkRealSms(@Field("isreal") String simReal, @Field("phonecode") String phoneNo);


    /**
     *  user-center: 公告
     * @param userId
     * @param token
     * @return
     */
    @GET("/app/pub/config/getIndexCashList")
    Flowable<BaseEntity<List<HomeNotice>>> getNoticeList(@Query("userid") long userId, @Query("appsign") String token);

    // task


    /**
     *  task： user task info
     * @param userId
     * @param token
     * @return
     */
    @GET("/app/task/index/info")
    Flowable<BaseEntity<HomeTaskShow>> getTaskInfo(@Query("userid") long userId, @Query("appsign") String token);

    /**
     *  task： 周任务 列表
     * @param userId
     * @param token
     * @return
     */
    @GET("/app/task/week/info")
    Flowable<BaseEntity<HomeTaskWeekly>> getHomeTaskWeeklyList(@Query("userid") long userId, @Query("appsign") String token);

    /**
     *  task：  日任务列表 info
     * @param userId
     * @param token
     * @return
     */
    @GET("/app/task/day/info")
    Flowable<BaseEntity<HomeTaskDaily>> getHomeTaskDailyList(@Query("userid") long userId, @Query("appsign") String token);


    /**
     *  task： 周任务 info
     * @param userId
     * @param token
     * @return
     */
    @GET("/app/task/week/account/info")
    Flowable<BaseEntity<HomeTaskWeekly>> getHomeTaskWeeklyInfo(@Query("userid") long userId, @Query("appsign") String token);

    /**
     *  task： 领取周任务奖励
     * @param userId
     * @param token
     * @param periodno
     * @param taskId
     * @param taskType
     * @return
     */
    @FormUrlEncoded
    @POST("/app/task/week/add")
    Flowable<BaseEntity<BindPhone>> getHomeTaskWeeklyReward(@Field("userid") long userId, @Field("appsign") String token, @Field("periodno") String periodno,@Field("task_id") int taskId, @Field("task_type") int taskType);

    /**
     *  task： 领取日任务奖励
     * @param userId
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("/app/task/day/add")
    Flowable<BaseEntity<BindPhone>> getHomeTaskDailyReward(@Field("userid") long userId, @Field("appsign") String token);

    // newbie; user-center

    /**
     *  新人福利：开启新人福利通道
     * @param userId
     * @param token
     * @param redType 福利类型
     * @return UserWelfareRpo
     */
    @GET("/app/newbounty/newbie/red/add")
    Flowable<BaseEntity<UserWelfareRpo>> getNewUWRed(@Query("userid") long userId, @Query("appsign") String token, @Query("redType") int redType);

    /**
     *  新人福利：查看新人福利红包领取状态
     * @param userId
     * @param token
     * @return UserWelfare
     */
    @GET("/app/newbounty/newbie/red")
    Flowable<BaseEntity<UserWelfare>> getNewUserWelfare(@Query("userid") long userId, @Query("appsign") String token);

    /**
     *  新人福利：提交观看视频
     * @param userId
     * @param token
     * @param sessionId
     * @return
     */
    @GET("/app/newbounty/red/videoshow/add")
    Flowable<BaseEntity<BaseData>> submitWatchVideo(@Query("userid") long userId, @Query("appsign") String token, @Query("sign_session") String sessionId);

    // newbie banner
    @GET("/app/user/newbounty/banner")
    Flowable<BaseEntity<HomeBannerBean>> getNewBountyBanner(@Query("userid") long userId, @Query("appsign") String token);

    // newbie float
    @GET("/app/user/newbie/float")
    Flowable<BaseEntity<ShowInfo>> getWelfareShow(@Query("userid") long userId, @Query("appsign") String token);


    /**
     *  王者大决斗:该接口查看用户今日是否可领取基本金币和周末是否可领取分享红包
     * @param userId
     * @param token
     * @return
     */
    @GET("/app/sign/index/info")
    Flowable<BaseEntity<WatchVideosBean>> getWatchVideosInfo(@Query("userid") long userId, @Query("appsign") String token);

    /**
     *  王者大决斗：领取每日金币
     * @param userId
     * @param token
     * @param pToken
     * @return
     */
    @FormUrlEncoded
    @POST("/app/sign/index/add")
    Flowable<BaseEntity<WatchVideos>> watchVideos(@Field("userid") long userId, @Field("appsign") String token, @Field("sign_session") String pToken);
    /**
     *  王者大决斗：广告任务列表
     * @param userId
     * @param token
     * @return
     */
    @GET("/app/sign/ad/list")
    Flowable<BaseEntity<WatchVideosList>> getWatchVideoList(@Query("userid") long userId, @Query("appsign") String token);

    /**
     *  王者大决斗：领取广告任务奖励
     * @param userId
     * @param token
     * @param type
     * @param position
     * @param pToken
     * @return
     */
    @FormUrlEncoded
    @POST("/app/sign/ad/list/add")
    Flowable<BaseEntity<WatchVideosInfo>> submitWatchVideos(@Field("userid") long userId, @Field("appsign") String token, @Field("adId") int type, @Field("redType") int position,@Field("sign_session") String pToken);
    /**
     *  王者大决斗：再次领取广告任务奖励
     * @param userId
     * @param token
     * @param type
     * @param position
     * @param pToken
     * @return
     */
    @FormUrlEncoded
    @POST("/app/sign/ad/list/again/add")
    Flowable<BaseEntity<WatchVideosInfo>> submitWatchVideosAward(@Field("userid") long userId, @Field("appsign") String token, @Field("adId") int type, @Field("redType") int position,@Field("sign_session") String pToken);


    /**
     *  取现激励视频兑换
     * @param userId
     * @param token
     * @param red
     * @return
     */
    @FormUrlEncoded
    @POST("/app/cash/watch/video/exchange")
    Flowable<BaseEntity<String>> watchVideoExchange(@Field("userid") long userId, @Field("appsign") String token, @Field("exchangeValue") int red);

    /**
     *  取现激励视频配置
     * @param userId
     * @param token
     * @return
     */
    @GET("/app/cash/watch/video/exchange/config")
    Flowable<BaseEntity<ExchangeInfo>> watchVideoConfig(@Query("userid") long userId, @Query("appsign") String token);

    // game play
    @GET("/app/baoqu/game/list")
    Flowable<BaseEntity<List<SmallGameBean>>> getSmallGameList(@Query("userid") long userId, @Query("appsign") String token);
    /**
     * Takes the same two query values and returns the same SmallGameBean list type as
     * getSmallGameList. Only the path differs, so the server decides from the URL alone which list
     * to return. Because userid is a primitive long, it is always present in the query; a null
     * token is simply left out of the URL by Retrofit.
     */
    @GET("/app/nanfeng/game/happy/list")
    Flowable<BaseEntity<List<SmallGameBean>>> getNFMiniGames(@Query("userid") long userId, @Query("appsign") String token);
    /**
     * A third list call with the same element type as the two above, so callers can handle all
     * three results alike. Nothing in the request itself tells the lists apart beyond the path.
     */
    @GET("/app/baoqu/game/welfare/list")
    Flowable<BaseEntity<List<SmallGameBean>>> getWelfareGameList(@Query("userid") long userId, @Query("appsign") String token);

    /**
     * Sends gameid, userid and appsign as form fields and returns a GameConfig. The field names,
     * not the Java parameter order, decide what the server sees. A retried or resubscribed
     * Flowable posts this start request again.
     */
    @FormUrlEncoded
    @POST("/app/baoqu/game/sign/add ")
    Flowable<BaseEntity<GameConfig>> gameStartGetSession(@Field("gameid") String id, @Field("userid") long userId, @Field("appsign") String token);




    // game play -- user info
    @FormUrlEncoded
    @POST("/app/user/game/account/add")
    Flowable<BaseEntity<String>> saveGameUserInfo(@Field("userid") long userId, @Field("accountinfo") String playload, @Field("appsign") String token);

    /**
     * Reads from the same /app/user/game/account path family that saveGameUserInfo writes to. The
     * read is parsed into a SmallGameUserInfo model, while the write sends a plain accountinfo
     * string that the caller must encode itself.
     */
    @GET("/app/user/game/account/info")
    Flowable<BaseEntity<SmallGameUserInfo>> getGameUserInfo(@Query("userid") long userId, @Query("appsign") String token);

    /**
     * A per-game version of the account save: the accountinfo string is scoped by a gameid field
     * and sent as a form body. The payload is passed through untouched, so its format is entirely
     * up to the caller. The result is only a BaseData.
     */
    @FormUrlEncoded
    @POST("/app/nanfeng/game/account/add")
    Flowable<BaseEntity<BaseData>> uploadMiniUserData(@Field("gameid") String id, @Field("accountinfo") String payload, @Field("userid") long userId, @Field("appsign") String token);
    /**
     * Reads the per-game record from the same nanfeng account path family as uploadMiniUserData,
     * using gameid as a query value. A null gameid is dropped from the URL rather than sent empty.
     */
    @GET("/app/nanfeng/game/account/info")
    Flowable<BaseEntity<MiniUserData>> getMiniUserData(@Query("gameid") String id, @Query("userid") long userId, @Query("appsign") String token);

    /**
     * Posts a score as a long and a level as an int, along with the gameSign string. Each
     * subscription submits the score again, so a retry operator on this Flowable would report it
     * twice.
     */
    @FormUrlEncoded
    @POST("/app/baoqu/game/score/add")
    Flowable<BaseEntity<String>> uploadMark(@Field("gameid") String id, @Field("gameSign") String gameSign, @Field("gameScore") long mark, @Field("gameLevel") int level,
                                              @Field("userid") long userid, @Field("appsign") String token);
    /**
     * The gametime argument is a String, so whatever format the server expects has to be built by
     * the caller. Retrofit only URL-encodes the value before adding it to the query.
     */
    @GET("/app/baoqu/game/user/info")
    Flowable<BaseEntity<MiniGameData>> getMiniGameData(@Query("gameid") String id, @Query("gametime") String time, @Query("userid") long userId, @Query("appsign") String token);


    /**
     * Sends six query values, with sdkVersionCode as a String. getQuickEarnResults sends the same
     * name as an int. In both cases it ends up as text in the URL: an int 30 and the string "30"
     * both produce sdkVersionCode=30. Any null String argument is omitted from the URL.
     */
    @GET("/app/makemoney/ad/cpa/random/game")
    Flowable<BaseEntity<RandomGame>> getRandomCpaGame(@Query("userid") long userId, @Query("appsign") String token, @Query("androidosv") String androidosv,
                                                        @Query("msaoaid") String msaoaid, @Query("verCode") String verCode, @Query("sdkVersionCode") String sdkVersionCode);


    /**
     *  easy qq;
     * @param userId
     * @param token
     * @param androidosv
     * @param msaoaid
     * @return
     */
    @GET("/app/makemoney/ad/cpl/random/game")
    Flowable<BaseEntity<RandomGame>> getRandomCplGame(@Query("userid") long userId, @Query("appsign") String token, @Query("androidosv") String androidosv,
                                                     @Query("msaoaid") String msaoaid);



    /**
     *  ez-qq： 请求信息：
     * @param searchName
     * @param userId
     * @param token
     * @param adType
     * @param androidosv  设备信息
     * @param msaoOaid
     * @param verCode
     * @return
     */
    @GET("/app/makemoney/ad/search/list")
    Flowable<BaseEntity<GameType>> getSearchResult(@Query("ptype") String searchName, @Query("userid") long userId, @Query("appsign") String token, @Query("adname") String adType,
                                                     @Query("androidosv") String androidosv,
                                                     @Query("msaoaid") String msaoOaid, @Query("verCode") String verCode);



    /**
     *  ez-cash: 提现配置
     * @param userId
     * @param token
     * @return
     */
    @GET("/app/cash/config/list")
    Flowable<BaseEntity<DrawListBean>> getDrawCashConfigList(@Query("userid") long userId, @Query("appsign") String token);

    /**
     * Paged with 1-based or 0-based pageNo, whichever the server uses; the client only passes the
     * int through. It returns the same DrawCashList type as getDrawCashHistoryList, and the two
     * differ only by path.
     */
    @GET("/app/cash/newbie/list/get")
    Flowable<BaseEntity<DrawCashList>> getNewDrawCashHistoryList(@Query("userid") long userId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("appsign") String token);

    /**
     * Takes the same paging and session arguments as the newbie history call above. Each page is a
     * separate request, so a caller that loads more must raise pageNo itself and keep pageSize
     * fixed for the offsets to line up.
     */
    @GET("/app/cash/list/get")
    Flowable<BaseEntity<DrawCashList>> getDrawCashHistoryList(@Query("userid") long userId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("appsign") String token);

    /**
     * The rmb double is written into the form through its toString, so 10.0 is sent as "10.0" and
     * 0.1 as "0.1", not as a fixed-decimal amount. The type field is a long. Each subscription
     * places another order request, so this Flowable must not be retried blindly.
     */
    @FormUrlEncoded
    @POST("/app/cash/order/add")
    Flowable<BaseEntity<String>> submitDrawCashOrder(@Field("userid") long userId, @Field("rmb") double money, @Field("type") long money_type, @Field("black_box") String blackBox, @Field("appsign") String token);

    /**
     * A plain session-scoped GET. Its VideoId result is parsed like every other BaseEntity
     * payload, with nothing sent beyond userid and appsign.
     */
    @GET("/app/pub/user/open/ad/no")
    Flowable<BaseEntity<VideoId>> getVideoId(@Query("userid") long userId, @Query("appsign") String token);


    /**
     *  ez-cash-qq:
     * @param albumName
     * @param userId
     * @param idNo         身份证ID
     * @param zfbAccount   支付宝账号
     * @param zfbName      支付宝实名
     * @param zhifubao
     * @return
     */
    @FormUrlEncoded
    @POST("/app/bind/alipay/add")
    Flowable<BaseEntity<String>> bindAliAccount(@Field("cash_type") String albumName, @Field("userid") long userId, @Field("idcard") String idNo, @Field("alipayaccount") String zfbAccount, @Field("alipayname") String zfbName, @Field("appsign") String zhifubao);


    /**
     * bind: 支付宝账号信息
     * @param userId           用户id
     * @param token
     * @return
     */
    @GET("/app/bind/alipay/get")
    Flowable<BaseEntity<AliPayAccount>> getAliAccount(@Query("userid") long userId, @Query("appsign") String token);

    /**
     *  wealth
     * @param userId
     * @param pageNo
     * @param pageSize
     * @param token
     * @return
     */
    @GET("/app/user/wealth/list/get")
    Flowable<BaseEntity<AccountDetail>> getAccountHistory(@Query("userid") long userId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("appsign") String token);

    /**
     * The only form POST here that identifies the user by userid and phonecode without an appsign
     * field. It carries no file; any screenshot is referred to only by the screenshot_url string.
     * Null String fields are left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/app/pub/feedback/add")
    Flowable<BaseEntity<String>> feedBack(@Field("userid") long userId, @Field("content") String msg, @Field("contact") String callInfo, @Field("phonecode") String phone, @Field("problem_desc") String problemType, @Field("screenshot_url") String imagUrl);


    // ad

    @GET("/app//tpc/kwy/info")
    Flowable<BaseEntity<KwyBannerBean>> getKwyBanners(@Query("userid") long userId, @Query("appsign") String token);

    // other
    @Multipart
    @POST("/app/pub/feedback/upload")
    Flowable<BaseEntity<String>> uploadALiPhoto(@Part MultipartBody.Part part);


    //cpa; user-center

    @GET("/app/makemoney/ad/cpl/game/new/list")
    Flowable<BaseEntity<List<CplNewGame>>> getCplNewestGames(@Query("userid") long userId, @Query("appsign") String token,
                                                               @Query("androidosv") String androidosv,
                                                               @Query("msaoaid") String msaoaid, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Sends ten query values, including sortType and both paging ints. sdkVersionCode is an int
     * here, unlike the String used by getRandomCpaGame. The server receives both forms as plain
     * query text.
     */
    @GET("/app/makemoney/ad/search/sort/list")
    Flowable<BaseEntity<GameType>>getQuickEarnResults(@Query("ptype") String pType, @Query("userid") long userId, @Query("appsign") String token,
                                                                  @Query("sortType") int typeId, @Query("androidosv") String androidosv,
                                                                  @Query("msaoaid") String msaoaid, @Query("verCode") String verCode, @Query("sdkVersionCode") int sdkVersionCode,
                                                                  @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);



    /**
     * Returns a list of GameBean, while the search calls return a single GameType. adtype is sent
     * as free text, and paging works as in the other paged calls.
     */
    @GET("/app/makemoney/ad/cpl/game/list")
    Flowable<BaseEntity<List<GameBean>>> getCplResults(@Query("userid") long userId, @Query("appsign") String token, @Query("androidosv") String androidosv,
                                                         @Query("msaoaid") String msaoaid, @Query("adtype") String adType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * Takes just the two session values and returns the CplDetail config. No device or paging
     * arguments are sent.
     */
    @GET("/app/makemoney/cpl/config/info")
    Flowable<BaseEntity<CplDetail>> getCplDetail(@Query("userid") long userId, @Query("appsign") String token);

    /**
     * category_url is sent as an int query value. Query order follows the parameter order, which
     * the server does not need in order to match names.
     */
    @GET("/app/makemoney/ad/cpl/banner/list")
    Flowable<BaseEntity<List<MoneyBannerBean>>> getMoneyCplBanner(@Query("userid") long userId, @Query("category_url") int categoryUrl, @Query("appsign") String token);


    // cpa; user-center

    @GET("/app/makemoney/my/join/cpl")
    Flowable<BaseEntity<List<MyExperience>>> getMyExperienceCpl(@Query("userid") long userId, @Query("appsign") String token,
                                                                  @Query("androidosv") String androidosv,
                                                                  @Query("msaoaid") String msaoaid, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Has the same parameters and result type as getMyExperienceCpl. Only the cpa versus cpl path
     * segment decides which joined list comes back.
     */
    @GET("/app/makemoney/my/join/cpa")
    Flowable<BaseEntity<List<MyExperience>>> getMyExperienceCpa(@Query("userid") long userId, @Query("appsign") String token,
                                                                  @Query("androidosv") String androidosv,
                                                                  @Query("msaoaid") String msaoaid, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 抵用券-主界面
     * @param userid
     * @param appsign
     * @return
     */
    @GET("/app/usercard/homepage/list")
    Flowable<BaseEntity<List<MyCoupon>>> getCouponInfo(@Query("userid") long userid, @Query("appsign") String appsign);

    /**
     * 抵用券-banner
     * @param userid
     * @param appsign
     * @return
     */
    @GET("/app/usercard/card/banner/list")
    Flowable<BaseEntity<List<CouponBanner>>> getCouponBanner(@Query("userid") long userid, @Query("appsign") String appsign);

    /**
     * 抵用券-我的
     * @param userid
     * @param appsign
     * @return
     */
    @GET("/app/usercard/mypage/list")
    Flowable<BaseEntity<List<MyCoupon>>> getMyCouponInfo(@Query("userid") long userid, @Query("appsign") String appsign);

    /**
     * Adds a state int to the standard paging values and returns the same MyCoupon list type as
     * the two coupon page calls above. The server therefore gets the filter only through this
     * query value.
     */
    @GET("/app/usercard/list")
    Flowable<BaseEntity<List<MyCoupon>>> getMyCouponList(@Query("userid") long userid, @Query("appsign") String appsign, @Query("state") int state,@Query("pageNo") int pageNo,@Query("pageSize") int pageSize);

    /**
     * 抵用券-奖励展示
     * @param userid
     * @param appsign
     * @param cardType
     * @return
     */
    @GET("/app/usercard/show/list")
    Flowable<BaseEntity<MyCoupon>> getCouponRewardShow(@Query("userid") long userid, @Query("appsign") String appsign, @Query("card_type") int cardType);

    //  user-center

    @GET("/app/punch/user/list/get")
    Flowable<BaseEntity<List<UserRecord>>> getMyRecordInfo(@Query("userid") long userId,@Query("pageNo") long pageNo,@Query("pageSize") long pageSize  ,@Query("appsign") String token);

    /**
     * vip
     * @param userId
     * @param token
     * @return
     */
    @GET("/app/user/level/info")
    Flowable<BaseEntity<List<VipLevelBean>>> getVipLevelInfo(@Query("userid") long userId, @Query("appsign") String token);


    /**
     * Fetches the exchange options; exchangeNow later identifies one of them by an int id. Both
     * calls carry the same userid and appsign pair.
     */
    @GET("/app/exchange/config/list")
    Flowable<BaseEntity<ExchangeConfig>> getExchangeConfig(@Query("userid") long userId, @Query("appsign") String token);

    /**
     * Here pageNo and pageSize are longs rather than the ints used by most other paged calls. They
     * still reach the URL as decimal text, so page 2 of 20 is sent as pageNo=2&pageSize=20.
     */
    @GET("/app/exchange/flow/list")
    Flowable<BaseEntity<ExchangeHistory>> getExchangeHistory(@Query("userid") long userId, @Query("appsign") String token, @Query("pageNo") long pageNo, @Query("pageSize") long pageSize);

    /**
     * Posts an exchange request and returns an ExchangeResult. Like the other reward and order
     * POSTs, each subscription sends a new request, so resubscribing can submit the same exchange
     * twice.
     */
    @FormUrlEncoded
    @POST("/app/exchange/exchange/gold")
    Flowable<BaseEntity<ExchangeResult>> exchangeNow(@Field("userid")long userId, @Field("id") int aId, @Field("appsign") String token);


    //////////////////////////////////////////////////////////message notice ////////////////////////////

    @GET("/app/msg/Notice/list")
    Flowable<BaseEntity<List<SystemNotice>>> getSystemNotice(@Query("userid")long userId, @Query("appsign") String apiSign);

    /**
     * The mixed-case path segments are sent exactly as written; Retrofit does not change their
     * case. The result is a MessageNotice list, separate from the SystemNotice list above.
     */
    @GET("/app/msg/User/Msg/list")
    Flowable<BaseEntity<List<MessageNotice>>> getUserNotice(@Query("userid")long userId, @Query("appsign") String apiSign);


    /////////////////////////////////////////////////////////评级邀请函////////////////////////////////

    @GET("/app/user/level/reward/info")
    Flowable<BaseEntity<VipReceiveBean>> getVipReceiveInfo(@Query("userid")long userId, @Query("appsign") String apiSign);

    /**
     * Sends only the session pair and returns a bare String. The reward being claimed is not named
     * in the request; it is whatever getVipReceiveInfo, on the same reward path, reports for that
     * user.
     */
    @FormUrlEncoded
    @POST("/app/user/level/reward/add")
    Flowable<BaseEntity<String>> receiveVipReward(@Field("userid")long userId, @Field("appsign") String apiSign);


    ///////////////////////////////////////////////////////首页VIp 弹窗查看////////////////////////////////
    @GET("/app/user/login/vip")
    Flowable<BaseEntity<List<VipShow>>> getVipShow(@Query("userid")long userId, @Query("appsign") String apiSign);


    //////////////////////////////////////////////////////////  trigger  ///////////////////////////////////////////////
    @FormUrlEncoded
    @POST("/app/user/ad/click/log")
    Flowable<BaseEntity<String>> uploadXWClick(@Field("type") String type, @Field("userid") long userId, @Field("appsign") String apiSign);

    /////////////////////////////////// cpa show //////////////////////////////////////////////////////////
    @GET("/app/pub/cpa/show")
    Flowable<BaseEntity<CpaShow>> getCpaShow(@Query("userid") long userid, @Query("appsign") String apiSign);

    /**
     * Takes no arguments, so it carries no user session and can be called before any login has
     * produced a user id.
     */
    @GET("/app/pub/config/getConfigJson")
    Flowable<BaseEntity<ConfigJson>> getConfigJson();



    /**
     * Both gameno and gameadtype are sent as strings in the form body, alongside the session pair.
     * A null value for either is left out of the body.
     */
    @FormUrlEncoded
    @POST("/app/baoqu/game/adinfo/add")
    Flowable<BaseEntity<String>> uploadAdvertInfo(@Field("userid") long userId, @Field("gameno") String appId, @Field("gameadtype") String advertId, @Field("appsign") String token);

    /**
     * Another argument-free GET. As with getConfigJson, nothing in the request ties it to a user.
     */
    @GET("/app/pub/channel/adshow")
    Flowable<BaseEntity<ChannelConfig>> getChannelConfig();


    /**
     * Returns the same SignInInfo type that androidSignIn returns after posting, so both results
     * can be handled by the same code.
     */
    @GET("/app/sign/and/info")
    Flowable<BaseEntity<SignInInfo>> getSignInInfo(@Query("userid") long userId, @Query("appsign") String apiSign);


    /**
     * Sends two ints, type and sign_type, plus the sign_session string alongside appsign. Each
     * subscription posts a new sign-in attempt.
     */
    @FormUrlEncoded
    @POST("/app/sign/and/add")
    Flowable<BaseEntity<SignInInfo>> androidSignIn(@Field("userid") long userId, @Field("type") int type,@Field("sign_type") int sign_type, @Field("appsign") String appsign, @Field("sign_session") String sign_session);


    /**
     * Posts only the existing userid and appsign and gets back a UserBean, the same type returned
     * by mobileLogin and thirdRegister. No SMS code or device fields are needed here.
     */
    @FormUrlEncoded
    @POST("/app/user/session/update")
    Flowable<BaseEntity<UserBean>> autoLogin(@Field("userid") long userId, @Field("appsign") String apiSign);


    /**
     * The trailing slash is part of the path literal and is kept in the request URL. This check
     * call and bindInviterCode share the same three form fields.
     */
    @FormUrlEncoded
    @POST("/app/inviter/code/check/")
    Flowable<BaseEntity<CheckBean>> checkInviterCode(@Field("invitercode") String inviteCode, @Field("userid") long userId, @Field("appsign") String apiSign);

    /**
     * Takes the same fields as checkInviterCode but posts to the add path and returns only a
     * String. The checking and binding are two separate requests.
     */
    @FormUrlEncoded
    @POST("/app/inviter/code/add/")
    Flowable<BaseEntity<String>> bindInviterCode(@Field("invitercode") String inviteCode, @Field("userid") long userId, @Field("appsign") String apiSign);

    ////////////////////////////////// me account ////////////////////////////////////////////////////////////////

    @GET("/app/user/account/center")
    Flowable<BaseEntity<AccountBean>> getAccountInfo(@Query("userid") long userId, @Query("appsign") String apiSign);

    ////////////////////////////////// me 小黑屋 ////////////////////////////////////////////////////

    @GET("/app/user/wx/show/autoaccount")
    Flowable<BaseEntity<AutoAccount>> getAutoAccountInfo(@Query("userid") long userId, @Query("appsign") String apiSign);

    /**
     * The state int is posted as is; the client does no range checking. The value read back by
     * getAutoAccountInfo comes from a different path with its own AutoAccount model.
     */
    @FormUrlEncoded
    @POST("/app/user/wx/update/autoaccount")
    Flowable<BaseEntity<String>> setAutoAccountInfo(@Field("userid") long userId, @Field("appsign") String apiSign, @Field("state") int flag);


    //////////////////////////////////////// 早起打卡 ////////////////////////////////////////////////
    @GET("/app/punch/card/float")
    Flowable<BaseEntity<ShowInfo>> getClockGuideShow(@Query("userid") long userId, @Query("appsign") String apiSign);

    /**
     * punchtype is an int query value shared with the config, last-info and popup calls below.
     * Callers therefore pass the same number to read matching data for one punch type.
     */
    @GET("/app/punch/today/info")
    Flowable<BaseEntity<SceneInfo>> getTodaySceneInfo(@Query("userid") long userId, @Query("punchtype") int punchType, @Query("appsign") String apiSign);

    /**
     * Returns the ClockConfig for the given punchtype. Its contents are what the caller then
     * passes to the two apply calls as funrbm, fungold and paytype.
     */
    @GET("/app/punch/pay/config")
    Flowable<BaseEntity<ClockConfig>> getClockPayConfig(@Query("userid") long userId, @Query("punchtype") int punchType, @Query("appsign") String apiSign);

    /**
     * Same three query values as getTodaySceneInfo, but it returns a LastSceneInfo instead of
     * today's scene. The punchtype passed selects which record is read.
     */
    @GET("/app/punch/last/info")
    Flowable<BaseEntity<LastSceneInfo>> getLastSceneInfo(@Query("userid") long userId, @Query("punchtype") int punchType, @Query("appsign") String apiSign);

    /**
     * Selects by a long cid rather than a punchtype. It is the same cid type that earlyClock and
     * the apply calls post.
     */
    @GET("/app/punch/count/List")
    Flowable<BaseEntity<List<HeroInfo>>> getHeroList(@Query("userid") long userId, @Query("cid") long cid, @Query("appsign") String apiSign);

    /**
     * Reads the ClockPopup for a punchtype using the same query shape as the other punch GETs
     * above.
     */
    @GET("/app/punch/showdiv/info")
    Flowable<BaseEntity<ClockPopup>> getPopupOfClock(@Query("userid") long userId, @Query("punchtype") int punchType, @Query("appsign") String apiSign);

    //////////////////////////////////////// 早起签到 ////////////////////////////////////////////////
    @FormUrlEncoded
    @POST("/app/punch/checkin/add")
    Flowable<BaseEntity<ShowInfo>> earlyClock(@Field("userid") long userId, @Field("cid") long cid, @Field("appsign") String apiSign);

    /**
     * Posts funrbm as an int and both fungold and paytype as longs. It returns a ClockSignResult,
     * and each subscription posts a new application.
     */
    @FormUrlEncoded
    @POST("/app/punch/apply/add")
    Flowable<BaseEntity<ClockSignResult>> signUpaEarlyClock(@Field("userid") long userId, @Field("cid") long cid, @Field("funrbm") int funrbm, @Field("fungold") long fungold, @Field("paytype") long paytype, @Field("appsign") String apiSign);

    /**
     * Takes the same field names and types as signUpaEarlyClock, so the same arguments fit both.
     * Only the path and the WxPay result type differ. The appsign value comes in through a
     * parameter named sign.
     */
    @FormUrlEncoded
    @POST("/app/punch/apply/wx/add")
    Flowable<BaseEntity<WxPay>> clockWXPayClock(@Field("userid") long userId, @Field("cid") long cid, @Field("funrbm") int funrbm, @Field("fungold") long fungold, @Field("paytype") long paytype, @Field("appsign") String sign);


}
