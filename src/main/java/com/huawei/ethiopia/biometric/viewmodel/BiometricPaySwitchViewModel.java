/*
 * Holds one observable payResult of Resource<String> for other code to post to and observe, and
 * declares no logic.
 */
package com.huawei.ethiopia.biometric.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.mvvm.ui.Resource;

public class BiometricPaySwitchViewModel extends ViewModel {

    public final MutableLiveData<Resource<String>> payResult = new MutableLiveData<>();
}
