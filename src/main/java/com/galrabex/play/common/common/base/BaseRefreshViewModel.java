/*
 * Base view model for refreshable lists: subclasses fill the observable list in refreshData and
 * loadMore. The bound commands run those methods only when the matching flag is on, and otherwise
 * post a stop event instead. Stop and auto-refresh events travel through RefreshUIChangeEvents,
 * which exists only after getUCRefresh has been called, so the view has to call it before anything
 * is posted. Refresh starts enabled and load-more starts disabled.
 */
package com.galrabex.play.common.common.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;

import unnamed.PlayLogger;
import unnamed.SingleEventLiveData;

/**
 * 提供刷新和加载更多命令
 *
 */

public abstract class BaseRefreshViewModel<T, M extends BaseModel> extends BaseViewModel<M> {

    /**
     * Whether vertical or horizontal binding data
     */
    public ObservableField<Boolean> orientation = new ObservableField<>();

    public ObservableField<Boolean> enableLoadMore = new ObservableField<>();

    public ObservableField<Boolean> enableRefresh = new ObservableField<>();

    public final MutableLiveData<Boolean> loadMore = new MutableLiveData<>();


    /**
     * sub class value binding
     */
    public ObservableArrayList<T> mList = new ObservableArrayList<>();

    /**
     * 下拉刷新Command
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With refresh disabled, the gesture is still answered with a stop event, so the view
            // is told the refresh is over.
            if (getRefreshEnabled()) {
                PlayLogger.e("accept onRefreshCommand ->loadMore()");
                //执行调用
                refreshData();
            } else {
                // not enableRefresh
                postStopRefreshEvent();
            }
        }
    });

    /**
     * 上拉加载Command
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //如果上拉加载功能打开就加载更多，如果关闭只结束上拉
            PlayLogger.e("accept onLoadMoreCommand ->enableLoadMore %s", enableLoadMore.get().booleanValue());
            // The same rule as for refresh applies: when load-more is disabled, a stop-load-more
            // event is posted instead of loading.
            if (getLoadMoreEnabled()) {
                PlayLogger.a("accept onLoadMoreCommand ->loadMore()");
                //执行调用
                loadMore();
            } else {
                //调用结束上拉加载事件
                postStopLoadMoreEvent();
            }
        }
    });

    /**
     * 自动刷新Commend
     */
    public BindingCommand onAutoRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks the refresh flag; a null flag counts as disabled.
            if (getRefreshEnabled()) {
                // auto get data
                refreshData();
            } else {
                // not enableRefresh
                postStopRefreshEvent();
            }
        }
    });

    public BaseRefreshViewModel(@NonNull Application application, M model) {
        super(application, model);
        // These defaults hold until a caller changes them, for example through
        // setLoadMoreEnable(true).
        enableRefresh.set(true);
        enableLoadMore.set(false);
    }

    public ObservableArrayList<T> getList() {
        // mList is public and can be reassigned, so a null list is replaced with an empty one.
        if (mList == null) {
            mList = new ObservableArrayList<>();
        }
        return mList;
    }

    public MutableLiveData<Boolean> getLoadMore() {
        return loadMore;
    }

    public boolean getLoadMoreEnabled() {
        // The null check comes first because unboxing an unset field would throw, so a null flag
        // reads as false.
        return enableLoadMore.get() != null && enableLoadMore.get();
    }

    public boolean getRefreshEnabled() {
        return enableRefresh.get() != null && enableRefresh.get();
    }

    /**
     * 获取数据
     */
    public abstract void refreshData();

    /**
     * 加载更多
     */
    public abstract void loadMore();

    /**
     * 设置是否允许上拉加载
     *
     * @param enable
     */
    public void setLoadMoreEnable(boolean enable) {
        enableLoadMore.set(enable);
    }

    public RefreshUIChangeEvents mUIChangeRefreshLiveData;

    /**
     * Creates the event holder on the first call; the post methods below do nothing until it
     * exists.
     */
    public RefreshUIChangeEvents getUCRefresh() {
        if (mUIChangeRefreshLiveData == null) {
            mUIChangeRefreshLiveData = new RefreshUIChangeEvents();
        }
        return mUIChangeRefreshLiveData;
    }


    public void postStopRefreshEvent() {
        // Without a holder, the stop signal is dropped rather than kept for later.
        if (mUIChangeRefreshLiveData != null) {
            mUIChangeRefreshLiveData.getStopRefreshLiveEvent().call();
        }
    }

    public void postStopLoadMoreEvent() {
        if (mUIChangeRefreshLiveData != null) {
            mUIChangeRefreshLiveData.getStopLoadMoreLiveEvent().call();
        }
    }

    public void postAutoRefreshEvent() {
        if (mUIChangeRefreshLiveData != null) {
            // Like the stop events, this is skipped when getUCRefresh has not been called yet.
            mUIChangeRefreshLiveData.getAutoRefreshLiveEvent().call();
        }
    }

    /**
     * Holds the three one-shot signals the view observes: stop load-more, stop refresh and auto
     * refresh.
     */
    public final class RefreshUIChangeEvents extends SingleEventLiveData {
        public SingleEventLiveData<Void> mStopLoadMoreLiveEvent;
        public SingleEventLiveData<Void> mStopRefresLiveEvent;
        public SingleEventLiveData<Void> mAutoRefresLiveEvent;

        public SingleEventLiveData<Void> getStopLoadMoreLiveEvent() {
            // The result of createLiveData is written back to the field, so later calls pass the
            // stored instance in.
            return mStopLoadMoreLiveEvent = createLiveData(mStopLoadMoreLiveEvent);
        }

        public SingleEventLiveData<Void> getStopRefreshLiveEvent() {
            return mStopRefresLiveEvent = createLiveData(mStopRefresLiveEvent);
        }

        public SingleEventLiveData<Void> getAutoRefreshLiveEvent() {
            return mAutoRefresLiveEvent = createLiveData(mAutoRefresLiveEvent);
        }
    }

}
