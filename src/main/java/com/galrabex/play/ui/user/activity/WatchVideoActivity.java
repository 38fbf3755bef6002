/*
 * Runs the watch-video screen, which shows a list of video ad items and a list of games from
 * WatchVideoVM under a collapsing app bar. Tapping a video item opens a start dialog that reports
 * play results through submitWatchVideo. Messages from registerSingleLiveEvent open the shared
 * award dialog: what 888 opens it in first mode, which reports through submitWatchVideoAward, and
 * 889 opens it in a later mode whose play callback does nothing. Both modes reload data when the
 * dialog closes. The fields alpha and mOffset carry scroll state from one offset callback to the
 * next, and they drive the toolbar fade.
 */
package com.galrabex.play.ui.user.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.data.model.GameBean;
import com.galrabex.play.common.data.model.WatchVideosInfo;
import com.galrabex.play.common.data.model.WatchVideosItem;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.user.adapter.WatchVideoAdapter;
import com.galrabex.play.ui.user.adapter.WatchVideoGameAdapter;
import com.galrabex.play.ui.user.vm.WatchVideoVM;
import com.galrabex.play.widgets.dialog.WatchVideoAwardDialog;
import com.galrabex.play.widgets.dialog.WatchVideosStartDialog;

import java.util.List;

import unnamed.WatchVideoBinding;
import unnamed.AccountNavigator;
import unnamed.AppComponent;
import unnamed.PlayLogger;

/**
 * Registered with ARouter under this path, so other screens open it by route.
 */
@Route(path = "/App/user/WatchVideo")
public class WatchVideoActivity extends BaseActivity<WatchVideoVM, WatchVideoBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_watch_video;
    }

    @Override
    public boolean isChangeRefresh() {
        return true;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        mBinding.setViewModel(mViewModel);
        // Both adapters start with no data; the LiveData observers below fill them.
        WatchVideoAdapter adapter = new WatchVideoAdapter(R.layout.layout_watch_video_item, null);
        mBinding.videoRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.videoRecyclerView.setAdapter(adapter);
        WatchVideoGameAdapter gameAdapter = new WatchVideoGameAdapter(R.layout.layout_game_watch_video_item, null);
        mBinding.gameRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.gameRecyclerView.setAdapter(gameAdapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WatchVideosItem data = (WatchVideosItem) adapter.getData().get(position);
                showWatchVideoStartDialog(data);

            }
        });

        gameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GameBean item = (GameBean) adapter.getItem(position);
                if (item != null)
                    AccountNavigator.jumpXWDetail(item);
            }
        });
        mViewModel.adListLiveData.observe(this, new Observer<List<WatchVideosItem>>() {
            @Override
            public void onChanged(List<WatchVideosItem> watchVideosItems) {
                // A null or empty ad list clears the video list by passing null.
                if (Utils.checkListNotEmpty(watchVideosItems)) {
                    adapter.setNewData(watchVideosItems);
                } else {
                    adapter.setNewData(null);
                }
            }
        });
        mViewModel.gameListLiveData.observe(this, new Observer<List<GameBean>>() {
            @Override
            public void onChanged(List<GameBean> gameBeans) {
                // Unlike the video list, a null or empty game list leaves the games already shown
                // in place.
                if (Utils.checkListNotEmpty(gameBeans)) {
                    gameAdapter.setNewData(gameBeans);
                }
            }
        });

        // For codes 888 and 889, message.obj must hold a WatchVideosInfo or null. Any other code
        // is ignored.
        registerSingleLiveEvent(new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message != null) {
                    switch (message.what) {
                        // show the watch video award dialog
                        case 888: {
                            WatchVideosInfo data = (WatchVideosInfo) message.obj;
                            if (data != null) {
                                showWatchVideo(data);
                            }
                            break;
                        }

                        // show the award result dialog
                        case 889: {
                            WatchVideosInfo data = (WatchVideosInfo) message.obj;
                            if (data != null) {
                                showWatchVideoAward(data);
                            }
                            break;
                        }
                    }
                }
            }
        });

        onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses, so the absolute value is the distance scrolled.
                int newOffset = Math.abs(verticalOffset);
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // When the bar is fully collapsed, the offset equals totalScrollRange and no
                // styling changes. Only mOffset is updated.
                if (newOffset < totalScrollRange) {
                    // When fully expanded, the toolbar turns transparent, the title is hidden, the
                    // status bar uses light icons and the back arrow is tinted white.
                    if (newOffset == 0) {
                        mBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                        mBinding.toolbar.setAlpha(1);
                        mBinding.titleView.setTextColor(getResources().getColor(R.color.transparent));
                        ToolbarAdapter.setStatusBarDarkMode(mBinding.getRoot(), false);
                        mBinding.backView.setColorFilter(Color.WHITE);
                    } else {
                        // The fraction is doubled, so alpha reaches 1 halfway through the range.
                        // For example, with a range of 400, an offset of 100 gives 0.5 and an
                        // offset of 170 gives 0.85, which takes the opaque branch.
                        alpha = newOffset * 1.0F / totalScrollRange * 2.0F;
                        PlayLogger.log("alpha->%d", verticalOffset);
                        if (alpha > 0.8) {
                            // When the toolbar alpha is already 1, the white style is not
                            // reapplied on every callback.
                            if(mBinding.toolbar.getAlpha()!=(float)1){
                                //醒目title显示
                                mBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                                mBinding.toolbar.setAlpha(1);
                                mBinding.titleView.setAlpha(1);
                                mBinding.titleView.setTextColor(getResources().getColor(R.color.text_color));
                                ToolbarAdapter.setStatusBarDarkMode(mBinding.getRoot(), true);
                                mBinding.backView.setColorFilter(Color.BLACK);
                            }
                        } else {
                            // The direction comes from comparing with the previous offset. When
                            // collapsing, the alpha is 1 - alpha (0.3 gives 0.7); when expanding,
                            // it is alpha itself.
                            if (newOffset - mOffset > 0) {
                                mBinding.toolbar.setAlpha(1 - alpha);
                            } else {
                                mBinding.toolbar.setAlpha(alpha);
                            }
                        }
                    }
                }
                // Runs on every callback, so the next direction check compares against this
                // offset.
                mOffset = newOffset;
            }
        };
        mBinding.appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);
    }

    /**
     * Last fade value computed from the scroll fraction, in the range 0 to 1 when it is used.
     */
    public float alpha;
    /**
     * Scroll distance seen by the previous offset callback.
     */
    public int mOffset;
    public AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;
    /**
     * The start dialog for the video item that was tapped last.
     */
    public WatchVideosStartDialog dialog;
    /**
     * Shared by both award methods, so a showing award dialog of either mode blocks the other.
     */
    public WatchVideoAwardDialog dlg;



    private void showWatchVideo(final WatchVideosInfo data) {
        // While an award dialog is showing, the new info is dropped and no second dialog is
        // opened.
        if (dlg != null && dlg.isShowing()) {
        }else{
            if (data == null)
                return;
            dlg = new WatchVideoAwardDialog(mContext);
            dlg.show();
            dlg.setIsFirst(true);
            dlg.setRedGold(data.getRedGold());
            dlg.setIsClick(false);
            // The click gold is shown only when it is neither empty nor "0". For example, "0"
            // leaves isClick false.
            if(!data.getRedClickGold().equals("") && !data.getRedClickGold().equals("0")){
                dlg.setRedClickGold(data.getRedClickGold());
                dlg.setIsClick(true);
            }
            // Passes the view model's current adNo to the dialog.
            dlg.loadReward(mViewModel.adNo.get(), 1);
            dlg.setPlayADListener(new WatchVideoAwardDialog.PlayADListener() {
                @Override
                public void onPlay(Boolean isReward) {
                    // Reports the play result together with this item's ad id and session.
                    mViewModel.submitWatchVideoAward(data.getAdId(), data.getAdSession(), isReward);

                }
                @Override
                public void onClose() {
                    // Closing the dialog reloads the screen data.
                    mViewModel.reFreshData();
                }
            });
        }



    }

    private void showWatchVideoAward(final WatchVideosInfo data) {
        if (dlg != null && dlg.isShowing()) {
        }else{
            if (data == null)
                return;
            // This mode never calls loadReward and ignores onPlay, so only closing the dialog has
            // an effect.
            dlg = new WatchVideoAwardDialog(mContext);
            dlg.show();
            dlg.setIsFirst(false);
            dlg.setRedGold(data.getRedGold());
            dlg.setIsClick(false);
            if(!data.getRedClickGold().equals("") && !data.getRedClickGold().equals("0")){
                dlg.setRedClickGold(data.getRedClickGold());
                dlg.setIsClick(true);
            }
            dlg.setPlayADListener(new WatchVideoAwardDialog.PlayADListener() {
                @Override
                public void onPlay(Boolean isReward) {
                }
                @Override
                public void onClose() {
                    mViewModel.reFreshData();
                }
            });
        }



    }

    private void showWatchVideoStartDialog(final WatchVideosItem data) {
        // While a start dialog is showing, further taps on items are ignored.
        if (dialog != null && dialog.isShowing()) {
        }else{
            if (data == null)
                return;
            dialog = new WatchVideosStartDialog(mContext);
            dialog.show();
            dialog.setRedGold(data.getRedGold());
            dialog.loadReward(mViewModel.adNo.get(), 1);
            dialog.setPlayADListener(new WatchVideosStartDialog.PlayADListener() {
                @Override
                public void onPlay(Boolean isReward) {
                    // Reports the play result for the tapped item with its ad id and session.
                    mViewModel.submitWatchVideo(data.getAdId(), data.getAdSession(), isReward);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }


    }


}
