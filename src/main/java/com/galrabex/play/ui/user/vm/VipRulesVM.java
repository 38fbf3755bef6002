/*
 * Holds the title and rule link shown on a VIP rules screen. Both values are set once in the
 * constructor, the link taken from ConfigHelper.vipRuleLink(), and reFreshData does not reload
 * them.
 */
package com.galrabex.play.ui.user.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.ui.user.model.VipModel;

import javax.inject.Inject;

import unnamed.ConfigHelper;

/**
 * VIP活动规则
 */

public class VipRulesVM extends BaseViewModel<VipModel> {
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Read from config only at construction, so a later change to the config value is not picked
     * up by this instance.
     */
    public ObservableField<String> ruleLink = new ObservableField<>();

    @Inject
    public VipRulesVM(@NonNull Application application, VipModel model) {
        super(application, model);
        new MutableLiveData<>();
        title.set("活动规则");
        ruleLink.set(ConfigHelper.vipRuleLink());
    }

    /**
     * Empty, so refreshing this screen changes nothing.
     */
    @Override
    public void reFreshData() {

    }
}
