/*
 * View model built by injection from the application and a shared base model, with a refresh hook
 * that does nothing.
 */
package com.galrabex.play.ui.test.page.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galrabex.play.common.common.base.BaseModel;
import com.galrabex.play.common.common.base.BaseViewModel;

import javax.inject.Inject;

public class BannerVM extends BaseViewModel<BaseModel> {

    @Inject
    public BannerVM(@NonNull Application application, BaseModel model) {
        super(application,model);
    }

    @Override
    public void reFreshData() {

    }
}
