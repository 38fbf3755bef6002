/*
 * Shows the VIP rules page reached through the route /App/user/VipRules. It inflates
 * activity_vip_rules_layout, injects its dependencies and binds VipRulesVM to the layout, with no
 * other wiring in the activity.
 */
package com.galrabex.play.ui.user.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.ui.user.vm.VipRulesVM;

import unnamed.AppComponent;
import unnamed.VipRulesBinding;

@Route(path = "/App/user/VipRules")
public class VipRulesActivity extends BaseActivity<VipRulesVM, VipRulesBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_rules_layout;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        mBinding.setViewModel(mViewModel);
    }
}
