/*
 * Injectable model that only passes its DataRepository to BaseModel and adds no behaviour.
 */
package com.galrabex.play.ui.system.model;

import com.galrabex.play.common.common.base.BaseModel;

import javax.inject.Inject;

import unnamed.DataRepository;

public class SplashModel extends BaseModel {
    @Inject
    public SplashModel(DataRepository repository) {
        super(repository);
    }
}
