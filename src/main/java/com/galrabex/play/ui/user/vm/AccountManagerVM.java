/*
 * Account management screen state. reFreshData runs loadUserInfo and loadAccountInfo, which fill
 * userInfo and accountBean from the API using the logged-in user's id and app sign. The binding
 * and copy commands read accountBean to decide what to do. Before it loads, or after a failed load
 * clears it, those commands do nothing. Outcomes the view must act on go out as single live events
 * with integer codes. Messages for the user go out as toasts.
 */
package com.galrabex.play.ui.user.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.AccountBean;
import com.galrabex.play.common.data.model.BindPhone;
import com.galrabex.play.common.data.model.UserInfo;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.data.repository.WeChatRepository;
import com.galrabex.play.common.util.KeyboardUtils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.ui.system.model.WebModel;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import unnamed.PlayLogger;
import unnamed.PlayApiService;
import unnamed.RouterManager;

/**
 * 账户管理
 */

public class AccountManagerVM extends BaseViewModel<WebModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<UserInfo> userInfo = new ObservableField<>();

    public ObservableField<AccountBean> accountBean = new ObservableField<>();

    public BindingCommand emptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand blankCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Fires only when account data has loaded and getIsmobile() is 0. Any other value, or a null
     * accountBean, leaves the tap with no effect.
     */
    public BindingCommand bindPhoneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AccountBean bean = accountBean.get();
            if (bean != null && bean.getIsmobile() == 0) {
                //告诉界面层，view层，绑定手机号
                sendSingleLiveEvent(10002);
            }
        }
    });

    /**
     * A getIswx() of 0 starts authorization through startWeChatAuth. A value of 1 sends event
     * 10003 if the app is installed and shows a toast if it is not. Any other value does nothing.
     */
    public BindingCommand bindWeChatCommand = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            AccountBean bean = accountBean.get();
            if (bean != null) {
                if (bean.getIswx() == 0) {
                    startWeChatAuth();
                } else if (bean.getIswx() == 1) {
                    //已经绑定了微信
                    if (weChatRepository.isWXAppInstalled()) {
                        sendSingleLiveEvent(10003);
                    } else {
                        ToastUtil.showToast("您还微信未安装哦");
                    }
                }

            }
        }
    });

    /**
     * Navigates to the invitee-binding route only while getIsinv() is 0, so once an inviter is
     * recorded the tap is ignored.
     */
    public BindingCommand bindInviteesCommand = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            AccountBean bean = accountBean.get();
            if (bean != null) {
                if (bean.getIsinv() == 0) {
                    RouterManager.getInstance().build("/App/user/BindInvitees").navigation();
                }
            }
        }
    });

    public BindingCommand copyInviteCodeCommand = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            // Copies the invite code from the loaded account and confirms with a toast. With no
            // account loaded, nothing is copied or shown.
            if (accountBean.get() != null) {
                KeyboardUtils.copyToClipboard(accountBean.get().getInvitecode());
                ToastUtil.showToast("复制成功");
            }
        }
    });

    /**
     * Unlike the other commands, this one has no precondition and sends event 10001 on every call.
     */
    public BindingCommand notifyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //通知界面层处理
            sendSingleLiveEvent(10001);
        }

    });

    /**
     * Injected through the constructor. In this class it is used only to check whether the app is
     * installed and to start authorization.
     */
    public WeChatRepository weChatRepository;

    @Inject
    public AccountManagerVM(@NonNull Application application, WebModel webModel, WeChatRepository weChatRepository) {
        super(application, webModel);
        this.weChatRepository = weChatRepository;
        title.set("账户管理");
    }

    /**
     * 绑定微信
     */
    public void bindWeChat(String code) {
        // When the user is not logged in this returns silently, unlike the load methods, which
        // show a toast.
        if (isLogin()) {
            // Sends the supplied code with the user id and app sign. The subscriber receives the
            // whole BaseEntity, so it can read isSuccess, the message and the payload.
            addSubscribe(mModel.getRetrofitService(PlayApiService.class).bindWX(code, getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<BindPhone>>() {
                        @Override
                        public void accept(BaseEntity<BindPhone> phoneBaseEntity) throws Exception {
                            if (phoneBaseEntity != null && phoneBaseEntity.isSuccess()) {
                                BindPhone bindPhone = phoneBaseEntity.getInfo();
                                // Event 10005 is sent only for a successful response whose payload
                                // reports getIsfirst() of 1. Other bindings just show the server
                                // message.
                                if (bindPhone != null && bindPhone.getIsfirst() == 1) {
                                    PlayLogger.info(bindPhone.toString());
                                    //首次绑定，发通知
                                    sendSingleLiveEvent(10005);
                                }
                            }
                            // The server message is shown for success and non-success alike.
                            ToastUtil.showToast(phoneBaseEntity.getMsg());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Failures show the exception's own message.
                            ToastUtil.showToast(throwable.getMessage());
                        }
                    }));
        }
    }

    /**
     * 获取账户信息
     */
    public final void loadAccountInfo() {
        if (isLogin()) {
            // Here handleResult is used instead of handleResults, and the subscriber receives the
            // unwrapped AccountBean rather than a BaseEntity.
            addSubscribe(mModel.getRetrofitService(PlayApiService.class).getAccountInfo(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<AccountBean>() {
                        @Override
                        public void accept(AccountBean accountBean) throws Exception {
                            // The parameter shadows the field, hence the qualified
                            // AccountManagerVM.this reference.
                            AccountManagerVM.this.accountBean.set(accountBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // No parameter shadows the field here, so the plain name refers to it.
                            // Clearing it turns the account-dependent commands into no-ops.
                            accountBean.set(null);
                            ToastUtil.showToast(throwable.getMessage());
                        }
                    }));
        } else {
            accountBean.set(null);
            ToastUtil.showToast("您尚未登录");
        }
    }

    /**
     * 获取个人主页信息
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
                                    // The same shadowing applies as in loadAccountInfo, so the
                                    // field is reached through the outer instance.
                                    AccountManagerVM.this.userInfo.set(userInfo);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    userInfo.set(null);
                                    ToastUtil.showToast(throwable.getMessage());
                                }
                            }));
        } else {
            userInfo.set(null);
            ToastUtil.showToast("您尚未登录");
        }
    }

    /**
     * 注销
     */
    public void logout2() {
        // When the user is not logged in this returns without any feedback.
        if (isLogin()) {

            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class).logout(getUserBean().getUserid(), getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResults())
                            .subscribe(new Consumer<BaseEntity<String>>() {
                                @Override
                                public void accept(BaseEntity<String> loginBeanBaseEntity) throws Exception {
                                    // Only a successful response sends 10004. A non-success
                                    // response is dropped without a toast.
                                    if (loginBeanBaseEntity.isSuccess()) {
                                        //注销退出
                                        sendSingleLiveEvent(10004);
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
     * 刷新数据
     */
    @Override
    public void reFreshData() {
        //加载用户信息
        loadUserInfo();
        //加载账户信息
        loadAccountInfo();
    }


    /**
     * Checks that the app is installed before calling authWeChat. bindWeChatCommand calls this for
     * accounts whose getIswx() is 0.
     */
    public void startWeChatAuth() {
        if (weChatRepository.isWXAppInstalled()) {
            weChatRepository.authWeChat();
        } else {
            ToastUtil.showToast("您还微信未安装哦");
        }
    }
}
