/*
 * Fills one row per open locked saving account from a FinanceProductInfo, putting title,
 * principal, maturity date and total gains into their text views. It needs no Context because
 * every value comes straight from the item.
 */
package com.huawei.ethiopia.finance.saving.adapter;

import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemLockedSavingAccountBinding;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.payment.mvvm.DataBindingAdapter;

/**
 * 锁定储蓄账户
 */
public class LockedSavingAccountAdapter extends DataBindingAdapter<FinanceProductInfo, FinanceItemLockedSavingAccountBinding> {

    @Override
    public final void bindItem(FinanceItemLockedSavingAccountBinding binding, FinanceProductInfo item) {
        FinanceItemLockedSavingAccountBinding databinding = binding;
        FinanceProductInfo productInfo = item;
        databinding.tvTitle.setText(productInfo.getProductNameI18n());
        databinding.tvTotalAmountValue.setText(productInfo.getPrincipalAmount());
        // The maturity date is set as is, with no prefix, whereas the closed-account row puts a
        // localized label in front of it.
        databinding.tvExpireAfterValue.setText(productInfo.getMaturityDate());
        databinding.tvTotalGainsValue.setText(productInfo.getTotalCapitalizationAmount());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.finance_item_locked_saving_account;
    }

}
