/*
 * Holds only verifyResult, which IdentifyPinActivity sets to loading and observes for the PIN
 * check outcome.
 */
package com.huawei.ethiopia.basepin.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

import app.mvvm.ui.Resource;

public class IdentifyPinViewModel extends ViewModel {

  public final MutableLiveData<Resource<JsonObject>> verifyResult = new MutableLiveData<>();

}
