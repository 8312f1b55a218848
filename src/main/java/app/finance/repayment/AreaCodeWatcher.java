/*
 * Text watcher for the repayment screen's receiving-type field. It sets the receiving input's area
 * code from the typed value, clears the receiving number, then refreshes the query button's
 * enabled state.
 */
package app.finance.repayment;

import android.text.Editable;
import android.text.TextUtils;

import watcher.SimpleTextWatcher;

import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity;

public final class AreaCodeWatcher extends SimpleTextWatcher {
    public final FinanceRepaymentActivity activity;

    public AreaCodeWatcher(FinanceRepaymentActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Only the exact text "01" gets the "+251" area code. Any other value, including empty,
        // clears the area code. In both cases the receiving number is emptied, so an old number is
        // not kept under a new prefix.
        if (TextUtils.equals(editable.toString(), "01")) {
            FinanceRepaymentActivity financeRepaymentActivity = this.activity;
            financeRepaymentActivity.binding.inputReceivingType.setAreaCode("+251");
            this.activity.et_receiving_input.setText("");
        } else {
            FinanceRepaymentActivity financeRepaymentActivity2 = this.activity;
            financeRepaymentActivity2.binding.inputReceivingType.setAreaCode("");
            this.activity.et_receiving_input.setText("");
        }
        // This runs after the receiving input is cleared, so validation sees the empty number.
        FinanceRepaymentActivity financeRepaymentActivity3 = this.activity;
        financeRepaymentActivity3.binding.lbQuery.setEnabled(financeRepaymentActivity3.isInputValid());
    }
}
