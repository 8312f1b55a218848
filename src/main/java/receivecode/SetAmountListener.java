package receivecode;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.huawei.payment.cash.cashout.activity.CashOutReceiverCodeActivity;

import keyboard.KeyBroadKeyListener;

/**
 * The OK key of the amount popup on the cash-out screen: a valid amount becomes the code's amount,
 * a new code is requested for it and the popup closes. An empty or invalid amount keeps the popup
 * open.
 */
public final class SetAmountListener implements KeyBroadKeyListener {
    public final CashOutReceiverCodeActivity activity;

    public SetAmountListener(CashOutReceiverCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchKeyEvent(KeyEvent event) {
        String value = activity.amountPop.binding.inputEdit.getText().toString();
        if (TextUtils.isEmpty(value) || !activity.amountPop.isValidAmount(value)) {
            return;
        }
        activity.amount = value;
        activity.binding.tvReceiveNum.setText(value);
        activity.updateAmountView();
        activity.viewModel.requestQrCode(value, "01");
        activity.amountPop.dismiss();
    }
}
