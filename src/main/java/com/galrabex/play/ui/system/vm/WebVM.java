/*
 * Passes the application and the WebModel to the base class and adds no fields, events or requests
 * of its own.
 */
package com.galrabex.play.ui.system.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.ui.system.model.WebModel;

import javax.inject.Inject;

public class WebVM extends BaseViewModel<WebModel> {

    @Inject
    public WebVM(@NonNull Application application, WebModel model) {
        super(application, model);

        new BindingCommand(new BindingAction() {
            @Override
            public void call() {

            }
        });
    }

    /**
     * Does nothing, so a refresh has no effect on this view model.
     */
    @Override
    public void reFreshData() {

    }
}
