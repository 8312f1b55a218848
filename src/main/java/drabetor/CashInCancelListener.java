/*
 * Dialog cancel listener for the cash-in screen that cancels the pending request of the activity's
 * view model repository when the dialog is cancelled.
 */
package drabetor;

import android.content.DialogInterface;

import com.huawei.http.BaseRepository;
import com.huawei.payment.cash.cashin.activity.CashInActivity;

public final class CashInCancelListener implements DialogInterface.OnCancelListener {
    public final CashInActivity activity;

    public CashInCancelListener(CashInActivity cashInActivity) {
        this.activity = cashInActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int defaultValue = CashInActivity.DEFAULT_VALUE;
        BaseRepository baseRepository = this.activity.viewModel.repository;
        // With no repository, because no request has started, cancelling the dialog does nothing.
        if (baseRepository != null) {
            baseRepository.cancel();
        }
    }
}
