/*
 * Holds the activation screen's state: the response wrapped in Resource, and a separate error
 * message string that observers can watch.
 */
package com.huawei.ethiopia.login.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.baselibs2.http.BaseResp;

import app.mvvm.ui.Resource;

public class AccountActiveViewModel extends ViewModel {
    public final MutableLiveData<Resource<BaseResp>> activeResult = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
}
