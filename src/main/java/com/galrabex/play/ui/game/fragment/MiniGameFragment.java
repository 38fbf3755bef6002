/*
 * Shows a four-column grid of mini games of one type. The type arrives in the "miniGameType"
 * argument and is read into miniGameType. initData hands it to the view model, wires a
 * JoyousGameAdapter whose rows open the tapped game through MiniGameJumper, observes the view
 * model's game list, and then asks it to load games for that type.
 */
package com.galrabex.play.ui.game.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.SmallGameBean;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.ui.game.viewmodel.MiniGameVM;
import com.galrabex.play.ui.main.adapter.JoyousGameAdapter;

import java.util.List;

import unnamed.BaseFragment;
import unnamed.GridSpacingDecoration;
import unnamed.MiniGameBinding;
import unnamed.MiniGameJumper;
import unnamed.AppComponent;

@Route(path = "/App/Game/MiniGameFragment")
public class MiniGameFragment extends BaseFragment<MiniGameVM,MiniGameBinding> {

    @Autowired(name = "miniGameType")
    public int miniGameType;

    public JoyousGameAdapter joyousGameAdapter;

    public static MiniGameFragment newInstance(int type){
        MiniGameFragment fragment = new MiniGameFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("miniGameType",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mViewModel.count.set(miniGameType);
        // Starts with no data; the list arrives later through gameListLiveData.
        joyousGameAdapter = new JoyousGameAdapter(R.layout.layout_joyous_game_item,null);
        joyousGameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to SmallGameBean, which holds because the adapter only receives
                // lists from gameListLiveData.
                SmallGameBean item = (SmallGameBean) adapter.getItem(position);
                MiniGameJumper.miniGameJump(mActivity, item,true,false);
            }
        });
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
        mBinding.recyclerView.addItemDecoration(new GridSpacingDecoration(4, ScreenUtils.dip2px(10),false));
        mBinding.recyclerView.setAdapter(joyousGameAdapter);
        // The fragment is the lifecycle owner, so updates stop once it is destroyed. The observer
        // is in place before loadGames runs, so the loaded list reaches the adapter.
        mViewModel.gameListLiveData.observe(this, new Observer<List<SmallGameBean>>() {
            @Override
            public void onChanged(List<SmallGameBean> list) {
                joyousGameAdapter.setNewData(list);
            }
        });
        mViewModel.loadGames(miniGameType);
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mini_game;
    }
}
