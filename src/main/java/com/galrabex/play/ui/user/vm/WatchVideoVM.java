/*
 * Drives a watch-video rewards screen for a logged-in user. reFreshData fires three independent
 * requests: the video list (with its countdown and ad list), up to five recommended games, and the
 * ad number. The countdown ticks once a second and calls reFreshData on its last tick, so the data
 * reloads when the countdown runs out. The two submit methods sign the key with an uppercased MD5
 * hash and hand the result to the view as single live events. Both submit methods read redType
 * from the list that loadWatchVideoList stores, so that load must have succeeded first.
 */
package com.galrabex.play.ui.user.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.GameBean;
import com.galrabex.play.common.data.model.VideoId;
import com.galrabex.play.common.data.model.WatchVideosInfo;
import com.galrabex.play.common.data.model.WatchVideosItem;
import com.galrabex.play.common.data.model.WatchVideosList;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.DateUtil;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.common.util.XianWanUtils;
import com.galrabex.play.ui.user.model.VipModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppConfig;
import unnamed.ConfigHelper;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.PlayApiService;
import unnamed.ResultObserver;
import unnamed.RouterManager;
import io.reactivex.Flowable;

public class WatchVideoVM extends BaseViewModel<VipModel> {
    public ObservableField<WatchVideosList> watchVideosList = new ObservableField<>();
    public MutableLiveData<List<WatchVideosItem>> adListLiveData = new MutableLiveData<>();
    /**
     * Countdown text split on ":", with one element for each field of the string that
     * DateUtil.formatSecond returns.
     */
    public ObservableField<String[]> countdownParts = new ObservableField<>();
    /**
     * 倒计时订阅
     */
    public Disposable countdownSubscription;
    //底部游戏推荐
    public int page = 1;

    /**
     * Cleared on each game response or error; the games themselves are published through
     * gameListLiveData.
     */
    public ObservableArrayList<GameBean> gameList = new ObservableArrayList<>();
    public MutableLiveData<List<GameBean>> gameListLiveData = new MutableLiveData<>();
    /**
     * 视频广告编号
     */
    public ObservableField<String> adNo = new ObservableField<>();
    //跳转兑换页面
    public BindingCommand exchangeCommand  = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the exchange screen through its router path.
            RouterManager.getInstance().build("/App/user/Exchange").navigation();
        }
    });

    public BindingCommand finishCommand  = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    @Inject
    public WatchVideoVM(@NonNull Application application, VipModel model) {
        super(application, model);
    }

    /**
     * Shows a countdown of diffTime seconds. interval emits 0, 1, 2, … one second apart, and take
     * keeps diffTime of those values. With diffTime 3, the ticks 0, 1 and 2 display 3, 2 and 1
     * seconds, and tick 2 (diffTime - 1) triggers reFreshData. The first value arrives after one
     * second, and any ticks the main thread cannot keep up with are dropped.
     */
    public final void startCountdown(final long diffTime) {
        // Disposing of the old countdown first matters because a reload can call this method
        // again, which would otherwise leave two timers writing to countdownParts.
        unSubscribe(countdownSubscription);
        ResultObserver<Long> countdownObserver = new ResultObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        String countdownText = DateUtil.formatSecond((diffTime - aLong));
                        String[] datetimes = countdownText.split(":");
                        countdownParts.set(datetimes);
                        if (aLong == (diffTime - 1)) {
                            reFreshData();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                };
        Flowable.interval(1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .take(diffTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countdownObserver);
        // Also registered with addSubscribe, so the countdown is disposed of together with the
        // view model.
        countdownSubscription = (Disposable) countdownObserver;
        addSubscribe(countdownSubscription);
    }


    public final void loadGameList() {
             if(isLogin()){
                 XianWanUtils.getKeyCode(AppConfig.deviceId,getUserBean().getUserid());
                 addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                         .getCplResults(getUserBean().getUserid(),getAppSign(), String.valueOf(AppConfig.osVerCode),AppConfig.msaOAID,ConfigHelper.quickParameter(), page,20)
                         .compose(RxUtil.rxSchedulerHelper())
                         .compose(RxUtil.handleResult())
                         .subscribe(new Consumer<List<GameBean>>() {
                                @Override
                                public void accept(List<GameBean> games) throws Exception {
                                    gameList.clear();
                                    if (games != null && games.size() > 0) {
                                        // Only the first five games are posted. An empty or null
                                        // response posts nothing, so observers keep the previous
                                        // list.
                                        if(games.size()>5){
                                            gameListLiveData.postValue(games.subList(0, 5));
                                        }else{
                                            gameListLiveData.postValue(games.subList(0, games.size()));
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    gameList.clear();
                                }
                            }));
             }
    }

    public void loadVideoId(){
        if(isLogin()){
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getVideoId(getUserBean().getUserid(), getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<VideoId>() {
                           @Override
                           public void accept(VideoId videoId) throws Exception {
                               // Errors are ignored, and a null response leaves adNo at its
                               // previous value.
                               if(videoId !=null){
                                   adNo.set(videoId.getAdNo());
                               }
                           }
                       }, new Consumer<Throwable>() {
                           @Override
                           public void accept(Throwable throwable) throws Exception {
                           }
                       }));
        }
    }


    public void loadWatchVideoList() {
        if(isLogin()) {
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getWatchVideoList(getUserBean().getUserid(),getAppSign())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new Consumer<WatchVideosList>() {
                           @Override
                           public void accept(WatchVideosList watchVideosListItem) throws Exception {
                               if (watchVideosListItem != null) {
                                   watchVideosList.set(watchVideosListItem);
                                   // A countdown starts only for a positive diffTime; otherwise
                                   // any countdown already running is left as it is.
                                   if(watchVideosListItem.getDiffTime()>0){
                                       startCountdown(watchVideosListItem.getDiffTime());
                                   }
                                   if(Utils.checkListNotEmpty(watchVideosListItem.getAdList())) {
                                       adListLiveData.postValue(watchVideosListItem.getAdList());
                                   }else{
                                       // Posting null tells observers there are no ads to show;
                                       // the error handler does the same.
                                       adListLiveData.postValue(null);
                                   }
                               }
                           }
                       }, new Consumer<Throwable>() {
                           @Override
                           public void accept(Throwable throwable) throws Exception {
                               adListLiveData.postValue(null);
                           }
                       }));
        }
    }

    public void submitWatchVideo(final int adId,String key,Boolean status) {
        if(isLogin()) {
            // status becomes a trailing digit on the key, so key "abc" gives "abc1" when status is
            // true and "abc0" when it is false. The MD5 of the fixed prefix plus that string,
            // uppercased, is sent as securityKey.
            int statusInt = 0;
            if(status){
                statusInt = 1;
            }
            String privKey = key+statusInt;
            String securityKey = MD5Utils.md5("SIGN_SALT_PLACEHOLDER"+privKey).toUpperCase();
            // Reads redType from watchVideosList, so loadWatchVideoList must have set that field
            // before this call.
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .submitWatchVideos(getUserBean().getUserid(),getAppSign(), adId,watchVideosList.get().getRedType(),securityKey)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<WatchVideosInfo>>() {
                           @Override
                           public void accept(BaseEntity<WatchVideosInfo> entity) throws Exception {
                               // Only a successful entity that carries info reaches the view, as
                               // event 888. The adId is copied onto the info first, so the event
                               // carries the ad it belongs to.
                               if (entity.isSuccess()) {
                                   if (entity.getInfo() != null) {
                                       WatchVideosInfo watchVideosInfo = entity.getInfo();
                                       watchVideosInfo.setAdId(adId);
                                       sendSingleLiveEvent(888, watchVideosInfo);
                                   }
                               }
                           }
                       }, new Consumer<Throwable>() {
                           @Override
                           public void accept(Throwable throwable) throws Exception {
                               // Any failure of the request is shown to the user as a toast of the
                               // throwable's message.
                               ToastUtil.showToast(throwable.getMessage());
                           }
                       }));
         }
    }

    public void submitWatchVideoAward(final int adId,String key,Boolean status) {
        if(isLogin()) {
            int statusInt = 0;
            if(status){
                statusInt = 1;
            }
            // Signed the same way as in submitWatchVideo: the fixed prefix, then the key, then 0
            // or 1 for status.
            String securityKey = MD5Utils.md5("SIGN_SALT_PLACEHOLDER"+key+statusInt).toUpperCase();
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .submitWatchVideosAward(getUserBean().getUserid(),getAppSign(), adId,watchVideosList.get().getRedType(),securityKey)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<WatchVideosInfo>>() {
                           @Override
                           public void accept(BaseEntity<WatchVideosInfo> entity) throws Exception {
                                 if (entity.isSuccess()) {
                                     if (entity.getInfo() != null) {
                                        WatchVideosInfo watchVideosInfo = entity.getInfo();
                                          // Unlike submitWatchVideo, this does not set adId on the
                                          // info, and the result goes out as event 889.
                                          sendSingleLiveEvent(889, watchVideosInfo);
                                   }
                               }
                           }
                       }, new Consumer<Throwable>() {
                           @Override
                           public void accept(Throwable throwable) throws Exception {
                               ToastUtil.showToast(throwable.getMessage());
                           }
                       }));
        }
    }

    @Override
    public void reFreshData() {
        // The three requests run independently, so their order here does not decide the order in
        // which their results arrive.
        loadWatchVideoList();
        loadGameList();
        loadVideoId();
    }


}
