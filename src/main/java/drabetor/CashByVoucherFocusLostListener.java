/*
 * Focus listener for the voucher cash screen that closes the activity's keyboardPop popup when the
 * watched view loses focus.
 */
package drabetor;

import android.view.View;

import com.huawei.payment.cash.cashin.activity.CashByVoucherActivity;

public final class CashByVoucherFocusLostListener implements View.OnFocusChangeListener {
    public final CashByVoucherActivity activity;

    public CashByVoucherFocusLostListener(CashByVoucherActivity cashByVoucherActivity) {
        this.activity = cashByVoucherActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only focus loss acts, and gaining focus never opens the popup here.
        if (!hasFocus) {
            this.activity.keyboardPop.dismiss();
        }
    }
}
