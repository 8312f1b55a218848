/*
 * Observes the statement query started by LoanUtils.loadStatement and drives the loading dialog,
 * showing a toast on error. On success it builds a RepayAmountDialog from the statement, wires
 * Back to close it and shows it at the bottom. Both outcomes detach all observers of the LiveData
 * for the activity, so each query opens the dialog at most once.
 */
package app.loan;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.finance.repay.RepayAmountDialog;
import app.mvvm.ui.Resource;
import app.mvvm.ui.ResourceDialogs;

import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;

public final class RepaymentObserver implements Observer {

    public final FragmentActivity activity;
    public final LiveData liveData;
    public final int requestCode;
    public final String bankCode;
    public final LoanContractsInfo contractsInfo;

    public RepaymentObserver(FragmentActivity activity, MutableLiveData liveData,
                             int requestCode, String bankCode, LoanContractsInfo contractsInfo) {
        this.activity = activity;
        this.liveData = liveData;
        this.requestCode = requestCode;
        this.bankCode = bankCode;
        this.contractsInfo = contractsInfo;
    }

    @Override
    public void onChanged(Object o) {
        Resource<LoanStatementResp> resource = (Resource<LoanStatementResp>) o;
        ResourceDialogs.handleActivityLoading(activity, resource, true, null);
        if (resource.isError()) {
            liveData.removeObservers(activity);
            ResourceDialogs.showErrorToast(resource);
        } else if (resource.isSuccess()) {
            LoanStatementResp statement = resource.data;
            liveData.removeObservers(activity);
            RepayAmountDialog dialog = new RepayAmountDialog(
                    activity, statement.getRepaymentAmount(), statement, requestCode,
                    contractsInfo);
            dialog.bankCode = bankCode;
            OnBackPressedCallback backCallback = new DialogBackCallback(dialog);
            // Registering with the activity as lifecycle owner removes the callback when the
            // activity is destroyed. It stays disabled until it is enabled below.
            activity.getOnBackPressedDispatcher().addCallback(activity, backCallback);
            // The service phone is stored on the dialog and also written into its phone text view.
            String phoneNumber = dialog.phoneNumber = LoanUtils.getServicePhone();
            dialog.binding.phoneText.setText(phoneNumber);
            dialog.showAtBottom(activity);
            // Back is enabled only after the dialog is shown, and the kind-0 DismissListener
            // disables it again, so Back is intercepted only while the dialog is up.
            backCallback.setEnabled(true);
            dialog.setOnDismissListener(new DismissListener(backCallback, 0));
        }
    }
}
