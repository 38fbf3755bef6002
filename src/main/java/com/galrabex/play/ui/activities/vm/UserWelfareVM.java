/*
 * Backs the new-user welfare screen: it loads the welfare data and task list, fetches an ad
 * number, claims red packets and submits a signed watch-video report. reFreshData runs loadWelfare
 * and loadVideoId, and claiming a packet or submitting a watch both refresh afterwards, on success
 * or failure. loadWelfare stores videoSession, and submitWatchVideo2 signs it, so a watch
 * submission depends on a welfare load having succeeded first. Every request runs only when
 * isLogin() is true.
 */
package com.galrabex.play.ui.activities.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.qq.e.comm.util.Md5Util;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.BaseData;
import com.galrabex.play.common.data.model.TaskConfig;
import com.galrabex.play.common.data.model.UserWelfare;
import com.galrabex.play.common.data.model.UserWelfareRpo;
import com.galrabex.play.common.data.model.VideoId;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.ui.system.model.WebModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import unnamed.PlayLogger;
import unnamed.PlayApiService;

public class UserWelfareVM extends BaseViewModel<WebModel> {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<UserWelfare> welfare = new ObservableField<>();
    /**
     * Posted with postValue; failures and logged-out loads post null.
     */
    public MutableLiveData<List<TaskConfig>> taskList = new MutableLiveData<>();
    /**
     * Mirrors the adNo field so the view can observe it; it is set with setValue, which LiveData
     * requires on the main thread.
     */
    public MutableLiveData<String> adNoData = new MutableLiveData<>();
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            reFreshData();
        }
    });
    //广告id
    public String adNo;
    //视频id
    public String videoSession;

    @Inject
    public UserWelfareVM(@NonNull Application application, WebModel model) {
        super(application, model);
        title.set("新人红包等你开");
    }

    /**
     * The index i is sent to the server and echoed back in event 1002 with the response; nothing
     * happens when logged out.
     */
    public void receiveRedPacket(final int i) {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getNewUWRed(getUserBean().getUserid(), getAppSign(), i)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<UserWelfareRpo>() {
                        @Override
                        public void accept(UserWelfareRpo userWelfareRpo) throws Exception {
                            sendSingleLiveEvent(1002, i, userWelfareRpo);
                            reFreshData();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            PlayLogger.a("loadMore -> Throwable");
                            // Refreshes after a failure too, so the screen reloads the server
                            // state either way.
                            reFreshData();
                        }
                    }));
        }
    }

    /**
     * Event 1003 is sent on every path, on success before welfare is updated and on the other
     * paths after clearing it.
     */
    public final void loadWelfare() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getNewUserWelfare(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<UserWelfare>() {
                        @Override
                        public void accept(UserWelfare userWelfare) throws Exception {
                            sendSingleLiveEvent(1003);
                            welfare.set(userWelfare);
                            if (userWelfare != null) {
                                // A null body sets welfare to null but leaves videoSession and
                                // taskList as they were.
                                videoSession = userWelfare.getVideoSession();
                                taskList.postValue(userWelfare.getTasklist());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            PlayLogger.a("loadMore -> Throwable");
                            sendSingleLiveEvent(1003);
                            welfare.set(null);
                            taskList.postValue(null);
                        }
                    }));
        } else {
            welfare.set(null);
            taskList.postValue(null);
            sendSingleLiveEvent(1003);
        }
    }

    /**
     * A null success body keeps the previous adNo and emits nothing; an error or logged-out call
     * clears both adNo and adNoData.
     */
    public void loadVideoId() {
        if (isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getVideoId(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<VideoId>() {
                        @Override
                        public void accept(VideoId videoId) throws Exception {
                            if (videoId != null) {
                                adNo = videoId.getAdNo();
                                adNoData.setValue(videoId.getAdNo());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            adNo = null;
                            adNoData.setValue(null);
                        }
                    }));
        } else {
            adNo = null;
            adNoData.setValue(null);
        }
    }


    /**
     * Signs whatever videoSession the last successful loadWelfare stored; nothing is sent when
     * logged out.
     */
    public void submitWatchVideo2() {
        if (isLogin()) {
            // session is signed as upper-case MD5 of salt + video session
            String yuan = "SIGN_SALT_PLACEHOLDER" + videoSession;
            String signSession = Md5Util.encode(yuan).toUpperCase();
            PlayLogger.a("signSession:%s", signSession);
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .submitWatchVideo(getUserBean().getUserid(), getAppSign(), signSession)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<BaseData>() {
                        @Override
                        public void accept(BaseData baseData) throws Exception {
                            // The server response body is not read; only the refresh follows.
                            reFreshData();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            PlayLogger.a("loadMore -> Throwable");
                            reFreshData();
                        }
                    }));
        }
    }

    @Override
    public void reFreshData() {
        loadWelfare();
        loadVideoId();
    }
}
