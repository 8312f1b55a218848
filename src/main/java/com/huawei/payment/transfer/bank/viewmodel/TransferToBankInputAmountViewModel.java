package com.huawei.payment.transfer.bank.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the amount screen of a bank transfer: the note the operator adds.
 */
public class TransferToBankInputAmountViewModel extends ViewModel {
    public final MutableLiveData<String> noteData = new MutableLiveData<>();
}
