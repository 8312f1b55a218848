/*
 * Text watcher that re-checks the repayment screen after every edit and enables its query button
 * only when the activity reports the input as valid.
 */
package app.finance.repayment;

import android.text.Editable;

import watcher.SimpleTextWatcher;

import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity;

public final class ActivityEnableWatcher extends SimpleTextWatcher {
    /**
     * Screen whose binding and validation the watcher reads, fixed at construction.
     */
    public final FinanceRepaymentActivity activity;

    public ActivityEnableWatcher(FinanceRepaymentActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        FinanceRepaymentActivity financeRepaymentActivity = this.activity;
        financeRepaymentActivity.binding.lbQuery.setEnabled(financeRepaymentActivity.isInputValid());
    }
}
