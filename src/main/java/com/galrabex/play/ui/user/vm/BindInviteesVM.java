/*
 * Screen state for entering an inviter's code. submitCommand checks that the code is non-empty,
 * then goes through submitBind to checkInviter. checkInviter asks the server whether the code
 * exists and sends event 1001 when it does. The actual binding happens in bindInviter, a separate
 * call that sets bindSuccess to true on success. Both requests need a logged-in user and send the
 * code with the user id and app sign.
 */
package com.galrabex.play.ui.user.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.CheckBean;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.ui.system.model.WebModel;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import unnamed.PlayApiService;

/*
 *绑定邀请人
 * */
public class BindInviteesVM extends BaseViewModel<WebModel> {
    //标题
    public ObservableField<String> title = new ObservableField<>();

    //邀请码
    public ObservableField<String> inviteCode = new ObservableField<>();

    //是否绑定成功
    public final ObservableField<Boolean> bindSuccess = new ObservableField<>();


    @Inject
    public BindInviteesVM(@NonNull Application application, WebModel webModel) {
        super(application, webModel);
        title.set("绑定邀请人");
        // Starts as false. bindInviter sets it to true on success, and nothing in this class
        // resets it.
        bindSuccess.set(false);
    }

    //提交邀请码验证
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isInputValid()) {
                //检查邀请码
                submitBind(BindInviteesVM.this);
            }
        }

    });



    //绑定
    public void bindInviter() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .bindInviterCode(inviteCode.get(), getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<String>>() {
                        @Override
                        public void accept(BaseEntity<String> entity) throws Exception {
                            // A non-success response leaves bindSuccess false and shows nothing.
                            // Only errors raised through the stream produce a toast.
                            if (entity.isSuccess()) {
                                bindSuccess.set(true);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Every error shows the same retry message, and the exception text is
                            // not shown.
                            ToastUtil.showToast("绑定失败,请重新尝试");
                        }
                    }));
        } else {
            ToastUtil.showToast("您尚未登录");
        }
    }


    //检查推荐码是否正确
    public final void checkInviter() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class).checkInviterCode(inviteCode.get(), getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<CheckBean>() {
                               @Override
                               public void accept(CheckBean checkBean) throws Exception {
                                   if (checkBean != null) {
                                       // A getIscheck() of 1 sends event 1001, and any other value
                                       // shows a toast. A null CheckBean does nothing.
                                       if (checkBean.getIscheck() == 1) {
                                           sendSingleLiveEvent(1001);
                                       } else {
                                           ToastUtil.showToast("您输入的邀请码不存在");
                                       }
                                   }
                               }
                           },
                            new

                                    Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // Network and server errors show the same toast as an
                                            // unknown code, so the two cases look identical to the
                                            // user.
                                            ToastUtil.showToast("您输入的邀请码不存在");
                                        }
                                    }));

        } else {
            ToastUtil.showToast("您尚未登录");
        }
    }

    //验证数据是否合法
    public final boolean isInputValid() {
        // TextUtils.isEmpty rejects only null or zero length, so a code made of spaces passes and
        // is sent to the server.
        if (TextUtils.isEmpty(inviteCode.get())) {
            ToastUtil.showToast("请输入邀请码");
            return false;
        }
        return true;
    }

    /**
     * Nothing is reloaded here, because the screen holds only user input.
     */
    @Override
    public void reFreshData() {
    }


    /**
     * A static hop to checkInviter. submitCommand calls it with the outer instance.
     */
    public static void submitBind(BindInviteesVM vm) {
        vm.checkInviter();
    }



}
