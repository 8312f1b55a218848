/*
 * Binds one TransactionInfo row of the credit pay transaction list, filling the type, date and
 * amount text views; the DataBindingAdapter base class uses getLayoutId to inflate the row.
 */
package com.huawei.ethiopia.finance.od.adapter;

import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemCreditPayTransactionBinding;
import com.huawei.ethiopia.finance.resp.TransactionInfo;
import com.huawei.payment.mvvm.DataBindingAdapter;

import app.loan.LoanUtils;

public class CreditPayTransactionAdapter
        extends DataBindingAdapter<TransactionInfo, FinanceItemCreditPayTransactionBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.finance_item_credit_pay_transaction;
    }

    @Override
    public final void bindItem(FinanceItemCreditPayTransactionBinding viewBinding, TransactionInfo item) {
        // The type text takes the form "scope(phone)": the localized business scope, then the
        // service phone from LoanUtils in parentheses.
        viewBinding.tvTransactionType.setText(String.format("%s(%s)", item.getBusinessScopeI18n(), LoanUtils.getServicePhone()));
        viewBinding.tvDate.setText(item.getShowContent());
        viewBinding.tvAmount.setText(item.getShowAmount());
    }
}
