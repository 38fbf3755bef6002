/*
 * Presents device details for data binding. The constructor copies static AppConfig values into
 * observable fields once, and reFreshData is empty, so they are not re-read later. deviceCommand
 * does nothing but send single live event 1001, leaving the response to the view.
 */
package com.galrabex.play.ui.system.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.ui.system.model.WebModel;

import javax.inject.Inject;

import unnamed.AppConfig;

public class DeviceVM extends BaseViewModel<WebModel> {
    public ObservableField<String> deviceInfoTitle = new ObservableField<>();
    public ObservableField<String> phoneInfo = new ObservableField<>();
    public ObservableField<String> deviceId = new ObservableField<>();
    public ObservableField<String> oaid = new ObservableField<>();
    public ObservableField<String> cpuAbi = new ObservableField<>();
    public ObservableField<String> osVersion = new ObservableField<>();
    public ObservableField<String> tinkerId = new ObservableField<>();

    public BindingCommand deviceCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            sendSingleLiveEvent(1001);
        }
    });


    @Inject
    public DeviceVM(@NonNull Application application, WebModel webModel) {
        super(application, webModel);
        deviceInfoTitle.set("设备信息");
        // Model and type are joined with one space, so "X1" and "Pro" give "X1 Pro".
        phoneInfo.set(AppConfig.phoneModel + " " + AppConfig.phoneType);
        deviceId.set(AppConfig.deviceId);
        oaid.set(AppConfig.msaOAID);
        cpuAbi.set(AppConfig.CPU_ABI);
        osVersion.set(AppConfig.osVersion);
        tinkerId.set(AppConfig.newTinkerID);
    }

    @Override
    public void reFreshData() {

    }
}
