/*
 * Loads one randomly served game task for binding: the game itself, a list of rows and an isEmpty
 * flag. setTaskType selects the kind and must be called before loadTasks, reFreshData or
 * refreshCommand. With taskType 0 the CPL request runs and the rows come from getAwardList. Any
 * other value runs the CPA request, whose rows come from getIntroList. actionCommand acts on the
 * last loaded game: type 0 opens a link or a game-detail screen, and other types hand the game to
 * the view as event 1002.
 */
package com.galrabex.play.ui.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.RandomGame;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.system.model.WebModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AccountNavigator;
import unnamed.PlayApiService;
import unnamed.AppConfig;
import io.reactivex.functions.Consumer;

public class RandomTaskVM extends BaseViewModel<WebModel> {
    /**
     * Rows shown under the game. The list is the award list for type 0 and the intro list
     * otherwise. It is null when logged out or when the server returns no game.
     */
    public final MutableLiveData<List<RandomGame.IntroListBean>> introList = new MutableLiveData<>();
    public ObservableField<Boolean> isEmpty = new ObservableField<>();
    /**
     * Zero selects the CPL flow. Any other value selects CPA, both when loading and in
     * actionCommand.
     */
    public int taskType = 0;
    public ObservableField<RandomGame> game = new ObservableField<>();

    @Inject
    public RandomTaskVM(@NonNull Application application, WebModel model) {
        super(application, model);
        // Starts false so the empty view is not shown before the first load finishes.
        isEmpty.set(false);
    }

    public void loadTasks() {
        if (taskType == 0) {
            loadCplGame();
        } else {
            loadCpaGame();
        }
    }

    /**
     * Sends the same device fields as the CPL request plus two SDK version fields. On error it
     * sets isEmpty and shows a toast, but game and introList keep the values from the previous
     * load.
     */
    private void loadCpaGame() {
        if (isLogin()) {
            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class)
                            .getRandomCpaGame(getUserBean().getUserid(), getAppSign(),
                                    String.valueOf(AppConfig.osVerCode),
                                    AppConfig.msaOAID,
                                    AppConfig.XQ_SDK_VERSION_NAME,
                                    String.valueOf(AppConfig.XQ_SDK_VERSION_CODE))
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.<RandomGame>handleResult())
                            .subscribe(
                                    new Consumer<RandomGame>() {
                                        @Override
                                        public void accept(RandomGame randomGame) throws Exception {
                                            game.set(randomGame);
                                            if (randomGame != null) {
                                                List<RandomGame.IntroListBean> list = randomGame.getIntroList();
                                                introList.setValue(list);
                                                // isEmpty follows the row list, not the game. A game
                                                // with no intro rows is still shown as empty.
                                                isEmpty.set(Utils.checkListEmpty(list));
                                            } else {
                                                isEmpty.set(true);
                                                introList.setValue(null);
                                            }
                                        }
                                    },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            isEmpty.set(true);
                                            ToastUtil.showToast("拉取失败");
                                        }
                                    }
                            )
            );
        } else {
            // A logged-out call clears all three outputs, so a later actionCommand finds no game
            // and does nothing.
            isEmpty.set(true);
            game.set(null);
            introList.setValue(null);
        }
    }

    /**
     * Same handling as loadCpaGame except that it takes its rows from getAwardList and sends fewer
     * device fields.
     */
    private void loadCplGame() {
        if (isLogin()) {
            addSubscribe(
                    mModel.getRetrofitService(PlayApiService.class)
                            .getRandomCplGame(getUserBean().getUserid(),
                                    getAppSign(),
                                    String.valueOf(AppConfig.osVerCode),
                                    AppConfig.msaOAID)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.<RandomGame>handleResult())
                            .subscribe(
                                    new Consumer<RandomGame>() {
                                        @Override
                                        public void accept(RandomGame randomGame) throws Exception {
                                            game.set(randomGame);
                                            if (randomGame != null) {
                                                List<RandomGame.IntroListBean> list = new ArrayList<>();
                                                list = randomGame.getAwardList();
                                                introList.setValue(list);
                                                isEmpty.set(Utils.checkListEmpty(list));
                                            } else {
                                                isEmpty.set(true);
                                                introList.setValue(null);
                                            }
                                        }
                                    },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            isEmpty.set(true);
                                            ToastUtil.showToast("拉取失败");
                                        }
                                    }
                            )
            );
        } else {
            isEmpty.set(true);
            game.set(null);
            introList.setValue(null);
        }
    }

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadTasks();
        }
    });

    public BindingCommand actionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RandomGame bean = game.get();
            if (bean != null) {
                if (taskType == 0) {
                    int urlType = bean.getUrlType();
                    // urlType 0 opens the game's adlink in a web page. Any other urlType opens the
                    // game-detail screen by adid.
                    if (urlType == 0) {
                        AccountNavigator.jumpToWeb(bean.getAdlink());
                    } else {
                        AccountNavigator.jumpXWGameDetail(bean.getAdid());
                    }

                } else {

                    // For non-zero task types the view decides what to do, receiving the game as
                    // the payload of event 1002.
                    sendSingleLiveEvent(1002, bean);
                }
            }
        }
    });

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public void reFreshData() {
        loadTasks();
    }
}
