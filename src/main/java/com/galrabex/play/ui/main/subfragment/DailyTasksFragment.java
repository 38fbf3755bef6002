package com.galrabex.play.ui.main.subfragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.HomeTaskItem;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.XianWanUtils;
import com.galrabex.play.ui.main.adapter.HomeTaskAdapter;
import com.galrabex.play.ui.main.vm.DailyTasksVM;
import com.galrabex.play.widgets.dialog.HomeTaskSuccessDialog;

import java.util.List;

import unnamed.AccountNavigator;
import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.FragmentDailyTasksBinding;
import unnamed.GridDividerDecoration;
import unnamed.RouterManager;

/**
 * Lists daily tasks; tapping a task child view routes by its nav link, and a reward amount from
 * the view model opens a success dialog.
 */
public class DailyTasksFragment extends BaseFragment<DailyTasksVM, FragmentDailyTasksBinding> {
    public HomeTaskAdapter homeTaskAdapter;
    public HomeTaskSuccessDialog homeTaskSuccessDialog;
    /**
     * Set when a task is tapped so the next isChangeRefresh call reports true once; the flag then
     * clears.
     */
    public Boolean canRefresh = false;

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().injectDailyTasksFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily_tasks;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);

        homeTaskAdapter = new HomeTaskAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.addItemDecoration(new GridDividerDecoration(1, ScreenUtils.dip2px(10), false));
        // Observed with the fragment as owner, so list updates stop when the fragment is
        // destroyed.
        mViewModel.taskList.observe(this, new Observer<List<HomeTaskItem>>() {
            @Override
            public void onChanged(List<HomeTaskItem> homeTaskItems) {
                homeTaskAdapter.setNewData(homeTaskItems);
            }
        });
        mBinding.recyclerView.setAdapter(homeTaskAdapter);
        homeTaskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position comes from the adapter's own data list, so the item matches what is
                // shown even after setNewData replaced it.
                HomeTaskItem item = (HomeTaskItem) adapter.getData().get(position);
                executeClick(item);
            }
        });
        // Each new reward value opens the dialog unless one is already showing.
        mViewModel.rewardGold.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer amount) {
                showHomeTaskSuccessDialog(amount);
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is true when the list is scrolled away from the top;
                // rewardEnabled is true only in that state.
                if (recyclerView.canScrollVertically(-1)) { // 向上滚动
                    mViewModel.rewardEnabled.set(true);
                } else {
                    mViewModel.rewardEnabled.set(false);
                }
            }
        });
    }


    /**
     * A null item is ignored. Any non-null item marks the page for refresh, even when its nav link
     * matches no case and nothing opens.
     */
    public void executeClick(HomeTaskItem item) {
        if (item == null) {
            return;
        }
        canRefresh = true;
        switch (item.getNav_link()) {
            case 1:
                RouterManager.getInstance().build("/App/Main/Main")
                        .withInt("page", 1)
                        .navigation();
                // Page 1 and page 11 of the main screen post false on this event; case 8 posts
                // true without navigating.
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
            case 15:
                RouterManager.getInstance().build("/App/Main/Main").withInt("page", 11).navigation();
                LiveEventBus.get("message_dissmiss_pop").post(false);
                break;
        }
    }

    private void showHomeTaskSuccessDialog(int amount) {
        // A dialog still showing keeps its content, so a second reward arriving meanwhile is not
        // displayed.
        if (homeTaskSuccessDialog == null || !homeTaskSuccessDialog.isShowing()) {
            homeTaskSuccessDialog = new HomeTaskSuccessDialog(mActivity);
            // Content is set after show(), so setContent and setMsg act on a dialog that is
            // already on screen.
            homeTaskSuccessDialog.show();
            homeTaskSuccessDialog.setContent(String.valueOf(amount));
            homeTaskSuccessDialog.setMsg("");
        }
    }

    /**
     * Returns true once per tap, then resets; repeated calls without a new tap return false.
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
        // Dismissed here so the dialog does not outlive the fragment that opened it.
        if (homeTaskSuccessDialog != null && homeTaskSuccessDialog.isShowing()) {
            homeTaskSuccessDialog.dismiss();
        }
    }
}
