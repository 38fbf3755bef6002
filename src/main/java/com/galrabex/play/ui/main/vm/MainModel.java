/*
 * Model for the main screen that adds nothing to BaseModel beyond receiving the injected
 * DataRepository.
 */
package com.galrabex.play.ui.main.vm;

import com.galrabex.play.common.common.base.BaseModel;

import javax.inject.Inject;

import unnamed.DataRepository;

public class MainModel extends BaseModel {

    @Inject
    public MainModel(DataRepository dataRepository) {
        super(dataRepository);
    }

}
