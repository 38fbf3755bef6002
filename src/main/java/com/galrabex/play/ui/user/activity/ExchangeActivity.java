/*
 * Exchange screen: a two-column grid of exchange items with a tracked selection. After every item
 * click and every non-empty list refresh, it compares the user's redGold balance with the selected
 * item's getValue and sets the exchanging flag. The bound click command passes the selected index
 * to exchangeVideo. selectPosition is the state shared by the click listener, the list observer
 * and the command.
 */
package com.galrabex.play.ui.user.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.data.model.ExchangeItem;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.user.vm.ExchangeVM;

import java.util.List;

import unnamed.AppComponent;
import unnamed.BaseRecyclerAdapter;
import unnamed.ExchangeAdapter;
import unnamed.ExchangeBindingBase;
import unnamed.GridDividerDecoration;

/**
 * Desc:游币兑换
 */
@Route(path = "/App/user/Exchange")
public class ExchangeActivity extends BaseActivity<ExchangeVM, ExchangeBindingBase> {


    public ExchangeAdapter mAdapter;
    /**
     * Index of the chosen exchange item. It starts at 0 and is reset to 0 on each non-empty
     * refresh.
     */
    public int selectPosition = 0;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        mAdapter = new ExchangeAdapter(mContext);
        mAdapter.setSelectPosition(selectPosition);
        mAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                // The index is stored before the view-model check, so the selection is kept even
                // when the comparison is skipped.
                selectPosition = position;
                if (mViewModel == null) {
                    return;
                }
                // The comparison runs only when a balance string exists and exchangeItems is
                // non-empty; otherwise exchanging keeps its previous value.
                if (mViewModel.redGold.get() != null
                        && mViewModel.exchangeItems != null
                        && mViewModel.exchangeItems.size() != 0) {
                    // redGold is parsed as a decimal string. With "12.5" against a getValue of 20,
                    // 12.5 < 20 sets exchanging to false. Against 10 it becomes true, and an equal
                    // value also counts as enough.
                    if (Double.parseDouble(mViewModel.redGold.get()) < mViewModel.exchangeItems.get(selectPosition).getGetValue()) {
                        mViewModel.exchanging.set(false);
                    } else {
                        mViewModel.exchanging.set(true);
                    }
                }
            }

        });
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBinding.recyclerView.addItemDecoration(new GridDividerDecoration(2, ScreenUtils.dip2px(6), false));
        mBinding.recyclerView.setAdapter(mAdapter);
        mViewModel.exchangeItemsLiveData.observe(this, new Observer<List<ExchangeItem>>() {
            @Override
            public void onChanged(List<ExchangeItem> exchangeItems) {
                // A null or empty list leaves the old grid and selection unchanged.
                if (Utils.checkListNotEmpty(exchangeItems)) {
                    // The selection resets to 0 so that the index fits the new list, then the
                    // balance check is repeated for the first item.
                    selectPosition = 0;
                    mAdapter.refreshData(exchangeItems);
                    mAdapter.setSelectPosition(selectPosition);
                    if (mViewModel == null) {
                        return;
                    }
                    if (mViewModel.redGold.get() != null
                            && mViewModel.exchangeItems != null
                            && mViewModel.exchangeItems.size() != 0) {
                        if (Double.parseDouble(mViewModel.redGold.get()) < mViewModel.exchangeItems.get(selectPosition).getGetValue()) {
                            mViewModel.exchanging.set(false);
                        } else {
                            mViewModel.exchanging.set(true);
                        }
                    }
                }
            }
        });

        mBinding.setClickCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // The view model receives only the index; it looks up the item itself.
                if (mViewModel != null) {
                    mViewModel.exchangeVideo(selectPosition);
                }
            }
        }));
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange;
    }
}
