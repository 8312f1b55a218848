/*
 * Sets up the early-repayment screen from the intent extras, showing the rows in a list and wiring
 * Confirm to a click listener. It then marks advancedRepayLiveData as loading and sends a query
 * with the contract id and the statement's repayment amount. The query's callback receives the
 * view model, and an observer on that live data handles the loading and the result on the
 * activity's behalf.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.display.DisplayAdapter;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.ActivityContractDetailBinding;
import com.huawei.ethiopia.finance.loan.repository.QueryAdvancedRepayRepository;
import com.huawei.ethiopia.finance.loan.viewmodel.ContractDetailViewModel;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.click2.MultiActionClickListener;
import app.finance.callback.ContractDetailCallback;
import app.mvvm.ui.Resource;
import app.mvvm.ui.ToolbarHelper;
import app.observer2.ActivityResultObserver;

/**
 * Repaying a whole loan contract ahead of time (/finance/contractDetail, opened for a result by the
 * contract detail's repay-all once the statement is back): the contract's rows with the fee of
 * repaying early, the amount with that fee, and Confirm, which opens the repay screen.
 */
@Route(path = "/finance/contractDetail")
public class ContractDetailActivity extends DataBindingActivity<ActivityContractDetailBinding, ContractDetailViewModel> {
    public static int defaultValue;

    /** The statement, its amount the whole outstanding amount. */
    public LoanStatementResp repaymentInfo;

    public LoanContractsInfo contractInfo;

    public String bankCode;

    public String contractId;

    /**
     * One adapter for the life of the screen; it is attached to rvList in onCreate, so rows placed
     * in it show up in that list.
     */
    public final DisplayAdapter detailAdapter = new DisplayAdapter();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_contract_detail;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs first, because binding and viewModel are used below and are expected
        // to be ready once it returns.
        super.onCreate(savedInstanceState);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.contract_details),
                com.huawei.payment.mvvm.R.layout.common_toolbar);
        Intent intent = getIntent();
        // These extras are read as Serializable and cast, so an extra of another class would fail
        // the cast here.
        repaymentInfo = (LoanStatementResp) intent.getSerializableExtra("loanStatementResp");
        contractInfo = (LoanContractsInfo) intent.getSerializableExtra("loanContractsInfo");
        bankCode = intent.getStringExtra("bankCode");
        contractId = intent.getStringExtra("contractId");
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(detailAdapter);
        binding.lbConfirm.setOnClickListener(new MultiActionClickListener(this, 5));
        // The observer is registered before loading is set, so it sees the loading state and then
        // the callback's outcome on the same live data.
        viewModel.advancedRepayLiveData.observe(this, new ActivityResultObserver(this, 3));
        // The value is set to loading before the request goes out, so the screen shows progress
        // even if the reply comes back quickly.
        viewModel.advancedRepayLiveData.setValue(Resource.loading(null));
        // The amount sent is the whole statement amount, not anything typed in, because this
        // screen repays the contract in full.
        new QueryAdvancedRepayRepository(contractId, repaymentInfo.getRepaymentAmount())
                .sendRequest(new ContractDetailCallback(viewModel));
    }
}
