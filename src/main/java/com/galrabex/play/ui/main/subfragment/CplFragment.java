/*
 * Shows a vertical list of game tasks from XWGameVM through TaskAdapter, with a banner of
 * moneyBanners above it. initData takes pageType and isquick from the fields as they stand and
 * copies them into the view model's type and displayMode. It then calls refreshData and builds the
 * adapter over the view model's list. After that it registers a list callback, wires the
 * refresh-layout observers and calls initBanner. onDestroy removes the list callback and drops the
 * adapter.
 */
package com.galrabex.play.ui.main.subfragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrabex.play.R;
import com.galrabex.play.common.util.ObservableListUtil;
import com.galrabex.play.ui.main.adapter.TaskAdapter;
import com.galrabex.play.ui.main.vm.XWGameVM;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;

import unnamed.AccountNavigator;
import unnamed.AppComponent;
import unnamed.RoundedBannerItemBinder;
import unnamed.BaseFragment;
import unnamed.GameFragmentBinding;
import unnamed.VipLevelListCallback;
import unnamed.PlayLogger;
import unnamed.VipItem;

/**
 * ARouter opens this fragment by this path, and the generated Autowired class fills both fields.
 */
@Route(path = "/App/Main/GameFragment")
public class CplFragment extends BaseFragment<XWGameVM, GameFragmentBinding> {

    @Autowired(name = "pageType")
    public int pageType;


    /**
     * Copied into the view model's displayMode in initData.
     */
    @Autowired(name = "isquick")
    public int isquick;

    public TaskAdapter taskAdapter;
    public ObservableList.OnListChangedCallback listChangedCallback;

    public static CplFragment newInstance(int type, int isquick) {
        CplFragment fragment = new CplFragment();
        Bundle args = new Bundle();

        args.putInt("pageType", type);
        args.putInt("isquick", isquick);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Unlike CpaFragment, this method does not read the arguments itself, so the fields hold
        // whatever injection left in them, 0 by default.
        mBinding.setViewModel(mViewModel);
        PlayLogger.e("pageType:%s", pageType);
        PlayLogger.e("isQuick:%s", isquick);
        mViewModel.type.set(pageType);
        mViewModel.displayMode.set(isquick);
        mViewModel.refreshData();
        // The adapter shares the view model's list object, so rows already there when it is built
        // show at once. Later changes arrive through the callback.
        taskAdapter = new TaskAdapter(getContext(), mViewModel.getList());


        taskAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VipItem item = (VipItem) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Rows with no game, such as empty-state or date-tab rows, are ignored when
                // tapped.
                if (item.getGame() == null) {
                    return;
                }

                AccountNavigator.jumpXWDetail(item.getGame());
            }

        });


        // In a linear list every row is full width, so no span lookup is needed here, unlike the
        // CPA grid.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(taskAdapter);

        // The list callback is kept in a field so onDestroy can remove the same instance.
        listChangedCallback = ObservableListUtil.getListChangedCallbacks(taskAdapter);

        mViewModel.getList().addOnListChangedCallback(listChangedCallback);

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
        mViewModel.getLoadMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                mBinding.refreshLayout.setEnableLoadMore(b);
            }
        });
        // The banner is set up last, after the list and the refresh observers.
        initBanner();
    }

    /**
     * The banner is configured through q, s, v and B. Its click handler maps a page index to
     * moneyBanners. It starts with empty data and is refilled with the whole moneyBanners list
     * each time that list changes.
     */
    private void initBanner() {
        RoundedBannerItemBinder BannerIndicator = new RoundedBannerItemBinder(10);
        BannerViewPager bannerViewPager = mBinding.banner;
        bannerViewPager.q(true);
        // every page uses the same holder instance
        bannerViewPager.s(() -> BannerIndicator);
        bannerViewPager.v(0);
        bannerViewPager.B(new BannerViewPager.a_2() {
            @Override
            public void a(int i) {
                // The index i matches moneyBanners because the banner pages are fed from that same
                // list in the change callback below.
                AccountNavigator.executeGameBanner(mViewModel.moneyBanners.get(i));
            }
        });

        // The banner starts with an empty list until moneyBanners reports its first change.
        bannerViewPager.a(new ArrayList<>());


        mViewModel.moneyBanners.addOnListChangedCallback(ObservableListUtil.getListChangedCallback(new VipLevelListCallback() {
            @Override
            public void onChange(ObservableList list) {
                // Each change passes the whole list to the banner rather than only the changed
                // range.
                mBinding.banner.a(list);
            }
        }));
    }

    @Override
    public void onDestroy() {
        // The list callback is removed before super.onDestroy so the view model's list stops
        // notifying this adapter.
        if (mViewModel != null) {
            mViewModel.getList().removeOnListChangedCallback(listChangedCallback);
        }

        // The adapter reference is dropped after the callback is gone.
        if (taskAdapter != null) {
            taskAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

}
