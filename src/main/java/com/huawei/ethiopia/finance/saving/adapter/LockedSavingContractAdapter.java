/*
 * Fills one row per locked saving contract from a FinanceProductInfo, copying principal, total
 * gains and maturity date straight into the row's text views.
 */
package com.huawei.ethiopia.finance.saving.adapter;

import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemLockedSavingContractBinding;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.payment.mvvm.DataBindingAdapter;

/**
 * 锁定储蓄合约
 */
public class LockedSavingContractAdapter extends DataBindingAdapter<FinanceProductInfo, FinanceItemLockedSavingContractBinding> {

    @Override
    public final void bindItem(FinanceItemLockedSavingContractBinding binding, FinanceProductInfo item) {
        FinanceItemLockedSavingContractBinding databinding = binding;
        FinanceProductInfo productInfo = item;
        // No title is set here, unlike the account rows; these three values are the only item text
        // this row receives.
        databinding.tvTotalAmountValue.setText(productInfo.getPrincipalAmount());
        databinding.tvTotalGainsValue.setText(productInfo.getTotalCapitalizationAmount());
        databinding.tvExpireAfterValue.setText(productInfo.getMaturityDate());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.finance_item_locked_saving_contract;
    }


}
