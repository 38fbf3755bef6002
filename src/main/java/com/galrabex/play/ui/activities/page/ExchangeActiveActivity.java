/*
 * Shows exchangeable items in two grids, both filled from the view model's exchangeConfig, and
 * opens a bottom popup to confirm an exchange. Items in the first row of the first grid are
 * highlighted: their popup gets the view model's barrage list, and loadBarrage is requested for
 * them. Confirming calls exchange on the view model. Results come back as single live event
 * messages rather than return values: code 1008 pushes the current barrage list into the open
 * popup, 1004 opens the success dialog, and 1005 stops the refresh spinner. The popup and the
 * success dialog are created once, reused on later taps, and dismissed in onDestroy.
 */
package com.galrabex.play.ui.activities.page;

import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.data.model.ExchangeBean;
import com.galrabex.play.common.data.model.ExchangeConfig;
import com.galrabex.play.common.data.model.ExchangeResult;
import com.galrabex.play.common.data.model.HomeTaskWeekly;
import com.galrabex.play.common.util.ActivityUtils;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.ui.activities.adapter.ActivtiesAdapter;
import com.galrabex.play.ui.activities.vm.ExchangeActiveVM;
import com.galrabex.play.widgets.dialog.ExchangeDialog;
import com.galrabex.play.widgets.dialog.ExchangeSuccessDialog;

import java.util.ArrayList;

import unnamed.AppComponent;
import unnamed.ConfirmCallback;
import unnamed.ExchangeActiveBinding;
import unnamed.ExchangePopup;
import unnamed.GridDividerDecoration;

@Route(path = "/App/Activities/ExchangeValue")
public class ExchangeActiveActivity extends BaseActivity<ExchangeActiveVM, ExchangeActiveBinding> {
    /**
     * adapter backs the rvRedBag grid and adapterOther backs rvOtherReward; both start empty and
     * are only filled by the exchangeConfig observer.
     */
    public ActivtiesAdapter adapter;
    public ActivtiesAdapter adapterOther;
    /**
     * Shared by both grid layouts, their dividers and the highlight rule, so changing it also
     * changes which positions count as the first row.
     */
    public static final int EXCHANGE_COLUMN_COUNT = 3;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        adapter = new ActivtiesAdapter(new ArrayList<>());
        adapterOther = new ActivtiesAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This adapter parameter shadows the field of the same name; the cast assumes
                // every item in the grid is an ExchangeBean.
                ExchangeBean bean = (ExchangeBean) adapter.getData().get(position);
                if (bean != null) {
                    // The weekly gold from taskWeekly is passed as the user's available amount; if
                    // taskWeekly is not loaded yet, the tap is ignored.
                    HomeTaskWeekly value = mViewModel.taskWeekly.get();
                    if (value != null) {
                        // Only the first row is highlighted: with 3 columns, position 2 gives true
                        // and position 3 gives false.
                        showExchangePop(bean, value.getWeek_gold(), position < EXCHANGE_COLUMN_COUNT);
                    }
                }
            }
        });
        adapterOther.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExchangeBean bean = (ExchangeBean) adapter.getData().get(position);
                if (bean != null) {
                    HomeTaskWeekly value = mViewModel.taskWeekly.get();
                    if (value != null) {
                        // Items in the second grid are never highlighted, so they get no barrages
                        // and trigger no barrage load.
                        showExchangePop(bean, value.getWeek_gold(), false);
                    }
                }
            }
        });
        mBinding.rvRedBag.setLayoutManager(new GridLayoutManager(getContext(), EXCHANGE_COLUMN_COUNT));
        mBinding.rvRedBag.addItemDecoration(new GridDividerDecoration(EXCHANGE_COLUMN_COUNT, ScreenUtils.dip2px(10), false));

        mBinding.rvOtherReward.setLayoutManager(new GridLayoutManager(getContext(), EXCHANGE_COLUMN_COUNT));
        mBinding.rvOtherReward.addItemDecoration(new GridDividerDecoration(EXCHANGE_COLUMN_COUNT, ScreenUtils.dip2px(10), false));

        mBinding.rvRedBag.setAdapter(adapter);
        mBinding.rvOtherReward.setAdapter(adapterOther);
        // A null config leaves both grids showing their current data.
        mViewModel.exchangeConfig.observe(this, new Observer<ExchangeConfig>() {
            @Override
            public void onChanged(@Nullable ExchangeConfig config) {
                if (config != null) {
                    adapter.setNewData(config.getRedBagList());
                    adapterOther.setNewData(config.getOtherRewardList());
                }
            }
        });
        registerSingleLiveEvent(new Observer<Message>() {
            @Override
            public void onChanged(@Nullable Message message) {
                if (message != null) {
                    // Codes other than those listed are ignored.
                    switch (message.what) {
                        case 1008:
                            updateExchangePop();
                            break;
                        case 1004:
                            // The cast assumes obj carries an ExchangeResult; a null obj is
                            // absorbed by the early return in showSuccessDialog.
                            ExchangeResult result = (ExchangeResult) message.obj;
                            showSuccessDialog(result);
                            break;
                        case 1005:
                            mBinding.refreshLayout.setRefreshing(false);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Created lazily on the first tap; every later tap reconfigures this same instance.
     */
    public ExchangePopup popupWindow;

    /**
     * Fills the popup with the tapped bean and the user's amount, dims the window and shows the
     * popup at the bottom; highLight decides whether barrages are attached and loaded.
     */
    private void showExchangePop(ExchangeBean task, int myActive, boolean highLight) {
        if (popupWindow == null) {
            popupWindow = new ExchangePopup(mActivity);
        }
        popupWindow.setExchangeBean(task);
        popupWindow.setMyActive(myActive);
        popupWindow.setNowBarrage(mViewModel.isNowListShown());
        // Non-highlighted items get null instead of the view model's barrage list.
        popupWindow.setBarrages((highLight ? mViewModel.barrageList : null));
        // The listener is replaced on every call, so confirming acts on the item the popup reports
        // for the latest tap.
        popupWindow.setListener(new ExchangeDialog.ExchangeListener<ExchangeBean>() {
            @Override
            public void onClickConfirm(@Nullable ExchangeBean item) {
                if (mViewModel != null) {
                    mViewModel.exchange(item);
                }
                // Dismissing also fires the dismiss listener below, which undims the window.
                popupWindow.dismiss();
            }

            @Override
            public void onClickCancel(@Nullable ExchangeBean item) {
            }
        });
        // The window is dimmed to half opacity before showing; the dismiss listener restores it to
        // fully opaque.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        if (ActivityUtils.isActivityActive(mActivity)) {
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }

        // The popup is shown first with whatever barrageList currently holds; updateExchangePop
        // replaces it later when code 1008 arrives.
        if (highLight) {
            mViewModel.loadBarrage(task.getId());
        }
    }

    /**
     * Sets the alpha of the whole activity window, from 0 (transparent) to 1 (opaque).
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(params);
    }

    /**
     * Does nothing if the popup was never created or is hidden, so a 1008 message after dismissal
     * has no effect.
     */
    private void updateExchangePop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.setNowBarrage(mViewModel.isNowListShown());
            popupWindow.setBarrages(mViewModel.barrageList);
        }
    }

    public ExchangeSuccessDialog successDialog;

    /**
     * Ignores a null result; otherwise reuses a single dialog and closes it on either button.
     */
    private void showSuccessDialog(@Nullable ExchangeResult result) {
        if (result == null) {
            return;
        }
        if (successDialog == null) {
            successDialog = new ExchangeSuccessDialog(mContext);
        }
        successDialog.setExchangeResult(result);
        successDialog.setListener(new ConfirmCallback() {
            @Override
            public void onClickCancel(@Nullable Object item) {
                dismissDialog(successDialog);
            }

            @Override
            public void onClickConfirm(@Nullable Object item) {
                dismissDialog(successDialog);
            }
        });
        successDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_active;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public void onDestroy() {
        // Both dismissals run after the base class teardown.
        super.onDestroy();
        dismissPopupWindow(popupWindow);
        dismissDialog(successDialog);
    }

}
