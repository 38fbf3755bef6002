/*
 * Runs the early clock-in screen. reFreshData starts parallel requests that fill observable fields
 * and lists for today's scene, the last scene, pay options, user info, popup and guide state. The
 * last-scene response chains a hero-list request, whose heroes are split into three tab lists. The
 * pay, sign-up and clock-in actions read the loaded sceneInfo and payConfigs, call the API, and
 * report to the view through numbered single live events, often reloading everything afterwards.
 * Each request is skipped when no user is logged in, and every subscription goes through
 * addSubscribe.
 */
package com.galrabex.play.ui.early_clock.vm;

import android.app.Application;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.command.BindingConsumer;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.ClockConfig;
import com.galrabex.play.common.data.model.ClockPayConfig;
import com.galrabex.play.common.data.model.ClockPopup;
import com.galrabex.play.common.data.model.ClockSignResult;
import com.galrabex.play.common.data.model.HeroInfo;
import com.galrabex.play.common.data.model.LastSceneInfo;
import com.galrabex.play.common.data.model.SceneInfo;
import com.galrabex.play.common.data.model.ShowInfo;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.data.model.UserInfo;
import com.galrabex.play.common.data.model.WxPay;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.DateUtil;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.SPUtils;
import com.galrabex.play.common.util.StringUtils;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.ui.main.vm.HomeModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import unnamed.ErrorHandler;
import unnamed.PlayLogger;
import unnamed.PlayApiService;
import unnamed.RouterManager;

public class EarlyClockVM extends BaseViewModel<HomeModel> {
    /**
     * Posted by loadPopup only when the popup is non-null. A failed popup request leaves the last
     * value in place.
     */
    public final MutableLiveData<ClockPopup> popupLiveData = new MutableLiveData<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<UserInfo> userInfo = new ObservableField<>();
    public final ObservableField<SceneInfo> sceneInfo = new ObservableField<>();
    public final ObservableField<LastSceneInfo> lastSceneInfo = new ObservableField<>();
    /**
     * Replaced wholesale by loadPayConfig. payWithWeChat and signUpClock index into it with the
     * position the view passes, so that position must be within the current size.
     */
    public final ObservableArrayList<ClockPayConfig> payConfigs = new ObservableArrayList<>();
    public final ObservableField<Integer> earnRmb = new ObservableField<>();
    /**
     * Nothing in this class adds to it. It is only cleared when the hero-list request fails.
     */
    public final ObservableArrayList<HeroInfo> allHeroes = new ObservableArrayList<>();
    /**
     * The three tab lists are filled by loadHeroList with heroes of type 2, type 1 and any other
     * type. tabCommand picks one of them for tab index 0, 1 or anything else.
     */
    public ObservableArrayList<HeroInfo> type2Heroes = new ObservableArrayList<>();
    public ObservableArrayList<HeroInfo> type1Heroes = new ObservableArrayList<>();
    public ObservableArrayList<HeroInfo> otherHeroes = new ObservableArrayList<>();
    /**
     * Starts at tab 0, which matches the type-2 list that loadHeroList posts after every
     * successful reload, whatever tab is selected.
     */
    public final ObservableField<Integer> selectedTab = new ObservableField<>();
    public final MutableLiveData<Boolean> guideShowLiveData = new MutableLiveData<>();
    /**
     * Holds the list for the visible tab, or null after a failed hero-list request.
     */
    public final MutableLiveData<List<HeroInfo>> heroListLiveData = new MutableLiveData<>();

    @Inject
    public EarlyClockVM(@NonNull Application application, HomeModel dataModel) {
        super(application, dataModel);
        title.set("早起打卡");
        selectedTab.set(0);
    }

    public BindingCommand clockCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads the scene loaded by loadTodayScene. userState 0 clocks in against checkCid,
            // and 1 only sends event 0 to the view. Any other state, or a scene not yet loaded,
            // does nothing.
            final SceneInfo info = sceneInfo.get();
            if (null != info) {
                if (info.getUserState() == 0) {
                    clockIn(info.getCheckCid());
                } else if (info.getUserState() == 1) {
                    sendSingleLiveEvent(0);
                }
            }
        }
    });

    public BindingCommand myRecordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().build("/App/Clock/MyRecord").navigation();
        }
    });

    public BindingCommand leftClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().build("/App/Clock/NoviceClock").navigation();
            finish();
        }
    });

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Receives the tab index from the view and posts the matching list instance that loadHeroList
     * refills. The instance itself is posted, not a snapshot of it.
     */
    public BindingCommand tabCommand = new BindingCommand(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            selectedTab.set(integer);
            if (integer == 0) {
                heroListLiveData.postValue(type2Heroes);
            } else if (integer == 1) {
                heroListLiveData.postValue(type1Heroes);
            } else {
                heroListLiveData.postValue(otherHeroes);
            }
        }
    });

    /**
     * Opens the guide on demand through the same LiveData that loadGuideShow sets from the server.
     */
    public BindingCommand guideCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            guideShowLiveData.postValue(true);
        }
    });


    /**
     * Requests a payment order for the chosen pay option and today's scene, passing 1L where
     * signUpClock passes 2L. A successful, non-null WxPay is logged and sent to the view as event
     * 2. An out-of-range position throws from payConfigs.get before the null checks run. When not
     * logged in, nothing is requested and the view gets no event.
     */
    public void payWithWeChat(int position) {
        ClockPayConfig config = payConfigs.get(position);
        final SceneInfo info = sceneInfo.get();
        if (info == null || config == null) return;
        // Payment targets the scene's nowCid, while clockIn uses checkCid.
        final long cid = info.getNowCid();
        // The config carries rmb as a string. It is sent as an int, with 0 given to
        // StringUtils.getInteger as the fallback.
        int rmb = StringUtils.getInteger(config.getRmb(), 0);
        int gold = config.getFungold();
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .clockWXPayClock(getUserBean().getUserid(), cid, rmb, gold, 1L, getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<WxPay>>() {
                        @Override
                        public void accept(BaseEntity<WxPay> result) throws Exception {
                            if (null != result && result.isSuccess()) {
                                WxPay pay = result.getInfo();
                                if (null != pay) {
                                    PlayLogger.log(pay.toString());
                                    sendSingleLiveEvent(2, pay);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtil.showToast(ErrorHandler.processException(throwable, "打卡报名失败"));
                        }
                    }));
        }
    }

    /**
     * Same inputs as payWithWeChat but through signUpaEarlyClock with 2L. On success with a
     * non-null result, event 1 carries the ClockSignResult and the whole screen reloads.
     */
    public void signUpClock(int position) {
        ClockPayConfig config = payConfigs.get(position);
        final SceneInfo info = sceneInfo.get();
        if (info == null || config == null) return;
        final long cid = info.getNowCid();
        int rmb = StringUtils.getInteger(config.getRmb(), 0);
        int gold = config.getFungold();
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .signUpaEarlyClock(getUserBean().getUserid(), cid, rmb, gold, 2L, getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<ClockSignResult>>() {
                        @Override
                        public void accept(BaseEntity<ClockSignResult> result) throws Exception {
                            if (null != result && result.isSuccess()) {
                                ClockSignResult clockResult = result.getInfo();
                                if (null != clockResult) {
                                    Message message = new Message();
                                    sendSingleLiveEvent(1, clockResult);
                                    // The reload fetches today's scene again, whose userState
                                    // decides what clockCommand does next.
                                    reFreshData();
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtil.showToast(ErrorHandler.processException(throwable, "打卡报名失败"));
                        }
                    }));
        }
    }

    /**
     * Unlike the other requests, this one reads the user straight from UserUtils. It is signed
     * with an MD5 of the user id concatenated with the session key, not with getAppSign.
     */
    public final void clockIn(long checkCid) {
        UserBean bean = UserUtils.getUserBean();
        if (null == bean || !bean.isLogin()) return;
        String sign = MD5Utils.md5(bean.getUserid() + bean.getSessionKey());
        addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                .earlyClock(bean.getUserid(), checkCid, sign)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResults())
                .subscribe(new Consumer<BaseEntity<ShowInfo>>() {
                    @Override
                    public void accept(BaseEntity<ShowInfo> entity) throws Exception {
                        if (null != entity && entity.isSuccess()) {
                            // The reload runs asynchronously, so event 3 below can reach the view
                            // before the fresh data arrives.
                            reFreshData();
                            ShowInfo info = entity.getInfo();
                            // Every successful clock-in sends event 3. The ShowInfo rides along
                            // only when isshow is 1 and the timestamp stored under
                            // normal_clock_dialog_show is not on the same day as the server's
                            // current timestamp. In that case endtime is first overwritten with
                            // the server time. This class only reads that key and never writes it.
                            if (info.getIsshow() == 1) {
                                final SPUtils spUtils = SPUtils.getInstance();
                                long lastShowTimstamp = spUtils.getLong("normal_clock_dialog_show", 0);
                                if (!DateUtil.isSameDay(lastShowTimstamp, entity.getCurrent_timestamp())) {
                                    info.setEndtime(entity.getCurrent_timestamp());
                                    sendSingleLiveEvent(3, info);
                                } else {
                                    sendSingleLiveEvent(3);
                                }
                            } else {
                                sendSingleLiveEvent(3);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showToast(ErrorHandler.processException(throwable, "打卡失败"));
                    }
                }));
    }

    /**
     * Starts six independent requests with m_id 1, and their responses can land in any order. The
     * hero list follows later as a chained step of loadLastScene.
     */
    @Override
    public void reFreshData() {
        loadPopup(1);
        loadLastScene(1);
        loadTodayScene(1);
        loadPayConfig(1);
        loadUserInfo();
        loadGuideShow();
    }

    public final void loadGuideShow() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getClockGuideShow(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<ShowInfo>() {
                        @Override
                        public void accept(ShowInfo showInfo) throws Exception {
                            // Uses handleResult rather than handleResults, so the consumer gets
                            // the ShowInfo itself and not a BaseEntity. The guide shows only when
                            // isshow is 1.
                            guideShowLiveData.postValue(showInfo.getIsshow() == 1);
                            sendSingleLiveEvent(4);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            guideShowLiveData.postValue(false);
                            // Event 4 is sent on failure as on success, so the view always learns
                            // that the guide check has finished.
                            sendSingleLiveEvent(4);
                        }
                    }));
        }
    }

    /**
     * A null or empty result leaves the previous tab lists untouched. Otherwise heroes are split
     * by type and each list is reversed. For example, heroes a, b, c, d with types 2, 1, 2, 0 give
     * type-2 [c, a], type-1 [b] and other [d], and the type-2 list is posted.
     */
    public final void loadHeroList(long lastCid) {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getHeroList(getUserBean().getUserid(), lastCid, getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<List<HeroInfo>>>() {
                        @Override
                        public void accept(BaseEntity<List<HeroInfo>> result) throws Exception {
                            if (null != result && result.isSuccess()) {
                                List<HeroInfo> list = result.getInfo();
                                if (null != list && list.size() > 0) {
                                    type2Heroes.clear();
                                    type1Heroes.clear();
                                    otherHeroes.clear();
                                    for (HeroInfo info : list) {
                                        if (info.getType() == 2) {
                                            type2Heroes.add(info);
                                        } else if (info.getType() == 1) {
                                            type1Heroes.add(info);
                                        } else {
                                            otherHeroes.add(info);
                                        }
                                    }
                                    // Reversal flips the server order within each tab, and the
                                    // adapter's 1-based ranks and top-three badges follow that
                                    // reversed order.
                                    Collections.reverse(type2Heroes);
                                    Collections.reverse(type1Heroes);
                                    Collections.reverse(otherHeroes);
                                    heroListLiveData.postValue(type2Heroes);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failure empties all four lists, including allHeroes, and posts
                            // null to heroListLiveData.
                            allHeroes.clear();
                            type2Heroes.clear();
                            type1Heroes.clear();
                            otherHeroes.clear();
                            heroListLiveData.postValue(null);
                        }
                    }));
        }
    }


    public final void loadLastScene(int m_id) {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getLastSceneInfo(getUserBean().getUserid(), m_id, getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<LastSceneInfo>>() {
                        @Override
                        public void accept(final BaseEntity<LastSceneInfo> result) throws Exception {
                            if (null != result && result.isSuccess()) {
                                LastSceneInfo info = result.getInfo();
                                if (null != info) {
                                    // The hero list depends on the last scene's lastCid, so it is
                                    // requested only after this response arrives with a non-null
                                    // info. A successful response without info still sets
                                    // lastSceneInfo to null.
                                    loadHeroList(info.getLastCid());
                                }
                                lastSceneInfo.set(info);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            lastSceneInfo.set(null);
                        }
                    }));
        }
    }

    public final void loadTodayScene(int m_id) {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getTodaySceneInfo(getUserBean().getUserid(), m_id, getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<SceneInfo>>() {
                        @Override
                        public void accept(BaseEntity<SceneInfo> result) throws Exception {
                            if (null != result && result.isSuccess()) {
                                SceneInfo info = result.getInfo();
                                // A successful response without info stores null, which makes
                                // clockCommand, payWithWeChat and signUpClock do nothing until the
                                // next reload.
                                sceneInfo.set(info);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            sceneInfo.set(null);
                        }
                    }));
        }
    }

    public final void loadPayConfig(int m_id) {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getClockPayConfig(getUserBean().getUserid(), m_id, getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<ClockConfig>>() {
                        @Override
                        public void accept(BaseEntity<ClockConfig> result) throws Exception {
                            if (null != result && result.isSuccess()) {
                                // Clears and refills the same observable list so bound views see
                                // the change. earnRmb keeps its old value when the request fails.
                                List<ClockPayConfig> list = result.getInfo().getConfiglist();
                                payConfigs.clear();
                                payConfigs.addAll(list);
                                earnRmb.set(result.getInfo().getEarn_rmb());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            payConfigs.clear();
                        }
                    }));
        }
    }

    public final void loadUserInfo() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getUserInfo(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<UserInfo>>() {
                        @Override
                        public void accept(final BaseEntity<UserInfo> result) throws Exception {
                            // isSuccess is not checked here: any response carrying a non-null
                            // UserInfo is shown. A null info shows the server message and then
                            // clears the field, and a null response clears it without a toast.
                            if (null != result) {
                                UserInfo info = result.getInfo();
                                if (null != info) {
                                    userInfo.set(info);
                                    return;
                                } else {
                                    ToastUtil.showToast(result.getMsg());
                                }
                            }
                            userInfo.set(null);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            userInfo.set(null);
                            ToastUtil.showToast(throwable.getMessage());
                        }
                    }));
        } else {
            // Unlike the other loaders, which just skip, the logged-out case clears the user and
            // shows a toast.
            userInfo.set(null);
            ToastUtil.showToast("您还未登录");
        }
    }

    public final void loadPopup(int m_id) {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getPopupOfClock(getUserBean().getUserid(), m_id, getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<ClockPopup>>() {
                        @Override
                        public void accept(BaseEntity<ClockPopup> result) throws Exception {
                            if (null != result && result.isSuccess()) {
                                ClockPopup info = result.getInfo();
                                if (null != info) {
                                    PlayLogger.log(info.toString());
                                    popupLiveData.postValue(info);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    }));
        }
    }
}
