/*
 * Shows the experience list for the second page of MyExperienceActivity in a refreshable vertical
 * list. initData binds the view model, starts the first load, and puts an adapter over the view
 * model's observable list. It then registers a change callback from ObservableListUtil so list
 * changes reach the adapter. The view model's stop-refresh event ends the pull-to-refresh spinner.
 */
package com.galrabex.play.ui.user.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galrabex.play.R;
import com.galrabex.play.common.util.ObservableListUtil;
import com.galrabex.play.ui.user.adapter.MyExperienceAdapter;
import com.galrabex.play.ui.user.vm.MyExperienceCpaVM;

import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.AbstractMyExperienceCpaBinding;

public class MyExperienceCpaFragment extends BaseFragment<MyExperienceCpaVM, AbstractMyExperienceCpaBinding> {

    public MyExperienceAdapter myExperienceAdapter;
    public ObservableList.OnListChangedCallback listChangedCallback;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_experience_cpa;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.get().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);

        // Items already loaded when the adapter is created are in the list it wraps, and later
        // changes reach it through the callback registered below.
        mViewModel.refreshData();
        myExperienceAdapter = new MyExperienceAdapter(mContext, mViewModel.getList());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(myExperienceAdapter);

        // The callback comes from getListChangedCallbacks and is kept in a field after it is added
        // to the list.
        listChangedCallback = ObservableListUtil.getListChangedCallbacks(myExperienceAdapter);
        mViewModel.getList().addOnListChangedCallback(listChangedCallback);

        mViewModel.getUCRefresh().getStopRefreshLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Marks the refresh as successful whenever the view model signals that it ended.
                mBinding.refreshLayout.finishRefresh(true);
            }
        });
    }
}
