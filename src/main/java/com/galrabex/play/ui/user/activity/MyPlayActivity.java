/*
 * Shows the user's game list and keeps it live. initData binds the view model, builds an adapter
 * over the view model's observable list, and registers a list-changed callback on that same list,
 * so each change the view model makes reaches the adapter. Tapping an item passes its GameBean to
 * AccountNavigator.jumpXWDetail. LiveData observers push the view model's timestamp into the
 * adapter, switch load-more on or off, and end the refresh layout's refresh or load-more state
 * when the view model signals. setupDaggerComponent supplies the injection.
 */
package com.galrabex.play.ui.user.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.data.model.GameBean;
import com.galrabex.play.common.util.ObservableListUtil;
import com.galrabex.play.ui.system.vm.MyPlayVM;

import unnamed.ActivityMyPlayBinding;
import unnamed.AccountNavigator;
import unnamed.AppComponent;
import unnamed.BaseRecyclerAdapter;
import unnamed.DividerItemDecoration;
import unnamed.PlayLogger;
import unnamed.MyPlayAdapter;

/**
 * 我的游戏
 */
@Route(path = "/App/user/MyPlay")
public class MyPlayActivity extends BaseActivity<MyPlayVM, ActivityMyPlayBinding> {
    public MyPlayAdapter mAdapter;

    @Override
    public void initData(@Nullable Bundle saveInstanceState) {
        mBinding.setViewModel(mViewModel);
        // The adapter and the list-changed callback below share the one list returned by
        // getList(), which is what keeps the rows in step with the data.
        mAdapter = new MyPlayAdapter(mContext, mViewModel.getList());
        mAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<GameBean>() {
            @Override
            public void onItemClick(GameBean data, int position) {
                AccountNavigator.jumpXWDetail(data);
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(true));

        // Registered only after the adapter exists, because the callback is built around mAdapter.
        mViewModel.getList().addOnListChangedCallback(ObservableListUtil.getListChangedCallback(mAdapter));

        mViewModel.currentTimestamp.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if(null != mAdapter) {
                    // Each emitted timestamp is logged, then handed to the adapter through
                    // setTimestamp.
                    PlayLogger.d("" + aLong);
                    mAdapter.setTimestamp(aLong);
                }
            }
        });

        mViewModel.getLoadMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                // A false value turns the load-more gesture off, and it stays off until the view
                // model emits true again.
                mBinding.refreshLayout.setEnableLoadMore_2(hasMore);
            }
        });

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
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_play;
    }



}
