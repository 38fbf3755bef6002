/*
 * View model for the invite screen with no state or requests of its own. It only passes the
 * application and WebModel to the base class, and its refresh does nothing.
 */
package com.galrabex.play.ui.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.ui.system.model.WebModel;

import javax.inject.Inject;

public class InviteVM extends BaseViewModel<WebModel> {

    @Inject
    public InviteVM(@NonNull Application application,WebModel model) {
        super(application,model);
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {

            }
        });
    }

    @Override
    public void reFreshData() {

    }
}
