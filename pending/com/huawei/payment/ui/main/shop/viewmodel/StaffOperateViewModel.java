/*
 * Holds three separate LiveData channels, each carrying a Result of BaseResp, for changing a staff
 * member's status, removing one and loading staff.
 */
package com.huawei.payment.ui.main.shop.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.baselibs2.http.BaseResp;

import result.Result;

public class StaffOperateViewModel extends ViewModel {
    public final MutableLiveData<Result<BaseResp>> changeStatusResult = new MutableLiveData<>();
    public final MutableLiveData<Result<BaseResp>> removeResult = new MutableLiveData<>();
    public final MutableLiveData<Result<BaseResp>> loadResult = new MutableLiveData<>();
}
