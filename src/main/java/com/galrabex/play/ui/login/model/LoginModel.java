/*
 * Model for the login screen: it hands the injected DataRepository to BaseModel, and LoginVM
 * reaches the remote PlayApiService through this model's getRetrofitService.
 */
package com.galrabex.play.ui.login.model;

import androidx.lifecycle.MutableLiveData;

import com.galrabex.play.common.common.base.BaseModel;
import com.galrabex.play.common.data.remote.entity.BaseEntity;

import javax.inject.Inject;

import unnamed.BaseResponse;
import unnamed.DataRepository;

public class LoginModel extends BaseModel {

    public MutableLiveData<BaseResponse<BaseEntity<String>>> poetryLiveData = new MutableLiveData<>();
    @Inject
    public LoginModel(DataRepository repository) {
        super(repository);

    }


}
