/*
 * Backs the novice early-rise check-in screen by loading its data from the server and exposing it
 * through observable fields, lists and LiveData that the layout binds to. reFreshData starts six
 * independent requests, and loadLastScene starts a seventh for the hero list once its own response
 * arrives. The commands read todaySceneInfo to choose between showing a tip, submitting today's
 * check-in through earlyClock2, or signalling the view through showSignEvent. Both earlyClock2 and
 * signUpEarlyClock call reFreshData after a successful response, so the screen reloads itself.
 * One-shot results reach the view through sendSingleLiveEvent with codes 3, 4 and 5.
 */
package com.galrabex.play.ui.early_clock.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.ClockConfig;
import com.galrabex.play.common.data.model.ClockPayConfig;
import com.galrabex.play.common.data.model.ClockPopup;
import com.galrabex.play.common.data.model.ClockSignResult;
import com.galrabex.play.common.data.model.HeroInfo;
import com.galrabex.play.common.data.model.LastSceneInfo;
import com.galrabex.play.common.data.model.SceneInfo;
import com.galrabex.play.common.data.model.ShowInfo;
import com.galrabex.play.common.data.model.UserInfo;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.util.DateUtil;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.SPUtils;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.ui.main.vm.HomeModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import unnamed.ErrorHandler;
import unnamed.PlayLogger;
import unnamed.PlayApiService;
import unnamed.RouterManager;

/**
 * HomeModel provides getRetrofitService, and every request here builds its PlayApiService from it;
 * each subscription is passed to addSubscribe.
 */
public class NoviceClockVM extends BaseViewModel<HomeModel> {
    /**
     * Posted true only by signUpCommand, when today's user state is 1 and no tip is pending.
     */
    public final MutableLiveData<Boolean> showSignEvent = new MutableLiveData<>();
    /**
     * Updated only when the popup request succeeds with non-null info; an error or an empty body
     * leaves the previous value in place.
     */
    public final MutableLiveData<ClockPopup> clockPopup = new MutableLiveData<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<UserInfo> userInfo = new ObservableField<>();
    /**
     * Source of every decision in signUpCommand; it is set to null on a request error, and the
     * command then does nothing.
     */
    public final ObservableField<SceneInfo> todaySceneInfo = new ObservableField<>();
    public final ObservableField<LastSceneInfo> lastSceneInfo = new ObservableField<>();
    /**
     * The whole list is replaced on each successful load rather than merged, so stale entries
     * never survive a refresh.
     */
    public final ObservableArrayList<ClockPayConfig> payConfigs = new ObservableArrayList<>();
    /**
     * Holds heroes ordered by their type field, as rebuilt in loadHeroes.
     */
    public final ObservableArrayList<HeroInfo> heroes = new ObservableArrayList<>();
    /**
     * Written by loadGuideShow from the server flag and by showGuideCommand, which forces it to
     * true.
     */
    public final MutableLiveData<Boolean> guideShow = new MutableLiveData<>();

    /**
     * Checks run in a fixed order: a pending tip comes first, then the user state. A null scene
     * does nothing.
     */
    public BindingCommand signUpCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SceneInfo todayScene = todaySceneInfo.get();
            if (todayScene != null){
                // A tip only blocks the flow for state 1. For example, showTips=1 with userState=1
                // sends event 5 with the tip text and skips the dialog, while showTips=1 with
                // userState=0 still goes on to check in.
                if (todayScene.getShowTips()==1&&todayScene.getUserState()==1) {
                    sendSingleLiveEvent(5,todayScene.getTipMessage());
                    return;
                }

                // State 0 submits the check-in for the scene's checkCid. State 1 (with no tip)
                // signals the view. Any other state does nothing.
                if (todayScene.getUserState() == 0) {//用户提交申请打卡
                    earlyClock2(todayScene.getCheckCid());
                }else if (todayScene.getUserState()==1){
                    showSignEvent.postValue(true);
                }

            }
        }
    });
    public BindingCommand myRecordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //查看我的打卡记录
            RouterManager.d().b("/App/Clock/MyRecord").navigation();
        }
    });

    /**
     * Shows the guide on demand, regardless of the server's isshow flag.
     */
    public BindingCommand showGuideCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            guideShow.postValue(true);

        }
    });
    /**
     * Opens the normal check-in route, then calls finish().
     */
    public BindingCommand normalClockCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //切换到普通打卡
            RouterManager.d().b("/App/Clock/NormalClock").navigation();
            finish();
        }
    });
    
    @Inject
    public NoviceClockVM(@NonNull Application application, HomeModel model) {
        super(application, model);
        // The title is fixed for this screen and set once, at construction.
        title.set("早起打卡（新手场）");
    }

    /**
     * This request is composed with handleResult rather than handleResults, so the callback
     * receives the unwrapped ShowInfo, not a BaseEntity.
     */
    private void loadGuideShow(){
        if(isLogin()){
            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class)
                            .getClockGuideShow(getUserBean().getUserid(), getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResult())
                            .subscribe(new Consumer<ShowInfo>() {
                                @Override
                                public void accept(ShowInfo info) throws Exception {
                                    // Only isshow == 1 shows the guide; any other value, or a
                                    // request error, hides it.
                                    boolean s = info.getIsshow()==1;
                                    guideShow.postValue(s);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    guideShow.postValue(false);
                                }
                            })

            );
        }
    }

    /**
     * The type argument is forwarded unchanged; reFreshData always passes 0.
     */
    private void loadPopup(int type){
        if(isLogin()){
            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class)
                            .getPopupOfClock(getUserBean().getUserid(), type, getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResults())
                            .subscribe(new Consumer<BaseEntity<ClockPopup>>() {
                                @Override
                                public void accept(BaseEntity<ClockPopup> entity) throws Exception {
                                    if (entity != null && entity.isSuccess()) {
                                        ClockPopup info = entity.getInfo();
                                        if (info != null) {
                                            clockPopup.postValue(info);
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                // Errors are ignored, so a failed popup load shows nothing new.
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            })

            );
        }
    }

    private void loadTodayScene(int type){
        if(isLogin()){
            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class)
                            .getTodaySceneInfo(getUserBean().getUserid(), type, getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResults())
                            .subscribe(new Consumer<BaseEntity<SceneInfo>>() {
                                @Override
                                public void accept(BaseEntity<SceneInfo> entity) throws Exception {
                                    if (entity != null && entity.isSuccess()) {
                                        SceneInfo info = entity.getInfo();
                                        // Stored even when info is null, which leaves
                                        // signUpCommand inactive until the next refresh.
                                        todaySceneInfo.set(info);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    todaySceneInfo.set(null);
                                }
                            })

            );
        }
    }
    /**
     * On success, the hero list is requested for the returned lastCid before lastSceneInfo is
     * published.
     */
    private void loadLastScene(int type){
        if(isLogin()){
            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class)
                            .getLastSceneInfo(getUserBean().getUserid(), type, getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResults())
                            .subscribe(new Consumer<BaseEntity<LastSceneInfo>>() {
                                @Override
                                public void accept(BaseEntity<LastSceneInfo> entity) throws Exception {
                                    if (entity != null && entity.isSuccess()) {
                                        LastSceneInfo info = entity.getInfo();
                                        // When info is null, the hero request is skipped and
                                        // heroes keeps its previous contents.
                                        if (info != null){
                                            loadHeroes(info.getLastCid());
                                        }
                                        lastSceneInfo.set(info);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    lastSceneInfo.set(null);
                                }
                            })

            );
        }
    }

    /**
     * The cause argument is the last scene's lastCid, as passed from loadLastScene.
     */
    private void loadHeroes(long cause){

        if(isLogin()){
            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class)
                            .getHeroList(getUserBean().getUserid(), cause, getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResults())
                            .subscribe(new Consumer<BaseEntity<List<HeroInfo>>>() {
                                @Override
                                public void accept(BaseEntity<List<HeroInfo>> entity) throws Exception {
                                    if (entity != null && entity.isSuccess()) {
                                        List<HeroInfo> datas = new ArrayList<>();
                                        List<HeroInfo> info = entity.getInfo();
                                        if (info != null && info.size()>0){

                                            // The outer loop counts from 1 up to the list size and
                                            // collects the heroes whose type equals that count.
                                            // For types [3,1,2], the output is 1,2,3. For types
                                            // [1,5], n is 2, so only type 1 is kept. Heroes
                                            // sharing a type keep their server order.
                                            for(int i=0;i<info.size();i++){
                                                for (HeroInfo h:info){
                                                    if (h.getType()==(i+1)){
                                                        datas.add(h);
                                                    }
                                                }


                                            }
                                            // Replaced only when the response has at least one
                                            // hero; an empty list leaves the old heroes displayed.
                                            heroes.clear();
                                            heroes.addAll(datas);
                                        }

                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // A request error empties the list, unlike an empty success,
                                    // which leaves it untouched.
                                    heroes.clear();
                                }
                            })

            );
        }
    }

    private void loadPayConfig(int type){

        if(isLogin()){
            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class)
                            .getClockPayConfig(getUserBean().getUserid(), type, getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResults())
                            .subscribe(new Consumer<BaseEntity<ClockConfig>>() {
                                @Override
                                public void accept(BaseEntity<ClockConfig> entity) throws Exception {
                                    if (entity != null && entity.isSuccess()) {
                                        ClockConfig info = entity.getInfo();
                                        // The server's configlist replaces the current configs in
                                        // full.
                                        List<ClockPayConfig> configs = info.getConfiglist();
                                        payConfigs.clear();
                                        payConfigs.addAll(configs);

                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    payConfigs.clear();
                                    // A request error both empties the list and logs the
                                    // throwable.
                                    PlayLogger.b(throwable);

                                }
                            })

            );
        }
    }



    /**
     * Unlike the other loads, this one never checks isSuccess; it decides by whether info is
     * present. When logged out, it clears userInfo and shows a "not logged in" toast instead of
     * returning silently.
     */
    private void loadUserInfo(){
        if(isLogin()){
            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class)
                            .getUserInfo(getUserBean().getUserid(), getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResults())
                            .subscribe(new Consumer<BaseEntity<UserInfo>>() {
                                @Override
                                public void accept(BaseEntity<UserInfo> entity) throws Exception {
                                    if (entity != null) {
                                        UserInfo info = entity.getInfo();
                                        if (info != null){
                                            userInfo.set(info);
                                        }else {
                                            // A response without info surfaces the server's
                                            // message and clears any previously shown user.
                                            ToastUtil.showToast(entity.getMsg());
                                            userInfo.set(null);
                                        }
                                    }else {
                                        userInfo.set(null);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Transport and parsing errors clear the user and show the raw
                                    // exception message.
                                    userInfo.set(null);
                                    ToastUtil.showToast(throwable.getMessage());
                                }
                            })
            );
        }else {
            userInfo.set(null);
            ToastUtil.showToast("您还未登录");
        }
    }
    /**
     * The only public request method; it sends the given ids together with the constant 2L. A
     * success with info publishes event 3 carrying the result and then reloads everything. A
     * server failure shows its message in a long toast. A success with null info does nothing.
     */
    public void signUpEarlyClock(long causeid,int sceneType,int cid){
        if (isLogin()){
            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class)
                            .signUpaEarlyClock(getUserBean().getUserid(), causeid,sceneType,cid, 2L, getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResults())
                            .subscribe(new Consumer<BaseEntity<ClockSignResult>>() {
                                @Override
                                public void accept(BaseEntity<ClockSignResult> entity) throws Exception {
                                    if (entity != null) {
                                        if (entity.isSuccess()){
                                            ClockSignResult info = entity.getInfo();
                                            if (info != null){
                                                sendSingleLiveEvent(3,info);
                                                reFreshData();
                                            }
                                        }else {
                                            ToastUtil.showLongToast(entity.getMsg());
                                        }

                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // processException turns the throwable into a display message,
                                    // using the given sign-up failure text as the fallback.
                                    ToastUtil.showToast(ErrorHandler.processException(throwable,"早起打卡报名失败"));
                                }
                            })
            );
        }
    }


    /**
     * Submits today's check-in for the scene's checkCid, reloads the screen, and then decides
     * whether event 4 carries a dialog payload.
     */
    private void earlyClock2(long causeId){
        if (isLogin()){
            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class)
                            .earlyClock(getUserBean().getUserid(), causeId, getAppSign())
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResults())
                            .subscribe(new Consumer<BaseEntity<ShowInfo>>() {
                                @Override
                                public void accept(BaseEntity<ShowInfo> entity) throws Exception {
                                    if (entity != null && entity.isSuccess()){
                                        // The refresh is started before the dialog decision, so
                                        // the requests run regardless of which branch follows.
                                        reFreshData();//重新加载数据
                                        ShowInfo info = entity.getInfo();
                                        if (info.getIsshow()==1){
                                            // Reads the last time the dialog was shown from shared
                                            // preferences under "novice_clock_dialog_show",
                                            // defaulting to 0. This class only reads that key and
                                            // never writes it.
                                            long time = SPUtils.getInstance().getLong("novice_clock_dialog_show",0L);
                                            // The stored time is compared with the server's
                                            // current timestamp, not the device clock. If both
                                            // fall on the same day, event 4 is sent without data,
                                            // so no dialog is requested.
                                            if (DateUtil.isSameDay(time, entity.getCurrent_timestamp())){
                                                //如果相同表示当前不需要显示弹窗
                                                sendSingleLiveEvent(4);
                                            }else {

                                                //如果不同需要显示当前弹窗
                                                info.setEndtime(entity.getCurrent_timestamp());
                                                // On a new day, the server timestamp is copied into
                                                // the ShowInfo end time before it is sent, so the
                                                // observer receives it.
                                                sendSingleLiveEvent(4,info);

                                            }
                                        }else {
                                            // When isshow is not 1, event 4 is still sent, but
                                            // without a payload.
                                            sendSingleLiveEvent(4);
                                        }

                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    ToastUtil.showToast(ErrorHandler.processException(throwable,"打卡失败"));
                                }
                            })
            );
        }
    }


    /**
     * The six loads are fired together and complete independently, so bound views can update in
     * any order. Every type-taking load receives 0. The hero list arrives last, because it waits
     * for the last-scene response.
     */
    @Override
    public void reFreshData() {
        loadPopup(0);
        loadLastScene(0);
        loadTodayScene(0);
        loadPayConfig(0);
        loadUserInfo();
        loadGuideShow();
    }
}
