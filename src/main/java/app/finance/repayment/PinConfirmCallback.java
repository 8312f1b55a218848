/*
 * PIN launcher callback for a TransferResp result that holds the repayment confirmation activity
 * passed in at construction.
 */
package app.finance.repayment;

import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentConfirmationActivity;
import com.huawei.payment.checkout.launchpin.PinLauncher;

public final class PinConfirmCallback implements PinLauncher.Callback<TransferResp> {
    public final FinanceRepaymentConfirmationActivity activity;

    public PinConfirmCallback(FinanceRepaymentConfirmationActivity activity) {
        this.activity = activity;
    }
}
