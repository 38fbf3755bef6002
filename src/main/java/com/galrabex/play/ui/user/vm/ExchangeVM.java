/*
 * Loads the exchange options together with the user's red gold balance. The options are kept both
 * in a LiveData for the list and in exchangeItems for lookup by tapped position. exchangeVideo
 * sends the chosen option's exchange value. Success routes to the process-result page with
 * resultType 4 and finishes. reFreshData only reloads the options.
 */
package com.galrabex.play.ui.user.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MediatorLiveData;

import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.ExchangeInfo;
import com.galrabex.play.common.data.model.ExchangeItem;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.user.model.VipModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import unnamed.PlayApiService;
import unnamed.RouterManager;

public class ExchangeVM extends BaseViewModel<VipModel> {

    public  ObservableField<String> title =new ObservableField<>();
    /**
     * exchangeItemsLiveData is what the list shows, while exchangeItems is the copy that
     * exchangeVideo indexes. Both are filled from the same response.
     */
    public MediatorLiveData<List<ExchangeItem>> exchangeItemsLiveData = new MediatorLiveData<>();
    public List<ExchangeItem> exchangeItems=new ArrayList<>();
    /**
     * Holds the server's string as is. It is "0" before loading and after a failed load, and stays
     * unchanged when a response has no options.
     */
    public ObservableField<String> redGold =new ObservableField<>();
    /**
     * Set to false in the constructor and not written anywhere else in this class.
     */
    public ObservableField<Boolean> exchanging =new ObservableField<>();
    @Inject
    public ExchangeVM(@NonNull Application application, VipModel model) {
        super(application, model);
        title.set("兑换");
        redGold.set("0");
        exchanging.set(false);
    }

    public void loadVideoConfig() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .watchVideoConfig(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<ExchangeInfo>() {
                        @Override
                        public void accept(ExchangeInfo result) throws Exception {
                            // exchangeItems is cleared before the result is checked. A null or
                            // empty result therefore leaves nothing to exchange, while the
                            // LiveData and redGold keep their last values.
                            exchangeItems.clear();
                            if (result!=null&& Utils.checkListNotEmpty(result.getVideoCashList())){
                                redGold.set(result.getRedGold());
                                exchangeItemsLiveData.postValue(result.getVideoCashList());
                                exchangeItems.addAll(result.getVideoCashList());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed load resets every piece of state, so a position tapped
                            // afterwards is rejected by the size check in exchangeVideo.
                            exchangeItemsLiveData.postValue(null);
                            exchangeItems.clear();
                            redGold.set("0");
                        }
                    }));
        } else {
            ToastUtil.showToast("您还未登录");
        }
    }

    public final void openExchangeResult() {
        RouterManager.d()
                .b("/App/System/ProcessResult")
                .withInt("resultType", 4)
                .navigation();
        finish();
    }

    /**
     * position indexes exchangeItems, so it must come from the list currently shown; a position
     * past a list that a reload emptied does nothing. The not-logged-in toast also shows when
     * redGold is null.
     */
    public void exchangeVideo(int position) {
        if (isLogin()&&redGold.get()!=null) {
            if (position >= exchangeItems.size()) {
                return;
            }
            // Only the option's exchange value goes to the server; the balance is not compared
            // locally first.
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .watchVideoExchange(getUserBean().getUserid(), getAppSign(),
                            exchangeItems.get(position).getExchangeValue())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<String>>() {
                        @Override
                        public void accept(BaseEntity<String> stringBaseEntity) throws Exception {
                            // A response that is not successful closes nothing and shows no toast;
                            // only a thrown error toasts.
                            if (stringBaseEntity.isSuccess()) {
                                openExchangeResult();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtil.showToast("兑换失败");
                        }
                    }));
        } else {
            ToastUtil.showToast("您还未登录");
        }
    }

    @Override
    public void reFreshData() {
        loadVideoConfig();
    }
}
