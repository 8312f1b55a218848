/*
 * Routes each LiveData result to one screen, chosen by the type given at construction, and casts
 * the stored target to that screen's class. Type 6, which the default branch shares, refreshes the
 * recent bank transfer records. Type 5 loads an H5 checkout and schedules a new query after an
 * error. Type 4 fills a bank information form. Types 3 and 2 report the deactivation of a saving
 * product and the activation of a finance product; type 2 also sends tracking events. Type 1 loads
 * a merchant's transaction history, and type 0 publishes the "balance" entry of a balance list.
 * Most branches run the shared loading dialog before reading the result state.
 */
package app.observers;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.loan.BankInfo2;
import app.mvvm.ui.Resource;
import app.mvvm.ui.ResourceDialogs;
import app.route.Router;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.payment.http.response.CheckoutResp;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo;
import com.huawei.digitalpayment.partner.homev3.fragment.BalanceFragment;
import com.huawei.digitalpayment.partner.homev3.fragment.HomeV3FuelMerchantFragment;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingActivity;
import com.huawei.ethiopia.login.fragment.FillOutInformationThirdStepFragment;
import com.huawei.ethiopia.login.model.BankInfo;
import com.huawei.ethiopia.transaction.resp.TransactionHistoryResp;
import com.huawei.payment.checkout.htmlpay.H5PayConfirmActivity;
import com.huawei.payment.checkout.htmlpay.H5PayConfirmActivity$QueryRunnable;
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity;
import com.huawei.payment.transfer.bank.resp.TransferRecordResp;

import logging.Logger2;
import toast.ToastUtils2;

import report.ReportTracker;

import java.util.Iterator;
import java.util.List;

/**
 * Observer that handles request results for the screen selected by the type.
 */
public final class ResultObserver implements Observer<Object> {

    /**
     * Selects the switch branch in onChanged; it is fixed at construction.
     */
    public final int type;

    /**
     * Held for as long as this observer lives, and cast anew on each emission.
     */
    public final Object target;

    public ResultObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        Object target = this.target;
        switch (this.type) {
            default:
            case 6:
                    TransferToBankActivity activity = (TransferToBankActivity) target;
                    Resource resource = (Resource) o;
                    ResourceDialogs.handleActivityLoading(activity, resource, true, null);
                    // showErrorToast runs on every emission, before the success check, so showing
                    // a toast and refreshing the records are decided separately.
                    ResourceDialogs.showErrorToast(resource);
                    if (resource.isSuccess()) {
                        TransferRecordResp transferRecordResp = (TransferRecordResp) resource.data;
                        if (transferRecordResp != null) {
                            // recentRecords is replaced before refreshRecentList runs, so the
                            // refresh works from the new records.
                            activity.recentRecords = transferRecordResp.getRecents();
                            activity.refreshRecentList();
                        }
                    }
                break;
            case 5:
                    H5PayConfirmActivity payConfirmActivity = (H5PayConfirmActivity) target;
                    Resource payResource = (Resource) o;
                    ResourceDialogs.handleActivityLoading(payConfirmActivity, payResource, false, null);
                    ResourceDialogs.showErrorToast(payResource);
                    if (payResource.isSuccess()) {
                        // The response is stored on the activity first, so a later error can show
                        // the last loaded checkout again.
                        payConfirmActivity.checkoutResp = (CheckoutResp) payResource.data;
                        payConfirmActivity.showCheckoutInfo(payConfirmActivity.checkoutResp);
                        payConfirmActivity.onCheckoutLoaded();
                    } else if (payResource.isError()) {
                        // An error shows whatever checkoutResp was stored last (still null if
                        // nothing has loaded yet), then posts a QueryRunnable on the root layout
                        // to run 5000 ms later. A loading state does nothing here beyond the
                        // dialog handling.
                        payConfirmActivity.showCheckoutInfo(payConfirmActivity.checkoutResp);
                        payConfirmActivity.binding.rootLayout.postDelayed(new H5PayConfirmActivity$QueryRunnable(payConfirmActivity), 5000L);
                    }
                break;
            case 4:
                    FillOutInformationThirdStepFragment informationThirdStepFragment = (FillOutInformationThirdStepFragment) target;
                    BankInfo bankInfo = (BankInfo) o;
                    // A null BankInfo leaves the form untouched; otherwise both flags are set
                    // before the six fields are filled from it.
                    if (bankInfo != null) {
                        informationThirdStepFragment.bankNameSet = true;
                        informationThirdStepFragment.accountNumberSet = true;
                        informationThirdStepFragment.binding.cvBankAccountNumber.getEditText().setText(bankInfo.getAccountNumber());
                        informationThirdStepFragment.binding.cvBankBranchName.getEditText().setText(bankInfo.getBankBranchName());
                        informationThirdStepFragment.binding.cvBankAcountHolder.getEditText().setText(bankInfo.getOwnerName());
                        informationThirdStepFragment.binding.cvTelebirrAccount1.getEditText().setText(bankInfo.getAccount1());
                        informationThirdStepFragment.binding.cvTelebirrAccount2.getEditText().setText(bankInfo.getAccount2());
                        informationThirdStepFragment.binding.cvTelebirrAccount3.getEditText().setText(bankInfo.getAccount3());
                    }
                break;
            case 3:
                    SavingActivity savingActivity = (SavingActivity) target;
                    Resource resource2 = (Resource) o;
                    ResourceDialogs.handleActivityLoading(savingActivity, resource2, true, null);
                    if (resource2.isError()) {
                        BaseException baseException = resource2.exception;
                        // Only the response codes ERR4032 and ERR4033 show the server's own error
                        // message; every other code shows the generic try-again text. For example,
                        // ERR4033 shows resource2.getErrorMessage(), while any other code shows
                        // the generic string.
                        if (!"ERR4032".equals(baseException.getResponseCode()) && !"ERR4033".equals(baseException.getResponseCode())) {
                            DialogManager.showTips(savingActivity.getSupportFragmentManager(), savingActivity.getString(R.string.your_request_is_unsuccessful_please_try_again_later), savingActivity.getString(R.string.ok));
                        } else {
                            DialogManager.showTips(savingActivity.getSupportFragmentManager(), resource2.getErrorMessage(), savingActivity.getString(R.string.ok));
                        }
                    } else if (resource2.isSuccess()) {
                        // Success shows a long toast and then closes the activity.
                        ToastUtils2.show(Toast.LENGTH_LONG, savingActivity.getString(R.string.deactivate_successful));
                        savingActivity.finish();
                    }
                break;
            case 2:
                    FinanceAgreementActivity financeAgreementActivity = (FinanceAgreementActivity) target;
                    Resource resource3 = (Resource) o;
                    ResourceDialogs.handleActivityLoading(financeAgreementActivity, resource3, true, null);
                    if (resource3.isError()) {
                        ResourceDialogs.showErrorToast(resource3);
                        ReportTracker tracker = ReportTracker.InstanceHolder.tracker;
                        // The event fields are bank code, product type, registration kind, outcome
                        // and detail. An empty bank code is tracked as checkout registration.
                        String[] strArr = new String[5];
                        strArr[0] = financeAgreementActivity.bankCode;
                        strArr[1] = financeAgreementActivity.productType;
                        strArr[2] = TextUtils.isEmpty(strArr[0]) ? "checkout registration" : "self registration";
                        strArr[3] = "failed";
                        // The outcome detail for a failure is the resource's error message.
                        strArr[4] = resource3.getErrorMessage();
                        tracker.trackEvent("Finance_Enter_activation_PIN", strArr);
                    } else if (resource3.isSuccess()) {
                        // Only the overdraft product clears the stored creditPayBalanceUpdateTime
                        // in the homev5_nocache preferences; other product types skip this step.
                        if ("finance_overdraft".equals(financeAgreementActivity.productType)) {
                            SPUtils.getInstance("homev5_nocache").remove("creditPayBalanceUpdateTime");
                        }
                        ToastUtils2.show(Toast.LENGTH_LONG, financeAgreementActivity.getString(R.string.activate_successful));
                        Bundle bundle = new Bundle();
                        bundle.putString("result", financeAgreementActivity.getString(R.string.successful));
                        // The result page receives the success text and a route built by
                        // BankInfo2; routing is done with a null context.
                        bundle.putString("execute", BankInfo2.INSTANCE.buildBankRoute());
                        Router.route(null, "/finance/transactionResult", bundle, null);
                        // The activity is closed right after the result page is requested.
                        financeAgreementActivity.finish();
                        ReportTracker tracker2 = ReportTracker.InstanceHolder.tracker;
                        String[] strArr2 = new String[5];
                        strArr2[0] = financeAgreementActivity.bankCode;
                        strArr2[1] = financeAgreementActivity.productType;
                        // The success event uses the same registration rule as the failure event:
                        // an empty or null bank code counts as checkout registration.
                        strArr2[2] = TextUtils.isEmpty(strArr2[0]) ? "checkout registration" : "self registration";
                        strArr2[3] = "success";
                        strArr2[4] = "active success";
                        tracker2.trackEvent("Finance_Enter_activation_PIN", strArr2);
                    }
                break;
            case 1:
                    HomeV3FuelMerchantFragment merchantFragment = (HomeV3FuelMerchantFragment) target;
                    Resource records = (Resource) o;
                    // Every emission is logged through its string form, loading states included.
                    Logger2.print("transactionHistoryRespResource" + records);
                    // Loading shows the dialog, and both error and success dismiss it; an error
                    // adds nothing more.
                    if (records.isLoading()) {
                        DialogManager.showLoading(merchantFragment.requireActivity());
                    } else if (records.isError()) {
                        DialogManager.dismissLoading(merchantFragment.requireActivity());
                    } else if (records.isSuccess()) {
                        DialogManager.dismissLoading(merchantFragment.requireActivity());
                        // On success, the data is cast to TransactionHistoryResp, and its
                        // transaction details are submitted to the records adapter.
                        merchantFragment.transactionRecordsAdapter.submitList(((TransactionHistoryResp) records.data).getTransactionDetails());
                    }
                break;
            case 0:
                    BalanceFragment balanceFragment = (BalanceFragment) target;
                    Resource balancesResource = (Resource) o;
                    // Loading carries no list yet (NetworkBoundResource posts loading(null)); the
                    // list comes with success.
                    if (!balancesResource.isError() && balancesResource.data != null) {
                        // A linear scan that stops at the first entry whose balance type is
                        // "balance" and sets it on the view model's LiveData. For example, with
                        // the types [points, balance, balance], the second entry is set and the
                        // third is never read. A list with no match leaves the LiveData unchanged.
                        Iterator it = ((List) balancesResource.data).iterator();
                        while (true) {
                            if (it.hasNext()) {
                                BalanceInfo next = (BalanceInfo) it.next();
                                if (TextUtils.equals("balance", next.getBalanceType())) {
                                    balanceFragment.viewModel.getBalanceLiveData().setValue(next);
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                break;
        }
    }
}
