/*
 * Onboarding pager of four images with a dot indicator under it. The binding's lastPage flag is
 * true only on the final page. When the view model reports the guide as finished, the shown flag
 * and the current app version are saved, the login flow starts and the activity closes.
 */
package com.galrabex.play.ui.system.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.SPManager;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.ui.system.vm.GuideVM;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityGuideBinding;
import unnamed.AccountNavigator;
import unnamed.AppComponent;
import unnamed.ImageResPagerAdapter;

/**
 * Description: 用户引导页
 */

@Route(path = "/App/System/Guide")
public class GuideActivity extends BaseActivity<GuideVM, ActivityGuideBinding> {

    /**
     * Value that jumpMain saves to preferences to mark the guide as shown.
     */
    public static final boolean GUIDE_SHOWED = true;

    /**
     * Filled in initData with four entries of the same image resource.
     */
    public List<Integer> images = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.get().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);

        images.add(R.mipmap.ic_startup);
        images.add(R.mipmap.ic_startup);
        images.add(R.mipmap.ic_startup);
        images.add(R.mipmap.ic_startup);

        final ImageResPagerAdapter adapter = new ImageResPagerAdapter(images);
        // Keeps every page alive, 4 here, so no page is recreated while swiping.
        mBinding.viewPager.setOffscreenPageLimit(adapter.getCount());
        mBinding.viewPager.setAdapter(adapter);
        // setupWithViewPager builds one tab per adapter page, so the loop below finds 4 tabs.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.setLastPage(false);
        //添加小圆点
        int size = ScreenUtils.dip2px(5);
        int count = mBinding.tabLayout.getTabCount();
        TabLayout.Tab tab;
        ImageView imageView;
        ViewGroup.LayoutParams layoutParams;
        for (int i = 0; i < count; i++) {
            tab = mBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                imageView = new ImageView(mContext);
                layoutParams = new ViewGroup.LayoutParams(size, size);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.selector_circle_gray_white));
                // Each tab shows a 5 dp image, and its selector drawable swaps the look between
                // the selected and unselected states.
                tab.setCustomView(imageView);
            }
        }
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // With 4 pages, only index 3 sets lastPage to true; paging back sets it to false
                // again.
                mBinding.setLastPage(i == adapter.getCount() - 1);
                // Pushes the new flag into the layout immediately.
                mBinding.executePendingBindings();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewModel.guideFinishLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only a true value finishes the guide; false is ignored.
                if (aBoolean) {
                    jumpMain();
                }
            }
        });
    }

    public void jumpMain() {
        // Records the guide as shown for this app version, then starts login and closes this page.
        SPManager.saveGuideShow(GUIDE_SHOWED);
        SPManager.saveGuideVersion(AppUtils.getLocalVersion());
        AccountNavigator.login();
        finish();
    }

}
