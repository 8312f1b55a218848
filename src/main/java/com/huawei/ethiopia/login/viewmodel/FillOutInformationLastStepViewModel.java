/*
 * Holds the last registration step's state: which contacts to display, plus the contact
 * configuration response and the final register response, both wrapped in Resource.
 */
package com.huawei.ethiopia.login.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.login.model.ContactConfigResp;
import com.huawei.ethiopia.login.model.ContactDisplayBean;
import com.huawei.ethiopia.login.model.RegisterResultResp;

import app.mvvm.ui.Resource;

public class FillOutInformationLastStepViewModel extends ViewModel {
    public final MutableLiveData<ContactDisplayBean> contactDisplay = new MutableLiveData<>();
    public final MutableLiveData<Resource<RegisterResultResp>> registerResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<ContactConfigResp>> contactConfigResult = new MutableLiveData<>();

}
