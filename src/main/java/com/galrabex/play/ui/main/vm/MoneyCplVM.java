/*
 * Loads the high profit game categories for the logged-in user and exposes them in categories. It
 * uses the same advert type request as MoneyCpaVM but keeps only the high profit list from the
 * response. reFreshData delegates to loadCplCategories, which caches the list: once categories
 * holds a value, later refreshes send no request until logout clears it.
 */
package com.galrabex.play.ui.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.GameCategory;
import com.galrabex.play.common.data.model.GameCategoryBean;
import com.galrabex.play.common.util.JSONUtils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.system.model.WebModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import unnamed.PlayLogger;
import unnamed.PlayApiService;

public class MoneyCplVM extends BaseViewModel<WebModel> {
    public MutableLiveData<List<GameCategoryBean>> categories = new MutableLiveData<>();

    @Inject
    public MoneyCplVM(@NonNull Application application, WebModel model) {
        super(application, model);
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {

            }
        });
    }

    @Override
    public void reFreshData() {
        loadCplCategories();
    }

    public final void loadCplCategories() {
        // Logging out posts null, so after the next login a refresh requests the list again
        // instead of reusing the previous user's categories.
        if (!isLogin()) {
            categories.postValue(null);
            return;
        }
        // A non-null value means an earlier load already succeeded, so no request is sent.
        if (categories.getValue() != null) {
            return;
        }
        addSubscribe(mModel.getRetrofitService(PlayApiService.class).getXWAdvertType(getUserBean().getUserid(), getAppSign())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribe(new Consumer<GameCategory>() {
                    @Override
                    public void accept(GameCategory data) throws Exception {
                        PlayLogger.debug(JSONUtils.objToJson(data));
                        if (data != null) {
                            // A missing or empty list posts nothing, and a request error posts
                            // null. Either way categories stays null and the next refresh tries
                            // again.
                            if (Utils.checkListNotEmpty(data.getHighProfitList())) {
                                categories.postValue(data.getHighProfitList());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        categories.postValue(null);
                    }
                }));
    }

}
