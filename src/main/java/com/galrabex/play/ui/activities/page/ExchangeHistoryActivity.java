/*
 * Lists exchange history records from the view model's observable list in a RecyclerView. Changes
 * to that list reach the adapter through a list-changed callback that is registered in initData
 * and removed in onDestroy. The view model's refresh events end pull-to-refresh and load-more, and
 * its loadMore value turns load-more on or off.
 */
package com.galrabex.play.ui.activities.page;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.util.ObservableListUtil;
import com.galrabex.play.ui.activities.vm.ExchangeDetailVM;

import unnamed.AppComponent;
import unnamed.ExchangeHistoryAdapter;
import unnamed.ExchangeHistoryBinding;
import unnamed.DividerItemDecoration;

//兑换明细
@Route(path = "/App/Activities/History")
public class ExchangeHistoryActivity extends BaseActivity<ExchangeDetailVM, ExchangeHistoryBinding> {
    public ExchangeHistoryAdapter mAdapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        // The adapter and the change callback work on the same list instance returned by getList,
        // so the adapter reflects whatever the view model writes into it.
        mAdapter = new ExchangeHistoryAdapter(mContext, mViewModel.getList());
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(true));
        // Kept in a field so that the very same callback instance can be removed in onDestroy.
        changedCallback = ObservableListUtil.getListChangedCallback(mAdapter);
        mViewModel.getList().addOnListChangedCallback(changedCallback);

        mViewModel.getUCRefresh().getStopRefreshLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void result) {
                mBinding.refreshLayout.finishRefresh(true);
            }
        });
        mViewModel.getUCRefresh().getStopLoadMoreLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void result) {
                mBinding.refreshLayout.finishLoadMore(true);
            }
        });

        // The view model decides whether more pages exist; the layout simply enables or disables
        // load-more accordingly.
        mViewModel.getLoadMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                mBinding.refreshLayout.setEnableLoadMore(value);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_history;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    public ObservableList.OnListChangedCallback changedCallback;

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy so that the view model's list stops notifying this
        // adapter; the field is then cleared so the removal cannot run twice.
        if (changedCallback != null) {
            mViewModel.getList().removeOnListChangedCallback(changedCallback);
            changedCallback = null;
        }
        super.onDestroy();
    }
}
