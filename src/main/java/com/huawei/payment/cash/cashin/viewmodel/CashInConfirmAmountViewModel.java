/*
 * Holds state for the confirm-amount step of cash-in: a slot for the CashInConfirmAmountRepository
 * that posts to v1/preCashIn, a LiveData for its CheckoutResp wrapped in Resource, and a LiveData
 * for a String message.
 */
package com.huawei.payment.cash.cashin.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.payment.http.response.CheckoutResp;
import com.huawei.payment.cash.cashin.repository.CashInConfirmAmountRepository;

import app.mvvm.ui.Resource;

public class CashInConfirmAmountViewModel extends ViewModel {
    public final MutableLiveData<Resource<CheckoutResp>> checkoutResult = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public CashInConfirmAmountRepository repository;
}
