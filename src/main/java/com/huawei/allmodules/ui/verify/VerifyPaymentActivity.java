/*
 * Screen where the user types a transaction reference and asks for the payment to be verified. The
 * confirm button is enabled only while the field holds text. A tap clears the field's error and
 * hands the text to the view model's verify. The screen then reacts to each state the view model
 * publishes on its result LiveData.
 */
package com.huawei.allmodules.ui.verify;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import app.mvvm.ui.ToolbarHelper;
import app.observer3.ChangeObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityVerifyPaymentBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

@Route(path = "/partner/verifyPayment")
public class VerifyPaymentActivity extends DataBindingActivity<ActivityVerifyPaymentBinding, VerifyPaymentViewModel> {

    /**
     * The "code" of the result screen; ChangeObserver 1, which opens it, sends none.
     */
    public static final int defaultCode = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_verify_payment;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.verify_payment), com.huawei.payment.mvvm.R.layout.common_toolbar);
        binding.transactionInput.setError(null);
        binding.confirmButton.setOnClickListener(v -> {
            // Cleared on every tap so an error from the previous attempt is not left showing while
            // the new request runs.
            binding.transactionInput.setError(null);
            viewModel.verify(binding.transactionInput.getEditText().getText().toString());
        });
        binding.transactionInput.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        // Emptying the field through the icon fires the watcher below with length 0, which
        // disables the confirm button again.
        binding.transactionInput.getIvIcon().setOnClickListener(v -> binding.transactionInput.getEditText().setText(""));
        // The watcher reacts only to edits, so the starting state for an empty field has to be set
        // here.
        binding.confirmButton.setEnabled(false);

        binding.transactionInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // E.g. typing one character gives length 1 and enables the button, and deleting it
                // gives 0 and disables it, so a tap always sends non-empty text.
                binding.confirmButton.setEnabled(s.length() > 0);
            }
        });
        // A refusal is shown; a verified payment opens the result screen.
        viewModel.result.observe(this, new ChangeObserver(this, 1));
    }
}
