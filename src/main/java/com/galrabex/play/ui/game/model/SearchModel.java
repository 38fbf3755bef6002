/*
 * Model for the search screen that keeps search history in the app's Room database. Reads come
 * back as a Flowable straight from the DAO. Saves and deletes are wrapped in one-item Flowables
 * subscribed on the io scheduler, so the DAO calls leave the caller's thread. Each write's
 * subscription is registered through addSubscribe, and every method fetches the DAO again from the
 * database named room.db.
 */
package com.galrabex.play.ui.game.model;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;
import com.galrabex.play.common.common.base.BaseModel;
import com.galrabex.play.common.data.local.db.AppDatabase;
import com.galrabex.play.common.data.model.SearchHistory;

import java.util.List;

import javax.inject.Inject;

import unnamed.DataRepository;
import unnamed.SearchHistoryDao;

/**
 * 类描述：搜索模块的Model层。
 */
public class SearchModel extends BaseModel {

    @Inject
    public SearchModel(DataRepository dataRepository) {
        super(dataRepository);
    }

    /**
     * 获取SearchHistoryDao。
     */
    public SearchHistoryDao getSearchHistoryDao() {
        // Fetched anew on each call through BaseModel.getRoomDatabase with the AppDatabase class
        // and the file name room.db.
        return getRoomDatabase(AppDatabase.class, "room.db").searchHistoryDao();
    }

    /**
     * 获取搜索历史记录。
     */
    public Flowable<List<SearchHistory>> getSearchHistory() {
        return getSearchHistoryDao().getHistoryById();
    }

    /**
     * 保存搜索历史记录。
     */
    public void saveSearchHistory(SearchHistory history) {
        // The emitted item only triggers the insert; the lambda writes the captured history
        // argument, which is the same object.
        addSubscribe(Flowable.just(history)
                .subscribeOn(Schedulers.io())
                .subscribe((Consumer<SearchHistory>) searchHistory -> getSearchHistoryDao().insertHistory(history))
        );
    }

    /**
     * 删除全部搜索历史记录。
     */
    public void deleteAllHistory() {
        // Emits a placeholder 1 so that the delete runs on the io scheduler; the value itself is
        // ignored.
        addSubscribe(Flowable.just(1)
                .subscribeOn(Schedulers.io())
                .subscribe((Consumer<Integer>) integer -> getSearchHistoryDao().deleteAll())
        );
    }

    /**
     * 删除指定的搜索历史记录。
     */
    public void deleteSurplusHistory(SearchHistory history) {
        // Same pattern as deleteAllHistory, but only the given record is removed.
        addSubscribe(Flowable.just(1)
                .subscribeOn(Schedulers.io())
                .subscribe((Consumer<Integer>) integer -> getSearchHistoryDao().delete(history))
        );
    }
}
