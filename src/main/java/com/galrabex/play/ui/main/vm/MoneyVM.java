/*
 * A screen view model that holds two bindable flags, one for network loss and one for coupon
 * visibility, and a live value that says whether the CPA entry should show. reFreshData is the
 * entry point: it records the network state, then starts the CPA query and the coupon query. Both
 * queries run only for a logged-in user and deliver results asynchronously through subscriptions
 * handed to addSubscribe. The coupon query can run twice: once with the initial flag, and once
 * more with the normal-time flag if the first completes without a showable coupon.
 */
package com.galrabex.play.ui.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.CpaShow;
import com.galrabex.play.common.data.model.MyCoupon;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.NetUtil;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.ui.system.model.WebModel;

import javax.inject.Inject;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.PlayApiService;
import unnamed.RouterManager;

public class MoneyVM extends BaseViewModel<WebModel> {
    /**
     * Holds null until reFreshData first sets it, then true when NetUtil.checkNet reports no
     * network.
     */
    public ObservableField<Boolean> netUnavailable = new ObservableField<>();

    public ObservableField<Boolean> couponVisible = new ObservableField<>();

    /**
     * Receives TRUE or FALSE from loadCpaShow; a failed request also yields TRUE.
     */
    public MutableLiveData<Boolean> cpaShowLiveData = new MutableLiveData();

    @Inject
    public MoneyVM(@NonNull Application application, WebModel model) {
        super(application, model);

        BindingCommand<Void> openCouponCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                couponVisible.set(true);
            }
        });

        BindingCommand<Void> closeCouponCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                couponVisible.set(false);
            }
        });

        openSearchHistoryCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                RouterManager.getInstance().build("/App/Game/SearchHistory").navigation();
            }
        });

        pageEventCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                sendSingleLiveEvent(1002);
            }
        });
        // The coupon area starts out visible as soon as the view model is built, before any query
        // has run.
        couponVisible.set(true);
    }

    public BindingCommand openSearchHistoryCommand;

    public BindingCommand pageEventCommand;

    public void loadCouponReward(Boolean isInit) {
        // Maps the flag to the request parameter, so true sends 0 and false sends 1. isInit must
        // not be null, because the ternary unboxes it.
        int isNormalTime = isInit ? 0 : 1;

        // A one-element array lets the anonymous callbacks below record the outcome, which a
        // captured local variable could not be reassigned to do.
        final Boolean[] show = {false};
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class).getCouponRewardShow(getUserBean().getUserid(), getAppSign(), isNormalTime).compose(RxUtil.<BaseEntity<MyCoupon>>rxSchedulerHelper()).compose(RxUtil.<MyCoupon>handleResult()).subscribe(
                    new Consumer<MyCoupon>() {
                        @Override
                        public void accept(MyCoupon result) throws Exception {
                            // Only a non-null result with show_state 1 raises the event. Any other
                            // state leaves the flag false, and that triggers the follow-up query.
                            if (result != null && result.getShow_state() == 1) {
                                sendSingleLiveEvent(1001, result);
                                show[0] = true;
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // Errors are dropped. RxJava does not run the completion action after an
                        // error, so a failed first query never leads to the second one.
                        @Override
                        public void accept(Throwable result) throws Exception {
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            // nothing was shown on the first query: ask once more with the other flag
                            if (!show[0]) {
                                // The follow-up passes false, so its own completion fails this
                                // check. That caps the chain at two requests: for example, a call
                                // with true then one with false.
                                if (isInit) {
                                    loadCouponReward(false);
                                }
                            }
                        }
                    }));
        }
    }

    public void loadCpaShow() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class).getCpaShow(getUserBean().getUserid(), getAppSign()).compose(RxUtil.<BaseEntity<CpaShow>>rxSchedulerHelper()).compose(RxUtil.<CpaShow>handleResult()).
                    subscribe(new Consumer<CpaShow>() {
                        @Override
                        public void accept(CpaShow result) throws Exception {
                            // Only an explicit 0 hides the entry. A null result or any other
                            // value, such as 2, posts TRUE.
                            if (result != null && 0 == result.getShow()) {
                                cpaShowLiveData.postValue(Boolean.FALSE);
                            } else {
                                cpaShowLiveData.postValue(Boolean.TRUE);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable result) throws Exception {
                            // A failed request falls back to showing the entry, the same as a
                            // non-zero answer.
                            cpaShowLiveData.postValue(Boolean.TRUE);
                        }
                    }));
        }
    }


    @Override
    public void reFreshData() {

        // The network check only updates the flag. Both loads below still run when it reports no
        // network.
        if (NetUtil.checkNet()) {
            netUnavailable.set(false);

        } else {
            netUnavailable.set(true);
        }

        // Both requests are asynchronous, so the CPA and coupon results can arrive in either
        // order.
        loadCpaShow();
        loadCouponReward(true);

    }
}
