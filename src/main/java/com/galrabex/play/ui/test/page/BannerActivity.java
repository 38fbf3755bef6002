/*
 * Test screen that fills a ViewPager with three copies of the startup image and keeps a bound
 * "page x of n" label in step with the pager's selection.
 */
package com.galrabex.play.ui.test.page;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.ui.test.page.vm.BannerVM;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityBannerBinding;
import unnamed.AppComponent;
import unnamed.ImageResPagerAdapter;

/**
 * Test page for the banner: pages of pictures in a pager, with a line telling which page shows.
 */
@Route(path = "/App/Test/Banner")
public class BannerActivity extends BaseActivity<BannerVM, ActivityBannerBinding> {

    /**
     * Drawable resource ids for ImageResPagerAdapter; the list size is also the total shown in the
     * label.
     */
    public List<Integer> images = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.get().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The same picture three times, so a page change is visible only in the label.
        images.add(R.mipmap.ic_startup);
        images.add(R.mipmap.ic_startup);
        images.add(R.mipmap.ic_startup);
        mBinding.bannerPager.setAdapter(new ImageResPagerAdapter(images));
        // The pager starts at position 0, so the first label is given 1 directly.
        mBinding.setPage(getString(R.string.banner_page, 1, images.size()));
        mBinding.bannerPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based: position 2 of 3 images shows page 3 of 3.
                mBinding.setPage(getString(R.string.banner_page, position + 1, images.size()));
            }
        });
    }
}
