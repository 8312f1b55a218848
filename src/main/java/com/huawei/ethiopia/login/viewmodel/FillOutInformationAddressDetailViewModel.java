/*
 * Holds the manager details entered on the address detail step, for observers to read.
 */
package com.huawei.ethiopia.login.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.login.model.MangerInfo;

public class FillOutInformationAddressDetailViewModel extends ViewModel {
    public final MutableLiveData<MangerInfo> managerInfo = new MutableLiveData<>();
}
