/*
 * Drives a game search screen. It keeps the typed keyword, a hot-keyword fallback, locally stored
 * search history, hot tags from a second service, and two result lists bound to the view.
 * reFreshData loads history and hot tags. searchCommand saves the keyword to history, trims old
 * history and then calls searchGames. searchGames fills cplGames and cpaGames and sets resultCount
 * and isEmptyResult. History and hot tags are exposed both as LiveData and as observable lists,
 * and each loader updates the two together. Network requests need a login, but reading the history
 * does not.
 */
package com.galrabex.play.ui.game.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.common.data.model.GameItem;
import com.galrabex.play.common.data.model.GameType;
import com.galrabex.play.common.data.model.SearchHistory;
import com.galrabex.play.common.data.remote.entity.BaseEntity;
import com.galrabex.play.common.data.remote.entity.XWLEntity;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.JSONUtils;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.StringUtils;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.common.util.XianWanUtils;
import com.galrabex.play.ui.game.model.SearchModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import unnamed.AppConfig;
import io.reactivex.functions.Consumer;
import unnamed.PlayLogger;
import unnamed.PlayApiService;
import unnamed.XWApiService;

public class  SearchVM extends BaseViewModel<SearchModel> {

    public ObservableField<Boolean> isSearching = new ObservableField<>();
    public ObservableField<Boolean> isEmptyResult = new ObservableField<>();
    public ObservableField<String> keyword = new ObservableField<>();
    public ObservableField<String> hotKeyword = new ObservableField<>();
    public ObservableField<Boolean> isHotVisible = new ObservableField<>();
    public ObservableField<Integer> resultCount = new ObservableField<>();
    public MutableLiveData<List<SearchHistory>> historyLiveData = new MutableLiveData<>();
    public MutableLiveData<List<String>> hotTagsLiveData = new MutableLiveData<>();
    public ObservableArrayList<GameItem> cplGames =
            new ObservableArrayList<>();

    public ObservableArrayList<GameItem> cpaGames =
            new ObservableArrayList<>();

    public ObservableArrayList<SearchHistory> historyList =
            new ObservableArrayList<>();

    public ObservableArrayList<String> hotTags =
            new ObservableArrayList<>();
    /**
     * Paging inputs for the hot-tag request. This class never changes them, so every request asks
     * for page 1, 10 items, starting from id "0".
     */
    public int page = 1;
    public String lastId = "0";

    /**
     * Keyword the shown results belong to, set when a response or error arrives. It can differ
     * from keyword while the user keeps typing.
     */
    public ObservableField<String> resultKeyword = new ObservableField<>();

    /**
     * Sets the flags up front so bindings start from false, visible and zero instead of null.
     */
    @Inject
    public SearchVM(@NonNull Application application, SearchModel model) {
        super(application, model);
        isSearching.set(false);
        isEmptyResult.set(false);
        isHotVisible.set(true);
        resultCount.set(0);
    }

    @Override
    public void reFreshData() {
        // The return value of getMsaOAID is not used here; history and hot tags then load
        // independently of each other.
        AppDevice.getMsaOAID();
        loadSearchHistory();
        loadHotTags();
    }

    public void deleteHistory(SearchHistory searchHistory) {
        mModel.deleteSurplusHistory(searchHistory);
    }

    public void clearAllHistory() {
        mModel.deleteAllHistory();
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
            // Sends the same event code 1000 that saveHistoryAndSearch sends.
            sendSingleLiveEvent(1000);
        }
    });

    public BindingCommand clearCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            keyword.set("");
        }
    });

    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The typed keyword wins. If it is blank, the hot keyword, which is the first hot tag,
            // is copied into keyword and searched. If both are empty, nothing happens.
            if (!StringUtils.isEmpty(keyword.get())) {
                saveHistoryAndSearch();
                return;
            }
            if (!StringUtils.isEmpty(hotKeyword.get())) {
                keyword.set(hotKeyword.get());
                saveHistoryAndSearch();
                return;
            }
        }
    });

    public BindingCommand deleteAllCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clears stored history first and then the in-memory list, and posts that same
            // now-empty list instance to LiveData observers.
            clearAllHistory();
            historyList.clear();
            historyLiveData.postValue(historyList);
        }
    });

    public void loadSearchHistory() {
        addSubscribe(mModel.getSearchHistory().compose(RxUtil.rxSchedulerHelper()).subscribe(new Consumer<List<SearchHistory>>() {
            @Override
            public void accept(List<SearchHistory> searchHistories) throws Exception {
                // An empty or null result clears historyList but posts nothing, so LiveData
                // observers keep their previous value.
                if (searchHistories != null && searchHistories.size() > 0) {
                    PlayLogger.e("getSearchHistory %s", JSONUtils.objToJson(searchHistories));

                    // Reversal is in place, so the last stored entry comes first; the same
                    // reversed list is then both posted and copied into historyList.
                    Collections.reverse(searchHistories);
                    historyLiveData.postValue(searchHistories);
                    historyList.clear();
                    historyList.addAll(searchHistories);
                } else {
                    historyList.clear();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On error, LiveData gets null while the observable list is simply emptied.
                historyLiveData.postValue(null);
                historyList.clear();
            }
        }));
    }

    public void loadHotTags() {
        if (isLogin()) {
            // The device id is refreshed into the shared AppConfig before the key is derived from
            // it and the user id.
            AppConfig.deviceId = AppDevice.getDeviceID();
            String key = XianWanUtils.getKeyCode(AppConfig.deviceId, getUserBean().getUserid());
            addSubscribe(mModel.getXWRetrofitService(XWApiService.class)
                    .getHotList(lastId, "2", AppConfig.deviceId, "YOUR_XW_APP_ID", String.valueOf(getUserBean().getUserid()),
                            key, AppConfig.osVerCode, AppConfig.msaOAID, page, 10)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleXWLResults())
                    .subscribe(new Consumer<XWLEntity<String>>() {
                        @Override
                        public void accept(XWLEntity<String> listXWLEntity) throws Exception {
                            // A non-success response leaves the tags, hotTags and hotKeyword as
                            // they were.
                            if (listXWLEntity.isSuccess()) {
                                List<String> tags = listXWLEntity.getTags();
                                // null is posted first so that, when the new tag list is empty,
                                // observers end up with null rather than stale tags.
                                hotTagsLiveData.postValue(null);
                                hotTags.clear();
                                if (tags != null && tags.size() > 0) {
                                    hotTagsLiveData.postValue(tags);
                                    hotTags.addAll(tags);
                                    // The first tag becomes the fallback keyword that
                                    // searchCommand uses when the search box is empty.
                                    hotKeyword.set(tags.get(0));
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            hotTagsLiveData.postValue(null);
                            hotTags.clear();
                        }
                    }));
        }
    }

    public void saveHistory(SearchHistory searchHistory) {
        mModel.saveSearchHistory(searchHistory);
    }

    /**
     * The history entry is saved before searching, so even a failed or logged-out search still
     * records the keyword.
     */
    public final void saveHistoryAndSearch() {
        SearchHistory searchHistory = new SearchHistory();
        searchHistory.setContent(keyword.get());

        saveHistory(searchHistory);

        // historyList reflects the last load and does not include the entry just saved. Because of
        // the reversal in loadSearchHistory, its last item is the earliest stored one. For
        // example, 11 loaded entries delete the entry at index 10.
        if (historyList.size() > 10) {
            deleteHistory(historyList.get(historyList.size() - 1));
        }
        sendSingleLiveEvent(1000);
        searchGames();
    }

    public void searchGames() {
        // Logged out, nothing changes and the hot area stays visible.
        if (isLogin()) {
            // Hot tags are hidden as soon as the request starts, even if it later fails.
            isHotVisible.set(false);
            addSubscribe(mModel.getRetrofitService(PlayApiService.class)
                    .getSearchResult("2", getUserBean().getUserid(), getAppSign(), keyword.get()
                            , String.valueOf(AppConfig.osVerCode)
                            , AppConfig.msaOAID, String.valueOf(AppConfig.osVerCode))
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResults())
                    .subscribe(new Consumer<BaseEntity<GameType>>() {
                        @Override
                        public void accept(BaseEntity<GameType> baseEntity) throws Exception {
                            // A non-success response leaves the previous results and flags
                            // untouched.
                            if (baseEntity.isSuccess()) {
                                List<GameItem> cplList = baseEntity.getInfo().getCplList();
                                List<GameItem> cpaList = baseEntity.getInfo().getCpaList();
                                cplGames.clear();
                                cpaGames.clear();
                                // Both lists are cleared before refilling, so results from
                                // different keywords never mix.
                                resultKeyword.set(keyword.get());
                                resultCount.set(0);
                                // The count is the sum of both list sizes. For example, 3 CPL and
                                // 2 CPA games give resultCount 5; both empty or null give 0 and
                                // set isEmptyResult to true.
                                int count = 0;
                                if (cplList != null && cplList.size() > 0) {
                                    cplGames.addAll(cplList);
                                    count += cplGames.size();
                                }
                                if (cpaList != null && cpaList.size() > 0) {
                                    cpaGames.addAll(cpaList);
                                    count += cpaGames.size();
                                }
                                resultCount.set(count);
                                if (!Utils.checkListNotEmpty(cplList) && !Utils.checkListNotEmpty(cpaList)) {
                                    isEmptyResult.set(true);
                                } else {
                                    isEmptyResult.set(false);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure cplGames is cleared and the view is flagged empty, while
                            // cpaGames is left as it was.
                            cplGames.clear();
                            isEmptyResult.set(true);
                            resultKeyword.set(keyword.get());
                            resultCount.set(0);
                        }
                    }));
        }
    }

}
