/*
 * Backs the game detail page. It loads the game's CPL detail, award lists and daily ranking from
 * remote services and exposes them as observable fields and LiveData for data binding. It also
 * derives a play state that drives the start button. reFreshData runs loadGameDetail and
 * loadDailyRank. loadGameDetail zips the platform CPL detail with the XWApiService game detail,
 * because marking award items needs the CPL detail's counts. cmdStartGame branches on that state:
 * it opens the installed app, opens the activation page, or calls loadDownloadLink, which writes
 * the state again from its own response.
 */
package com.galrabex.play.ui.game.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.CplDetail;
import com.galrabex.play.common.data.model.XWAwardBean;
import com.galrabex.play.common.data.model.XWClickResponse;
import com.galrabex.play.common.data.model.XWDailyRank;
import com.galrabex.play.common.data.model.XWGameBaseInfo;
import com.galrabex.play.common.data.model.XWGameDetailResponse;
import com.galrabex.play.common.data.model.XWGameInfo;
import com.galrabex.play.common.data.model.XWGameItem;
import com.galrabex.play.common.data.model.XWRankBean;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.data.remote.entity.XWEntity;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.StringUtils;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.common.util.XianWanUtils;
import com.galrabex.play.ui.system.model.WebModel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import unnamed.AccountNavigator;
import unnamed.ActivityHolder;
import unnamed.AppConfig;
import unnamed.PlayApiService;
import unnamed.XWApiService;
import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

/**
 * WebModel supplies both the platform and the XWApiService retrofit services used by the loaders.
 */
public class CplGameVM extends BaseViewModel<WebModel> {
    //标题的观察者
    public ObservableField<String> title = new ObservableField<>();
    //游戏ID
    public ObservableField<String> gameId = new ObservableField<>();
    //游戏状态
    public ObservableField<Integer> state = new ObservableField<>();
    //游戏包名
    public ObservableField<String> packageName = new ObservableField<>();
    //用户ID
    public ObservableField<String> userId = new ObservableField<>();
    //是否支持AndroidQ
    public ObservableField<Boolean> supportAndroidQ = new ObservableField<>();
    //是否展示每日排行
    public ObservableField<Boolean> dailyRankShown = new ObservableField<>();
    //页面基础参数
    public ObservableField<XWGameBaseInfo> baseInfo = new ObservableField<>();
    //奖励名称
    public ObservableField<List<String>> awardNames = new ObservableField<>();
    //排行榜列表
    public MutableLiveData<List<XWRankBean>> rankList = new MutableLiveData<>();
    //第一组奖励列表
    public MutableLiveData<List<XWGameItem>> award0List = new MutableLiveData<>();
    //第二组奖励列表
    public MutableLiveData<List<XWGameItem>> award1List = new MutableLiveData<>();
    //排行榜列表是否展开
    public ObservableField<Boolean> expanded = new ObservableField<>();
    //CPL详情参数
    public ObservableField<CplDetail> cplDetail = new ObservableField<>();
    //选中哪个奖励组
    public ObservableField<Integer> selectedTab = new ObservableField<>();
    //是否展示奖励组的map 类型->是否展示
    public ObservableField<LinkedHashMap<Integer, Boolean>> awardMap = new ObservableField<>();
    //注册查询计数
    public int tickCount = 1;

    /**
     * Set only by loadGameDetail when the game needs activation. It stays as it is across later
     * refreshes, and cmdOpenActivateUrl does nothing while it is null.
     */
    public String activateUrl;
    /**
     * Built from the first navigation link of a successful daily rank response. It keeps its
     * previous value when a later response fails or has no entries.
     */
    public String dailyRankUrl;
    //是否展示某一组奖励列表 0 游戏奖励列表，1 绑定奖励列表，2 排行奖励
    public LinkedHashMap<Integer, Boolean> awardAvailability;

    /**
     * Only raises single live event 10048; the observer decides what happens next.
     */
    public BindingCommand cmdOpenRank = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            sendSingleLiveEvent(10048);
        }
    });
    public BindingCommand cmdToggleExpanded = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Relies on the constructor setting expanded to false; unboxing a null value here
            // would throw.
            expanded.set(!expanded.get());
        }
    });
    /**
     * The three tab commands set selectedTab to 0, 1 or 2, the same keys that awardAvailability
     * and awardMap use.
     */
    public BindingCommand cmdSelectFirstTab = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            selectedTab.set(0);
        }
    });
    public BindingCommand cmdSelectSecondTab = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            selectedTab.set(1);
        }
    });
    public BindingCommand cmdSelectThirdTab = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            selectedTab.set(2);
        }
    });
    /*看细则*/
    public BindingCommand cmdOpenDetailLook = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Does nothing until loadGameDetail has stored a successful CPL detail. The URL gets
            // the detail params for the current gameId added.
            if (cplDetail.get() != null) {
                String look_url = XianWanUtils.addXWDetailParams(cplDetail.get().getXw_look_url(), gameId.get());
                AccountNavigator.jumpToWeb(look_url);
            }
        }
    });
    /*看banner详情*/
    public BindingCommand cmdOpenBanner = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (cplDetail.get() != null) {
                String banner_url = XianWanUtils.addXWDetailParams(cplDetail.get().getXw_banner_url(), gameId.get());
                AccountNavigator.jumpToWeb(banner_url);
            }
        }
    });
    /*联系客服Type2*/
    public BindingCommand cmdOpenCustomQqType2 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (cplDetail.get() != null) {
                String customQQ_url = XianWanUtils.addXWDetailParams(cplDetail.get().getCustomqq(), gameId.get());
                // Same customer-service URL as cmdOpenCustomQq, with a type=2 parameter appended
                // after the detail params.
                customQQ_url += "&type=2";
                AccountNavigator.jumpToWeb(customQQ_url);
            }
        }
    });

    /*联系客服*/
    public BindingCommand cmdOpenCustomQq = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (cplDetail.get() != null) {
                String customQQ_url = XianWanUtils.addXWDetailParams(cplDetail.get().getCustomqq(), gameId.get());
                AccountNavigator.jumpToWeb(customQQ_url);
            }
        }
    });

    /*游戏激活*/
    public BindingCommand cmdOpenActivateUrl = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (activateUrl != null) {
                AccountNavigator.jumpToWeb(activateUrl);
            }
        }
    });

    /*每日排行*/
    public BindingCommand cmdOpenDailyRank = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (dailyRankUrl != null) {
                AccountNavigator.jumpToWeb(dailyRankUrl);
            }
        }
    });

    /*下载游戏/打开游戏*/
    public BindingCommand cmdStartGame = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // getState turns an unset state into 0. That value, like any value not listed here,
            // falls to default and does nothing.
            switch (getState()) {
                case 3:
                    //体验的游戏与本地的游戏为同一个应用的时候，可以打开
                    String packageName = getPackageName();
                    // A blank package name skips the launch without any message.
                    if (!StringUtils.isSpace(packageName)) {
                        AppUtils.startAppByPackageName(ActivityHolder.application, packageName);
                    }
                    break;
                case 2://注册激活状态
                    // Reuses the activation command, so a null activateUrl makes this step a
                    // no-op.
                    cmdOpenActivateUrl.execute();
                    break;
                case 7:
                    // State 7 comes from a task limit in the game detail or from a non-success
                    // download link response.
                    ToastUtil.showToast("您暂时无法体验该游戏！");
                    break;
                case 1://可下载状态
                    /*获取下载链接*/
                    loadDownloadLink();
                    break;
                case 6:
                    String remindMsg;
                    // Uses the ad name up to its first hyphen in the toast; for example, "Foo-Bar"
                    // gives "Foo", and a name with no hyphen is used whole. A missing or blank
                    // name falls back to the generic uninstall message.
                    if (getBaseInfo() != null) {
                        remindMsg = getBaseInfo().getAdName();
                    } else {
                        remindMsg = "";
                    }
                    if (StringUtils.isSpace(remindMsg)) {
                        ToastUtil.showToast("请先卸载已存在的游戏后重新尝试！");
                    } else {
                        remindMsg = remindMsg.split("-")[0];
                        ToastUtil.showToast("请先卸载本地" + remindMsg + "后重新尝试！");
                    }
                    break;
                default:
                    break;
            }
        }
    });

    /*返回*/
    public BindingCommand cmdFinish = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    @Inject
    public CplGameVM(@NonNull Application application, WebModel model) {
        super(application, model);
        // These defaults let the page bind before any load. State 0 keeps cmdStartGame inert, and
        // expanded and selectedTab need non-null values for the toggle and tab bindings.
        title.set("游戏详情");
        userId.set("");
        state.set(0);
        expanded.set(false);
        selectedTab.set(0);
    }

    /**
     * Static accessors take the view model explicitly. The setters return the value they stored,
     * so they can be used inline.
     */
    public static String getActivateUrl(CplGameVM viewModel) {
        return viewModel.activateUrl;
    }

    public static String setActivateUrl(CplGameVM viewModel, String activateUrl) {
        viewModel.activateUrl = activateUrl;
        return viewModel.activateUrl;
    }

    public static String getDailyRankUrl(CplGameVM viewModel) {
        return viewModel.dailyRankUrl;
    }

    public static String setDailyRankUrl(CplGameVM viewModel, String dailyRankUrl) {
        viewModel.dailyRankUrl = dailyRankUrl;
        return viewModel.dailyRankUrl;
    }

    /**
     * Null-safe read: a missing field or unset value reads as 0.
     */
    public int getState() {
        if (state != null && state.get() != null) {
            return state.get();
        }
        return 0;
    }

    @Override
    public void reFreshData() {
        // Called before both requests; its return value is discarded.
        AppDevice.getMsaOAID();
        loadGameDetail();
        loadDailyRank();
    }

    /*获取每日排行*/
    public void loadDailyRank() {
        // A null or blank game ID ends the call with no request and no field change.
        final String gameId = getGameId();
        if (StringUtils.isSpace(gameId)) {
            return;
        }
        final String deviceId = AppDevice.getDeviceID();
        // Writes the device ID into the shared static AppConfig.deviceId, which the request below
        // sends as a parameter. The key code is built from the same device ID, user ID and game
        // ID.
        AppConfig.deviceId = deviceId;
        String keyCode = XianWanUtils.getKeyCode(deviceId, getUserBean().getUserid(), gameId);
        addSubscribe(mModel.getXWRetrofitService(XWApiService.class)
                .getDailyRank("YOUR_XW_APP_ID", gameId, "2", AppConfig.osVerCode, AppConfig.deviceId, AppConfig.msaOAID, String.valueOf(getUserBean().getUserid()), keyCode)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<XWEntity<XWDailyRank>>() {
                    @Override
                    public void accept(XWEntity<XWDailyRank> response) throws Exception {
                        if (response != null) {
                            // Visibility follows isShow even when the response is not a success. A
                            // shown but failed response therefore keeps the entry visible with the
                            // previous dailyRankUrl.
                            dailyRankShown.set(response.isShow());
                            if (response.isSuccess()) {
                                List<XWDailyRank> rank = response.getNavigation();
                                // Only the first navigation entry is used; an empty or missing
                                // list leaves dailyRankUrl unchanged.
                                if (Utils.checkListNotEmpty(rank)) {
                                    String rankUrl = rank.get(0).getNavigationLink();
                                    setDailyRankUrl(CplGameVM.this, XianWanUtils.getDailyRankLink(rankUrl, gameId));
                                }
                            }
                        } else {
                            // A null response, like any request error below, hides the daily rank
                            // entry.
                            dailyRankShown.set(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dailyRankShown.set(false);
                    }
                }));
    }


    /**
     * 获取游戏详情
     */
    public void loadGameDetail() {
        // Same early exit and device ID handling as loadDailyRank.
        final String gameId = getGameId();
        if (StringUtils.isSpace(gameId)) {
            return;
        }
        final String deviceId = AppDevice.getDeviceID();
        AppConfig.deviceId = deviceId;
        String keyCode = XianWanUtils.getKeyCode(deviceId, getUserBean().getUserid(), gameId);
        /*
         * 两个接口出错时都返回默认值，第一个接口因服务器端错误失败时不会导致第二个接口无法正常执行。
         */
        addSubscribe(Flowable.zip(mModel.getRetrofitService(PlayApiService.class)
                        .getCplDetail(getUserBean().getUserid(), getAppSign())
                        .compose(RxUtil.<BaseEntity<CplDetail>>rxSchedulerHelper())
                        .onErrorReturnItem(new BaseEntity<CplDetail>())
                , mModel.getXWRetrofitService(XWApiService.class)
                        .getCplGameDetail("YOUR_XW_APP_ID", gameId, "2", AppConfig.osVerCode, AppConfig.deviceId, AppConfig.msaOAID, String.valueOf(getUserBean().getUserid()), keyCode, 2)
                        .compose(RxUtil.<XWGameDetailResponse>rxSchedulerHelper())
                        .onErrorReturnItem(new XWGameDetailResponse()),
                new BiFunction<BaseEntity<CplDetail>, XWGameDetailResponse, XWGameDetailResponse>() {
                    // Runs before the subscriber below, so cplDetail is stored before the award
                    // lists read it. A failed or empty CPL response leaves any earlier cplDetail
                    // in place. The XW response passes through unchanged.
                    @Override
                    public XWGameDetailResponse apply(BaseEntity<CplDetail> cplDetailBaseEntity, XWGameDetailResponse xwGameDetailResponse) throws Exception {
                        if (cplDetailBaseEntity.getInfo() != null && cplDetailBaseEntity.isSuccess()) {
                            cplDetail.set(cplDetailBaseEntity.getInfo());
                        }
                        return xwGameDetailResponse;
                    }
                })
                .compose(RxUtil.<XWGameDetailResponse>rxSchedulerHelper())
                .subscribe(new Consumer<XWGameDetailResponse>() {
                    @Override
                    public void accept(XWGameDetailResponse response) throws Exception {
                        /*预处理*/
                        sendSingleLiveEvent(10047);
                        //设置默认参数
                        int gamePlayState = 0;
                        // Each step below only raises gamePlayState when its data is present. If
                        // any piece is missing, the state stays 0, and state is written once at
                        // the end.
                        if (response != null) {
                            //设置用户ID
                            userId.set(response.getUserId());
                            //设置支持AndroidQ
                            supportAndroidQ.set(response.isSupportAndroidQ());
                            // A new map is made for each response, so keys from an earlier load
                            // never carry over. Keys are added in the order 0, 1, 2 when their
                            // data allows.
                            awardAvailability = new LinkedHashMap<>();
                            if (response.isSuccess()) {
                                XWGameInfo adInfo = response.getADInfo();
                                /*排行榜*/
                                rankList.postValue(response.getActivityList());
                                if (adInfo != null) {
                                    //设置页面基础属性
                                    XWGameBaseInfo baseInfos = adInfo.getBaseInfo();
                                    baseInfo.set(baseInfos);
                                    //设置标题
                                    if (baseInfos != null) {
                                        title.set(baseInfos.getAdName());
                                    }
                                    /*确认后台是否进行了注册激活*/
                                    if (baseInfos != null && baseInfos.isAppBind() && !baseInfos.isAppReg()) {
                                        // tickCount starts at 1 and grows only while the app is
                                        // bound but not registered. Counts 1, 2 and 3 pass and
                                        // count 4 fires, so the event comes on the 4th, 8th, 12th
                                        // such response.
                                        if (tickCount % 4 == 0) {
                                            //展示注册查询UI
                                            sendSingleLiveEvent(10046);
                                        }
                                        tickCount++;
                                    }
                                    /*奖励名称*/
                                    List<String> awardNamme = adInfo.getAwardName();
                                    awardNames.set(awardNamme);
                                    /*任务列表*/
                                    XWAwardBean awardList = adInfo.getAwardList();
                                    if (awardList != null) {
                                        // Without a CPL detail, neither award list is posted and
                                        // keys 0 and 1 are absent from the map, leaving only key
                                        // 2.
                                        if (cplDetail.get() != null) {
                                            // Coupon and wx budgets go to pending items in list
                                            // order. For example, cardcount 2 and wxcount 1 over
                                            // three pending items give coupons to the first two
                                            // and wx to the first only. Items that are not pending
                                            // still get the reward scale.
                                            int cardcount = cplDetail.get().getCardcount();
                                            int wxcount = cplDetail.get().getWxcount();
                                            if (Utils.checkListNotEmpty(awardList.getAward0())) {
                                                //把游戏中奖励设置为可用
                                                awardAvailability.put(0, true);

                                                List<XWGameItem> list = awardList.getAward0();
                                                for (XWGameItem i : list) {
                                                    i.setRewardscale(cplDetail.get().getRewardscale());
                                                    if (i.getProgress().equals("待完成")) {
                                                        if (cardcount > 0) {
                                                            i.setCoupon(true);
                                                            cardcount--;
                                                        }
                                                        if (wxcount > 0) {
                                                            i.setWx(true);
                                                            wxcount--;
                                                        }
                                                    }
                                                }
                                                award0List.postValue(awardList.getAward0());
                                            } else {
                                                //把游戏中奖励设置为不可用
                                                awardAvailability.put(0, false);
                                            }

                                            // The budgets are reset, so the second list gets the
                                            // full counts again rather than what the first list
                                            // left over.
                                            cardcount = cplDetail.get().getCardcount();
                                            wxcount = cplDetail.get().getWxcount();
                                            if (Utils.checkListNotEmpty(awardList.getAward1())) {
                                                //把绑定奖励设置为可用
                                                awardAvailability.put(1, true);
                                                for (XWGameItem i : awardList.getAward1()) {
                                                    i.setRewardscale(cplDetail.get().getRewardscale());
                                                    if (i.getProgress().equals("待完成")) {
                                                        if (cardcount > 0) {
                                                            i.setCoupon(true);
                                                            cardcount--;
                                                        }
                                                        if (wxcount > 0) {
                                                            i.setWx(true);
                                                            wxcount--;
                                                        }
                                                    }
                                                }
                                                award1List.postValue(awardList.getAward1());
                                            } else {
                                                //把绑定奖励设置为不可用
                                                awardAvailability.put(1, false);
                                            }
                                        }
                                    }
                                    //有排行数据时排名奖励可用
                                    if (Utils.checkListNotEmpty(response.getActivityList())) {
                                        awardAvailability.put(2, true);
                                    } else {
                                        awardAvailability.put(2, false);
                                    }
                                    awardMap.set(awardAvailability);
                                    //选中第一个可用的奖励组
                                    Iterator<Integer> modes = awardAvailability.keySet().iterator();
                                    while (modes.hasNext()) {
                                        int key = modes.next();
                                        if (awardAvailability.get(key)) {
                                            selectedTab.set(key);
                                            break;
                                        }
                                    }

                                    // Later checks override earlier ones: activation gives 2,
                                    // otherwise 1; a limit of 1 replaces that with 7; an installed
                                    // package replaces both with 3 when bound or 6 when not. For
                                    // example, a game that needs activation, has limit 1 and is
                                    // installed and bound ends at 3.
                                    if (baseInfos != null) {
                                        //设置包名
                                        packageName.set(baseInfos.getPageName());
                                        //激活Url
                                        if (baseInfos.isNeedActvivate()) {
                                            activateUrl = baseInfos.getH5ActivateUrl();
                                            gamePlayState = 2;//可注册
                                        } else {
                                            gamePlayState = 1;//需要下载
                                        }
                                        //任务受限时无法体验
                                        if (baseInfos.getLimit() == 1) {
                                            gamePlayState = 7;
                                        }

                                        /*判断是否安装*/
                                        if (!StringUtils.isSpace(baseInfos.getPageName())) {
                                            if (AppUtils.isApkInstalled(baseInfos.getPageName())) {
                                                //本机已安装
                                                if (baseInfos.isAppBind()) {
                                                    gamePlayState = 3;//可进入
                                                } else {
                                                    gamePlayState = 6;//本地存在同名包
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        //设置游戏状态
                        state.set(gamePlayState);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both sources already replace their own errors with defaults. This
                        // handler runs for failures after them, such as the zip function or the
                        // success handler throwing. It resets state to 0 and clears the shown
                        // data, but leaves cplDetail, awardMap, selectedTab and the URLs as they
                        // were.
                        state.set(0);
                        //清空数据
                        baseInfo.set(null);
                        userId.set(null);
                        rankList.setValue(null);
                        awardNames.set(null);
                        award0List.setValue(null);
                        award1List.setValue(null);
                        // Sends the same event 10047 as the success path, so observers get it on
                        // both outcomes.
                        sendSingleLiveEvent(10047);
                    }
                }));
    }

    /**
     * Asks XWApiService for the download link and acts on its down type. Every answer writes state
     * again, except a successful response with a blank URL, which only shows a toast and returns.
     */
    public void loadDownloadLink() {
        final String gameId = getGameId();
        if (StringUtils.isSpace(gameId)) {
            return;
        }
        final String deviceId = AppDevice.getDeviceID();
        AppConfig.deviceId = deviceId;
        String keyCode = XianWanUtils.getKeyCode(deviceId, getUserBean().getUserid(), gameId);
        addSubscribe(mModel.getXWRetrofitService(XWApiService.class)
                .getGameDownLink("YOUR_XW_APP_ID", gameId, "2", AppConfig.osVerCode, AppConfig.deviceId, AppConfig.msaOAID, String.valueOf(getUserBean().getUserid()), keyCode)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<XWClickResponse>() {
                    @Override
                    public void accept(XWClickResponse response) throws Exception {
                        int gamePlayState = 1;
                        if (response != null) {
                            if (response.isSuccess()) {
                                if (StringUtils.isSpace(response.getAPPUrl())) {
                                    //下载链接获取错误
                                    ToastUtil.showToast("获取下载链接错误,请稍后重新尝试");
                                    return;
                                } else {
                                    gamePlayState = 1;
                                    // Types 0 and 1 pass the whole response to observers through
                                    // events 10043 and 10044, and type 2 opens the URL in the web
                                    // page. Any other value does nothing beyond setting state 1.
                                    switch (response.getDownType()) {
                                        case "0":
                                            sendSingleLiveEvent(10043, response);
                                            break;
                                        case "1":
                                            sendSingleLiveEvent(10044, response);
                                            break;
                                        case "2":
                                            AccountNavigator.jumpToWeb(response.getAPPUrl());//H5下载
                                            break;
                                    }
                                }
                            } else {
                                // A non-success answer blocks play with state 7 and shows the
                                // server's message.
                                gamePlayState = 7;
                                ToastUtil.showToast(response.getMsg());
                            }
                        } else {
                            //下载链接获取错误
                            ToastUtil.showToast("获取下载链接错误,请稍后重新尝试");
                        }
                        //状态还原
                        state.set(gamePlayState);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A request error restores state 1, so the button can try the download
                        // again.
                        state.set(1);
                        ToastUtil.showToast("获取下载链接错误,请稍后重新尝试");
                    }
                }));
    }

    /**
     * Returns null when the field or its value is unset; the state 6 branch of cmdStartGame then
     * falls back to the generic message.
     */
    public XWGameBaseInfo getBaseInfo() {
        if (baseInfo != null && baseInfo.get() != null) {
            return baseInfo.get();
        }
        return null;
    }

    public String getPackageName() {
        if (packageName != null) {
            return packageName.get();
        }
        return null;
    }

    /**
     * Returns null when the field itself is null. The loaders treat a null ID and a blank ID alike
     * through StringUtils.isSpace.
     */
    public String getGameId() {
        if (gameId != null) {
            return gameId.get();
        }
        return null;
    }
}
