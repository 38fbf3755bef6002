/*
 * Loads system notices in pages of 20 from SystemNoticeModel into the shared mList and reports
 * through hasUnreadSignal whether any loaded notice is unread. refreshData resets page to 0 and
 * calls loadNotices(true); loadMore calls loadNotices(false) with the current page. Each load
 * finishes by posting the stop event that matches its kind. Marking all as read, deleting and
 * saving notices are passed straight to the model.
 */
package com.galrabex.play.ui.user.vm;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseRefreshViewModel;
import com.galrabex.play.common.data.model.SystemNotice;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.ui.user.model.SystemNoticeModel;

import java.util.List;

import javax.inject.Inject;

import unnamed.BaseResponse;
import unnamed.PlayLogger;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 系统通知列表
 */

public class SystemNoticeVM extends BaseRefreshViewModel<SystemNotice, SystemNoticeModel> {

    public final MutableLiveData<Boolean> reloadSignal = new MutableLiveData<>();
    /**
     * True when at least one non-null notice in mList is unread, false otherwise. An empty list
     * gives false.
     */
    public final MutableLiveData<Boolean> hasUnreadSignal = new MutableLiveData<>();
    /**
     * Paging here starts at 0 and moves up only after a full page of 20.
     */
    public int page = 0;

    @Inject
    public SystemNoticeVM(@NonNull Application application, SystemNoticeModel model) {
        super(application, model);
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                reloadSignal.postValue(true);
            }
        });
    }

    /**
     * Only delegates to the model. mList and hasUnreadSignal are not updated here.
     */
    public void markAllRead() {
        mModel.allHasRead();
    }

    /**
     * Stops at the first unread notice. Null entries are skipped rather than counted as unread.
     */
    @SuppressLint("CheckResult")
    public final void updateUnreadStatus() {
        // 查询是否有未读消息
        for (int i = 0; i < mList.size(); i++) {
            SystemNotice notice = mList.get(i);
            if (notice != null) {
                if (!notice.getHaveRead()) {
                    hasUnreadSignal.postValue(true);
                    return;
                }
            }
        }
        hasUnreadSignal.postValue(false);
    }

    public void deleteNotice(SystemNotice systemNotice) {
        mModel.deleteSystemNotice(systemNotice);
    }

    @SuppressLint("CheckResult")
    public final void loadNotices(boolean refresh) {
        // The refresh flag is passed to the model as well, together with the page number and page
        // size.
        addSubscribe(mModel.getSystemNotices(refresh, page, 20)
                .compose(RxUtil.<BaseResponse<List<SystemNotice>>>rxSchedulerHelper())
                .subscribe(new Consumer<BaseResponse<List<SystemNotice>>>() {
                    @Override
                    public void accept(BaseResponse<List<SystemNotice>> ov) throws Exception {
                        // The list is cleared on any refresh response, successful or not, so a
                        // refresh that returns an error body leaves the list empty.
                        if (refresh) {
                            mList.clear();
                            enableRefresh.set(true);
                            setLoadMoreEnable(false);
                        }
                        if (ov.isSuccess()) {
                            List<SystemNotice> list = ov.data;
                            // When the page is empty or the response fails, load more and the
                            // unread flag keep their current values.
                            if (list != null && list.size() > 0) {
                                obtainListForAdd(SystemNoticeVM.this).addAll(list);
                                // 更新消息列表的未读状态
                                updateUnreadStatusStatic(SystemNoticeVM.this);
                                // For example, 20 notices on page 0 turn load more on and move
                                // page to 1, while 7 notices turn it off and leave page unchanged.
                                if (list.size() < 20) {
                                    setLoadMoreEnable(false);
                                } else {
                                    setLoadMoreEnable(true);
                                    nextPage(SystemNoticeVM.this);
                                }
                            }
                        }
                        if (refresh) {
                            postStopRefreshEvent();
                        } else {
                            postStopLoadMoreEvent();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed refresh empties the list, while a failed load more keeps the
                        // rows already loaded.
                        if (refresh) {
                            SystemNoticeVM.obtainListOnError(SystemNoticeVM.this).clear();
                            enableRefresh.set(true);
                            setLoadMoreEnable(false);
                            postStopRefreshEvent();
                        } else {
                            postStopLoadMoreEvent();
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }

    public static ObservableArrayList obtainListOnError(SystemNoticeVM viewModel) {
        return viewModel.mList;
    }

    public static ObservableArrayList obtainList(SystemNoticeVM viewModel) {
        return viewModel.mList;
    }

    public static ObservableArrayList obtainListForAdd(SystemNoticeVM viewModel) {
        return viewModel.mList;
    }

    public static void updateUnreadStatusStatic(SystemNoticeVM viewModel) {
        viewModel.updateUnreadStatus();
    }

    public static int nextPage(SystemNoticeVM viewModel) {
        // Returns the value before the increment; callers use only the side effect.
        return viewModel.page++;
    }

    @Override
    public void loadMore() {
        loadNotices(false);
    }

    @Override
    public void reFreshData() {
        // mList is not cleared here; clearing waits for the response in loadNotices.
        orientation.set(false);
        refreshData();
    }

    @Override
    public void refreshData() {
        PlayLogger.log("refreshData");
        enableRefresh.set(true);
        setLoadMoreEnable(false);
        // Reset before the request is built, since loadNotices reads page at that point.
        page = 0;
        loadNotices(true);
    }

    @SuppressLint("CheckResult")
    public void saveNotice(SystemNotice notice) {
        mModel.saveSystemNotice(notice);
    }
}
