/*
 * Lists system notices from the view model's observable list; tapping a notice opens it, and a
 * long press offers to delete it after confirmation. Opening first marks the notice read and saves
 * it, then picks a destination from its message type: 0 opens a text page with title, time and
 * content, 1 opens a web page at the content, and 2 routes to the content as an in-app path. The
 * view model's hasUnreadSignal is forwarded on the "message_news" LiveEventBus channel as a type 0
 * event, which a host listening there reads as the system-notice tab's unread flag. allHasRead
 * lets a caller mark every notice read and reload the list.
 */
package com.galrabex.play.ui.user.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.SystemNotice;
import com.galrabex.play.common.util.ObservableListUtil;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.widgets.dialog.CommonDialog;
import com.galrabex.play.ui.user.vm.SystemNoticeVM;

import unnamed.AccountNavigator;
import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.BaseRecyclerAdapter;
import unnamed.ConfirmCallback;
import unnamed.FragmentSystemNoticeBinding;
import unnamed.DividerItemDecoration;
import unnamed.PlayLogger;
import unnamed.MessageEvent;
import unnamed.NoticeAdapter;
import unnamed.RouterManager;

@Route(path = "/App/user/SystemMessage")
public class SystemNoticeFragment extends BaseFragment<SystemNoticeVM, FragmentSystemNoticeBinding> {


    public NoticeAdapter mAdapter;

    public CommonDialog dialog;

    @Override
    public void initData(@Nullable Bundle saveInstanceState) {
        mBinding.setViewModel(mViewModel);
        mAdapter = new NoticeAdapter(getContext(), mViewModel.getList());
        mAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SystemNotice>() {
            @Override
            public void onItemClick(SystemNotice notice, int position) {
                showDetail(notice);
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener<SystemNotice>() {
            @Override
            public boolean onItemLongClick(SystemNotice notice, final int position) {
                showDlg(notice);
                // Returning true reports the long press as handled.
                return true;
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(true));

        // Rows follow the view model's list only through this callback.
        mViewModel.getList().addOnListChangedCallback(ObservableListUtil.getListChangedCallback(mAdapter));

        mViewModel.getUCRefresh().getStopRefreshLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                PlayLogger.i("getStopRefreshLiveEvent");
                mBinding.refreshLayout.finishRefresh_3(true);
            }
        });

        mViewModel.getUCRefresh().getStopLoadMoreLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                PlayLogger.i("getStopLoadMoreLiveEvent");
                mBinding.refreshLayout.finishLoadMore_4(true);
            }
        });
        mViewModel.hasUnreadSignal.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Each unread change is relayed outward rather than shown in this fragment.
                sendMessage(aBoolean);
            }
        });
    }

    private void sendMessage(boolean isHasMessage) {
        MessageEvent messageEvent = new MessageEvent();
        // Type 0 is the system-notice slot in the host's unread flags.
        messageEvent.setType(0);
        messageEvent.setHaveMessage(isHasMessage);
        // The channel name must match the one the host observes for the event to arrive.
        LiveEventBus.get("message_news").post(messageEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog that is still showing is dismissed so it does not outlive the fragment, and the
        // field is cleared either way.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_system_notice;
    }


    public void allHasRead() {
        // Marks first and reloads second, so the reload starts only after the marking call
        // returns.
        mViewModel.markAllRead();
        mViewModel.refreshData();
    }

    /**
     * 纯文字显示
     * 或者
     * 打开 WebView 显示
     * <p>
     * 0  单纯文本
     * 1 链接
     * 2 其他页面
     */
    private void showDetail(SystemNotice notice) {
        // A null notice is ignored; otherwise it is marked read and saved before any navigation,
        // so the read state holds even when no page opens.
        if (notice != null) {
            notice.setHaveRead(true);
            mViewModel.saveNotice(notice);
            switch (notice.getMsgType()) {
                case 0:{
                    RouterManager.getInstance().build("/App/System/TextShow").withString("title", notice.getTitle())
                            .withString("time", notice.getUpdateTime())
                            .withString("content", notice.getContent())
                            .navigation();
                    break;
                }
                case 1: {
                    AccountNavigator.jumpToWeb(notice.getContent());
                    break;
                }
                case 2:{
                    String link = notice.getContent();
                    // Only non-empty links beginning with "/App" are routed, e.g.
                    // "/App/user/MyWallet"; any other content leaves the tap with no navigation.
                    // onLost shows a toast when no route matches the path.
                    if (!TextUtils.isEmpty(link) && link.startsWith("/App")) {
                        RouterManager.getInstance()
                                .build(link)
                                .navigation(mActivity, new NavCallback() {
                                    @Override
                                    public void onArrival(Postcard postcard) {
                                    }

                                    @Override
                                    public void onLost(Postcard postcard) {
                                        super.onLost(postcard);
                                        ToastUtil.showToast("页面异常");
                                    }
                                });
                    }
                    break;
                }
                default: break;
            }

        }
    }


    private void showDlg(SystemNotice notice) {
        // Each long press builds a new dialog into the field; only the latest one is dismissed in
        // onDestroy.
        dialog = new CommonDialog(getContext());
        dialog.show();
        dialog.setTitle(null);
        dialog.setContent("你确定要删除这条消息？");
        dialog.setImageShow(true);
        dialog.setLeftButton("取消");
        dialog.setRightButton("删除");
        dialog.setListener(new ConfirmCallback<String>() {
                               @Override
                               public void onClickCancel(String value) {

                               }

                               @Override
                               public void onClickConfirm(String value) {
                                   // Confirm hands the captured notice to the view model for
                                   // deletion; cancel does nothing.
                                   if (notice != null) {
                                       mViewModel.deleteNotice(notice);
                                   }
                               }
                           }
        );
    }

}
