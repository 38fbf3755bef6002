/*
 * Gives a screen a view model with no fields or behaviour beyond its base class. It is built by
 * injection with the application and a WebModel.
 */
package com.galrabex.play.ui.system.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.ui.system.model.WebModel;

import javax.inject.Inject;

public class AdvertVM extends BaseViewModel<WebModel> {


    @Inject
    public AdvertVM(@NonNull Application application, WebModel webModel) {
        super(application, webModel);
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {

            }
        });
    }


    /**
     * The body is empty, so a refresh changes nothing on this screen.
     */
    @Override
    public void reFreshData() {

    }
}
