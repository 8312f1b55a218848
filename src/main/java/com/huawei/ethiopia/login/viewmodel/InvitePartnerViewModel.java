/*
 * Holds the result of sending a partner invite, wrapped in Resource for observers.
 */
package com.huawei.ethiopia.login.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.baselibs2.http.BaseResp;

import app.mvvm.ui.Resource;

public class InvitePartnerViewModel extends ViewModel {
    public final MutableLiveData<Resource<BaseResp>> invitePartnerResult = new MutableLiveData<>();
}
