/*
 * Holds the biometric login screen's state: which login way to show and the login response wrapped
 * in Resource.
 */
package com.huawei.ethiopia.login.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.huawei.ethiopia.componentlib.service.BiometricService;
import com.huawei.ethiopia.login.model.LoginWay;

import app.route.Router;
import app.mvvm.ui.Resource;

public class BiometricLoginViewModel extends ViewModel {
    public final MutableLiveData<LoginWay> loginWay = new MutableLiveData<>();
    public final MutableLiveData<Resource<JsonObject>> loginResult = new MutableLiveData<>();

    public BiometricLoginViewModel() {
        // Any running biometric session is stopped first. loginWay is then FACE when
        // isBiometricEnabled() returns true and FINGERPRINT otherwise. setValue needs the main
        // thread, so this view model must be created there.
        Router.getProvider(BiometricService.class).stopBiometric();
        loginWay.setValue(Router.getProvider(BiometricService.class).isBiometricEnabled() ? LoginWay.FACE : LoginWay.FINGERPRINT);
    }

}
