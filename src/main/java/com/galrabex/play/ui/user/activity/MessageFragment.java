/*
 * Shows the user's message notices in a refreshable list and sends each tap to a page chosen by
 * the notice's type. initData binds the view model and builds the adapter over the view model's
 * observable list. It then forwards every list change to that adapter, redrawing only the touched
 * rows except on inserts and multi-item moves. A tap marks the notice read and saves it before
 * navigating, and a long press opens a delete confirmation whose confirm button asks the view
 * model to delete. The view model's unread flag is rebroadcast on the "message_news" channel, and
 * the refresh helper's end signals close the matching spinner.
 */
package com.galrabex.play.ui.user.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.MessageNotice;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.widgets.dialog.CommonDialog;
import com.galrabex.play.ui.user.vm.MessageVM;

import unnamed.AccountNavigator;
import unnamed.AppComponent;
import unnamed.ObservableBindingRecyclerAdapter;
import unnamed.BaseFragment;
import unnamed.ConfirmCallback;
import unnamed.DividerItemDecoration;
import unnamed.PlayLogger;
import unnamed.MessageEvent;
import unnamed.MessageNoticeAdapter;
import unnamed.RefreshBindingBase;
import unnamed.RouterManager;

/**
 * @ClassName: com.galrabex.play.ui.user.activity.MessageFragment
 * @描述:
 * *  1.系统消息：消息公告
 * *  2.公告类消息：富文本消息
 * *  3.链接消息 ：显示消息标题，跳专题页面
 */
@Route(path = "/App/user/UserMessage")
public class MessageFragment extends BaseFragment<MessageVM, RefreshBindingBase> {
    /**
     * Row adapter created in initData around the view model's own list, so it only redraws when
     * the list callback below notifies it.
     */
    public MessageNoticeAdapter mAdapter;
    /**
     * The most recent delete confirmation, replaced on each long press and dismissed in onDestroy
     * if it is still showing.
     */
    public CommonDialog dialog;
    /**
     * @Description 发送有无未读消息
     * @param: [b]
     * @return void
     */
    private void sendMessage(boolean b) {
        PlayLogger.debug("sendMessage ->%s", b);
        // Posts a type-1 MessageEvent carrying the unread flag on the "message_news" channel; it
        // is driven only by the hasUnreadEvent observer in initData.
        MessageEvent msg = new MessageEvent();
        msg.setType(1);
        msg.setHaveMessage(b);
        LiveEventBus.get("message_news").post(msg);
    }

    /**
     * @Description 显示
     * @param: [it]
     * @return void
     */
    private void showDetail(MessageNotice it) {
        if (null != it) {
            // The read flag is set and saved before any navigation, so the notice counts as read
            // even when no page opens for it.
            it.setHaveRead(true);
            mViewModel.saveNotice(it);
            int type = it.getMsgType();
            // Type 0 opens the text page with title, time and content as extras, type 1 opens the
            // message URL in the web page, and type 2 routes to an in-app path; any other type
            // gets only the read-state change above.
            switch (type) {
                case 0:
                    RouterManager.getInstance().build("/App/System/TextShow").withString("title", it.getTitle())
                            .withString("time", it.getCreateTime()).withString("content", it.getContent()).navigation();
                    break;
                case 1:
                    AccountNavigator.jumpToWeb(it.getMsgUrl());
                    break;
                case 2:
                    //打开指定界面
                    String urlString = it.getMsgUrl();

                    // Only in-app route paths starting with "/App" are followed; an empty URL or
                    // any other value, such as an http link, does nothing.
                    if (!TextUtils.isEmpty(urlString) && urlString.startsWith("/App")) {
                        RouterManager.getInstance().build(urlString).navigation(mActivity, new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {

                            }

                            // onLost runs when the router finds no page for the path, so the user
                            // sees a failure toast instead of nothing happening.
                            @Override
                            public void onLost(Postcard postcard) {
                                super.onLost(postcard);
                                ToastUtil.showToast("页面打开失败");
                            }
                        });
                    }
                    break;
            }
        }
    }

    /**
     * @Description 显示删除对话
     * @param: [notice]
     * @return void
     */
    private void showDlg(final MessageNotice notice) {
        // A new dialog is built for each long press and kept in the field; the left button only
        // closes it, and the right button deletes the pressed notice.
        dialog = new CommonDialog(this.getContext());
        dialog.show();
        dialog.setTitle(null);
        dialog.setContent("你确定要删除这条消息？");
        dialog.setImageShow(true);
        dialog.setLeftButton("取消");
        dialog.setRightButton("删除");
        dialog.setListener(new ConfirmCallback<String>() {
            @Override
            public void onClickConfirm(String s) {
                // Deletion is left to the view model; once it removes the item from its observable
                // list, onItemRangeRemoved below takes the row out of the view.
                if (notice != null) {
                    mViewModel.deleteNotice(notice);
                }
            }

            @Override
            public void onClickCancel(String s) {

            }

        });
    }

    /**
     * Marks every notice read in the view model, then reloads the list so the rows show the new
     * state.
     */
    public void allHasRead() {
        mViewModel.markAllRead();
        mViewModel.refreshData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.get().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);

        // The adapter and the view model share one list instance, so the list callback registered
        // below is what keeps the rows in step with the data.
        mAdapter = new MessageNoticeAdapter(getContext(), mViewModel.getList());

        mAdapter.setItemClickListener(new ObservableBindingRecyclerAdapter.OnItemClickListener<MessageNotice>() {
            @Override
            public void onItemClick(MessageNotice data, int position) {
                if (null != data) {
                    showDetail(data);
                }
            }
        });
        mAdapter.setOnItemLongClickListener(new ObservableBindingRecyclerAdapter.OnItemLongClickListener<MessageNotice>() {
            @Override
            public boolean onItemLongClick(MessageNotice data, int position) {
                showDlg(data);
                return false;
            }
        });

        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(true));
        // Maps each list change to an adapter notification: changed and removed ranges update only
        // those rows, while inserts always redraw the whole list.
        mViewModel.getList().addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<MessageNotice>>() {
            @Override
            public void onChanged(ObservableList<MessageNotice> sender) {
                if (sender != null) {
                    PlayLogger.debug("onChanged->%s", sender.size());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<MessageNotice> sender, int positionStart, int itemCount) {
                PlayLogger.debug("onChanged->%s", positionStart);
                mAdapter.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList<MessageNotice> sender, int positionStart, int itemCount) {
                PlayLogger.debug("onChanged->%s", positionStart);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<MessageNotice> sender, int fromPosition, int toPosition, int itemCount) {
                PlayLogger.debug("onChanged->%s", fromPosition);
                // A move is animated only for one item; for example, moving 3 items from position
                // 2 to 5 redraws the whole list instead.
                if (itemCount == 1)
                    mAdapter.notifyItemMoved(fromPosition, toPosition);
                else
                    mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<MessageNotice> sender, int positionStart, int itemCount) {
                mAdapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
        // The refresh helper signals when a refresh or a load-more has ended; each observer stops
        // the matching spinner and reports it as successful.
        mViewModel.getUCRefresh().getStopRefreshLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                mBinding.refreshLayout.finishRefresh(true);
            }
        });
        mViewModel.getUCRefresh().getStopLoadMoreLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                mBinding.refreshLayout.finishLoadMore(true);
            }
        });
        // Pull-up loading is switched on or off by the view model's load-more flag.
        mViewModel.getLoadMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                mBinding.refreshLayout.setEnableLoadMore(b);
            }
        });
        mViewModel.hasUnreadEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Null values are dropped, so an event is only posted with a definite unread
                // state.
                if (aBoolean != null)
                    sendMessage(aBoolean);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog that is still open is dismissed before the reference is cleared, so it does not
        // stay on screen after the fragment is gone.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialog = null;
    }
}
