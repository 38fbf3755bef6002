/*
 * Loads what the account screen shows and exposes it as observable fields and LiveData for data
 * binding: the user's profile with gold totals, VIP receive info, home banners, a banner with a
 * web link, whether the user has any coupon, and whether any notice is unread. reFreshData is the
 * entry point: it snapshots the login and config flags, then starts independent requests whose
 * subscriptions are handed to addSubscribe. A successful home-banner load chains into
 * refreshNotices, which clears the unread badge and starts the message-notice, system-notice and
 * coupon loads. The two notice checks share hasUnreadSystemNotice and hasUnreadMessage, and each
 * publishes their OR into hasUnreadNotice. The BindingCommands route taps to other screens, and
 * most of them first pass through checkLogin.
 */
package com.galrabex.play.ui.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.HomeBannerBean;
import com.galrabex.play.common.data.model.KwyBannerBean;
import com.galrabex.play.common.data.model.MessageNotice;
import com.galrabex.play.common.data.model.MyCoupon;
import com.galrabex.play.common.data.model.SystemNotice;
import com.galrabex.play.common.data.model.UserBean;
import com.galrabex.play.common.data.model.UserInfo;
import com.galrabex.play.common.data.model.VipReceiveBean;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.common.util.XianWanUtils;

import java.util.List;

import javax.inject.Inject;

import unnamed.RouterManager;
import unnamed.AccountNavigator;
import io.reactivex.Flowable;
import unnamed.PlayApiService;
import unnamed.BaseResponse;
import unnamed.ConfigHelper;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import unnamed.PlayLogger;
import io.reactivex.functions.Consumer;

public class MyVM extends BaseViewModel<MyModel> {
    /**
     * Combined unread badge. The constructor and refreshNotices write it with setValue, which
     * LiveData requires on the main thread. The notice callbacks write it with postValue, which
     * also works from a background thread.
     */
    public final MutableLiveData<Boolean> hasUnreadNotice = new MutableLiveData<>();
    /**
     * TRUE only when the coupon request returns a list the util reports as non-empty. A failed
     * request or a logged-out user posts FALSE.
     */
    public final MutableLiveData<Boolean> hasCoupon = new MutableLiveData<>();
    public ObservableField<UserInfo> userInfo = new ObservableField<>();
    public ObservableField<Boolean> isLoggedIn = new ObservableField<>();
    public ObservableField<Boolean> showXwMy = new ObservableField<>();
    public ObservableField<String> newShowTag = new ObservableField<>();
    public ObservableField<KwyBannerBean> kwyBanner = new ObservableField<>();
    public ObservableField<VipReceiveBean> vipReceive = new ObservableField<>();
    public MutableLiveData<List<HomeBannerBean>> homeBanners = new MutableLiveData<>();
    /**
     * Per-source unread flags. Each check method resets only its own flag, then publishes the OR
     * of both, so the badge stays on while either source has an unread item. A flag is recomputed
     * only when its list arrives successful and non-empty. Otherwise it keeps its previous value.
     */
    public boolean hasUnreadSystemNotice = false;
    public boolean hasUnreadMessage = false;

    @Inject
    public MyVM(@NonNull Application application, MyModel model) {
        super(application, model);
        // Seeding both values means observers bound before the first load see FALSE rather than
        // null.
        hasUnreadNotice.setValue(Boolean.FALSE);
        hasCoupon.setValue(Boolean.FALSE);
    }

    /**
     * Returns the banner from the last successful load, or null if none has loaded or the last
     * load failed. kwyCommand relies on it to decide whether there is a link to open.
     */
    public KwyBannerBean getKwyBanner() {
        if (kwyBanner != null && kwyBanner.get() != null) {
            return kwyBanner.get();
        } else {
            return null;
        }
    }

    /**
     * Runs only when logged in, and a logged-out call leaves the previous banner in place. A
     * failed request sets the banner to null, so after a failure kwyCommand opens nothing.
     */
    public void loadKwyBanners() {
        if (isLogin()) {
            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class)
                            .getKwyBanners(getUserBean().getUserid(), getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.<KwyBannerBean>handleResult())
                            .subscribe(
                                    new Consumer<KwyBannerBean>() {
                                        @Override
                                        public void accept(KwyBannerBean bannerBean) throws Exception {
                                            kwyBanner.set(bannerBean);
                                        }
                                    },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            PlayLogger.error(throwable);
                                            kwyBanner.set(null);
                                        }
                                    }
                            ));
        }
    }

    /**
     * Scans in order and stops at the first non-null unread entry, posting TRUE at once. Null
     * entries are skipped. Example: with [read, unread, unread] the flag turns true at index 1.
     * With an all-read list and hasUnreadSystemNotice already true, the scan finishes and the OR
     * still posts true.
     */
    private void checkMessageNotices(List<MessageNotice> list) {
        hasUnreadMessage = false;
        for (int i = 0; i < list.size(); i++) {
            MessageNotice notice = list.get(i);
            if (notice != null && !notice.getHaveRead()) {
                PlayLogger.debug("check->title->%s  isRead -> %s", notice.getTitle(), notice.getHaveRead());
                hasUnreadMessage = true;
                hasUnreadNotice.postValue(Boolean.TRUE);
                return;
            }
        }

        // Reached only when no entry is unread, so hasUnreadMessage is false here and the badge
        // follows the system-notice flag alone.
        PlayLogger.debug("check-> isRead -> false");
        hasUnreadNotice.postValue(hasUnreadSystemNotice || hasUnreadMessage);
    }

    /**
     * Mirror of checkMessageNotices for system notices. It resets and sets hasUnreadSystemNotice
     * and leaves the message flag to the other check.
     */
    private void checkSystemNotices(List<SystemNotice> list) {
        hasUnreadSystemNotice = false;
        for (int i = 0; i < list.size(); i++) {
            SystemNotice notice = list.get(i);
            if (notice != null && !notice.getHaveRead()) {
                PlayLogger.debug("check->title->%s  isRead -> %s", notice.getTitle(), notice.getHaveRead());
                hasUnreadSystemNotice = true;
                hasUnreadNotice.postValue(Boolean.TRUE);
                return;
            }
        }

        PlayLogger.debug("check-> isRead -> false");
        hasUnreadNotice.postValue(hasUnreadSystemNotice || hasUnreadMessage);
    }


    /**
     * Runs for logged-out users too, with userid 0 in place of the stored id. The second request
     * argument is passed as the fixed value 1.
     */
    public void loadHomeBanners() {
        long userid = 0;
        if (isLogin()) {
            userid = getUserBean().getUserid();
        }
        addSubscribe(
                mModel.getRetrofitService(PlayApiService.class)
                        .getHomeList(userid, 1)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.<List<HomeBannerBean>>handleResult())
                        .subscribe(
                                new Consumer<List<HomeBannerBean>>() {
                                    @Override
                                    public void accept(List<HomeBannerBean> beanList) throws Exception {
                                        homeBanners.postValue(beanList);
                                        // The notice and coupon loads run only from here, after
                                        // banners arrive. A failed banner load posts null and
                                        // skips refreshNotices entirely.
                                        refreshNotices();
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        homeBanners.postValue(null);
                                    }
                                }
                        )
        );

    }

    /**
     * All three outcomes post a definite Boolean: a non-empty list gives TRUE, and an empty list,
     * an error or a logged-out user gives FALSE.
     */
    public void loadCouponStatus() {
        if (isLogin()) {
            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class)
                            .getMyCouponInfo(getUserBean().getUserid(), getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.<List<MyCoupon>>handleResult())
                            .subscribe(
                                    new Consumer<List<MyCoupon>>() {
                                        @Override
                                        public void accept(List<MyCoupon> list) throws Exception {
                                            if (Utils.checkListNotEmpty(list)) {
                                                hasCoupon.postValue(Boolean.TRUE);
                                            } else {
                                                hasCoupon.postValue(Boolean.FALSE);
                                            }
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            PlayLogger.error(throwable);
                                            hasCoupon.postValue(Boolean.FALSE);
                                        }
                                    }
                            )
            );
        } else {
            hasCoupon.postValue(Boolean.FALSE);
        }
    }

    /**
     * Composes only subscribeOnIO, with no observe-side scheduler visible here. That is why
     * checkSystemNotices writes the badge through postValue. Errors are swallowed. An unsuccessful
     * response or an empty list calls no check, so the flags keep their values.
     */
    private void loadSystemNotices() {
        if (isLogin()) {
            addSubscribe(
                    mModel.loadSystemNotices()

                            .compose(RxUtil.<BaseResponse<List<SystemNotice>>>subscribeOnIO())
                            .subscribe(
                                    new Consumer<BaseResponse<List<SystemNotice>>>() {
                                        @Override
                                        public void accept(BaseResponse<List<SystemNotice>> ov) throws Exception {

                                            if (ov.isSuccess()) {
                                                List<SystemNotice> list = ov.data;
                                                if (Utils.checkListNotEmpty(list)) {
                                                    checkSystemNotices(list);
                                                }
                                            }
                                        }
                                    }
                                    , new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                        }
                                    }
                                    , new Action() {
                                        @Override
                                        public void run() throws Exception {

                                        }
                                    }
                            )

            );
        }
    }

    /**
     * Same shape as loadSystemNotices, feeding checkMessageNotices. Its error consumer is empty,
     * so a failed request changes no state.
     */
    private void loadMessageNotices() {
        if (isLogin()) {
            addSubscribe(
                    mModel.loadMessageNotices()
                            .compose(RxUtil.<BaseResponse<List<MessageNotice>>>subscribeOnIO())
                            .subscribe(
                                    new Consumer<BaseResponse<List<MessageNotice>>>() {
                                        @Override
                                        public void accept(BaseResponse<List<MessageNotice>> ov) throws Exception {

                                            if (ov.isSuccess()) {
                                                List<MessageNotice> list = ov.data;
                                                if (Utils.checkListNotEmpty(list)) {
                                                    checkMessageNotices(list);
                                                }
                                            }
                                        }
                                    }
                                    , new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                        }
                                    })

            );
        }
    }

    /**
     * Reads the stored user directly rather than through isLogin. It needs both a non-null bean
     * and bean.isLogin() to make requests. Otherwise it clears userInfo and still sends event
     * 1000.
     */
    public void loadUserInfo() {
        final UserBean bean = UserUtils.getUserBean();
        if (bean != null && bean.isLogin()) {
            // The sign is the MD5 of the decimal user id followed by the session key. For example,
            // userid 42 with key "k" hashes the string "42k". Both requests below reuse this one
            // value.
            final String sign = MD5Utils.md5(bean.getUserid() + bean.getSessionKey());
            addSubscribe(
                    Flowable.zip(mModel.getRetrofitService(PlayApiService.class)
                                    .getUserInfo(bean.getUserid(), sign)
                                    .compose(RxUtil.<BaseEntity<UserInfo>>subscribeOnIO())
                                    .onErrorReturnItem(new BaseEntity<UserInfo>()),
                            mModel.getRetrofitService(PlayApiService.class)
                                    .getAccount(bean.getUserid(), sign)
                                    .compose(RxUtil.<BaseEntity<UserInfo>>subscribeOnIO())
                                    .onErrorReturnItem(new BaseEntity<UserInfo>())
                            ,
                            new BiFunction<BaseEntity<UserInfo>, BaseEntity<UserInfo>, BaseEntity<UserInfo>>() {
                                @Override
                                public BaseEntity<UserInfo> apply(@NonNull BaseEntity<UserInfo> entity,
                                                                  @NonNull BaseEntity<UserInfo> entity2) {

                                    // 只要有一个接口返回成功就能拿到数据,两个都有时以第一个为准并合并金币信息
                                    if (entity.isSuccess() || entity2.isSuccess()) {
                                        UserInfo user1 = entity.getInfo();
                                        UserInfo user2 = entity2.getInfo();
                                        PlayLogger.debug("user1->%s", user1);
                                        PlayLogger.debug("user1->%s", user2);

                                        // Traced cases: if both carry info, user1 takes todayGold,
                                        // totalGold and redGold from user2 and the first entity is
                                        // returned. If only the second carries info, entity2 is
                                        // returned. If only the first carries info, or neither
                                        // response succeeded, the first entity falls through to
                                        // the final return unchanged.
                                        if ((user1 != null && user2 != null)) {
                                            user1.setTodayGold(user2.getTodayGold());
                                            user1.setTotalGold(user2.getTotalGold());
                                            user1.setRedGold(user2.getRedGold());
                                        } else if (user2 != null) {
                                            return entity2;

                                        }
                                    }
                                    return entity;
                                }
                            }).compose(RxUtil.<BaseEntity<UserInfo>>rxSchedulerHelper())
                            .compose(RxUtil.<UserInfo>handleResults())
                            .subscribe(new Consumer<BaseEntity<UserInfo>>() {
                                @Override
                                public void accept(BaseEntity<UserInfo> entity) throws Exception {

                                    // An entity that reaches here without success clears userInfo,
                                    // so the screen shows no profile rather than stale data.
                                    if (entity.isSuccess()) {
                                        PlayLogger.debug("user->%s", entity.getInfo().toString());
                                        userInfo.set(entity.getInfo());
                                        userInfo.set(entity.getInfo());
                                        PlayLogger.debug(entity.getInfo().toString());
                                    } else {
                                        userInfo.set(null);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    userInfo.set(null);
                                }
                            }, new Action() {
                                @Override
                                public void run() throws Exception {
                                    // Fires on completion, after userInfo has been set. The error
                                    // consumer above clears userInfo but does not send this event.
                                    sendSingleLiveEvent(1000);
                                }
                            }));
        } else {
            userInfo.set(null);
            sendSingleLiveEvent(1000);
        }
    }

    /**
     * A successful but null payload keeps the previous VIP info. An error or a logged-out user
     * sets it to null.
     */
    public void loadVipReceive() {
        if (isLogin()) {
            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class)
                            .getVipReceiveInfo(getUserBean().getUserid(), getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.<VipReceiveBean>handleResult())
                            .subscribe(
                                    new Consumer<VipReceiveBean>() {
                                        @Override
                                        public void accept(VipReceiveBean vipReceiveBean) throws Exception {
                                            if (vipReceiveBean != null) {
                                                vipReceive.set(vipReceiveBean);
                                            }
                                        }
                                    },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            vipReceive.set(null);
                                        }
                                    }
                            ));
        } else {
            vipReceive.set(null);
        }
    }

    /**
     * Pull-to-refresh entry point. It reruns the whole reFreshData sequence, including the login
     * snapshot.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            reFreshData();
        }
    });
    /**
     * Gated like the other account commands: the route is built only when checkLogin returns true.
     * A logged-out tap calls AccountNavigator.login instead and nothing else happens.
     */
    public BindingCommand accountCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (checkLogin()) {
                RouterManager.getInstance().build("/App/user/AccountManager").navigation();
            }
        }
    });

    /**
     * Calls checkLogin, so a logged-out tap opens the login screen.
     */
    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checkLogin();
        }
    });

    public BindingCommand drawCashCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (checkLogin()) {
                RouterManager.getInstance().build("/App/user/DrawCash").navigation();
            }
        }
    });
    public BindingCommand drawDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the detail screen with the int extra drawcash_page set to 1.
            if (checkLogin()) {
                RouterManager.getInstance().build("/App/user/DrawCashDetail")
                        .withInt("drawcash_page", 1).navigation();
            }
        }
    });

    public BindingCommand walletCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (checkLogin()) {
                RouterManager.getInstance().build("/App/user/MyWallet").navigation();
            }
        }
    });

    public BindingCommand kwyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KwyBannerBean bean = getKwyBanner();
            // checkLogin is evaluated first, so a logged-out user gets the login call even when no
            // banner is loaded. A logged-in user with no banner gets no reaction.
            if (checkLogin() && bean != null) {
                AccountNavigator.jumpToWeb(bean.getKwy_url(), false);
            }
        }
    });

    public BindingCommand feedBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Not gated, so it navigates for logged-out users too. aboutCommand below behaves the
            // same way.
            RouterManager.getInstance().build("/App/System/FeedBack").navigation();
        }
    });
    public BindingCommand messageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (checkLogin()) {
                RouterManager.getInstance().build("/App/user/PushMessage").navigation();
            }
        }
    });

    public BindingCommand onlineCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (checkLogin()) {

                // The web page opens before the click report is sent. The report always uses
                // clickType "1", and its result is only logged.
                AccountNavigator.jumpToWeb(XianWanUtils.getH5ListLink());

                String clickType = "1";
                long userId = getUserBean().getUserid();
                String sign = getAppSign();
                addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                        .uploadXWClick(clickType, userId, sign)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.<String>handleResults())
                        .subscribe(new Consumer<BaseEntity<String>>() {
                            @Override
                            public void accept(BaseEntity<String> response) throws Exception {
                                if (response != null && response.isSuccess()) {
                                    PlayLogger.info("上传成功");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                PlayLogger.info("上传失败");
                            }
                        }));
            }
        }
    });

    public BindingCommand aboutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().build("/App/System/AboutUs").navigation();
        }
    });

    /**
     * Returns whether the user is logged in. As a side effect, a false result triggers
     * AccountNavigator.login, so callers must not call it merely to test state.
     */
    private boolean checkLogin() {
        if (isLogin()) {
            return true;
        } else {
            AccountNavigator.login();
            return false;
        }
    }

    public void refreshNotices() {
        // Cleared before the loads because each check posts only when its list is non-empty.
        // Without this reset, a badge set by earlier data could not fall back when the new lists
        // are empty.
        hasUnreadNotice.setValue(false);
        loadMessageNotices();
        loadSystemNotices();
        loadCouponStatus();
    }

    @Override
    public void reFreshData() {
        PlayLogger.debug("reFreshData -> isLogin %s", isLogin());
        isLoggedIn.set(isLogin());
        showXwMy.set(ConfigHelper.xwMyShow());
        newShowTag.set(ConfigHelper.isNewShow());
        loadUserInfo();
        loadVipReceive();
        loadHomeBanners();

        loadKwyBanners();
    }

}
