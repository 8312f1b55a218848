/*
 * Holds state for voucher cash-in: a slot for the CashInByVoucherRepository request and a LiveData
 * carrying the CheckoutResp wrapped in Resource; both fields are public and the class declares no
 * methods.
 */
package com.huawei.payment.cash.cashin.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.payment.http.response.CheckoutResp;
import com.huawei.payment.cash.cashin.repository.CashInByVoucherRepository;

import app.mvvm.ui.Resource;

public class CashInByVoucherViewModel extends ViewModel {
    public CashInByVoucherRepository repository;
    public final MutableLiveData<Resource<CheckoutResp>> checkoutResult = new MutableLiveData<>();
}
