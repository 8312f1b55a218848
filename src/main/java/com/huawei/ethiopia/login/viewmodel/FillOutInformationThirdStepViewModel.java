/*
 * Holds the third step's bank state: the bank list response, the entered bank details and the bank
 * picked from that list.
 */
package com.huawei.ethiopia.login.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.login.model.BankInfo;
import com.huawei.ethiopia.login.model.BankNameResp;
import com.huawei.ethiopia.login.repository.BankNameRepository;

import app.mvvm.ui.Resource;

public class FillOutInformationThirdStepViewModel extends ViewModel {
    public final MutableLiveData<Resource<BankNameResp>> bankNameResult = new MutableLiveData<>();
    public final MutableLiveData<BankInfo> bankInfo = new MutableLiveData<>();
    public final MutableLiveData<BankNameResp.BankInfo> selectedBank = new MutableLiveData<>();
    public BankNameRepository bankNameRepository;

    @Override
    public final void onCleared() {
        super.onCleared();
        // This field is public and never assigned in this class, so it stays null unless a caller
        // sets it. Cancelling it when the view model is cleared stops a pending bank list request.
        if (bankNameRepository != null) {
            bankNameRepository.cancel();
        }
    }
}
