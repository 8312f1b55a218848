/*
 * On every change to the amount text, enables the custom keyboard's confirm key only while
 * amountInput reports a valid amount; unlike the B2C watcher, it refreshes no submit button.
 */
package transfer.bank;

import com.huawei.payment.transfer.bank.activity.TransferToBankInputAmountActivity;

import watcher.SimpleTextWatcher;

/**
 * 输入转账金额验证
 */
public final class BankAmountTextWatcher extends SimpleTextWatcher {
    public final TransferToBankInputAmountActivity activity;

    public BankAmountTextWatcher(TransferToBankInputAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.keyboardPop.setConfirmEnabled(activity.binding.amountInput.isAmountValid());
    }
}
