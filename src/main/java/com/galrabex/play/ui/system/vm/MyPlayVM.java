/*
 * Loads the games the current user takes part in and keeps them in the inherited mList for a
 * refreshable list screen. reFreshData resets the title and the layout flag, clears the list and
 * calls refreshData, which turns pull-to-refresh back on and sends a refresh request. loadMore
 * sends the same request, marked as a load-more. Each reply either replaces or extends mList and
 * then stops the matching refresh or load-more indicator, and a reply with status 0 also publishes
 * the server timestamp through currentTimestamp.
 */
package com.galrabex.play.ui.system.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.common.base.BaseRefreshViewModel;
import com.galrabex.play.common.data.model.GameBean;
import com.galrabex.play.common.data.remote.entity.XWLEntity;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.XianWanUtils;
import com.galrabex.play.ui.user.model.MyPlayModel;

import java.util.List;

import javax.inject.Inject;

import unnamed.AppConfig;
import io.reactivex.functions.Consumer;
import unnamed.PlayLogger;
import unnamed.XWApiService;

public class MyPlayVM extends BaseRefreshViewModel<GameBean, MyPlayModel> {
    public ObservableField<String> title = new ObservableField<>();

    /**
     * Receives current_timestamp from each reply with status 0; postValue lets the Rx callback
     * publish it from any thread.
     */
    public MutableLiveData<Long> currentTimestamp = new MutableLiveData<>();


    @Inject
    public MyPlayVM(@NonNull Application application, MyPlayModel model) {
        super(application, model);
    }

    @Override
    public void loadMore() {
        requestGameList(false);
    }

    @Override
    public void reFreshData() {
        // The list is emptied here before any reply arrives, so a full reset shows an empty
        // screen; a plain refreshData call keeps the old rows until its reply comes.
        super.reFreshData();
        title.set("我参与的");
        orientation.set(false);
        mList.clear();
        refreshData();
    }

    @Override
    public void refreshData() {
        // Its return value is ignored; the request below reads AppConfig.msaOAID.
        AppDevice.getMsaOAID();
        enableRefresh.set(true);
        setLoadMoreEnable(false);
        requestGameList(true);
    }


    /**
     * Loads the games the user takes part in; a refresh replaces the current list.
     */
    public void requestGameList(final boolean isRefresh) {

        // Overwrites the shared AppConfig.deviceId on every request, and the key code is derived
        // from that same id together with the user id, so the id sent and the id in the key always
        // match.
        AppConfig.deviceId = AppDevice.getDeviceID();
        String clientKey = XianWanUtils.getKeyCode(AppConfig.deviceId, getUserBean().getUserid());
        // The isRefresh flag does not change any query parameter; it only decides whether the list
        // is cleared on reply and which indicator is stopped.
        addSubscribe(((MyPlayModel) mModel).getXWRetrofitService(XWApiService.class)
                .getGameList("2", AppConfig.deviceId, "5386",
                        getUserBean().getUserid() + "",
                        clientKey, 1, "0", AppConfig.osVerCode, AppConfig.msaOAID)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<XWLEntity<List<GameBean>>>() {
                    @Override
                    public void accept(XWLEntity<List<GameBean>> entity) throws Exception {
                        // Any status other than 0 keeps the list as it was and only stops the
                        // refresh or load-more indicator.
                        if (entity.getStatus() == 0) {

                            PlayLogger.debug("%s", entity.getCurrent_timestamp());

                            currentTimestamp.postValue(entity.getCurrent_timestamp());

                            List<GameBean> gameList = entity.getData();

                            // On refresh the list is cleared only once a status-0 reply arrives,
                            // so a null or empty data list leaves the screen empty.
                            if (isRefresh) {
                                getListForRefresh(MyPlayVM.this).clear();
                                enableRefresh.set(true);
                                setLoadMoreEnable(false);
                            }
                            if (gameList != null && gameList.size() > 0) {
                                getListForAppend(MyPlayVM.this).addAll(gameList);
                                // Load-more is switched off after appending as well, so more rows
                                // come only from refreshes and explicit loadMore calls.
                                setLoadMoreEnable(false);
                            }

                            if (isRefresh) {
                                postStopRefreshEvent();
                            } else {
                                postStopLoadMoreEvent();
                            }
                        } else if (isRefresh) {
                            postStopRefreshEvent();
                        } else {
                            postStopLoadMoreEvent();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed refresh empties the list, while a failed load-more keeps the
                        // rows already shown and only stops its indicator.
                        if (isRefresh) {
                            getListForError(MyPlayVM.this).clear();
                            enableRefresh.set(true);
                            setLoadMoreEnable(false);
                            postStopRefreshEvent();
                        } else {
                            postStopLoadMoreEvent();
                        }
                    }
                }));
    }

    // Accessors to the inherited list, used by the request callbacks
    public static ObservableArrayList getListForRefresh(MyPlayVM myPlayVM) {
        return myPlayVM.mList;
    }

    /**
     * Returns the same mList as getListForRefresh; the success callback appends through it.
     */
    public static ObservableArrayList getListForAppend(MyPlayVM myPlayVM) {
        return myPlayVM.mList;
    }

    public static ObservableArrayList getListForError(MyPlayVM myPlayVM) {
        return myPlayVM.mList;
    }
}
