package com.galrabex.play.ui.user.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.galrabex.play.R;
import com.galrabex.play.common.util.ObservableListUtil;
import com.galrabex.play.ui.user.vm.DrawCashRecordVM;

import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.DrawCashRecordAdapter;
import unnamed.DrawCashRecordBindingBase;
import unnamed.DividerItemDecoration;

public class DrawCashDetailFragment extends BaseFragment<DrawCashRecordVM, DrawCashRecordBindingBase> {
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        // Adapter and view model share one list; the change callback below pushes list edits to
        // the adapter.
        DrawCashRecordAdapter adapter = new DrawCashRecordAdapter(mContext, mViewModel.getList());
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(true));

        mViewModel.getList().addOnListChangedCallback(ObservableListUtil.getListChangedCallback(adapter));

        mViewModel.getLoadMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The view model's flag decides whether pulling up may load another page.
                mBinding.refreshLayout.setEnableLoadMore(aBoolean);
            }
        });
        mViewModel.getUCRefresh().getStopRefreshLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Both stop events end the spinner as a success; errors are not told apart here.
                mBinding.refreshLayout.finishRefresh(true);
            }
        });
        mViewModel.getUCRefresh().getStopLoadMoreLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                mBinding.refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_draw_cash_detail;
    }
}
