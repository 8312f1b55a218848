package com.huawei.ethiopia.finance.loan.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemLoanProductGroupBinding;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;

import java.util.List;

import app.homemenu.FinanceItemClickListener;

/**
 * One row per group of loan contracts of a bank; each row lists its contracts with a
 * FinanceLoanContactsAdapter. The activity and bank code are read by the contracts' click listener
 * (detail route and repayment statement).
 */
public class FinanceLoanGroupAdapter extends BaseQuickAdapter<List<LoanContractsInfo>, BaseViewHolder> {
    public final FragmentActivity activity;
    public final String bankCode;

    public FinanceLoanGroupAdapter(FragmentActivity activity, String bankCode) {
        super(R.layout.finance_item_loan_product_group);
        this.activity = activity;
        this.bankCode = bankCode;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, List<LoanContractsInfo> item) {
        FinanceItemLoanProductGroupBinding binding = DataBindingUtil.bind(helper.itemView);

        RecyclerView lv = binding.recyclerView;
        lv.setNestedScrollingEnabled(false);

        // The listener gets this group adapter and the row's contracts adapter.
        FinanceLoanContactsAdapter adapter = new FinanceLoanContactsAdapter();
        adapter.setOnItemChildClickListener(new FinanceItemClickListener(this, adapter));
        lv.setAdapter(adapter);
        adapter.setList(item);
    }
}
