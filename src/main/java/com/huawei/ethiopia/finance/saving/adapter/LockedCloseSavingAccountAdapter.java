/*
 * Fills one row per closed locked saving account from a FinanceProductInfo, showing title,
 * principal, interest rate, total gains and an expiry line. The adapter keeps a Context only to
 * read the localized expiry label.
 */
package com.huawei.ethiopia.finance.saving.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemLockedCloseSavingAccountBinding;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.payment.mvvm.DataBindingAdapter;

/**
 * 锁定储蓄账户（已关闭）
 */
public class LockedCloseSavingAccountAdapter extends DataBindingAdapter<FinanceProductInfo, FinanceItemLockedCloseSavingAccountBinding> {
    public final Context context;

    public LockedCloseSavingAccountAdapter(Context context) {this.context = context;}

    @Override
    public final void bindItem(FinanceItemLockedCloseSavingAccountBinding binding, FinanceProductInfo item) {
        FinanceItemLockedCloseSavingAccountBinding databinding = binding;
        FinanceProductInfo productInfo = item;
        databinding.tvTitle.setText(productInfo.getProductNameI18n());
        databinding.tvTotalAmountValue.setText(productInfo.getPrincipalAmount());
        // Unlike the open-account row, this row also shows the product's rate value.
        databinding.tvInterestRateValue.setText(productInfo.getProductRateValue());
        databinding.tvTotalGainsValue.setText(productInfo.getTotalCapitalizationAmount());
        // Built as label, one space, then the maturity date: label L and date D give "L D". A null
        // date becomes the text "null", because Java string concatenation turns null into that
        // word.
        String expireText = context.getString(R.string.the_product_expires_in) +
                " " +
                productInfo.getMaturityDate();
        databinding.tvExpireTime.setText(expireText);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.finance_item_locked_close_saving_account;
    }


}
