/*
 * Watches a confirmation input on the repayment screen and, after each change, sets the query
 * button enabled or disabled from the activity's current validation result.
 */
package app.finance.repayment;

import android.text.Editable;

import watcher.SimpleTextWatcher;

import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity;

public final class ConfirmEnableWatcher extends SimpleTextWatcher {
    public final FinanceRepaymentActivity activity;

    public ConfirmEnableWatcher(FinanceRepaymentActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        FinanceRepaymentActivity financeRepaymentActivity = this.activity;
        financeRepaymentActivity.binding.lbQuery.setEnabled(financeRepaymentActivity.isInputValid());
    }
}
