/*
 * Requests up to 50 of the user's experiences for the CPL list and turns them into sectioned rows:
 * a type 1 header per experience, a type 2 row per entry, and a type 4 footer carrying 0. Every
 * successful response replaces mList completely, and a failure only stops the refresh indicator.
 * There is no paging: load more is disabled in the constructor, loadMore is empty, and refreshData
 * resets page to 1 before each request.
 */
package com.galrabex.play.ui.user.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galrabex.play.common.common.base.BaseRefreshViewModel;
import com.galrabex.play.common.data.model.MyExperience;
import com.galrabex.play.common.data.model.MyExperienceCplItem;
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

public class MyExperienceCplVM extends BaseRefreshViewModel<MyExperienceMultipleitem, WebModel> {
    /**
     * Page argument of the request; set to 1 by refreshData and not incremented in this class.
     */
    public int page = 1;

    @Inject
    public MyExperienceCplVM(@NonNull Application application, WebModel model) {
        super(application, model);
        enableLoadMore.set(false);
    }

    public void loadCplExperiences() {
        if (isLogin()) {
            addSubscribe(mModel
                    .getRetrofitService(PlayApiService.class)
                    .getMyExperienceCpl(getUserBean().getUserid(),
                            getAppSign(),
                            String.valueOf(AppConfig.osVerCode),
                            AppConfig.msaOAID,
                            page, 50)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<List<MyExperience>>() {
                        @Override
                        public void accept(List<MyExperience> orderList) throws Exception {
                            // The refresh is stopped first, so that happens however the response
                            // turns out.
                            postStopRefreshEvent();
                            List<MyExperienceMultipleitem> resultList = new ArrayList<>();
                            if (orderList != null && orderList.size() > 0) {
                                PlayLogger.log("accept  list size ->%s", orderList.size());

                                for (MyExperience myExperience : orderList) {
                                    // Only experiences with at least one entry get a header and
                                    // rows.
                                    if (!Utils.checkListNotEmpty(myExperience.getMyJoinCplInfoBeanList())) {
                                        continue;
                                    }
                                    // Checking against the still-empty resultList puts top on the
                                    // first kept experience, which may not be the first one in the
                                    // response.
                                    if (resultList.size() == 0) {
                                        myExperience.setTop(true);
                                    }

                                    MyExperienceMultipleitem itemTitle = new MyExperienceMultipleitem(1, myExperience);
                                    resultList.add(itemTitle);

                                    List<MyExperienceCplItem> cplItemList = myExperience.getMyJoinCplInfoBeanList();

                                    for (int i = 0; i < cplItemList.size(); i++) {
                                        // Bottom goes on each group's last entry: with two
                                        // entries, index 1 is flagged and index 0 is left as it
                                        // was.
                                        if (i == myExperience.getMyJoinCplInfoBeanList().size() - 1) {
                                            cplItemList.get(i).setBottom(true);
                                        }
                                        MyExperienceMultipleitem itemContent = new MyExperienceMultipleitem(2, cplItemList.get(i));
                                        resultList.add(itemContent);
                                    }
                                }

                                // The footer and empty rows carry 0 here, whereas the CPA list
                                // passes 1 to the same item types.
                                MyExperienceMultipleitem cplFoot = new MyExperienceMultipleitem(4, 0);
                                resultList.add(cplFoot);

                            } else {
                                // Shown alone when the response is null or empty; a non-empty
                                // response with no entries ends up with only the footer.
                                MyExperienceMultipleitem emptyItem = new MyExperienceMultipleitem(5, 0);
                                resultList.add(emptyItem);
                            }

                            // The list is rebuilt from scratch on each success.
                            mList.clear();
                            mList.addAll(resultList);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure the current rows stay as they are.
                            postStopRefreshEvent();
                        }
                    }));
        }
    }

    @Override
    public void refreshData() {
        PlayLogger.log("refreshData");
        // Each refresh requests page 1 again.
        page = 1;
        loadCplExperiences();
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void reFreshData() {
    }
}
