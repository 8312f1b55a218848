// TEMPORARY skeleton: the real class waits in pending/
package app.observers;


import androidx.lifecycle.Observer;

import app.mvvm.ui.Resource;
import app.mvvm.ui.ResourceDialogs;

import com.huawei.payment.transfer.bank.activity.TransferToBankActivity;
import com.huawei.payment.transfer.bank.resp.TransferRecordResp;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.partner.homev3.fragment.HomeV3FuelMerchantFragment;
import com.huawei.ethiopia.transaction.resp.TransactionHistoryResp;
import logging.Logger2;




/**
 * TEMPORARY skeleton: the cases of kinds 1, 6, which screens in the build use, hold the real
 * class's bodies; the other kinds wait with the real class in pending/.
 */
public final class ResultObserver implements Observer<Object> {

    /**
     * The type selects both the class target is cast to and how each result is handled. A target
     * of another class throws ClassCastException on the first change.
     */
    public final int type;

    public final Object target;

    public ResultObserver(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object o) {
        Object target = this.target;
        switch (this.type) {
            case 1:
                    HomeV3FuelMerchantFragment merchantFragment = (HomeV3FuelMerchantFragment) target;
                    Resource records = (Resource) o;
                    Logger2.print("transactionHistoryRespResource" + records);
                    // An error only closes the loading dialog and shows no message.
                    if (records.isLoading()) {
                        DialogManager.showLoading(merchantFragment.requireActivity());
                    } else if (records.isError()) {
                        DialogManager.dismissLoading(merchantFragment.requireActivity());
                    } else if (records.isSuccess()) {
                        DialogManager.dismissLoading(merchantFragment.requireActivity());
                        // A success must carry data, because it is dereferenced without a null
                        // check.
                        merchantFragment.transactionRecordsAdapter.submitList(((TransactionHistoryResp) records.data).getTransactionDetails());
                    }
                break;
            // Unknown types are handled as type 6.
            case 6:
                    TransferToBankActivity activity = (TransferToBankActivity) target;
                    Resource resource = (Resource) o;
                    ResourceDialogs.handleActivityLoading(activity, resource, true, null);
                    ResourceDialogs.showErrorToast(resource);
                    if (resource.isSuccess()) {
                        TransferRecordResp transferRecordResp = (TransferRecordResp) resource.data;
                        // A success without data keeps the current recent records.
                        if (transferRecordResp != null) {
                            activity.recentRecords = transferRecordResp.getRecents();
                            activity.refreshRecentList();
                        }
                    }
                break;
            default:
                // The other kinds wait with the real class in pending/
                break;
        }
    }
}
