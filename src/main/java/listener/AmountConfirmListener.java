package listener;

import com.huawei.ethiopia.finance.loan.activity.ApplyLoanProductActivity;

/**
 * The loan application keyboard's confirm key: the amount is done, so the keyboard closes (its
 * finish listener then asks for the trial of the amount).
 */
public final class AmountConfirmListener implements Runnable {
    public final ApplyLoanProductActivity activity;

    public AmountConfirmListener(ApplyLoanProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.keyboardPop.dismiss();
    }
}
