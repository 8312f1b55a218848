/*
 * Focus listener for the voucher cash screen that dismisses the activity's keyboardPop popup when
 * the watched view loses focus.
 */
package drabetor;

import android.view.View;

import com.huawei.payment.cash.cashin.activity.CashByVoucherActivity;

public final class CashByVoucherFocusChangeListener implements View.OnFocusChangeListener {
    public final CashByVoucherActivity activity;

    public CashByVoucherFocusChangeListener(CashByVoucherActivity cashByVoucherActivity) {
        this.activity = cashByVoucherActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus does nothing here, so showing the popup has to happen elsewhere.
        if (!hasFocus) {
            this.activity.keyboardPop.dismiss();
        }
    }
}
