package com.huawei.ethiopia.finance.loan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLoanRepayBinding;
import com.huawei.ethiopia.finance.loan.repository.FinanceLoanRepayRepository;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceLoanRepayViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.nio.charset.StandardCharsets;

import app.finance.callback.FinanceLoanRepayCallback;
import app.mvvm.ui.Resource;
import app.mvvm.ui.ToolbarHelper;
import app.observer2.HomeResultObserver;
import app.route.Router;

/**
 * Repays a loan (/finance/repayLoan), opened for a result by the repay amount dialog's Enter and
 * by the contract screens' repay-all with the statement ("statementId"), the amount
 * ("repaymentAmount"), whether it repays everything ("isFullRepayment"), the bank ("bankCode"),
 * the contract when known ("contractId") and the product. Confirm asks for the PIN; the repayment
 * is sent with it, and on success the screen returns the bank code and the reply.
 */
@Route(path = "/finance/repayLoan")
public class FinanceLoanRepayActivity extends DataBindingActivity<FinanceActivityLoanRepayBinding, FinanceLoanRepayViewModel> {
    /** Request code of the PIN screen, as the other finance screens ask it. */
    public static final int REQUEST_PIN = 100;

    public String bankCode;

    public String repaymentAmount;

    public String isFullRepayment;

    public String statementId;

    public String contractId;

    public String productId;

    public String productName;

    public String allowRepayInAdvance;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_loan_repay;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.repay),
                com.huawei.payment.mvvm.R.layout.common_toolbar);
        Intent intent = getIntent();
        repaymentAmount = intent.getStringExtra("repaymentAmount");
        isFullRepayment = intent.getStringExtra("isFullRepayment");
        statementId = intent.getStringExtra("statementId");
        bankCode = intent.getStringExtra("bankCode");
        contractId = intent.getStringExtra("contractId");
        productId = intent.getStringExtra("productId");
        productName = intent.getStringExtra("productName");
        allowRepayInAdvance = intent.getStringExtra("allowRepayInAdvance");

        binding.tvProductName.setText(productName);
        binding.amountInput.setText(repaymentAmount);
        binding.lbConfirm.setOnClickListener(v ->
                Router.routeWithExecute(this, "/basePin/identify_pin", null, null, 0, REQUEST_PIN));
        // The repayment's outcome: an error clears the amount, a success returns to the caller.
        viewModel.loanRepayMutableLiveData.observe(this, new HomeResultObserver(this, 5));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || requestCode != REQUEST_PIN || resultCode != Activity.RESULT_OK) {
            return;
        }
        String pin = new String(data.getByteArrayExtra("pin"), StandardCharsets.UTF_8);
        viewModel.loanRepayMutableLiveData.setValue(Resource.loading(null));
        viewModel.repository = new FinanceLoanRepayRepository(contractId, statementId,
                binding.amountInput.getText().toString(), isFullRepayment, allowRepayInAdvance, pin);
        viewModel.repository.sendRequest(new FinanceLoanRepayCallback(viewModel));
    }
}
