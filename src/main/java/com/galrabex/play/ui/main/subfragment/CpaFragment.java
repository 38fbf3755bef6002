/*
 * Shows a three-column grid of CPA ads from XQCpaGameVM, with pull-to-refresh and load-more.
 * initData passes cpaType to the view model and builds a TaskCpaAdapter over the view model's
 * list. It then registers a list callback so that list changes reach the adapter. Next it observes
 * the view model's stop-refresh, stop-load-more and load-more events to drive the refresh layout,
 * and finally calls refreshData. onDestroy removes the list callback that initData added.
 */
package com.galrabex.play.ui.main.subfragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrabex.play.R;
import com.galrabex.play.common.util.ObservableListUtil;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.ui.main.adapter.TaskCpaAdapter;
import com.galrabex.play.ui.main.vm.XQCpaGameVM;

import unnamed.BaseFragment;
import unnamed.CpaFragmentBinding;
import unnamed.AppComponent;
import unnamed.CpaJumper;
import unnamed.GridDividerDecoration;
import unnamed.PlayLogger;
import unnamed.VipItem;

/**
 * ARouter opens this fragment by this path, and the generated Autowired class fills cpaType.
 */
@Route(path = "/App/Main/CpaFragment")
public class CpaFragment extends BaseFragment<XQCpaGameVM, CpaFragmentBinding> {

    /**
     * Set either by the router injector or by initData, both from the "cpaType" argument.
     */
    @Autowired(name = "cpaType")
    public int cpaType;
    public TaskCpaAdapter taskAdapter;

    /**
     * Kept in a field so that onDestroy can remove the same instance it registered.
     */
    public ObservableList.OnListChangedCallback listChangedCallback;

    /**
     * Uses the same "cpaType" key that initData and the injector read.
     */
    public static CpaFragment newInstance(int type) {
        CpaFragment fragment = new CpaFragment();
        Bundle args = new Bundle();
        args.putInt("cpaType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments, cpaType keeps its current value, which is 0 unless it was injected.
        if (getArguments() != null) {
            cpaType = getArguments().getInt("cpaType");
        }
        mBinding.setViewModel(mViewModel);
        // The type is set before refreshData is called at the end of initData.
        mViewModel.type.set(cpaType);
        PlayLogger.e("cpaType:%s", cpaType);

        // The adapter wraps the view model's own list instance. Later changes reach the adapter
        // only through the callback registered below.
        taskAdapter = new TaskCpaAdapter(getContext(), mViewModel.getList());
        taskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VipItem item = (VipItem) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Only ad rows open details. The type 7 empty row does nothing when tapped.
                if (item.getItemType() == 6) {
                    CpaJumper.jumpCpaDetails(mActivity, item.getCpaAd().getAdid());
                }
            }
        });
        // The span lookup reads taskAdapter, which is assigned above and so is never null here.
        final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: a type 6 ad takes 1 of the 3 spans, so three ads share a row. Any other
                // type, such as the type 7 empty row, takes all 3 spans and fills the width.
                int type = taskAdapter.getItemViewType(position);
                return type == 6 ? 1 : layoutManager.getSpanCount();
            }
        });

        mBinding.recyclerView.setLayoutManager(layoutManager);
        // dip2px converts the 10 dp spacing to pixels for a 3-column decoration.
        mBinding.recyclerView.addItemDecoration(new GridDividerDecoration(3, ScreenUtils.dip2px(10), true));
        mBinding.recyclerView.setAdapter(taskAdapter);

        // The callback turns change events on the observable list into adapter notifications.
        listChangedCallback = ObservableListUtil.getListChangedCallbacks(taskAdapter);

        mViewModel.getList().addOnListChangedCallback(listChangedCallback);

        // These observers are bound to the fragment's lifecycle and end the refresh or load-more
        // animation when the view model signals it.
        mViewModel.getUCRefresh().getStopRefreshLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                mBinding.refreshLayout.finishRefresh(true);
            }
        });
        mViewModel.getUCRefresh().getStopLoadMoreLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                mBinding.refreshLayout.finishLoadMore(true);
            }
        });
        // The view model's Boolean switches load-more on or off, for example off once no more
        // pages exist.
        mViewModel.getLoadMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                mBinding.refreshLayout.setEnableLoadMore(b);
            }
        });
        // Loading starts only after the adapter and the callback are in place, so the first
        // results reach the grid.
        mViewModel.refreshData();

    }

    @Override
    public void onDestroy() {
        if (mViewModel != null) {
            // Removing the callback keeps the view model's list from holding on to this fragment's
            // adapter.
            mViewModel.getList().removeOnListChangedCallback(listChangedCallback);
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cpa;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }


}
