/*
 * Fetches the logged-in user's account info into accountInfo whenever reFreshData runs. A failed
 * request or a logged-out user clears the field and shows a toast.
 */
package com.galrabex.play.ui.main.vm;

import androidx.databinding.ObservableField;

import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.AccountBean;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.ToastUtil;

import unnamed.PlayApiService;
import io.reactivex.functions.Consumer;

public class SaveInviteCodeVM extends BaseViewModel<MainModel> {
    public ObservableField<AccountBean> accountInfo = new ObservableField<>();

    /**
     * Only reFreshData calls this. The error path shows the throwable's own message as the toast,
     * while the logged-out path shows fixed text.
     */
    private void loadAccountInfo() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getAccountInfo(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<AccountBean>handleResult())
                    .subscribe(
                            new Consumer<AccountBean>() {
                                @Override
                                public void accept(AccountBean accountBean) throws Exception {

                                    accountInfo.set(accountBean);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    accountInfo.set(null);
                                    ToastUtil.showToast(throwable.getMessage());
                                }
                            }
                    ));
        } else {
            accountInfo.set(null);
            ToastUtil.showToast("您尚未登录");
        }

    }

    @Override
    public void reFreshData() {
        loadAccountInfo();
    }

    /**
     * Passes null for both the application and the model to BaseViewModel. mModel therefore holds
     * whatever the base class makes of a null model, and loadAccountInfo dereferences it when
     * logged in.
     */
    protected SaveInviteCodeVM() {
        super(null, null);
    }
}
