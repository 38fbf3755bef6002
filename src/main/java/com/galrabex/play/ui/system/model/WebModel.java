/*
 * Injectable model that passes its DataRepository to BaseModel; every view model in this document
 * is built with it.
 */
package com.galrabex.play.ui.system.model;

import com.galrabex.play.common.common.base.BaseModel;

import javax.inject.Inject;

import unnamed.DataRepository;

public class WebModel extends BaseModel {
    @Inject
    public WebModel(DataRepository repository) {
        super(repository);
    }
}
