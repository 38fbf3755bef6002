package com.galrabex.play.ui.main.subfragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.HomeTaskItem;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.XianWanUtils;
import com.galrabex.play.ui.main.adapter.HomeTaskWeeklyAdapter;
import com.galrabex.play.ui.main.vm.WeeklyTasksVM;

import java.util.List;

import unnamed.AccountNavigator;
import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.FragmentWeeklyTasksBinding;
import unnamed.GridDividerDecoration;
import unnamed.RouterManager;

/**
 * Weekly tasks: state 0 routes by nav link, state 1 slides the row out, removes it and claims the
 * reward.
 */
public class WeeklyTasksFragment extends BaseFragment<WeeklyTasksVM, FragmentWeeklyTasksBinding> {
    public Boolean canRefresh = false;
    public ObjectAnimator animator;

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().injectWeeklyTasksFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weekly_tasks;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.addItemDecoration(new GridDividerDecoration(1, ScreenUtils.dip2px(10), false));
        // Seeded with the current list value, which may be null before the first emission.
        HomeTaskWeeklyAdapter adapter = new HomeTaskWeeklyAdapter(R.layout.layout_home_task_item, mViewModel.taskList.getValue());
        mBinding.recyclerView.setAdapter(adapter);
        mViewModel.taskList.observe(this, new Observer<List<HomeTaskItem>>() {
            @Override
            public void onChanged(List<HomeTaskItem> homeTaskItems) {
                adapter.setNewData(homeTaskItems);
            }
        });
        adapter.closeLoadAnimation();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem is used so that an out-of-range position gives null and the tap is
                // ignored.
                HomeTaskItem item = (HomeTaskItem) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (item.getState() == 0) {
                    canRefresh = true;
                    // Unlike the daily list, there is no case 15 here, so those items only set the
                    // refresh flag.
                    switch (item.getNav_link()) {
                        case 1:
                            RouterManager.getInstance().build("/App/Main/Main")
                                    .withInt("page", 1)
                                    .navigation();
                            LiveEventBus.get("message_dissmiss_pop").post(false);
                            break;
                        case 2:
                            RouterManager.getInstance().build("/App/Main/Main").withInt("page", 2).navigation();
                            break;
                        case 3:
                            RouterManager.getInstance().build("/App/Clock/NormalClock").navigation();
                            break;
                        case 4:
                            RouterManager.getInstance().build("/App/Game/ArenaCompetition").navigation();
                            break;

                        case 5:
                            AccountNavigator.jumpToWeb(XianWanUtils.getH5ListLink());
                            break;
                        case 6:
                            AccountNavigator.jumpMyVip();
                            break;
                        case 7:
                            RouterManager.getInstance().build("/App/user/DrawCash").navigation();
                            break;
                        case 8:
                            LiveEventBus.get("message_dissmiss_pop").post(true);
                            break;
                    }
                } else if (item.getState() == 1) {
                    // Slide the item out, then remove it and claim the task reward
                    View itemView = (View) view.getParent().getParent();
                    // Only one slide runs at a time; taps during a running animation are dropped.
                    if (itemView == null) return;
                    if (animator != null && animator.isRunning()) return;
                    // Slides by the row's measured width, e.g. a 1080 px row moves from 0 to 1080
                    // px over 500 ms.
                    animator = ObjectAnimator.ofFloat(itemView, "translationX", 0, itemView.getMeasuredWidth());
                    animator.setDuration(500);
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animator = null;
                            // Translation is reset before removal because recycled row views would
                            // otherwise stay shifted off screen.
                            itemView.setTranslationX(0);
                            // Uses the position captured at tap time; rows removed in between can
                            // shift which item this index refers to.
                            adapter.remove(position);
                            if (mViewModel != null) {
                                mViewModel.receiveReward(item.getTask_id(), item.getTask_type());
                            }
                        }
                    });
                    animator.start();
                }
            }
        });
    }

    /**
     * Returns true once per state 0 tap, then resets.
     */
    @Override
    public boolean isChangeRefresh() {
        if (canRefresh) {
            canRefresh = false;
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling also runs onAnimationEnd, which removes the row and may claim the reward
        // while the fragment is being destroyed.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator = null;
        }
    }
}
