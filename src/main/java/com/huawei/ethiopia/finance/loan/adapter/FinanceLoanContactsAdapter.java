package com.huawei.ethiopia.finance.loan.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemLoanContactsBinding;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;

/**
 * The loan contracts of one group, one row each. Taps on a row's view and repay buttons go to the
 * item-child click listener (app.homemenu.FinanceItemClickListener), which reads the contract from
 * this adapter's data.
 */
public class FinanceLoanContactsAdapter extends BaseQuickAdapter<LoanContractsInfo, BaseViewHolder> {

    public FinanceLoanContactsAdapter() {
        super(R.layout.finance_item_loan_contacts);
        addChildClickViewIds(R.id.view, R.id.btn_repay);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, LoanContractsInfo item) {
        FinanceItemLoanContactsBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.tvAmount.setText(item.getOutstandingAmount());
    }
}
