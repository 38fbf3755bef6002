/*
 * Supplies only the title text for the cash withdrawal detail screen; the injected WebModel is
 * just handed to the base class.
 */
package com.galrabex.play.ui.user.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.ui.system.model.WebModel;

import javax.inject.Inject;

/**
 * @ Desc 提现明细
 */
public class DrawCashDetailVM extends BaseViewModel<WebModel> {
    public ObservableField<String> title = new ObservableField<>();

    @Inject
    public DrawCashDetailVM(@NonNull Application application, WebModel model) {
        super(application, model);
        title.set("提现明细");
    }
}
