/*
 * Shows a repayment confirmation for a contract passed in through the launching intent. It
 * displays the title, the unpaid amount and the currency from the contract detail, plus the
 * contract's display items in a vertical list. The confirm button is wired to a
 * DispatchClickListener bound to this activity.
 */
package com.huawei.ethiopia.finance.repayment.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.ActivityFinanceRepaymentConfirmationBinding;
import com.huawei.ethiopia.finance.repayment.resp.ContractResp;
import com.huawei.ethiopia.finance.repayment.viewmodel.FinanceRepaymentViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.dispatch2.DispatchClickListener;
import app.mvvm.ui.ToolbarHelper;
import app.finance.repayment.DisplayItemAdapter;

@Route(path = "/finance/repaymentConfirmation")
public class FinanceRepaymentConfirmationActivity extends DataBindingActivity<ActivityFinanceRepaymentConfirmationBinding, FinanceRepaymentViewModel> {
    public ContractResp contractResp;
    public String rePaymentType;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_finance_repayment_confirmation;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.confirmation),
                com.huawei.payment.mvvm.R.layout.common_toolbar);

        // The intent must carry a ContractResp under "contractResp"; it is cast and used without a
        // null check, so a missing extra fails at getTitle.
        contractResp = (ContractResp) getIntent().getSerializableExtra("contractResp");
        // Stored as-is from the intent, and null if that extra is absent.
        rePaymentType = getIntent().getStringExtra("rePaymentType");
        binding.tvTitle.setText(contractResp.getTitle());
        ContractResp.ContractDetailBean contractDetail = contractResp.getContractDetail();
        // Without a detail, the amount and currency views keep their layout text, while the title
        // and the list are still filled.
        if (contractDetail != null) {
            binding.tvReceiveNum.setText(contractDetail.getUnpaidAmountDisplay());
            binding.tvCurrency.setText(contractDetail.getCurrency());
        }
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(new DisplayItemAdapter(R.layout.item_common_success, contractResp.getDisplayItems()));
        binding.lbConfirm.setOnClickListener(new DispatchClickListener(
                this, 9)
        );
    }
}
