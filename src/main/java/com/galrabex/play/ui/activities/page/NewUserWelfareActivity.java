/*
 * Presents new-user welfare red packets as ViewPager2 pages with a tab grid below, both filled
 * from the view model's taskList. Each page has up to two tasks. Tapping a task's state button in
 * state 0 starts a reward video or navigates away. Tapping the packet asks the view model to claim
 * it, but only when the packet's redState is not -1 and no present task is in state 0. adNoData
 * triggers preloading of a reward video, and closing an ad reports back through submitWatchVideo2.
 * Message code 1002 opens a dialog whose dismissal reloads the data.
 */
package com.galrabex.play.ui.activities.page;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.data.model.TaskConfig;
import com.galrabex.play.common.data.model.TaskInfo;
import com.galrabex.play.common.data.model.UserWelfareRpo;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.activities.adapter.UserWelfareAdapter;
import com.galrabex.play.ui.activities.adapter.UserWelfareTabAdapter;
import com.galrabex.play.ui.activities.vm.UserWelfareVM;
import com.galrabex.play.widgets.dialog.ReceivedRedPacketDialog;

import java.util.List;

import unnamed.AccountNavigator;
import unnamed.AppComponent;
import unnamed.ConfirmCallback;
import unnamed.CsjRewardAdInteractionListener;
import unnamed.CsjRewardRepository;
import unnamed.GridDividerDecoration;
import unnamed.NewUserWelfareBinding;
import unnamed.ScaleInPageTransformer;

//新用户福利
@Route(path = "/App/Activities/UserWelfare")
public class NewUserWelfareActivity extends BaseActivity<UserWelfareVM, NewUserWelfareBinding> {
    /**
     * adapter supplies the pager pages and tabAdapter the tab grid; both receive the same taskList
     * data.
     */
    public UserWelfareAdapter adapter;
    public UserWelfareTabAdapter tabAdapter;
    public static final int BOTTOM_TAB_COLUMN_COUNT = 3;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        // Created before the observers and listener below, which all use this repository.
        csjRewardRepository = new CsjRewardRepository(this);

        // Both adapters start with null data and are filled by the taskList observer.
        adapter = new UserWelfareAdapter(null);
        tabAdapter = new UserWelfareTabAdapter(null);

        // A 30dp gap separates pages, while each side is padded by 14.4% of the screen width; for
        // example, a 1080px screen gives 155px, since the cast truncates 155.52.
        int pageMargin = ScreenUtils.dip2px(30);
        int offsetPx = (int) (ScreenUtils.getScreenWidth() * 0.144);
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(pageMargin));
        compositePageTransformer.addTransformer(new ScaleInPageTransformer());
        // ViewPager2 holds its RecyclerView as its first child. Padding that view without clipping
        // it lets the neighbouring pages show at both edges.
        RecyclerView recyclerView = (RecyclerView) mBinding.viewPager.getChildAt(0);
        recyclerView.setPadding(offsetPx, mBinding.viewPager.getPaddingTop(), offsetPx, mBinding.viewPager.getPaddingBottom());
        recyclerView.setClipToPadding(false);
        mBinding.viewPager.setPageTransformer(compositePageTransformer);
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the highlighted tab in step with the page, both for swipes and for
                // setCurrentItem calls made from tab clicks.
                tabAdapter.setSelectedPosition(position);
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This adapter parameter shadows the field; the click is ignored when the config
                // is null or has no tasks.
                TaskConfig config = (TaskConfig) adapter.getData().get(position);
                if (config != null) {
                    List<TaskInfo> taskinfo = config.getTaskinfo();
                    if (taskinfo != null && taskinfo.size() > 0) {
                        // Only the first two tasks are read; task2 stays null for a single-task
                        // packet, and any further tasks are ignored.
                        TaskInfo task1 = taskinfo.get(0);//任务1
                        TaskInfo task2 = null;//任务2
                        if (taskinfo.size() >= 2) {
                            task2 = taskinfo.get(1);
                        }
                        switch (view.getId()) {
                            case R.id.ivTaskOpen://点击红包
                            {
                                // A redState of -1 blocks the claim with a toast.
                                if(config.getRedState() == -1){
                                    ToastUtil.showToast("该红包未解锁 先领取前一个红包");
                                    return;
                                }
                                // The claim goes ahead only if every task that is present has a
                                // state other than 0; for example, task1 in state 1 with task2 in
                                // state 0 does nothing.
                                if (task1 != null) {
                                    if (task1.getTaskState() == 0) {
                                        return;
                                    }
                                }
                                if (task2 != null) {
                                    if (task2.getTaskState() == 0) {
                                        return;
                                    }
                                }
                                // Both can only be null when the first list element is null; in
                                // that case nothing is claimed.
                                if (task1 == null && task2 == null) {
                                    //都为null
                                } else {
                                    mViewModel.receiveRedPacket(config.getRedType());
                                }
                            }
                            break;

                            case R.id.tvTaskLeftState: {
                                if (task1 != null) {
                                    if (task1.getTaskState() == 0) {
                                        // taskLink 1 plays the reward video; any other value jumps
                                        // to jumpMakeMoney. Tasks not in state 0 ignore the tap.
                                        if (task1.getTaskLink() == 1) {
                                            watchVideo();
                                        } else {
                                            AccountNavigator.jumpMakeMoney();
                                        }
                                    }
                                }
                            }
                            break;

                            case R.id.tvTaskRightState: {
                                if (task2 != null) {
                                    if (task2.getTaskState() == 0) {
                                        if (task2.getTaskLink() == 1) {
                                            watchVideo();
                                        } else {
                                            AccountNavigator.jumpMakeMoney();
                                        }
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
            }
        });
        mBinding.viewPager.setAdapter(adapter);

        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mBinding.viewPager.setCurrentItem(position);
            }
        });
        mBinding.rvTab.setLayoutManager(new GridLayoutManager(getContext(), BOTTOM_TAB_COLUMN_COUNT));
        mBinding.rvTab.addItemDecoration(new GridDividerDecoration(BOTTOM_TAB_COLUMN_COUNT, ScreenUtils.dip2px(27), false));
        mBinding.rvTab.setAdapter(tabAdapter);

        // Each update moves the pager to the first config whose redState is 0; for example, states
        // [1, 0, -1] select page 1. If no config matches, the page stays where it was.
        mViewModel.taskList.observe(this, new Observer<List<TaskConfig>>() {
            @Override
            public void onChanged(@Nullable List<TaskConfig> taskConfigs) {
                adapter.setNewData(taskConfigs);
                tabAdapter.setNewData(taskConfigs);
                if(Utils.checkListNotEmpty(taskConfigs)){
                   for (int i=0;i<taskConfigs.size();i++){
                       if(taskConfigs.get(i).getRedState() == 0){
                           mBinding.viewPager.setCurrentItem(i);
                           break;
                       }
                   }
                }
            }
        });
        mViewModel.adNoData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String adNo) {
                // An empty or null ad number skips preloading.
                if (!TextUtils.isEmpty(adNo)) {
                    if (csjRewardRepository != null) {
                        csjRewardRepository.loadRewardVideoCache(adNo, 1);
                    }
                }
            }
        });
        registerSingleLiveEvent(new Observer<Message>() {
            @Override
            public void onChanged(@Nullable Message message) {
                if (message != null) {
                    switch (message.what) {
                        // arg1 carries the red type and obj must be a UserWelfareRpo, whose
                        // redGold is the amount shown.
                        case 1002:
                            UserWelfareRpo rpo = (UserWelfareRpo) message.obj;
                            showSuccessDialog(message.arg1, rpo.getRedGold());
                            break;
                        case 1003:
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                            break;
                    }
                }
            }
        });


        csjRewardRepository.setCsjRewardAdInteractionListener(new CsjRewardAdInteractionListener() {
            @Override
            public void onAdClose() {
                if (mViewModel != null) {
                    mViewModel.submitWatchVideo2();
                }
            }
        });
    }

    public CsjRewardRepository csjRewardRepository;

    private void watchVideo() {
        // Reads the adNo field directly rather than adNoData, and plays nothing until that field
        // is non-empty.
        if (csjRewardRepository != null && mViewModel != null && !TextUtils.isEmpty(mViewModel.adNo)) {
            csjRewardRepository.showRewardVideo(mViewModel.adNo, 1);
        }
    }

    public ReceivedRedPacketDialog rebPacketDialog;

    /**
     * Skips the dialog when money is null; otherwise reuses one dialog instance and closes it on
     * either button.
     */
    private void showSuccessDialog(int redType, @Nullable String money) {
        if (money == null) {
            return;
        }
        if (rebPacketDialog == null) {
            rebPacketDialog = new ReceivedRedPacketDialog(mContext);
        }
        rebPacketDialog.setData(redType, money);
        rebPacketDialog.setListener(new ConfirmCallback() {
            @Override
            public void onClickCancel(@Nullable Object item) {
                dismissDialog(rebPacketDialog);
            }

            @Override
            public void onClickConfirm(@Nullable Object item) {
                dismissDialog(rebPacketDialog);
            }
        });
        // reFreshData runs on every dismissal, including the ones triggered by either button.
        rebPacketDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mViewModel.reFreshData();
            }
        });
        rebPacketDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_user_welfare;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown.
        dismissDialog(rebPacketDialog);
    }
}
