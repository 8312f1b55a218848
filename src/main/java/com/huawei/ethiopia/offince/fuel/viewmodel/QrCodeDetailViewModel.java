/*
 * Holds a Resource-wrapped QuickPayResp in a public MutableLiveData that survives configuration
 * changes and that observers of this ViewModel watch.
 */
package com.huawei.ethiopia.offince.fuel.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.offince.fuel.resp.QuickPayResp;

import app.mvvm.ui.Resource;

public class QrCodeDetailViewModel extends ViewModel {
    public final MutableLiveData<Resource<QuickPayResp>> quickPayResult = new MutableLiveData<>();
}
