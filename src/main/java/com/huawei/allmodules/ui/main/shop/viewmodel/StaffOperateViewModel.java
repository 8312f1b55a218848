/*
 * Holds three LiveData results, named for verify, unbind and submit operations, each a Resource
 * wrapping a BaseResp; the fields are final, so observers always see the same holder instances.
 */
package com.huawei.allmodules.ui.main.shop.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.baselibs2.http.BaseResp;

import app.mvvm.ui.Resource;

public class StaffOperateViewModel extends ViewModel {

    public final MutableLiveData<Resource<BaseResp>> verifyResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<BaseResp>> unbindResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<BaseResp>> submitResult = new MutableLiveData<>();

}
