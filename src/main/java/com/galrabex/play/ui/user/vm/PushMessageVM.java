/*
 * Backs a notification-list screen that exposes a title and one command, messageCommand, which
 * sends single-live-event code 1001 for the view to handle. reFreshData does nothing here, so any
 * data loading happens outside this class.
 */
package com.galrabex.play.ui.user.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.ui.main.vm.HomeModel;

import javax.inject.Inject;

/**
 * 消息通知列表
 */

public class PushMessageVM extends BaseViewModel<HomeModel> {
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Does no work itself; it only forwards code 1001 to the observing view.
     */
    public BindingCommand messageCommand;

    @Inject
    public PushMessageVM(@NonNull Application application,
                         HomeModel model) {
        super(application, model);
        initCommand();
        title.set("消息通知");
    }

    private void initCommand() {
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {

            }
        });
        messageCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                sendSingleLiveEvent(1001);
            }
        });
    }

    /**
     * Left empty, so a refresh request from the base class has no effect on this screen.
     */
    @Override
    public void reFreshData() {

    }

}
