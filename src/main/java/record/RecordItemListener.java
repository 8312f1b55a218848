package record;

import android.os.Bundle;

import com.huawei.ethiopia.transaction.resp.TransactionDetailResp;
import com.huawei.payment.mvvm.DataBindingAdapter;

import app.route.Router;

/**
 * Row click of a transaction list; the kind picks the action. Kind 2: TransactionRecordsActivity's
 * records, and kind 1: the fuel merchant home's last-hour history, open the transaction detail
 * screen, which reads the receipt number and the reason type of the clicked record. Any other kind
 * does nothing.
 */
public final class RecordItemListener implements DataBindingAdapter.ItemClickListener<TransactionDetailResp> {
    public final int kind;

    public RecordItemListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAdapterItemClick(DataBindingAdapter adapter, TransactionDetailResp item) {
        switch (this.kind) {
            case 1:
            case 2:
                Bundle bundle = new Bundle();
                bundle.putString("receiptNumber", item.getReceiptNumber());
                bundle.putString("reasonTypeId", item.getReasonTypeId());
                Router.route(null, "/transactionModule/transactionDetail", bundle, null);
                return;
            default:
                return;
        }
    }
}
