/*
 * Shows the wallet's coin-detail list under a collapsing app bar, with a watermark carrying the
 * user's ID drawn over the rows. The adapter reads the view model's observable list, and a
 * list-changed callback on that list keeps it in step. A scroll listener feeds each scroll delta
 * to the watermark and sets the view model's checked flag whenever the list is away from its top.
 * A message with what 1008 undoes this by scrolling to the top, expanding the app bar and clearing
 * the flag. The app bar's offset decides whether pull-to-refresh is allowed, while LiveData
 * observers toggle load-more and end the refresh states.
 */
package com.galrabex.play.ui.user.activity;

import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.util.ObservableListUtil;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.ui.user.vm.MyWalletVM;

import unnamed.MyWalletBindingBase;
import unnamed.AppComponent;
import unnamed.AppConfig;
import unnamed.PlayLogger;
import unnamed.WalletAdapter;
import unnamed.WaterMarkDecoration;

@Route(path = "/App/user/MyWallet")
public class MyWalletActivity extends BaseActivity<MyWalletVM, MyWalletBindingBase> {
    public WalletAdapter mAdapter;
    public WaterMarkDecoration mWaterMarkDecoration;

    /**
     * Starts at 400dp in pixels, then initData replaces it with the screen height less two action
     * bar heights, e.g. 2000 - 2 × 150 = 1700; in this class it is only written to the scroll log.
     */
    public int mScrolledHeight = ScreenUtils.dip2px(400);

    @Override
    public void initData(@Nullable Bundle saveInstanceState) {
        mBinding.setViewModel(mViewModel);

        mScrolledHeight = AppConfig.SCREEN_HEIGHT - AppConfig.ACTIONBAR_HEIGHT * 2;

        mAdapter = new WalletAdapter(mContext, mViewModel.getList());
        // The watermark text is the user's ID prefixed with "ID:", repeated in three columns by
        // the builder below.
        String text = "ID:" + UserUtils.getUserId();
        mWaterMarkDecoration = new WaterMarkDecoration.Builder(text)
                .setColumnNum(3)//列数
                .setTextColor(getResources().getColor(R.color.color_ebebeb))//字体颜色
                .setTextSize((int) ScreenUtils.sp2px(12))//字体大小
                .setAlpha((float) 1.0)//透明度
                .builder();//参数配置完成，可以直接用于RecyclerView的addItemDecoration了
        mBinding.rvWalletCoinDetail.setLayoutManager(new LinearLayoutManager(this));

        mBinding.rvWalletCoinDetail.setAdapter(mAdapter);
        mBinding.rvWalletCoinDetail.addItemDecoration(mWaterMarkDecoration);

        mBinding.rvWalletCoinDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                PlayLogger.e("rvWalletCoinDetail getY %s %s", recyclerView.computeVerticalScrollOffset(), mScrolledHeight);
                // dy is the change for this one scroll event, not the total offset, so the
                // decoration receives increments.
                mWaterMarkDecoration.setScrollY(dy);
                // computeVerticalScrollOffset is 0 only while the list sits at its top; any offset
                // above 0 marks the view model as checked.
                mViewModel.checked.set(recyclerView.computeVerticalScrollOffset() > 0);
            }
        });

        mViewModel.getList().addOnListChangedCallback(ObservableListUtil.getListChangedCallback(mAdapter));

        mViewModel.getLoadMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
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

        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports 0 when fully expanded and negative values while collapsing,
                // so pull-to-refresh is allowed only with the bar fully open.
                mBinding.refreshLayout.setEnableRefresh(verticalOffset >= 0);
            }
        });
        registerSingleLiveEvent(new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message == null) {
                    return;
                }
                // Only what 1008 is handled; its three steps reset the list position, the app bar
                // and the checked flag together so they agree.
                switch (message.what) {
                    case 1008: {
                        mBinding.rvWalletCoinDetail.scrollToPosition(0);
                        mBinding.appBarLayout.setExpanded(true);
                        mViewModel.checked.set(false);
                        break;
                    }
                    default:
                        break;

                }
            }
        });


    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public boolean isChangeRefresh() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }



}
