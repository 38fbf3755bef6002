/*
 * A full-screen, focusable popup that inflates a data-bound layout with a close button, a notice
 * text, a tab row and a ViewPager2. When isShow is false, only the notice is shown, and the
 * constructor returns before any adapter or tab exists. Otherwise, two RandomTaskFragment pages of
 * types 0 and 1 go into a FragmentListAdapter. A TabLayoutMediator gives each tab a custom view
 * backed by its own data binding, and a tab listener flips that binding's selected state as the
 * user switches tabs.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galrabex.play.R;
import com.galrabex.play.ui.main.subfragment.RandomTaskFragment;

/**
 * Bottom pop-up of the random game task (the home banner that links to 16): a CPL and a CPA tab,
 * each a RandomTaskFragment of that type. When random games are off (isShow false) it shows only
 * a line saying so. Built like HomeTaskPopupWindow; the activity must be a FragmentActivity.
 */
public class RandomGamePopupWindow extends PopupWindow {
    public LayoutRandomGameTaskBinding mBinding;

    public RandomGamePopupWindow(Activity activity, boolean isShow) {
        super(activity);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.transparent)));
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupWindowAnimation);
        // Inflated with no parent and not attached; setContentView below makes the root the
        // popup's content.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_random_game_task, null, false);
        this.setContentView(mBinding.getRoot());
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvRandomClosed.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mBinding.tabLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBinding.viewPager.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // Returning here leaves the hidden viewPager without an adapter. Past this point, the
        // activity is cast to FragmentActivity, so a plain Activity throws ClassCastException only
        // when isShow is true.
        if (!isShow)
            return;

        // Page 0 is the CPL game (task type 0), page 1 the CPA game (task type 1).
        FragmentListAdapter adapter = new FragmentListAdapter((FragmentActivity) activity);
        adapter.addFragment(RandomTaskFragment.newInstance(0));
        adapter.addFragment(RandomTaskFragment.newInstance(1));
        mBinding.viewPager.setAdapter(adapter);
        // With only two pages, a limit of 1 keeps both fragments created whichever page is shown.
        mBinding.viewPager.setOffscreenPageLimit(1);
        // Swiping is off, so pages change only when a tab is tapped.
        mBinding.viewPager.setUserInputEnabled(false);
        // The mediator runs this once per adapter position when attached, so position is 0 or 1.
        // The tab's text comes from the binding's title, not from tab.setText.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, (tab, position) -> {
            TaskTabItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_random_game_task_tab_item, null, false);
            binding.setTitle(position == 0 ? "试玩游戏" : "体验应用");
            // At attach time getCurrentItem is 0, so tab 0 starts selected; later changes come
            // only from the listener below.
            binding.setIsSelected(position == mBinding.viewPager.getCurrentItem());
            // Runs the bindings now, so the tab view has its title and state before it is shown,
            // rather than on a later frame.
            binding.executePendingBindings();
            tab.setCustomView(binding.getRoot());
            // The tag is how the listener below reaches this binding; its null checks skip any tab
            // without one.
            tab.setTag(binding);
        }).attach();
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TaskTabItemBinding binding = (TaskTabItemBinding) tab.getTag();
                if (binding != null)
                    binding.setIsSelected(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TaskTabItemBinding binding = (TaskTabItemBinding) tab.getTag();
                if (binding != null)
                    binding.setIsSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
