/*
 * onCreate inflates the layout, reads the tapped contract from the intent, wires the transaction
 * list and starts the detail query on the view model. contractLiveData is observed before loading
 * is posted on it. The query is built from the contract id, and its answer is handed to
 * CreditContractDetailCallback together with the view model. showContractInfo fills the product
 * name, amount and contract id from whatever contract it is given. dataBinding, viewModel and
 * currentContract are set in onCreate and read afterwards, so nothing here may run before
 * onCreate.
 */
package com.huawei.ethiopia.finance.od.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityCreditContractDetailBinding;
import com.huawei.ethiopia.finance.od.adapter.CreditPayTransactionAdapter;
import com.huawei.ethiopia.finance.od.repository.QueryOdContractDetailRepository;
import com.huawei.ethiopia.finance.od.viewmodel.CreditPayContractDetailViewModel;
import com.huawei.ethiopia.finance.resp.CreditPayContractsInfo;

import app.mvvm.ui.Resource;
import app.mvvm.ui.ToolbarHelper;
import app.observer3.DispatchObserver;
import cysaren.CreditContractDetailCallback;

/**
 * One overdraft contract (/finance/creditContractDetail, opened from a row of the overdraft home
 * with the row's contract as "contract"): what is owed on it over the money drawn and repaid.
 */
@Route(path = "/finance/creditContractDetail")
public class CreditPayContractDetailActivity extends AppCompatActivity {
    /**
     * This is held as the generic binding type and cast to the concrete one wherever views are
     * needed; the layout set in onCreate is what makes that cast valid.
     */
    public ViewDataBinding dataBinding;

    public CreditPayContractDetailViewModel viewModel;

    /** The contract of the tapped row; its active flag stands over the one the detail carries. */
    public CreditPayContractsInfo currentContract;

    /**
     * There is one adapter for the activity's whole life, created with the field so it exists
     * before the RecyclerView is bound in onCreate.
     */
    public final CreditPayTransactionAdapter transactionAdapter = new CreditPayTransactionAdapter();

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.finance_activity_credit_contract_detail);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.contract_details),
                com.huawei.payment.mvvm.R.layout.common_toolbar);
        // The extra must be present, because currentContract.getContractId() below throws a
        // NullPointerException when the intent has no "contract".
        currentContract = (CreditPayContractsInfo) getIntent().getSerializableExtra("contract");
        FinanceActivityCreditContractDetailBinding binding = (FinanceActivityCreditContractDetailBinding) dataBinding;
        binding.container.setLayoutManager(new LinearLayoutManager(this));
        binding.container.setAdapter(transactionAdapter);
        viewModel = new ViewModelProvider(this).get(CreditPayContractDetailViewModel.class);
        // The observer is registered before loading is set, so it receives the loading state as
        // well as the later result.
        viewModel.contractLiveData.observe(this, new DispatchObserver(this, 3));
        viewModel.contractLiveData.setValue(Resource.loading(null));
        viewModel.repository = new QueryOdContractDetailRepository(currentContract.getContractId());
        viewModel.repository.sendRequest(new CreditContractDetailCallback(viewModel));
    }

    /** Shows the contract's product, what is owed on it and its id. */
    public final void showContractInfo(CreditPayContractsInfo info) {
        FinanceActivityCreditContractDetailBinding binding = (FinanceActivityCreditContractDetailBinding) dataBinding;
        binding.tvProductName.setText(info.getProductName());
        binding.tvAmount.setText(info.getShowAmount());
        binding.tvContractId.setText(info.getContractId());
    }
}
