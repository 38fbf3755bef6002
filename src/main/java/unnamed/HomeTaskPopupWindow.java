/*
 * Full-screen popup that shows two task fragments in a ViewPager2 with a tab strip above them. The
 * constructor inflates the layout, adds the fragments and links tabs to pages. Each tab's
 * custom-view binding is kept as the tab's tag, so the selection listener can mark it selected or
 * unselected. The layout's click command dismisses the popup, and setPager and setTitleShow change
 * the page and a visibility flag afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.main.subfragment.DailyTasksFragment;
import com.galrabex.play.ui.main.subfragment.WeeklyTasksFragment;

public class HomeTaskPopupWindow extends PopupWindow {
    public HomeTaskBindingBase mBinding;

    public HomeTaskPopupWindow(Context context) {
        super(context);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        // Transparent, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(context, R.color.transparent));
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // setAttachedInDecor exists only from API 22; false lets the popup overlap the system bars
        // instead of fitting inside the decor frame.
        if (Build.VERSION.SDK_INT >= 22) {
            this.setAttachedInDecor(false);
        }
        this.setAnimationStyle(R.style.PopupWindowAnimation);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_home_task_bottom, null, false);
        this.setContentView(mBinding.getRoot());

        // The context must be a FragmentActivity or this cast throws; the order in which fragments
        // are added sets the page order, daily at 0 and weekly at 1.
        FragmentListAdapter adapter = new FragmentListAdapter((FragmentActivity) context);
        adapter.addFragment(new DailyTasksFragment());
        adapter.addFragment(new WeeklyTasksFragment());
        mBinding.viewPager.setAdapter(adapter);
        // Keeps one neighbouring page alive, so with two pages both fragments stay created.
        mBinding.viewPager.setOffscreenPageLimit(1);
        //禁用左右滑动
        mBinding.viewPager.setUserInputEnabled(false);

        // Builds a custom view for each tab: position 0 gets the daily title and any other
        // position the weekly one, and the initial highlight comes from the pager's current item.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, (tab, position) -> {
            TaskTabItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(Utils.getContext()), R.layout.layout_home_task_tab_item, null, false);
            if (position == 0) {
                binding.setTitle("每日任务");
            } else {
                binding.setTitle("每周任务");
            }
            binding.setIsSelected(position == mBinding.viewPager.getCurrentItem());
            binding.executePendingBindings();
            tab.setCustomView(binding.getRoot());
            // Stored so the selection listener can find this binding later.
            tab.setTag(binding);
        }).attach();

        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Applies the selected page again without animation.
                mBinding.viewPager.setCurrentItem(position, false);
            }
        });

        // Keeps each tab's highlight in step with selection; a tab with no binding tag is skipped.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TaskTabItemBinding binding = (TaskTabItemBinding) tab.getTag();
                if (null != binding) {
                    binding.setIsSelected(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TaskTabItemBinding binding = (TaskTabItemBinding) tab.getTag();
                if (null != binding) {
                    binding.setIsSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Bound to the layout's click command, which closes the popup.
        mBinding.setClickCommand(new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                HomeTaskPopupWindow.this.dismiss();
            }
        }));
    }

    /**
     * executePendingBindings applies pending binding changes immediately instead of on the next
     * frame.
     */
    public void setPager(int pos) {
        if (mBinding != null) {
            mBinding.viewPager.setCurrentItem(pos);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Sets the layout's visible variable; a null Boolean is passed on unchanged.
     */
    public void setTitleShow(Boolean show) {
        if (mBinding != null) {
            mBinding.setVisible(show);
            mBinding.executePendingBindings();
        }
    }

}
