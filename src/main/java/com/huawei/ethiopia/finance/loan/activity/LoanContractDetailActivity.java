/*
 * Builds a contract's detail page as one recycler view with two header views and a list of detail
 * rows. In onCreate, the contract and bank code are read from the intent, the header from
 * FinanceLoanContractDetailHeadBinding and the repayment schedule header are inflated and added in
 * that order, and then the adapter is attached. If a contract was passed, its product id and
 * outstanding amount are kept and showContractInfo fills the first header and the rows. The
 * schedule header's repay-all button is handled by a click dispatcher that is given this activity.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.display.DisplayAdapter;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLoanContractDetailBinding;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductTransactionTitleBinding;
import com.huawei.ethiopia.finance.databinding.FinanceLoanContractDetailHeadBinding;
import com.huawei.ethiopia.finance.databinding.FinanceLoanContractDetailHeadRepaymentScheduleBinding;
import com.huawei.ethiopia.finance.loan.viewmodel.LoanContractDetailViewModel;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.click.ClickDispatcher2;
import app.mvvm.ui.ToolbarHelper;

/**
 * A loan contract's detail, opened from the contract list with the contract ("contractsInfo") and
 * its bank's code ("bankCode"): the contract's number, status and outstanding amount over its
 * detail rows; its repay-all asks the statement and opens /finance/contractDetail.
 */
@Route(path = "/finance/loanContractDetail")
public class LoanContractDetailActivity
        extends DataBindingActivity<FinanceActivityLoanContractDetailBinding, LoanContractDetailViewModel> {

    public static int defaultValue;

    public LoanContractsInfo contractInfo;

    public String bankCode;

    public String productId;

    /**
     * Set from the contract's outstanding amount in onCreate; it stays null when no contract extra
     * arrives.
     */
    public String outstandingAmount;

    /**
     * Starts equal to outstandingAmount (for example "1500.00" gives "1500.00"), because repay-all
     * pays everything that is outstanding.
     */
    public String repaymentAmount;

    /**
     * Kept as a field so showContractInfo can write to the header after onCreate has inflated it.
     */
    public FinanceLoanContractDetailHeadBinding headBinding;

    public FinanceItemSavingProductTransactionTitleBinding transactionTitleBinding;

    public FinanceLoanContractDetailHeadRepaymentScheduleBinding scheduleBinding;

    public final DisplayAdapter detailAdapter = new DisplayAdapter();

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_loan_contract_detail;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.contract_details),
                com.huawei.payment.mvvm.R.layout.common_toolbar);
        Intent intent = getIntent();
        contractInfo = (LoanContractsInfo) intent.getSerializableExtra("contractsInfo");
        bankCode = intent.getStringExtra("bankCode");

        // The layout manager is set before the headers and adapter so the list can lay them out
        // vertically from the start.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The recycler view is passed as parent only for layout params, with attachToRoot false,
        // because addHeaderView on the next line is what inserts the view.
        headBinding = FinanceLoanContractDetailHeadBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        binding.recyclerView.addHeaderView(headBinding.getRoot());
        // This goes through DataBindingUtil.inflate with the layout id, and the result's type is
        // taken from the field it is assigned to.
        scheduleBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.finance_loan_contract_detail_head_repayment_schedule, binding.recyclerView, false);
        // The listener is attached before the header is added, so repay-all responds from the
        // first frame it is shown.
        scheduleBinding.btnRepayAll.setOnClickListener(new ClickDispatcher2(this, 8));
        // Added after the contract head, so the schedule header appears below it.
        binding.recyclerView.addHeaderView(scheduleBinding.getRoot());
        // The adapter is attached after both headers, so its rows follow them.
        binding.recyclerView.setAdapter(detailAdapter);

        // Without a contract extra the headers stay empty, and productId, outstandingAmount and
        // repaymentAmount stay null.
        if (contractInfo != null) {
            productId = contractInfo.getProductId();
            outstandingAmount = contractInfo.getOutstandingAmount();
            repaymentAmount = outstandingAmount;
            showContractInfo(contractInfo);
        }
    }

    /**
     * Shows the contract's number, status and outstanding amount, and its detail rows.
     */
    public final void showContractInfo(LoanContractsInfo info) {
        // The info must be non-null; onCreate calls this method only inside its null check.
        headBinding.tvContractNoValue.setText(info.getContractId());
        headBinding.tvContractStatusValue.setText(info.getStatus());
        // The label text also comes from the contract, so the same header can show the title that
        // the server sends.
        headBinding.tvTotalOutstandingAmount.setText(info.getTotalOutstandingAmountTitle());
        headBinding.tvTotalOutstandingAmountValue.setText(info.getOutstandingAmount());
        // A null list leaves the adapter's current rows in place rather than clearing them; an
        // empty list replaces them with nothing.
        if (info.getContractDetailItems() != null) {
            detailAdapter.setNewData(info.getContractDetailItems());
        }
    }
}
