/*
 * Pairs a vertical category list with a ViewPager. Both get the same list from MoneyCplVM, so row
 * i and page i stand for the same category. cplPosition holds the chosen index and is applied to
 * the adapter highlight and the pager together. The exception is a hot category: a tap on it opens
 * its URL in a web view and leaves the page unchanged.
 */
package com.galrabex.play.ui.main.subfragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.GameCategoryBean;
import com.galrabex.play.common.util.XianWanUtils;
import com.galrabex.play.ui.main.adapter.MyPagerAdapter;
import com.galrabex.play.ui.main.vm.MoneyCplVM;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountNavigator;
import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.BaseRecyclerAdapter;
import unnamed.FragmentMoneyCplBinding;
import unnamed.GameCategoryAdapter;

@Route(path = "/App/Main/MoneyCplFragment")
public class MoneyCplFragment extends BaseFragment<MoneyCplVM, FragmentMoneyCplBinding> {

    public MyPagerAdapter myPagerAdapter;
    public GameCategoryAdapter adapter;

    /**
     * Starts at 0, so the first category is highlighted and its page shown until the first tap.
     */
    public int cplPosition = 0;

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_money_cpl;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        mBinding.viewPager.setAdapter(myPagerAdapter);
        mBinding.viewPager.setCurrentItem(cplPosition);
        adapter = new GameCategoryAdapter(getContext());

        adapter.setSelectedIndex(cplPosition);
        adapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<GameCategoryBean>() {

            @Override
            public void onItemClick(GameCategoryBean data, int position) {
                // Stored before the hot check, so tapping a hot row still changes cplPosition even
                // though the highlight and the page keep the previous choice.
                cplPosition = position;
                // Hot categories open their link in the web view instead of switching pages
                if (data.getCategoryHot() == 2) {
                    if (!TextUtils.isEmpty(data.getCategoryUrl())) {
                        AccountNavigator.jumpToWeb(XianWanUtils.addXWListParams(data.getCategoryUrl()));
                    }
                    return;
                }
                adapter.setSelectedIndex(cplPosition);
                mBinding.viewPager.setCurrentItem(cplPosition);
            }

        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        mViewModel.categories.observe(this, new Observer<List<GameCategoryBean>>() {
            @Override
            public void onChanged(List<GameCategoryBean> categoryBeans) {
                // A null or empty list is replaced by one default entry, so neither the list nor
                // the pager is ever left empty. For an empty non-null list, the bean is added to
                // the emitted list itself.
                if (categoryBeans == null || categoryBeans.size() == 0) {
                    if (categoryBeans == null) {
                        categoryBeans = new ArrayList<>();
                    }
                    GameCategoryBean bean = new GameCategoryBean();
                    bean.setCategoryUrl("8");
                    bean.setCategoryType(0);
                    bean.setCategoryTitle("我的");
                    categoryBeans.add(bean);
                }
                // The same list instance goes to both adapters, which keeps their indices aligned.
                adapter.refreshData(categoryBeans);
                myPagerAdapter.setCategories(categoryBeans);
            }
        });
    }

}
