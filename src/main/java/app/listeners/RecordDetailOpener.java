package app.listeners;

import android.os.Bundle;

import com.huawei.ethiopia.transaction.resp.TransactionDetailResp;
import com.huawei.payment.mvvm.DataBindingAdapter;

import app.route.Router;

/**
 * Row click of a transaction list; the kind picks the action. Kind 3: TransactionRecordsFragment's
 * records open the transaction detail screen, which reads the receipt number and the reason type
 * of the clicked record. Any other kind does nothing.
 */
public final class RecordDetailOpener implements DataBindingAdapter.ItemClickListener<TransactionDetailResp> {
    public final int a;

    public RecordDetailOpener(int i) {
        this.a = i;
    }

    @Override
    public final void onAdapterItemClick(DataBindingAdapter adapter, TransactionDetailResp item) {
        switch (this.a) {
            case 3:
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
