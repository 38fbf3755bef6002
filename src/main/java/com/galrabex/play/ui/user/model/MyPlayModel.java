/*
 * Holds no logic of its own; its injected constructor only passes DataRepository to BaseModel.
 */
package com.galrabex.play.ui.user.model;

import com.galrabex.play.common.common.base.BaseModel;

import javax.inject.Inject;

import unnamed.DataRepository;

public class MyPlayModel extends BaseModel {

    @Inject
    public MyPlayModel(DataRepository repositoryManager) {
        super(repositoryManager);
    }
}
