/*
 * Holds the first registration step's state: the organization info and the business type list
 * response, which is wrapped in Resource.
 */
package com.huawei.ethiopia.login.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.login.model.BusinessTypeResp;

import organization.OrganizationInfo;
import app.mvvm.ui.Resource;

public class FillOutInformationFirstViewModel  extends ViewModel {
    public final MutableLiveData<OrganizationInfo> status =new MutableLiveData<>();
    public final MutableLiveData<Resource<BusinessTypeResp>> businessTypeResult =new MutableLiveData<>();
}
