/*
 * "My" screen that lists the view model's homeBanners in a four-column grid and opens a banner
 * when it is tapped. Two observers, one for unread notices and one for coupons, set badge flags on
 * matching banners and repaint the list. Each also pushes the OR of both flags to MainActivity's
 * new-message indicator. A single live event ends the pull-to-refresh, hiding the screen refreshes
 * notices, and showing it sets a light status bar.
 */
package com.galrabex.play.ui.main.view;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter;
import com.galrabex.play.common.data.model.HomeBannerBean;
import com.galrabex.play.common.data.repository.WeChatRepository;
import com.galrabex.play.common.util.ObservableListUtil;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.ui.main.adapter.MyListAdapter;
import com.galrabex.play.ui.main.vm.MyVM;

import java.util.List;

import javax.inject.Inject;

import unnamed.AccountNavigator;
import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.FragmentMyBinding;
import unnamed.GridDividerDecoration;
import unnamed.PlayLogger;

@Route(path = "/App/Main/MyFragment")
public class MyFragment extends BaseFragment<MyVM, FragmentMyBinding> {

    public MyListAdapter myListAdapter;
    /**
     * Built from the adapter in initData and stored here; nothing in this class registers it on a
     * list.
     */
    public ObservableList.OnListChangedCallback mylistChangedCallback;
    @Inject
    public WeChatRepository wechatRepository;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public boolean isChangeRefresh() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        mViewModel.hasUnreadNotice.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                // Unread-notice state goes only onto banners with navType 3.
                if (mBinding != null && mViewModel != null && mViewModel.homeBanners.getValue() != null) {
                    for (HomeBannerBean banner : mViewModel.homeBanners.getValue()) {
                        if (banner.getNavType() == 3) {
                            banner.setShowMessage(value);
                        }
                    }
                    if (myListAdapter != null) {
                        myListAdapter.notifyDataSetChanged();
                    }
                }
                // The activity badge is the OR of both flags, and it is set only once hasCoupon
                // has a value. For example, unread false and coupon true gives true. The host must
                // be a MainActivity.
                if (mViewModel != null && mViewModel.hasCoupon.getValue() != null) {
                    ((MainActivity) mActivity).setNewMessage(value || mViewModel.hasCoupon.getValue());
                }

            }
        });

        mViewModel.hasCoupon.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                if (mBinding != null && mViewModel != null && mViewModel.homeBanners.getValue() != null) {
                    for (HomeBannerBean banner : mViewModel.homeBanners.getValue()) {
                        // Coupon state goes only onto banners with navType 0 whose navLink equals
                        // "13".
                        if (banner.getNavType() == 0 && TextUtils.equals(banner.getNavLink(), String.valueOf(13))) {
                            banner.setShowMessage(value);
                        }
                    }
                    if (myListAdapter != null) {
                        myListAdapter.notifyDataSetChanged();
                    }

                }
                if (mViewModel != null && mViewModel.hasUnreadNotice.getValue() != null) {
                    ((MainActivity) mActivity).setNewMessage(value || mViewModel.hasUnreadNotice.getValue());
                }
            }
        });

        registerSingleLiveEvent(new Observer<Message>() {
            @Override
            public void onChanged(@Nullable Message message) {
                if (message != null) {
                    switch (message.what) {
                        // Message 1000 ends the scroll view's refresh; other codes are ignored.
                        case 1000:
                            mBinding.scrollView.finishRefresh();
                            break;
                    }
                }
            }
        });
        // The badge observers above check myListAdapter for null because they are registered
        // before it is assigned here.
        myListAdapter = new MyListAdapter();
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.recyclerView.addItemDecoration(new GridDividerDecoration(4, ScreenUtils.dip2px(0), false));
        mBinding.recyclerView.setAdapter(myListAdapter);
        mylistChangedCallback = ObservableListUtil.getListChangedCallbacks(myListAdapter);
        myListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is cast to HomeBannerBean and handed to AccountNavigator, which
                // decides where the banner leads.
                HomeBannerBean bannerBean = (HomeBannerBean) adapter.getItem(position);
                AccountNavigator.executeBanner(bannerBean);

            }
        });
        mViewModel.homeBanners.observe(this, new Observer<List<HomeBannerBean>>() {
            @Override
            public void onChanged(List<HomeBannerBean> list) {
                if (myListAdapter != null) {
                    // Each emission replaces the adapter's data. The badge observers change flags
                    // on these same objects and then call notifyDataSetChanged to repaint them.
                    myListAdapter.setNewData(list);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        PlayLogger.debug(" onHiddenChanged ->%s", hidden);
        // Hiding refreshes notices, which can update the badges. Showing passes false for the
        // status bar mode, while MakeMoneyFragment passes true.
        if (hidden) {
            if (mViewModel != null) {
                mViewModel.refreshNotices();
            }
        } else {
            if (mBinding != null) {
                ToolbarAdapter.setStatusBarDarkMode(mBinding.getRoot(), false);
            }
        }
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }
}
