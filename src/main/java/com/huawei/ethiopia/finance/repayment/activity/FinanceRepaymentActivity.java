/*
 * Collects a repayment request in four fields: the repayment type, the receiver id type, the
 * receiver value and a contract number. The query button's enabled state comes from isInputValid.
 * A text watcher is attached to each field, and the query click goes through a
 * SwitchClickListener. Results from the ViewModel's result LiveData go to a DispatchObserver. The
 * receiver input is looked up inside the receiving-type view during onCreate and cached, and
 * validation reads it from that cached field.
 */
package com.huawei.ethiopia.finance.repayment.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.exception.PhoneNumberException;
import com.huawei.common.display.DisplayItem;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.ActivityFinanceRepaymentBinding;
import com.huawei.ethiopia.finance.repayment.viewmodel.FinanceRepaymentViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import logging.Logger2;
import app.mvvm.ui.ToolbarHelper;
import app.observer3.DispatchObserver;
import app.util4.PhoneNumberUtils;
import app.finance.repayment.ActivityEnableWatcher;
import app.finance.repayment.AreaCodeWatcher;
import app.finance.repayment.ConfirmEnableWatcher;
import app.finance.repayment.ContractEnableWatcher;
import app.transfer.SwitchClickListener;

@Route(path = "/finance/repayment")
public class FinanceRepaymentActivity extends DataBindingActivity<ActivityFinanceRepaymentBinding,FinanceRepaymentViewModel> {

    /**
     * Cached in onCreate before any validation runs; isInputValid and isReceivingInputMobile
     * dereference it, so calling them before that lookup would throw.
     */
    public EditText et_receiving_input;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_finance_repayment;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.od_loan_repayment),
                com.huawei.payment.mvvm.R.layout.common_toolbar);
        DisplayItem odItem = new DisplayItem("1", getString(R.string.od));
        DisplayItem loanItem = new DisplayItem("2", getString(R.string.loan));
        binding.inputSelectRepaymentType.setItems(odItem, loanItem);

        // The mobile item's id "01" is the value isInputValid compares the receiving type against
        // to decide whether the phone check applies.
        DisplayItem mobileItem = new DisplayItem("01", getString(R.string.mobile_number));
        DisplayItem identityItem = new DisplayItem("00", getString(R.string.identity_id));
        binding.inputReceivingType.setItems(mobileItem, identityItem);

        et_receiving_input = binding.inputReceivingType.findViewById(R.id.et_receiving_input);
        et_receiving_input.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Evaluated once here to set the starting button state, after the receiver input has been
        // cached and before any watcher is attached.
        binding.lbQuery.setEnabled(isInputValid());
        binding.inputSelectRepaymentType.getEditText().addTextChangedListener(new ActivityEnableWatcher(this));
        binding.inputReceivingType.getEditText().addTextChangedListener(new AreaCodeWatcher(this));
        et_receiving_input.addTextChangedListener(new ConfirmEnableWatcher(this));
        binding.clContractNo.getEditText().addTextChangedListener(new ContractEnableWatcher(this));
        binding.lbQuery.setOnClickListener(new SwitchClickListener(this, 12));
        //清除上次设置的异常信息
        binding.inputSelectRepaymentType.setError(null);
        binding.inputReceivingType.setError(null);
        binding.clContractNo.setError(null);
        binding.inputSelectRepaymentType.refresh();
        binding.inputReceivingType.refresh();

        viewModel.result.observe(this, new DispatchObserver(this, 4));
    }

    // A mobile number ("01") must pass the phone number check; any other id only has to be filled in.
    public final boolean isInputValid() {
        // Every field must be non-empty. For example, with receiving type "01" the result hinges
        // on isReceivingInputMobile, while with "00" any non-empty receiver input passes.
        return !TextUtils.isEmpty(binding.inputReceivingType.getText())
                && !TextUtils.isEmpty(binding.inputSelectRepaymentType.getText())
                && (TextUtils.equals(binding.inputReceivingType.getText(), "01")
                ? isReceivingInputMobile() : !TextUtils.isEmpty(et_receiving_input.getText()))
                && !TextUtils.isEmpty(binding.clContractNo.getText());
    }

    /**
     * Reports whether the receiver input parses as a phone number. The country code is stripped
     * first, then normalizePhone is called with 9 only for whether it throws, and its return value
     * is discarded. A PhoneNumberException is logged and yields false; any other exception
     * propagates.
     */
    private boolean isReceivingInputMobile() {
        String phone = et_receiving_input.getText().toString();
        phone = PhoneNumberUtils.stripCountryCode(phone);
        boolean isMobile = false;
        try {
            PhoneNumberUtils.normalizePhone(phone, 9);
            isMobile = true;
        } catch (PhoneNumberException e) {
            Logger2.e(e.getMessage());
        }
        return isMobile;
    }
}
