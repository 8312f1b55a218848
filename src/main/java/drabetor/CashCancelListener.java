/*
 * Dialog cancel listener shared by two cash screens. The type chosen at construction decides which
 * activity class the stored reference is cast to. Cancelling the dialog then cancels that screen's
 * view model repository request, if a repository exists.
 */
package drabetor;

import android.content.DialogInterface;

import com.huawei.http.BaseRepository;
import com.huawei.payment.cash.cashin.activity.CashByVoucherActivity;
import com.huawei.payment.cash.cashout.activity.CashOutReceiverCodeActivity;
import com.huawei.payment.mvvm.DataBindingActivity;

public final class CashCancelListener implements DialogInterface.OnCancelListener {
    public final DataBindingActivity activity;
    /**
     * A value of 0 means CashByVoucherActivity, and any other value means
     * CashOutReceiverCodeActivity. The activity passed in must match, or the cast throws
     * ClassCastException.
     */
    public final int type;

    public CashCancelListener(DataBindingActivity dataBindingActivity, int type) {
        this.type = type;
        this.activity = dataBindingActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                CashByVoucherActivity cashByVoucherActivity = (CashByVoucherActivity) this.activity;
                BaseRepository baseRepository = cashByVoucherActivity.viewModel.repository;
                // The repository can be null when no request was started, and then cancelling the
                // dialog has no further effect.
                if (baseRepository != null) {
                    baseRepository.cancel();
                    return;
                }
                return;
            default:
                // Every non-zero type, for example 1 or -1, takes this branch.
                CashOutReceiverCodeActivity cashOutReceiverCodeActivity = (CashOutReceiverCodeActivity) this.activity;
                int initial = CashOutReceiverCodeActivity.initialValue;
                BaseRepository baseRepository2 = cashOutReceiverCodeActivity.viewModel.repository;
                // As in the voucher case, a null repository means there is nothing to cancel.
                if (baseRepository2 != null) {
                    baseRepository2.cancel();
                    return;
                }
                return;
        }
    }
}
