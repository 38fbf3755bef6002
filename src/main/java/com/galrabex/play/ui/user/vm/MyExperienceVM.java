/*
 * Screen view model that sets a fixed title on its observable field at construction; the two
 * BindingCommand instances it builds wrap actions that call finish().
 */
package com.galrabex.play.ui.user.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.common.base.BaseViewModel;
import com.galrabex.play.ui.system.model.WebModel;

import javax.inject.Inject;

public class MyExperienceVM extends BaseViewModel<WebModel> {
    /**
     * Bound title text, assigned once in the constructor.
     */
    public ObservableField<String> title = new ObservableField<>();
    @Inject
    public MyExperienceVM(@NonNull Application application, WebModel model) {
        super(application, model);
        // Both commands are created but never kept
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
        title.set("我的体验");
    }

}
