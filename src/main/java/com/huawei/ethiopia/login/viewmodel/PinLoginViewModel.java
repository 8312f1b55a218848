/*
 * Holds the pin login response, wrapped in Resource, for the screen to observe.
 */
package com.huawei.ethiopia.login.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

import app.mvvm.ui.Resource;

public class PinLoginViewModel extends ViewModel {

    public final MutableLiveData<Resource<JsonObject>> pinLoginResult = new MutableLiveData<>();

}
