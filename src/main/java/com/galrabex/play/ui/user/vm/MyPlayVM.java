/*
 * Loads the user's game list from the XW service into the inherited mList and posts the server
 * timestamp to currentTimestamp. Each loadGames call recomputes the device id, derives a key code
 * from it and the user id, and sends both with fixed arguments. A response is accepted only when
 * the entity status is 0. Load more is switched off after every accepted response, so the list is
 * filled by refreshes. refreshData and reFreshData both end in loadGames(true), and loadMore uses
 * loadGames(false).
 */
package com.galrabex.play.ui.user.vm;

import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.common.base.BaseRefreshViewModel;
import com.galrabex.play.common.data.model.GameBean;
import com.galrabex.play.common.data.remote.entity.XWLEntity;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.XianWanUtils;
import com.galrabex.play.ui.user.model.MyPlayModel;

import java.util.List;

import unnamed.AppConfig;
import io.reactivex.functions.Consumer;
import unnamed.PlayLogger;
import unnamed.XWApiService;

public class MyPlayVM extends BaseRefreshViewModel<GameBean, MyPlayModel> {

    /**
     * Receives the server's current timestamp on each status-0 response, set with postValue from
     * the success callback.
     */
    public MutableLiveData<Long> currentTimestamp;


    public void loadGames(final boolean refresh) {

        // The device id is stored globally before the key code is derived from it, so the code and
        // the request use the same value.
        AppConfig.deviceId = AppDevice.getDeviceID();
        final String codeStr = XianWanUtils.getKeyCode(
                AppConfig.deviceId,
                getUserBean().getUserid()
        );

        // The response does not pass through RxUtil.handleResult, so the status field is checked
        // by hand in the callback.
        addSubscribe(mModel
                .getXWRetrofitService(XWApiService.class)
                .getGameList(
                        "2",
                        AppConfig.deviceId,
                        "YOUR_XW_APP_ID",
                        String.valueOf(getUserBean().getUserid()),
                        codeStr,
                        1,
                        "0",
                        AppConfig.osVerCode, AppConfig.msaOAID)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<XWLEntity<List<GameBean>>>() {
                    @Override
                    public void accept(XWLEntity<List<GameBean>> listXWLEntity) throws Exception {
                        // Any non-zero status keeps the list as it was and only stops the
                        // refresh indicators.
                        if (listXWLEntity.getStatus() == 0) {

                            PlayLogger.log(listXWLEntity.getCurrent_timestamp() + "");
                            currentTimestamp.postValue(listXWLEntity.getCurrent_timestamp());

                            List<GameBean> historyBeanList = listXWLEntity.getData();

                            // On a refresh the old games are removed before the new ones are
                            // appended, while a load-more keeps them.
                            if (refresh) {
                                mList.clear();
                                enableRefresh.set(true);
                                setLoadMoreEnable(false);
                            }

                            if (historyBeanList != null && historyBeanList.size() > 0) {

                                mList.addAll(historyBeanList);

                                // Load more stays off even after games arrive, so no later page is
                                // requested through loadMore.
                                setLoadMoreEnable(false);

                            }

                            if (refresh) {
                                postStopRefreshEvent();
                            } else {
                                postStopLoadMoreEvent();
                            }

                        } else if (refresh) {
                            postStopRefreshEvent();
                        } else {
                            postStopLoadMoreEvent();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed refresh empties the list, while a failed load-more leaves it
                        // unchanged.
                        if (refresh) {
                            mList.clear();
                            enableRefresh.set(true);
                            setLoadMoreEnable(false);
                            postStopRefreshEvent();
                        } else {
                            postStopLoadMoreEvent();
                        }
                    }
                }));
    }

    @Override
    public void loadMore() {
        loadGames(false);
    }

    @Override
    public void reFreshData() {
        // Runs the base behaviour first, then reloads the game list as refreshData does.
        super.reFreshData();
        refreshData();
    }

    @Override
    public void refreshData() {
        loadGames(true);
    }

    protected MyPlayVM() {
        super(null, null);
    }
}
