package com.huawei.ethiopia.login.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.login.model.OtpResp;
import com.huawei.baselibs2.http.BaseResp;

import app.mvvm.ui.Resource;

public class CreateNewAccountViewModel extends ViewModel {
    /**
     * otpResult carries an OtpResp, while createAccountResult carries only the base response type.
     */
    public final MutableLiveData<Resource<OtpResp>> otpResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<BaseResp>> createAccountResult = new MutableLiveData<>();
}
