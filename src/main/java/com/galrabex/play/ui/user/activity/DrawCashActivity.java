/*
 * Cash-out screen: a two-column grid lists withdrawal amounts for the active tab, either cash or
 * WeChat red packet, and a view-model message starts a chain of account checks that ends in a
 * withdrawal request. The view model publishes one list per tab in cashLiveData and wxLiveData,
 * and only the list for the tab marked by isCashTab replaces the grid. selectPosition is shared by
 * the item click, both list observers and drawCash, which reads it to pick the price. Message 1001
 * checks the WeChat binding, then the phone binding, then runs drawCash. drawCash in turn checks
 * the user, the Alipay binding on tab 0, and the balance before it submits. Binding results posted
 * on LiveEventBus by other screens refresh the data or finish the WeChat binding.
 */
package com.galrabex.play.ui.user.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.data.model.AccountBean;
import com.galrabex.play.common.data.model.DrawConfig;
import com.galrabex.play.common.data.repository.WeChatRepository;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.common.widgets.dialog.CommonDialog;
import com.galrabex.play.ui.user.vm.DrawCashVM;
import com.galrabex.play.widgets.dialog.DrawCashTipsDialog;

import java.util.List;

import javax.inject.Inject;

import unnamed.BaseDataBinding;
import unnamed.BaseRecyclerAdapter;
import unnamed.ConfigHelper;
import unnamed.ConfirmCallback;
import unnamed.DrawConfigAdapter;
import unnamed.PlayLogger;
import unnamed.AccountNavigator;
import unnamed.GridDividerDecoration;
import unnamed.RouterManager;
import unnamed.StatusBarHelper;
import unnamed.WxAuthorMessage;
import unnamed.AppComponent;

@Route(path = "/App/user/DrawCash")
public class DrawCashActivity extends BaseActivity<DrawCashVM, BaseDataBinding> {

    /**
     * Holds the most recent CommonDialog. Each prompt replaces it, and onDestroy dismisses only
     * this one.
     */
    public CommonDialog dialog;
    public DrawCashTipsDialog dlg;
    public DrawConfigAdapter mAdapter;
    /**
     * Index into the list the grid currently shows. Each accepted list refresh resets it to 0, and
     * drawCash uses it for both the balance check and the price.
     */
    public int selectPosition = 0;
    /**
     * Filled by setupDaggerComponent through AppComponent and used only by bindWX.
     */
    @Inject
    public WeChatRepository wechatRepository;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        final StatusBarHelper with = StatusBarHelper.with(mActivity);
        with.statusBarDarkFont(true);
        with.init();
        mBinding.setViewModel(mViewModel);
        // The listener returns true for every menu item, so all clicks are consumed, even though
        // only action_detail opens the detail screen.
        mBinding.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_detail) {
                    RouterManager.getInstance()
                            .build("/App/user/DrawCashDetail")
                            .navigation();
                }
                return true;
            }
        });
        mAdapter = new DrawConfigAdapter(mContext);
        mAdapter.setSelectPosition(selectPosition);
        // Mode 1 matches the drawCash branch that takes the price from the selected list entry
        // rather than from activityConfig.
        mAdapter.setDrawMode(1);
        mAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                /**
                 * 记录用户切换了tab
                 */
                if (mViewModel.isCashTab.get()) {
                    mViewModel.tabIndex.set(0);
                } else {
                    mViewModel.tabIndex.set(1);
                }
                mViewModel.drawMode.set(1);
                mAdapter.setDrawMode(mViewModel.drawMode.get());
                selectPosition = position;
            }
        });
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBinding.recyclerView.addItemDecoration(new GridDividerDecoration(2, ScreenUtils.dip2px(7), false));
        mBinding.recyclerView.setAdapter(mAdapter);

        // Null lists are ignored. A list for the cash tab replaces the grid only while that tab is
        // active. The selection resets to 0 so that an old index, for example 3, cannot point past
        // the end of a new two-item list when drawCash reads it.
        mViewModel.cashLiveData.observe(this, new Observer<List<DrawConfig>>() {
            @Override
            public void onChanged(List<DrawConfig> drawConfigs) {
                if (null == drawConfigs) {
                    return;
                }
                /**
                 * 刷新现金提现tab
                 */
                if (mViewModel.isCashTab.get()) {
                    selectPosition = 0;
                    mAdapter.refreshData(drawConfigs);
                    mAdapter.setSelectPosition(selectPosition);
                }
            }
        });
        // Mirror of the cash observer, for the WeChat red packet list; it applies only while
        // isCashTab is false.
        mViewModel.wxLiveData.observe(this, new Observer<List<DrawConfig>>() {
            @Override
            public void onChanged(List<DrawConfig> drawConfigs) {
                if (null == drawConfigs) {
                    return;
                }
                /**
                 * 刷新微信红包tab
                 */
                if (!mViewModel.isCashTab.get()) {
                    selectPosition = 0;
                    mAdapter.refreshData(drawConfigs);
                    mAdapter.setSelectPosition(selectPosition);
                }
            }
        });
        // 1001 runs the withdrawal checks, 1002 copies the view model's drawMode into the adapter,
        // and 1003 carries tip text in msg.obj. Other codes and null messages do nothing.
        mViewModel.getSingleLiveEvent().observe(this, new Observer<Message>() {
            @Override
            public void onChanged(Message msg) {
                if (null == msg) {
                    return;
                }
                switch (msg.what) {
                    case 1001:
                        // The order is WeChat binding, then phone binding, then drawCash. The
                        // first missing binding shows its prompt and stops the chain. If
                        // accountBean is null, nothing happens.
                        AccountBean value = mViewModel.accountBean.get();
                        if (null != value) {
                            if (value.getIswx() == 0) {
                                bindWxTips();
                                return;
                            }
                            if (value.getIsmobile() == 0) {
                                bindPhoneTips();
                                return;
                            }
                            drawCash();
                        }
                        break;
                    case 1002:
                        mAdapter.setDrawMode(mViewModel.drawMode.get());
                        break;
                    case 1003:
                        // The tips dialog opens only when obj holds a non-null String.
                        String obj = (String) msg.obj;
                        if (null != obj) {
                            drawCashTips(obj);
                        }
                        break;
                }
            }
        });

        // Posted after Alipay binding finishes on another screen. A true result reloads the page
        // so that isAliPayBound in drawCash sees the new state.
        LiveEventBus.get("message_bind_ali_pay", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isSuccess) {
                        PlayLogger.debug("支付宝绑定成功 -> %s", isSuccess);
                        if (isSuccess) {
                            reFreshData();
                        }
                    }
                });
        /**
         * 绑定手机号成功之后，刷新数据
         */
        LiveEventBus.get("message_bind_phone", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            mViewModel.reFreshData();
                        }
                    }
                });
        // A failed result, an empty authorization code or a missing view model shows a toast.
        // Otherwise the code goes to bindWeChat.
        LiveEventBus.get("message_user_wx_author", WxAuthorMessage.class)
                .observe(this, new Observer<WxAuthorMessage>() {
                    @Override
                    public void onChanged(WxAuthorMessage wxAuthorMessage) {
                        if (null == wxAuthorMessage || !wxAuthorMessage.isSuccess() || TextUtils.isEmpty(wxAuthorMessage.getCode()) || null == mViewModel) {
                            ToastUtil.showToast("授权失败，请重新尝试");
                            return;
                        }
                        mViewModel.bindWeChat(wxAuthorMessage.getCode());
                    }
                });
    }

    /**
     * Confirming opens phone binding. Once binding succeeds, the message_bind_phone event above
     * refreshes the view model.
     */
    private void bindPhoneTips() {
        dialog = new CommonDialog(getContext());
        dialog.show();
        dialog.setTitle(null);
        dialog.setImageShow(true);
        dialog.setContent("为了账户资金安全，提现需要绑定您的手机号，是否立即绑定？");
        dialog.setLeftButton("取消");
        dialog.setRightButton("立即绑定");
        dialog.setListener(new ConfirmCallback<String>() {
            @Override
            public void onClickConfirm(String data) {
                AccountNavigator.jumpBingPhone();
            }

            @Override
            public void onClickCancel(String data) {
            }
        });
    }

    /**
     * Confirming calls bindWX. Its result comes back through the message_user_wx_author event.
     */
    private void bindWxTips() {
        dialog = new CommonDialog(getContext());
        dialog.show();
        dialog.setTitle(null);
        dialog.setImageShow(true);
        dialog.setContent("为了账户资金安全，提现需要绑定您已实名的微信号，是否立即绑定？");
        dialog.setLeftButton("取消");
        dialog.setRightButton("立即绑定");
        dialog.setListener(new ConfirmCallback<String>() {
            @Override
            public void onClickConfirm(String data) {
                bindWX();
            }

            @Override
            public void onClickCancel(String data) {
            }
        });
    }

    /**
     * 微信授权
     */
    public void bindWX() {
        // Authorization starts only when the WeChat app is installed; otherwise the user just sees
        // a toast.
        if (wechatRepository.isWXAppInstalled()) {
            wechatRepository.authWeChat();
        } else {
            ToastUtil.showToast("您还微信未安装哦");
        }
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_cash;
    }

    @Override
    public boolean isChangeRefresh() {
        return true;
    }

    /**
     * 提现操作
     */
    private void drawCash() {
        // Each check that fails shows a toast or a dialog and returns before submitDrawCash is
        // reached.
        if (!mViewModel.hasValidUser()) {
            ToastUtil.showToast("未获取到用户信息，请重新进入页面");
            return;
        }
        /**
         * 若未绑定支付宝，弹窗提示立即绑定或取消
         */
        if ((mViewModel.tabIndex.get() == 0) && !mViewModel.isAliPayBound()) {
            dialog = new CommonDialog(mContext);
            dialog.show();
            dialog.setTitle(null);
            dialog.setImageShow(true);
            dialog.setContent("为了账户资金安全，提现需要绑定您的支付宝，是否立即绑定？");
            dialog.setContentGravity(Gravity.LEFT);
            dialog.setLeftButton("取消");
            dialog.setRightButton("立即绑定");
            dialog.setListener(new ConfirmCallback<String>() {
                @Override
                public void onClickConfirm(String data) {
                    AccountNavigator.jumpBingAli();
                }

                @Override
                public void onClickCancel(String data) {
                }
            });
            return;
        }
        /**
         * 判断游币是否足够支持当前提现额度
         */
        if (!mViewModel.canAfford(selectPosition)) {
            dialog = new CommonDialog(mContext);
            dialog.show();
            dialog.setTitle(null);
            dialog.setImageShow(true);
            dialog.setContent("游币不足，先去赚点游币吧");
            dialog.setLeftButton("取消");
            dialog.setRightButton("确定");
            dialog.setListener(new ConfirmCallback<String>() {
                @Override
                public void onClickConfirm(String data) {
                }

                @Override
                public void onClickCancel(String data) {
                }
            });
            return;
        }
        // The price stays 0 unless a branch sets it. Mode 0 uses activityConfig's rmb. Mode 1
        // picks the list by tabIndex, so with tabIndex 1 and selectPosition 2 the price is the rmb
        // of wxLiveData's third entry. An empty list leaves 0.
        double price = 0;
        if (mViewModel.drawMode.get() == 0) {
            price = mViewModel.activityConfig.get().getRmb();
        } else if (mViewModel.drawMode.get() == 1) {
            if (mViewModel.tabIndex.get() == 0) {
                List<DrawConfig> value = mViewModel.cashLiveData.getValue();
                if (Utils.checkListNotEmpty(value)) {
                    price = value.get(selectPosition).getRmb();
                }
            } else {
                List<DrawConfig> value = mViewModel.wxLiveData.getValue();
                if (Utils.checkListNotEmpty(value)) {
                    price = value.get(selectPosition).getRmb();
                }
            }
        } else {
            ToastUtil.showToast("请选择提现金额");
        }
        mViewModel.submitDrawCash(price);
    }

    /**
     * 赚取游币逻辑
     */
    private void jumpEarnMoneyStrategy() {
        // Opens the strategy page and finishes this screen only when the link is non-empty.
        String link = ConfigHelper.makeMoneyStrategyLink();
        if (!TextUtils.isEmpty(link)) {
            AccountNavigator.jumpToWeb(link);
            finish();
        }
    }

    private void drawCashTips(String tips) {
        // The tips dialog is kept in dlg, separate from the dialog field that onDestroy dismisses.
        dlg = new DrawCashTipsDialog(getContext());
        dlg.show();
        dlg.setTips(tips);
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the base teardown so it is not left attached to the
        // destroyed window.
        dismissDialog(dialog);
        super.onDestroy();
    }
}
