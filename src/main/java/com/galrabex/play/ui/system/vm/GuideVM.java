/*
 * Ends a guide screen on request. skipCommand posts true to guideFinishLiveData for the view to
 * observe, and reFreshData is empty.
 */
package com.galrabex.play.ui.system.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.ui.system.model.WebModel;

import javax.inject.Inject;

public class GuideVM extends BaseViewModel<WebModel> {

    public final MutableLiveData<Boolean> guideFinishLiveData = new MutableLiveData<>();
    public BindingCommand skipCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // postValue lets the command run on any thread. The value is delivered on the main
            // thread, and two quick posts may reach observers as one.
            guideFinishLiveData.postValue(true);
        }
    });
    @Inject
    public GuideVM(@NonNull Application application, WebModel webModel) {
        super(application, webModel);
    }


    @Override
    public void reFreshData() {

    }
}
