package com.huawei.ethiopia.finance.saving.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.constants.TransactionType;
import com.huawei.ethiopia.finance.saving.repository.DepositWithDrawRepository;
import com.huawei.ethiopia.finance.saving.viewmodel.DepositWithDrawViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import app.dispatch.ActivityListener;
import app.loan.LoanUtils;
import app.mvvm.ui.Resource;
import app.mvvm.ui.ToolbarHelper;
import app.ui.observer.LiveDataObserver;
import saving.callbacks.DepositWithdrawCallback;
import user.UserSession;

/**
 * Deposit into or withdraw from a saving account (/finance/savingTransaction, opened from the
 * saving's detail with its "transactionType", "bankCode" and account as "productUnquieID"): the
 * amount is typed on the amount keypad, its OK asks the PIN, and the PIN sends the move.
 */
@Route(path = "/finance/savingTransaction")
public class DepositWithDrawActivity extends DataBindingActivity<ViewDataBinding, DepositWithDrawViewModel> {
    public static final int INDEX = 0;

    public TransactionType transactionType;

    /** The saving's bank code, which names the balance line of the result. */
    public String bankName;

    public String accountNo;

    /** The analytics event of the amount's OK. */
    public String inputView;

    public SetAmountPop amountPop;

    @Override
    public final int getLayoutId() {
        return 0;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        transactionType = (TransactionType) intent.getSerializableExtra("transactionType");
        bankName = intent.getStringExtra("bankCode");
        accountNo = intent.getStringExtra("productUnquieID");
        boolean deposit = transactionType == TransactionType.DEPOSIT;
        ToolbarHelper.setToolbarTitle(this, getString(deposit ? R.string.deposit : R.string.withdraw),
                com.huawei.payment.mvvm.R.layout.common_toolbar);
        inputView = String.format(deposit ? "MS_%s_productID_deposit_pin_v1" : "MS_%s_productID_withdraw_pin_v1",
                LoanUtils.mapBankName(bankName));
        amountPop = new SetAmountPop(this);
        amountPop.currency = LoanUtils.getCurrency();
        amountPop.binding.confirmText.setText(amountPop.currency);
        amountPop.keyEventDispatcher = new ActivityListener(this, 0);
        viewModel.transactionResult.observe(this, new LiveDataObserver(this, 4));
        getWindow().getDecorView().post(() -> amountPop.showAtBottom(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The PIN screen answers request 100 with the PIN as UTF-8 bytes.
        if (requestCode != 100 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String pin = new String(data.getByteArrayExtra("pin"), StandardCharsets.UTF_8);
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountNo", accountNo);
        params.put("amount", amountPop.binding.inputEdit.getText().toString());
        params.put("initiatorPin", UserSession.encryptPin(pin));
        params.put("pinVersion", UserSession.getPinVersion());
        viewModel.transactionResult.setValue(Resource.loading(null));
        viewModel.depositWithDrawRepository = new DepositWithDrawRepository(transactionType == TransactionType.DEPOSIT
                ? "v1/ethiopia/saving/deposit" : "v1/ethiopia/saving/withdraw", params);
        viewModel.depositWithDrawRepository.sendRequest(new DepositWithdrawCallback(viewModel));
    }
}
