/*
 * Shows the user's clock-in records in a refreshable list bound to MyRecordVM. The adapter wraps
 * the view model's observable list, and a change callback pushes list edits into it. Events from
 * the view model stop the refresh and load-more indicators and turn load-more on or off.
 */
package com.galrabex.play.ui.early_clock.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.util.ObservableListUtil;
import com.galrabex.play.ui.early_clock.vm.MyRecordVM;

import unnamed.AppComponent;
import unnamed.PlayLogger;
import unnamed.MyRecordAdapter;
import unnamed.MyRecordBinding;
import unnamed.DividerItemDecoration;

/**
 * 我的记录
 */
@Route(path = "/App/Clock/MyRecord")
public class MyRecordActivity extends BaseActivity<MyRecordVM, MyRecordBinding> {

    public MyRecordAdapter mAdapter;

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);

        // The adapter is given the view model's list itself, so the two share the same items.
        mAdapter = new MyRecordAdapter(mContext, mViewModel.getList());

        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(true));

        // The change callback forwards each list edit to the adapter; without it, rows added by
        // loading would not appear.
        mViewModel.getList().addOnListChangedCallback(ObservableListUtil.getListChangedCallback(mAdapter));

        mViewModel.getUCRefresh().getStopRefreshLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                PlayLogger.log("getStopRefreshLiveEvent");
                // The indicator is always finished as successful, whatever the load result was.
                mBinding.refreshLayout.finishRefresh(true);  //true代表加载成功，false加载失败
            }
        });

        mViewModel.getUCRefresh().getStopLoadMoreLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                PlayLogger.log("getStopLoadMoreLiveEvent");
                mBinding.refreshLayout.finishLoadMore(true);
            }
        });

        // The view model decides whether more pages exist; false turns pull-up loading off.
        mViewModel.getLoadMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mBinding.refreshLayout.setEnableLoadMore(aBoolean);
            }
        });
    }
}
