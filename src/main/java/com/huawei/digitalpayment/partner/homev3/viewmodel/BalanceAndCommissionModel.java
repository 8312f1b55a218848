/*
 * Holds LiveData for balance and commission info. Each getter creates its holder on first call and
 * returns that same instance afterwards, so observers and writers share it.
 */
package com.huawei.digitalpayment.partner.homev3.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo;

import app.util.CryptoColorUtils;

import java.util.List;

public class BalanceAndCommissionModel extends ViewModel {
    public final CryptoColorUtils requestHelper = new CryptoColorUtils();

    public MutableLiveData<BalanceInfo> balanceLiveData;

    public final MutableLiveData<BalanceInfo> getBalanceLiveData() {
        if (balanceLiveData == null) {
            balanceLiveData = new MutableLiveData<>();
        }
        return balanceLiveData;
    }

    public MutableLiveData<BalanceInfo> commissionLiveData;

    public final MutableLiveData<BalanceInfo> getCommissionLiveData() {
        if (commissionLiveData == null) {
            commissionLiveData = new MutableLiveData<>();
        }
        return commissionLiveData;
    }

    /**
     * annuityLiveData and balanceListLiveData have no lazy getter here and stay null unless
     * assigned directly.
     */
    public MutableLiveData<BalanceInfo> annuityLiveData;

    public MutableLiveData<List<BalanceInfo>> balanceListLiveData;

}
