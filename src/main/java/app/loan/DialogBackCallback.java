/*
 * Back-press callback that dismisses the RepayAmountDialog if it is showing. It is created
 * disabled, so it intercepts Back only after a caller enables it.
 */
package app.loan;

import androidx.activity.OnBackPressedCallback;

import app.finance.repay.RepayAmountDialog;

public final class DialogBackCallback extends OnBackPressedCallback {

    public final RepayAmountDialog dialog;

    public DialogBackCallback(RepayAmountDialog dialog) {
        super(false);
        this.dialog = dialog;
    }

    @Override
    public void handleOnBackPressed() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
