/*
 * View model for the coupon screen that holds only an observable title, set to a fixed string in
 * the constructor for data binding.
 */
package com.galrabex.play.ui.user.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.ui.system.model.WebModel;

import javax.inject.Inject;

public class MyCouponVM extends BaseViewModel<WebModel> {
    public ObservableField<String> title = new ObservableField<>();
    @Inject
    public MyCouponVM(@NonNull Application application, WebModel model) {
        super(application, model);
        title.set("我的卡券");
    }

}
