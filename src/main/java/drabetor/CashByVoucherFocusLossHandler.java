/*
 * Focus listener for the voucher cash screen that dismisses the activity's keyboardPop popup once
 * the watched view loses focus.
 */
package drabetor;

import android.view.View;

import com.huawei.payment.cash.cashin.activity.CashByVoucherActivity;

public final class CashByVoucherFocusLossHandler implements View.OnFocusChangeListener {
    public final CashByVoucherActivity activity;

    public CashByVoucherFocusLossHandler(CashByVoucherActivity cashByVoucherActivity) {
        this.activity = cashByVoucherActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // A view gaining focus leaves the popup untouched, so it must be shown by other code.
        if (!hasFocus) {
            this.activity.keyboardPop.dismiss();
        }
    }
}
