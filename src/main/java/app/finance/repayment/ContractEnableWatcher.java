/*
 * Watches a contract input on the repayment screen and, after each edit, turns the query button on
 * or off according to the activity's isInputValid result.
 */
package app.finance.repayment;

import android.text.Editable;

import watcher.SimpleTextWatcher;

import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity;

public final class ContractEnableWatcher extends SimpleTextWatcher {
    public final FinanceRepaymentActivity activity;

    public ContractEnableWatcher(FinanceRepaymentActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        FinanceRepaymentActivity financeRepaymentActivity = this.activity;
        financeRepaymentActivity.binding.lbQuery.setEnabled(financeRepaymentActivity.isInputValid());
    }
}
