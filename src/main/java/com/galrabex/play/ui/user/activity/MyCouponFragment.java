package com.galrabex.play.ui.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrabex.play.R;
import com.galrabex.play.common.util.ObservableListUtil;
import com.galrabex.play.ui.user.adapter.MyCouponBannerAdapter;
import com.galrabex.play.ui.user.vm.MyCouponFragmentVM;

import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.CouponListBindingBase;

public class MyCouponFragment extends BaseFragment<MyCouponFragmentVM, CouponListBindingBase> {

    /**
     * Filled from the "coupon_state" argument by the generated injector; 0, 1 or 2 from the coupon
     * screen.
     */
    @Autowired(name = "coupon_state")
    public int state;

    public MyCouponBannerAdapter adapter;
    public ObservableList.OnListChangedCallback listChangedCallback;

    public static MyCouponFragment newInstance(int type) {
        MyCouponFragment fragment = new MyCouponFragment();
        Bundle bundle = new Bundle();
        // The key must match the @Autowired name, or the injector reads the default 0.
        bundle.putInt("coupon_state", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        // The coupon type is set before refreshData so the first load fetches the right state.
        mViewModel.couponType.set(state);
        mViewModel.refreshData();
        adapter = new MyCouponBannerAdapter(mContext, mViewModel.getList());

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mBinding.couponList.setAdapter(adapter);


        // Kept in a field so the same callback instance can be removed in onDestroy.
        listChangedCallback = ObservableListUtil.getListChangedCallback(adapter);
        mViewModel.getList().addOnListChangedCallback(listChangedCallback);
        mViewModel.getLoadMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                mBinding.refreshLayout.setEnableLoadMore(b);
            }
        });
        mViewModel.getUCRefresh().getStopRefreshLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                mBinding.refreshLayout.finishRefresh(true);
            }
        });
        mViewModel.getUCRefresh().getStopLoadMoreLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                mBinding.refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so the view model's list stops notifying this
        // fragment's adapter.
        if (mViewModel != null) {
            mViewModel.getList().removeOnListChangedCallback(listChangedCallback);
        }
        super.onDestroy();
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.get().injectMyCouponFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_coupon;
    }
}
