/*
 * Drives a paged message list on top of the refresh base class. refreshData resets pageIndex and
 * requests page 0, replacing mList, and loadMore requests the next page and appends it. Pages hold
 * 20 notices: a full page enables load-more and advances pageIndex, and a shorter one disables it.
 * After each non-empty page, checkUnread posts whether any notice in mList is unread. Marking
 * read, saving and deleting notices are handed to the model.
 */
package com.galrabex.play.ui.user.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseRefreshViewModel;
import com.galrabex.play.common.data.model.MessageNotice;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.ui.user.model.MessageModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Action;
import unnamed.BaseResponse;
import io.reactivex.functions.Consumer;
import unnamed.PlayLogger;

public class MessageVM extends BaseRefreshViewModel<MessageNotice, MessageModel> {

    public final MutableLiveData<Boolean> actionEvent = new MutableLiveData<>();
    /**
     * true when mList holds at least one unread notice, false when it holds none. Posted by
     * checkUnread.
     */
    public final MutableLiveData<Boolean> hasUnreadEvent = new MutableLiveData<>();
    /**
     * Page to request next. It advances only after a full page of 20, and refreshData resets it to
     * 0.
     */
    public int pageIndex=0;
    @Inject
    public MessageVM(@NonNull Application application, MessageModel model) {
        super(application, model);
        bindData();

    }

    private void bindData() {

        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                actionEvent.postValue(true);
            }
        });
    }

    public void markAllRead() {
        mModel.allHasRead();
    }

    public final void checkUnread() {
        // Stops at the first unread notice and skips null entries. An empty mList posts false.
        for (int i = 0; i < mList.size(); i++) {
            MessageNotice eTemp = mList.get(i);
            if (eTemp != null && !eTemp.getHaveRead()) {
                PlayLogger.a("check->title->%s  isRead -> %s", eTemp.getTitle(),eTemp.getHaveRead());
                hasUnreadEvent.postValue(true);
                return;
            }
        }
        PlayLogger.a("check-> isRead -> false");
        hasUnreadEvent.postValue(false);
    }


    public void deleteNotice(MessageNotice notice) {
        mModel.deleteMessageNotice(notice);
    }

    public final void requestMessages(final boolean isRefresh) {
        PlayLogger.a("getMessage ->%s",isRefresh);
        // The 20 passed here must equal the page-size test below. pageIndex is read when the
        // request is built, not when it completes.
        addSubscribe(mModel.getUserNotices(isRefresh, pageIndex, 20)

                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<BaseResponse<List<MessageNotice>>>() {
                    @Override
                    public void accept(BaseResponse<List<MessageNotice>> listBaseResponse) throws Exception {

                        // A refresh clears mList only once a response arrives, so the old list
                        // stays visible while loading. Load-more stays off until a page proves
                        // full.
                        if (isRefresh) {
                            mList.clear();
                            enableRefresh.set(true);
                            setLoadMoreEnable(false);
                        }
                        // An unsuccessful or empty response leaves load-more as it was and skips
                        // checkUnread, so hasUnreadEvent keeps its previous value.
                        if (listBaseResponse.isSuccess()) {
                            final List<MessageNotice> messages = listBaseResponse.data;
                            if (messages != null && messages.size() > 0) {
                                mList.addAll(messages);
                                checkUnread();
                                // Example: a 20-item page turns load-more on and moves pageIndex
                                // from 0 to 1. A 7-item page turns it off and leaves pageIndex
                                // unchanged.
                                if (messages.size() < 20) {
                                    setLoadMoreEnable(false);
                                    PlayLogger.a("accept ->enableLoadMore false");
                                } else {

                                    PlayLogger.a("accept ->enableLoadMore true");
                                    setLoadMoreEnable(true);
                                    pageIndex++;
                                }

                                PlayLogger.a("accept ->enableLoadMore %s", enableLoadMore.get());
                            }
                        }
                        // The stop event is posted here and again by the completion action below,
                        // so the view can receive it twice for one request.
                        if (isRefresh) {
                            postStopRefreshEvent();
                        } else {
                            postStopLoadMoreEvent();
                        }
                        PlayLogger.a(String.valueOf(isRefresh));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        PlayLogger.c(throwable.toString());
                        PlayLogger.a(String.valueOf(isRefresh));
                        // On error a refresh empties the list and disables load-more. A failed
                        // load-more keeps the pages already loaded.
                        if (isRefresh) {
                            mList.clear();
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
                        if (isRefresh) {
                            postStopRefreshEvent();
                        } else {
                            postStopLoadMoreEvent();
                        }
                        PlayLogger.a("Action ->%s",isRefresh);
                    }
                })

        );
    }

    public void saveNotice(MessageNotice notice) {
        mModel.saveMessageNotice(notice);
    }

    @Override
    public void loadMore() {
        requestMessages(false);
    }

    @Override
    public void reFreshData() {
        orientation.set(false);
        refreshData();
    }

    @Override
    public void refreshData() {
        PlayLogger.a("refreshData");
        enableRefresh.set(true);
        setLoadMoreEnable(false);
        // Must be reset before requestMessages runs, because it reads pageIndex straight away when
        // building the request.
        pageIndex=0;
        requestMessages(true);
    }
}
