/*
 * Adds nothing to BaseModel; the injected constructor only forwards the DataRepository.
 */
package com.galrabex.play.ui.user.model;

import com.galrabex.play.common.common.base.BaseModel;

import javax.inject.Inject;

import unnamed.DataRepository;

public class VipModel extends BaseModel {

    @Inject
    public VipModel(DataRepository repositoryManager) {
        super(repositoryManager);
    }
}
