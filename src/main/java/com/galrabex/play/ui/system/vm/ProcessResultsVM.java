/*
 * Backs a screen built on WebModel and offers closeEvent, a LiveData the view observes in order to
 * close itself.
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

public class ProcessResultsVM extends BaseViewModel<WebModel> {
    /**
     * Posting true asks an observer to close the screen; postValue accepts calls from any thread.
     */
    public final MutableLiveData<Boolean> closeEvent = new MutableLiveData<>();

    @Inject
    public ProcessResultsVM(@NonNull Application application, WebModel model) {
        super(application, model);
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                closeEvent.postValue(true);
            }
        });
    }

    /**
     * Has nothing to reload, so a refresh leaves this view model unchanged.
     */
    @Override
    public void reFreshData() {

    }
}
