/*
 * Shows the experience list for the first page of MyExperienceActivity in a refreshable vertical
 * list, using its own view model and layout. initData binds the view model and starts the first
 * load. It then places an adapter over the view model's observable list and registers a callback
 * from ObservableListUtil so list changes redraw the rows. The view model's stop-refresh event
 * closes the spinner.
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
import com.galrabex.play.ui.user.vm.MyExperienceCplVM;

import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.ViewModelBinding;

public class MyExperienceCplFragment extends BaseFragment<MyExperienceCplVM, ViewModelBinding> {

    public MyExperienceAdapter myExperienceAdapter;
    public ObservableList.OnListChangedCallback listChangedCallback;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_experience_cpl;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.get().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);

        // The load starts before the adapter exists; since the adapter wraps this same list, it
        // shows items that are already loaded and follows later changes through the callback.
        mViewModel.refreshData();

        myExperienceAdapter = new MyExperienceAdapter(mContext, mViewModel.getList());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(myExperienceAdapter);

        // The callback is built for this adapter and added to the view model's list, so edits to
        // the list, not direct adapter calls, drive the redraws.
        listChangedCallback = ObservableListUtil.getListChangedCallbacks(myExperienceAdapter);
        mViewModel.getList().addOnListChangedCallback(listChangedCallback);

        mViewModel.getUCRefresh().getStopRefreshLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Closes the pull-to-refresh spinner, reported as successful, whenever the view
                // model signals that the refresh has ended.
                mBinding.refreshLayout.finishRefresh(true);
            }
        });
    }
}
