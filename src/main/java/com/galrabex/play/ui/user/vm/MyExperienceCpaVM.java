/*
 * Loads the user's experiences for the CPA list in one request of up to 50 entries and flattens
 * them into MyExperienceMultipleitem rows. Each experience gets a type 1 header followed by its
 * entries as type 3 rows, and one type 4 footer closes the list. Each successful response replaces
 * the whole list. Paging is not used: load more is off from construction, loadMore does nothing,
 * and page is only ever reset to 1.
 */
package com.galrabex.play.ui.user.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galrabex.play.common.common.base.BaseRefreshViewModel;
import com.galrabex.play.common.data.model.MyExperience;
import com.galrabex.play.common.data.model.MyExperienceCpaItem;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.system.model.WebModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AppConfig;
import io.reactivex.functions.Consumer;
import unnamed.PlayLogger;
import unnamed.MyExperienceMultipleitem;
import unnamed.PlayApiService;

public class MyExperienceCpaVM extends BaseRefreshViewModel<MyExperienceMultipleitem, WebModel> {
    /**
     * Sent as the page argument; refreshData sets it to 1 and nothing in this class advances it.
     */
    public int page = 1;

    @Inject
    public MyExperienceCpaVM(@NonNull Application application, WebModel model) {
        super(application, model);
        enableLoadMore.set(false);
    }

    public void loadCpaExperiences() {
        if (isLogin()) {
            addSubscribe(mModel
                    .getRetrofitService(PlayApiService.class)
                    .getMyExperienceCpa(getUserBean().getUserid(),
                            getAppSign(),
                            String.valueOf(AppConfig.osVerCode),
                            AppConfig.msaOAID,
                            page, 50)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<List<MyExperience>>() {
                        @Override
                        public void accept(List<MyExperience> orderList) throws Exception {
                            // The refresh indicator is stopped before the response is examined, on
                            // success and failure alike.
                            postStopRefreshEvent();
                            List<MyExperienceMultipleitem> resultList = new ArrayList<>();
                            if (orderList != null && orderList.size() > 0) {
                                PlayLogger.log("accept  list size ->%s", orderList.size());

                                for (MyExperience myExperience : orderList) {
                                    // Experiences with a null or empty entry list add no rows, not
                                    // even a header.
                                    if (!Utils.checkListNotEmpty(myExperience.getMyJoinCpaInfoBeanList())) {
                                        continue;
                                    }
                                    // Top is set on the first experience that actually produces
                                    // rows, because resultList is still empty only at that point.
                                    if (resultList.size() == 0) {
                                        myExperience.setTop(true);
                                    }

                                    MyExperienceMultipleitem itemTitle = new MyExperienceMultipleitem(1, myExperience);
                                    resultList.add(itemTitle);

                                    List<MyExperienceCpaItem> cpaItemList = myExperience.getMyJoinCpaInfoBeanList();

                                    for (int i = 0; i < cpaItemList.size(); i++) {
                                        // The last entry of each experience is marked bottom,
                                        // which closes its header group; with three entries only
                                        // index 2 gets the flag.
                                        if (i == myExperience.getMyJoinCpaInfoBeanList().size() - 1) {
                                            cpaItemList.get(i).setBottom(true);
                                        }
                                        MyExperienceMultipleitem itemContent = new MyExperienceMultipleitem(3, cpaItemList.get(i));
                                        resultList.add(itemContent);
                                    }
                                }

                                // The footer is added whenever the response is non-empty, so a
                                // response whose experiences all lack entries shows only this
                                // footer and no empty row.
                                MyExperienceMultipleitem cplFoot = new MyExperienceMultipleitem(4, 1);
                                resultList.add(cplFoot);

                            } else {
                                // A null or empty response shows a single type 5 row in place of
                                // any content.
                                MyExperienceMultipleitem emptyItem = new MyExperienceMultipleitem(5, 1);
                                resultList.add(emptyItem);
                            }

                            // Clearing right before adding swaps the list contents in one step, so
                            // earlier rows never survive a successful load.
                            mList.clear();
                            mList.addAll(resultList);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failure leaves the rows already shown untouched.
                            postStopRefreshEvent();
                        }
                    }));
        }
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refreshData() {
        PlayLogger.log("refreshData");
        page = 1;
        loadCpaExperiences();
    }

    @Override
    public void reFreshData() {
    }

}
