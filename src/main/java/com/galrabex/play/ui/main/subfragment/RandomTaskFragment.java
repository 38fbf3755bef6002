/*
 * Shows the step list of a random game task. The task type comes from the randomType argument and
 * is handed to RandomTaskVM before the adapter is set up. The introList LiveData fills the step
 * adapter. A single-shot Message whose what is 1002 and which carries a RandomGame opens that
 * game's details through CpaJumper.
 */
package com.galrabex.play.ui.main.subfragment;

import android.os.Bundle;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.RandomGame;
import com.galrabex.play.ui.main.adapter.RandomGameStepAdapter;
import com.galrabex.play.ui.main.vm.RandomTaskVM;

import java.util.List;

import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.CpaJumper;
import unnamed.FragmentRandomTaskBinding;

public class RandomTaskFragment extends BaseFragment<RandomTaskVM, FragmentRandomTaskBinding> {

    public RandomGameStepAdapter adapter;
    /**
     * The default of 1 stays only when the fragment has no arguments at all; newInstance always
     * sets the key.
     */
    public int randomType = 1;

    public static RandomTaskFragment newInstance(int randomType) {
        RandomTaskFragment mTaskFragment = new RandomTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("randomType", randomType);
        mTaskFragment.setArguments(bundle);
        return mTaskFragment;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If arguments exist but lack the randomType key, the value becomes 0, not the field
            // default of 1.
            randomType = getArguments().getInt("randomType", 0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_random_task;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        mViewModel.setTaskType(randomType);
        // Starts with no data; the introList observer supplies the rows.
        adapter = new RandomGameStepAdapter(null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);

        registerSingleLiveEvent(new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message != null && message.what == 1002) {
                    // obj is cast to RandomGame, so the sender must attach one; a null obj is
                    // ignored.
                    RandomGame game = (RandomGame) message.obj;
                    if (game != null) {
                        CpaJumper.jumpCpaDetails(mActivity, game.getAdid());
                    }
                }
            }
        });

        mViewModel.introList.observe(this, new Observer<List<RandomGame.IntroListBean>>() {
            @Override
            public void onChanged(List<RandomGame.IntroListBean> introListBeans) {
                adapter.setNewData(introListBeans);
            }
        });
    }
}
