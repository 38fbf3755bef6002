/*
 * Backs a withdrawal screen that has two payout tabs, index 0 and index 1, each with its own list
 * of tiers. Tab 1 is tied to WeChat binding. reFreshData clears the payout account and then starts
 * four separate requests. They fill userInfo, aliPayAccount, accountBean, the two tier lists and
 * activityConfig, and their results can arrive in any order. The tab commands switch only to a tab
 * whose list is non-empty, and canAfford compares the user's FunGold against the selected tier or
 * the activity tier. submitDrawCash posts the order with the current tabIndex, then routes to a
 * result page and finishes.
 */
package com.galrabex.play.ui.user.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MediatorLiveData;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.AccountBean;
import com.galrabex.play.common.data.model.AliPayAccount;
import com.galrabex.play.common.data.model.BindPhone;
import com.galrabex.play.common.data.model.DrawConfig;
import com.galrabex.play.common.data.model.DrawListBean;
import com.galrabex.play.common.data.model.UserInfo;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.data.repository.WeChatRepository;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.system.model.WebModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.BlackBoxHelper;
import unnamed.AccountNavigator;
import unnamed.ConfigHelper;
import io.reactivex.functions.Consumer;
import unnamed.ErrorHandler;
import unnamed.PlayLogger;
import unnamed.PlayApiService;
import unnamed.RouterManager;

public class DrawCashVM extends BaseViewModel<WebModel> {

    /**
     * cashList and cashLiveData hold the same tab-0 tiers. The list is the synchronous copy that
     * the tab commands check and repost. The LiveData is what the view observes and what canAfford
     * indexes into, and since postValue applies later on the main thread, it can briefly lag the
     * list.
     */
    public MediatorLiveData<List<DrawConfig>> cashLiveData = new MediatorLiveData<>();
    public List<DrawConfig> cashList = new ArrayList<>();
    /**
     * Tab-1 counterpart of cashLiveData and cashList, kept in step the same way.
     */
    public MediatorLiveData<List<DrawConfig>> wxLiveData = new MediatorLiveData<>();
    public List<DrawConfig> wxList = new ArrayList<>();
    /**
     * Activity tier, used by canAfford only when drawMode is 0. A config response without one
     * leaves the previous value in place.
     */
    public ObservableField<DrawConfig> activityConfig = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<UserInfo> userInfo = new ObservableField<>();
    public ObservableField<AliPayAccount> aliPayAccount = new ObservableField<>();
    public ObservableField<AccountBean> accountBean = new ObservableField<>();
    /**
     * 1 (set in the constructor) prices a tier from the current tab's list, and 0 prices
     * activityConfig. canAfford returns false for any other value.
     */
    public ObservableField<Integer> drawMode = new ObservableField<>();
    /**
     * Holds 0 or 1. It is also sent as the payment type on submit and picks which account name the
     * result page shows.
     */
    public ObservableField<Integer> tabIndex = new ObservableField<>();
    public ObservableField<Boolean> loaded = new ObservableField<>();
    /**
     * Kept equal to tabIndex == 0 by the tab commands and by config loading.
     */
    public ObservableField<Boolean> isCashTab = new ObservableField<>();
    /**
     * Mirrors ConfigHelper.defaultPayType(), which also picks the starting tab in the constructor.
     */
    public ObservableField<Boolean> defaultPayType = new ObservableField<>();
    public WeChatRepository weChatRepository;
    /**
     * Ignores a tap on the tab already shown, and stays put when tab 1 has no tiers, so the screen
     * never switches to an empty list. Reposting wxList makes the list view show tab 1's tiers
     * again.
     */
    public BindingCommand selectWxTabCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (tabIndex.get() != 1) {
                if (Utils.checkListNotEmpty(wxList)) {
                    isCashTab.set(false);
                    tabIndex.set(1);
                    wxLiveData.postValue(wxList);
                }
            }
        }
    });
    /**
     * Mirror of selectWxTabCommand for tab 0, guarded by cashList.
     */
    public BindingCommand selectCashTabCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (tabIndex.get() != 0) {
                if (Utils.checkListNotEmpty(cashList)) {
                    isCashTab.set(true);
                    tabIndex.set(0);
                    cashLiveData.postValue(cashList);
                }
            }
        }
    });
    public BindingCommand eventCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            sendSingleLiveEvent(1001);
        }
    });
    /**
     * Does nothing until loadAliPayAccount has filled aliPayAccount. On tab 1 with getIswx() == 0,
     * it starts WeChat authorization, or shows a toast if the WeChat app is missing. On tab 0, it
     * opens the Alipay binding page when getIsBind() or getSuccess() is 0.
     */
    public BindingCommand bindCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AliPayAccount temp = aliPayAccount.get();
            if (temp != null) {
                if (tabIndex.get() == 1&&aliPayAccount.get().getIswx()==0) {
                    if (weChatRepository.isWXAppInstalled()) {
                        weChatRepository.authWeChat();
                    } else {
                        ToastUtil.showToast("您还未安装微信哦");
                    }
                } else if (tabIndex.get() == 0 && (temp.getIsBind() == 0 || temp.getSuccess() == 0)) {
                    AccountNavigator.jumpBingAli();
                }
            }
        }
    });

    @Inject
    public DrawCashVM(@androidx.annotation.NonNull Application application, WebModel model, WeChatRepository weChatRepository) {
        super(application, model);
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                drawMode.set(0);
                if (tabIndex.get() == 0) {
                    isCashTab.set(true);
                } else {
                    isCashTab.set(false);
                }
                tabIndex.set(1);
                sendSingleLiveEvent(1002);
            }
        });
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                AccountNavigator.jumpBingAli();
            }
        });
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (isCashTab.get()) {
                    loaded.set(true);
                    cashLiveData.postValue(cashList);
                } else {
                    loaded.set(true);
                    wxLiveData.postValue(wxList);
                }
            }
        });

        this.weChatRepository = weChatRepository;
        title.set("游币提现");
        // Tier pricing is the starting mode for canAfford.
        this.drawMode.set(1);
        defaultPayType.set(ConfigHelper.defaultPayType());
        // The starting tab follows the configured default payment type. loadDrawConfigs later
        // overrides it when one of the lists comes back empty.
        if (ConfigHelper.defaultPayType()) {
            this.tabIndex.set(0);
            this.isCashTab.set(true);
        } else {
            this.tabIndex.set(1);
            isCashTab.set(false);
        }
        loaded.set(true);

    }


    /**
     * Sends a WeChat authorization code to bind the account, and does nothing, not even a toast,
     * when logged out. On success it reloads account info and the payout account, so getIswx and
     * getWxname reflect the new binding.
     */
    public void bindWeChat(String weChatCode) {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class).bindWX(weChatCode, getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<BindPhone>>() {
                        @Override
                        public void accept(BaseEntity<BindPhone> bindPhoneBaseEntity) throws Exception {
                            if (bindPhoneBaseEntity.isSuccess()) {
                                loadAccountInfo();
                                loadAliPayAccount();
                                BindPhone bindPhone = bindPhoneBaseEntity.getInfo();
                                // A first-time bind is only handed to PlayLogger.e; no other
                                // behaviour depends on it.
                                if (bindPhone != null && bindPhone.getIsfirst() == 1) {
                                    PlayLogger.e(bindPhone.toString());
                                }
                                ToastUtil.showToast("绑定成功");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtil.showToast(throwable.getMessage());
                        }
                    }));
        }
    }

    /**
     * False before the account has loaded and whenever getIsBind() is anything but 1.
     */
    public boolean isAliPayBound() {
        AliPayAccount accountBean = aliPayAccount.get();
        return accountBean != null && accountBean.getIsBind() == 1;
    }

    /**
     * index is a position in the current tab's tier LiveData and is ignored in mode 0. Example in
     * mode 1: FunGold 500 against a tier of 300 gives true, and against 600 gives false. A missing
     * userInfo, or a missing activityConfig in mode 0, gives false.
     */
    public boolean canAfford(int index) {

        if (drawMode.get() == 0) {
            if (userInfo.get() == null || activityConfig.get() == null) {
                return false;
            }
            return userInfo.get().getFunGold() >= activityConfig.get().getFunGold();
        } else if (drawMode.get() == 1) {
            if (userInfo.get() == null) {
                return false;
            }
            // Reads the LiveData rather than cashList or wxList, so index has to match the list
            // the view is displaying.
            return userInfo.get().getFunGold() >= (tabIndex.get() == 0 ? cashLiveData.getValue().get(index).getFunGold() : wxLiveData.getValue().get(index).getFunGold());
        }
        return false;
    }

    /**
     * False until loadUserInfo stores a user, and false for a user id of 0 or below.
     */
    public boolean hasValidUser() {
        UserInfo temp = userInfo.get();
        return temp != null && temp.getUserId() > 0;
    }

    /**
     * coupon is the amount sent with the order and later shown as payMoney, and tabIndex is sent
     * as the payout channel. BlackBoxHelper.getBlackBox() is called once for each submit and its
     * value goes with the order.
     */
    public void submitDrawCash(double coupon) {
        if (isLogin()) {
            String blackOX = BlackBoxHelper.getBlackBox();
            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class)
                            .submitDrawCashOrder(getUserBean().getUserid(), coupon, tabIndex.get(), blackOX, getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResults())
                            .subscribe(new Consumer<BaseEntity<String>>() {
                                @Override
                                public void accept(BaseEntity<String> busResponse) throws Exception {
                                    if (busResponse != null) {
                                        if (busResponse.isSuccess()) {
                                            // tabIndex is read again when the response arrives, so
                                            // a tab switch during the request changes the channel
                                            // shown on the result page.
                                            openProcessResultPage(coupon, tabIndex.get());
                                        } else {
                                            ToastUtil.showToast(busResponse.getMsg());
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Error codes 2063 and 2064 are sent to the view as event 1003
                                    // carrying the message. Every other error becomes a toast with
                                    // the same fallback text.
                                    if (ErrorHandler.processExceptionCode(throwable, 0) == 2063 || ErrorHandler.processExceptionCode(throwable, 0) == 2064) {
                                        sendSingleLiveEvent(1003, ErrorHandler.processException(throwable, "提现申请提交失败 请重新尝试"));
                                    } else {
                                        ToastUtil.showToast(ErrorHandler.processException(throwable, "提现申请提交失败 请重新尝试"));
                                    }
                                }
                            })
            );
        } else {
            ToastUtil.showToast("您还未登录");
        }
    }

    /**
     * accountBean ends up null whenever the response is missing, unsuccessful or failing, or the
     * user is logged out. Only a successful response stores its info.
     */
    public final void loadAccountInfo() {
        if (isLogin()) {
            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class).getAccountInfo(getUserBean().getUserid(), getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResults())
                            .subscribe(new Consumer<BaseEntity<AccountBean>>() {
                                @Override
                                public void accept(BaseEntity<AccountBean> busResponse) throws Exception {
                                    if (busResponse != null) {
                                        if (busResponse.isSuccess()) {
                                            AccountBean accountBean = busResponse.getInfo();
                                            DrawCashVM.this.accountBean.set(accountBean);
                                            // Skips the reset below; every other path in this
                                            // consumer falls through and clears accountBean.
                                            return;
                                        } else {
                                            ToastUtil.showToast(busResponse.getMsg());
                                        }
                                    }
                                    DrawCashVM.this.accountBean.set(null);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    DrawCashVM.this.accountBean.set(null);
                                    ToastUtil.showToast(throwable.getMessage());
                                }
                            })
            );
        } else {
            accountBean.set(null);
            ToastUtil.showToast("您还未登录");
        }
    }

    /**
     * Uses handleResult rather than handleResults, so the consumer receives the unwrapped account.
     * A null account keeps the previous value, while an error or a logged-out state clears it.
     */
    public final void loadAliPayAccount() {
        if (isLogin()) {
            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class).getAliAccount(getUserBean().getUserid(), getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResult())
                            .subscribe(new Consumer<AliPayAccount>() {
                                @Override
                                public void accept(AliPayAccount aliPayAccount) throws Exception {
                                    if (aliPayAccount != null) {
                                        DrawCashVM.this.aliPayAccount.set(aliPayAccount);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    DrawCashVM.this.aliPayAccount.set(null);
                                    ToastUtil.showToast(throwable.getMessage());
                                }
                            })
            );
        } else {
            aliPayAccount.set(null);
            ToastUtil.showToast("您还未登录");
        }
    }

    /**
     * Both lists are cleared before the response is inspected. A null response therefore empties
     * them but posts nothing, and the LiveData values stay as they were.
     */
    public void loadDrawConfigs() {
        if (isLogin()) {
            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class).getDrawCashConfigList(getUserBean().getUserid(), getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResult())
                            .subscribe(new Consumer<DrawListBean>() {
                                @Override
                                public void accept(DrawListBean drawPayInfo) throws Exception {
                                    cashList.clear();
                                    wxList.clear();
                                    if (drawPayInfo != null) {
                                        if (Utils.checkListNotEmpty(drawPayInfo.getPublist())) {
                                            cashList.addAll(drawPayInfo.getPublist());
                                            cashLiveData.postValue(drawPayInfo.getPublist());

                                        } else {
                                            // An empty tab-0 list forces tab 1, then an empty
                                            // tab-1 list forces tab 0, so if both are empty the
                                            // screen ends on tab 0. If both are filled, the
                                            // current tab is kept.
                                            tabIndex.set(1);
                                            isCashTab.set(false);
                                        }
                                        if (Utils.checkListNotEmpty(drawPayInfo.getPubwxlist())) {
                                            wxList.addAll(drawPayInfo.getPubwxlist());
                                            wxLiveData.postValue(drawPayInfo.getPubwxlist());
                                        } else {
                                            tabIndex.set(0);
                                            isCashTab.set(true);
                                        }
                                        if (drawPayInfo.getResultCashConfigActivityInfoBean() != null) {
                                            activityConfig.set(drawPayInfo.getResultCashConfigActivityInfoBean());
                                        }

                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // On failure both tabs and the activity tier are emptied, and
                                    // both LiveData receive null.
                                    cashList.clear();
                                    wxList.clear();
                                    cashLiveData.postValue(null);
                                    wxLiveData.postValue(null);
                                    activityConfig.set(null);
                                    ToastUtil.showToast(throwable.getMessage());
                                }
                            })
            );
        } else {
            ToastUtil.showToast("您还未登录");
        }
    }

    /**
     * Same pattern as loadAliPayAccount. A null result keeps the old user, and an error or logout
     * clears it, after which canAfford and hasValidUser return false.
     */
    public final void loadUserInfo() {
        if (isLogin()) {
            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class).getUserInfo(getUserBean().getUserid(), getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResult())
                            .subscribe(new Consumer<UserInfo>() {
                                @Override
                                public void accept(UserInfo userInfo) throws Exception {
                                    if (userInfo != null) {
                                        DrawCashVM.this.userInfo.set(userInfo);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    DrawCashVM.this.userInfo.set(null);
                                    ToastUtil.showToast(throwable.getMessage());
                                }
                            })
            );
        } else {
            userInfo.set(null);
            ToastUtil.showToast("您还未登录");
        }
    }

    /**
     * Routes to the process-result page with resultType 2 only when the payout account is known.
     * It passes the Alipay account for paymentType 0 and the WeChat name otherwise. The view model
     * finishes in both cases.
     */
    public final void openProcessResultPage(double payCash, int paymentType) {
        if (aliPayAccount != null && aliPayAccount.get() != null) {
            RouterManager.d()
                    .b("/App/System/ProcessResult")
                    .withInt("resultType", 2)
                    .withInt("paymentType", paymentType)
                    .withDouble("payMoney", payCash)
                    .withString("payAccount", paymentType == 0 ? aliPayAccount.get().getAliPayAccount() : aliPayAccount.get().getWxname())
                    .navigation();
        }
        finish();
    }

    @Override
    public void reFreshData() {
        aliPayAccount.set(null);
        loadUserInfo();
        loadAliPayAccount();
        loadAccountInfo();
        loadDrawConfigs();
    }
}
