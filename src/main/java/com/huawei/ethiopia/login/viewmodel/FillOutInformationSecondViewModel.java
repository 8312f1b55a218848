/*
 * Holds the second step's address state: the province, city and zone selection, the address
 * details and the LatLngSelectBean selection, each in its own LiveData.
 */
package com.huawei.ethiopia.login.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.login.model.AddressBean;
import com.huawei.ethiopia.login.model.LatLngSelectBean;
import com.huawei.ethiopia.login.model.ProvinceCityZoneBean;

public class FillOutInformationSecondViewModel extends ViewModel {
    public final MutableLiveData<ProvinceCityZoneBean> provinceCityZone = new MutableLiveData<>();

    public final MutableLiveData<AddressBean> addressBean = new MutableLiveData<>();

    public final MutableLiveData<LatLngSelectBean> latLngSelect = new MutableLiveData<>();
}
