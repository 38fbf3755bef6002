/*
 * Lists red-pack records from WXRedPackVM in a RecyclerView with dividers inside a
 * SmartRefreshLayout. The adapter gets the view model's list, and a list-changed callback built by
 * ObservableListUtil keeps it notified of changes. LiveData values from the view model switch
 * load-more on or off, and its refresh events end the refresh and load-more animations.
 */
package com.galrabex.play.ui.user.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;

import com.galrabex.play.R;
import com.galrabex.play.common.util.ObservableListUtil;
import com.galrabex.play.ui.user.vm.WXRedPackVM;

import unnamed.WXRedPackBindingBase;
import unnamed.WXRedPackAdapter;
import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.DividerItemDecoration;

public class WXRedPackFragment extends BaseFragment<WXRedPackVM, WXRedPackBindingBase> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_red_pack_record;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        mBinding.setVm(mViewModel);
        mAdapter = new WXRedPackAdapter(mContext, mViewModel.getList());
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(true));
        // Without this callback, changes to the view model's list would not be passed on to
        // mAdapter.
        mViewModel.getList().addOnListChangedCallback(ObservableListUtil.getListChangedCallback(mAdapter));
        mViewModel.getLoadMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enable) {
                // The view model decides whether pull-up loading is allowed; false turns it off.
                mBinding.smartRefreshLayout.setEnableLoadMore(enable);
            }
        });
        mViewModel.getUCRefresh().getStopRefreshLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Passing true ends the pull-down animation in the success state.
                mBinding.smartRefreshLayout.finishRefresh(true);
            }
        });
        mViewModel.getUCRefresh().getStopLoadMoreLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Passing true ends the pull-up animation in the success state.
                mBinding.smartRefreshLayout.finishLoadMore(true);
            }
        });
    }

    public ObservableList.OnListChangedCallback listChangedCallback;
    /**
     * Assigned in initData; it is null before that runs.
     */
    public WXRedPackAdapter mAdapter;
}
