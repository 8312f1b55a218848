/*
 * Routes each LiveData change to one of several screens, picked by the kind number fixed at
 * construction. The target is cast to the class that kind expects, so a mismatched pair throws
 * ClassCastException on the first change. Kind 0 feeds a NetworkBoundResource while its network
 * call runs, and kind 1 receives a bare BalanceInfo. The remaining kinds receive a Resource and
 * handle its loading, error and success states in that order. Any kind without its own case,
 * including 4, goes to the default branch and must target a RequestMoneyDetailActivity.
 */
package app.observer2;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.common.display.DisplayItem;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo;
import com.huawei.digitalpayment.partner.homev3.fragment.BalanceCommissionFragment;
import com.huawei.ethiopia.basepin.activity.IdentifyPinActivity;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.activity.ContractDetailActivity;
import com.huawei.ethiopia.finance.resp.AdvancedRepayResp;
import com.huawei.ethiopia.finance.saving.activity.ActiveSavingActivity;
import com.huawei.ethiopia.login.activity.InvitePartnerActivity;
import com.huawei.module_transfer.ui.c2b.UnBindCustomerRequestPinActivity;
import com.huawei.payment.cash.cashin.checkstand.CashInCheckStandActivity;
import com.huawei.payment.checkout.base.BaseCheckStandActivity;
import com.huawei.payment.checkout.requestpin.BaseRequestPinActivity;
import com.huawei.requestmoney.RequestMoneyDetailActivity;

import toast.ToastUtils2;

import config.AppConfig2;

import dialog.MessageDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.mvvm.ui.Resource;
import app.mvvm.ui.ResourceDialogs;

import runner.ActivityRunner;

import app.util4.PhoneNumberUtils;
import com.blankj.utilcode.util.ThreadUtils;

public final class ActivityResultObserver implements Observer {

    /**
     * Chosen once by the creator; it picks the switch branch and so the concrete class that target
     * must have.
     */
    public final int kind;
    /**
     * The screen or resource that the branch updates; the final field keeps it reachable for as
     * long as this observer stays registered.
     */
    public final Object target;

    public ActivityResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object target = this.target;

        switch (this.kind) {
            case 0:
                NetworkBoundResource networkBoundResource = (NetworkBoundResource) target;
                networkBoundResource.getClass();

                // Attached to the stored source while the network call is pending (see
                // HomeRefreshObserver), so every stored value is republished as loading with that
                // value as data. postResult skips the update only when the very same Resource
                // instance is already current.
                networkBoundResource.postResult(Resource.loading(value));

                return;

            case 1:
                BalanceCommissionFragment balanceCommissionFragment = (BalanceCommissionFragment) target;

                int initialValue = BalanceCommissionFragment.INITIAL_VALUE;

                // This kind gets the BalanceInfo itself, not a Resource wrapper.
                balanceCommissionFragment.updateCommission((BalanceInfo) value);

                return;

            case 2:
                IdentifyPinActivity identifyPinActivity = (IdentifyPinActivity) target;
                Resource resource = (Resource) value;

                int defaultCode = IdentifyPinActivity.DEFAULT_CODE2;

                identifyPinActivity.getClass();

                // Runs for every status, before the error and success checks below.
                ResourceDialogs.handleActivityLoading(identifyPinActivity, resource, true, null);
                if (resource.isError()) {

                    // On error the message is shown inline and the PIN field is emptied, so the
                    // next attempt starts blank.
                    identifyPinActivity.binding.tvError.setText(resource.getErrorMessage());

                    identifyPinActivity.binding.pinInputView.clearInput();

                }

                if (resource.isSuccess()) {

                    Intent intent = new Intent();

                    // The entered PIN goes back to the caller under the "pin" extra, together with
                    // RESULT_OK.
                    intent.putExtra("pin", identifyPinActivity.pin);

                    identifyPinActivity.setResult(Activity.RESULT_OK, intent);

                    identifyPinActivity.finishPage(false);

                }

                return;

            case 3:
                ContractDetailActivity contractDetailActivity = (ContractDetailActivity) target;
                Resource resource2 = (Resource) value;

                int contractDefault = ContractDetailActivity.defaultValue;

                contractDetailActivity.getClass();

                ResourceDialogs.handleActivityLoading(contractDetailActivity, resource2, true, null);
                if (resource2.isError()) {

                    ResourceDialogs.showErrorToast(resource2);

                    return;

                }

                if (resource2.isSuccess()) {

                    final AdvancedRepayResp advancedRepayResp = (AdvancedRepayResp) resource2.data;

                    // Both amounts arrive as strings, and a non-numeric one throws
                    // NumberFormatException. Example: a repayment of 1000 and a fee of 12.5 give
                    // 1012.5.
                    double parseDouble = Double.parseDouble(contractDetailActivity.repaymentInfo.getRepaymentAmount()) + Double.parseDouble(advancedRepayResp.getAdvancedRepaymentFee());

                    // Shows at most two decimals and drops trailing zeros: 1012.5 shows as
                    // "1012.5" and 1012.456 as "1012.46".
                    String format = new DecimalFormat("#.##").format(parseDouble);

                    contractDetailActivity.binding.tvAmountValue.setText(format);

                    contractDetailActivity.binding.tvCurrency.setText(AppConfig2.instance.getCurrency());

                    List<DisplayItem> contractDetailItems = contractDetailActivity.contractInfo.getContractDetailItems();

                    // A null list from the contract is replaced by a fresh empty one, so the fee
                    // row can still be added.
                    if (contractDetailItems == null) {

                        contractDetailItems = new ArrayList<>();

                    }

                    // Fee as a percentage of the repayment amount: a fee of 12.5 on 1000 gives
                    // 1.25, and a fee of 15 gives 1.5. A zero repayment amount yields Infinity or
                    // NaN, which new BigDecimal rejects with NumberFormatException.
                    double feeRate = (Double.parseDouble(advancedRepayResp.getAdvancedRepaymentFee()) * 100.0d) / Double.parseDouble(contractDetailActivity.repaymentInfo.getRepaymentAmount());

                    // Going through Double.toString keeps the printed decimal, and HALF_UP then
                    // rounds to a whole percent: 1.25 becomes "1%" and 1.5 becomes "2%".
                    String feeRateText = "" + new BigDecimal(Double.toString(feeRate)).setScale(0, RoundingMode.HALF_UP).longValue() + "%";

                    // The additional_fee resource is a format pattern that takes the percent text
                    // as its argument.
                    String rateString = String.format(contractDetailActivity.getString(R.string.additional_fee), feeRateText);

                    // The row label carries the percentage, while its value is the raw fee string
                    // from the response.
                    contractDetailItems.add(new DisplayItem(rateString, advancedRepayResp.getAdvancedRepaymentFee()));

                    contractDetailActivity.detailAdapter.setNewData(contractDetailItems);

                }

                return;

            case 5:
                ActiveSavingActivity activeSavingActivity = (ActiveSavingActivity) target;
                Resource resource4 = (Resource) value;

                int initialIndex = ActiveSavingActivity.initialIndex;

                activeSavingActivity.getClass();

                ResourceDialogs.handleActivityLoading(activeSavingActivity, resource4, true, null);
                if (resource4.isError()) {

                    ResourceDialogs.showErrorToast(resource4);

                    return;

                }

                if (resource4.isSuccess()) {

                    // Success data is expected to be a List for the adapter; on error the branch
                    // has already returned, so nothing is submitted.
                    activeSavingActivity.adapter.submitList((List) resource4.data);

                }

                return;

            case 6:
                InvitePartnerActivity invitePartnerActivity = (InvitePartnerActivity) target;
                Resource resource5 = (Resource) value;

                int inviteInitial = InvitePartnerActivity.INITIAL_VALUE;

                invitePartnerActivity.getClass();

                // This screen drives the dialog itself: it is shown while loading and dismissed
                // for every other status.
                if (resource5.isLoading()) {

                    DialogManager.showLoading(invitePartnerActivity);

                } else {

                    DialogManager.dismissLoading(invitePartnerActivity.getSupportFragmentManager());

                }

                if (resource5.isError()) {

                    ToastUtils2.show(Toast.LENGTH_LONG, resource5.getErrorMessage());

                }

                if (resource5.isSuccess()) {
                    String string = invitePartnerActivity.getString(com.huawei.ethiopia.login.R.string.dear_customer_you_have_invited_s_to_register_telebirr_partner_app);
                    // The country code is stripped from the typed number, and the fixed digits on
                    // the next line are put in front before the number is formatted into the
                    // message.
                    String stripCountryCode = PhoneNumberUtils.stripCountryCode(invitePartnerActivity.binding.cvInputPhone.getText());

                    MessageDialog messageDialog = new MessageDialog(invitePartnerActivity, String.format(string, "251" + stripCountryCode));
                    messageDialog.show();
                    // After the dialog is shown, an ActivityRunner with code 2 is posted to the
                    // main thread to run 2000 ms later.
                    ThreadUtils.runOnUiThreadDelayed(new ActivityRunner(invitePartnerActivity, 2), 2000L);
                }

                return;

            case 7:
                BaseRequestPinActivity unBindCustomerRequestPinActivity = (UnBindCustomerRequestPinActivity) target;
                Resource resource6 = (Resource) value;

                int unbindDefault = UnBindCustomerRequestPinActivity.DEFAULT_VALUE;

                unBindCustomerRequestPinActivity.getClass();

                ResourceDialogs.handleActivityLoading(unBindCustomerRequestPinActivity, resource6, true, null);
                // Loading needs nothing beyond the dialog handling above.
                if (resource6.isLoading()) {

                    return;

                }

                if (resource6.isError()) {

                    ResourceDialogs.showErrorToast(resource6);

                    // A failed PIN check empties the input so the PIN can be entered again.
                    unBindCustomerRequestPinActivity.binding.pinInput.setText("");

                    return;

                }

                if (resource6.isSuccess()) {

                    // Success finishes the screen without setting any activity result.
                    unBindCustomerRequestPinActivity.finish();

                }

                return;

            case 8:
                // Declared as the base type, but the cast requires the CashInCheckStandActivity
                // subclass.
                BaseCheckStandActivity cashInCheckStandActivity = (CashInCheckStandActivity) target;
                Resource resource7 = (Resource) value;


                cashInCheckStandActivity.getClass();

                // Unlike most branches, this one passes false as the third argument.
                ResourceDialogs.handleActivityLoading(cashInCheckStandActivity, resource7, false, null);

                // Called for every status, not only on error.
                ResourceDialogs.showErrorToast(resource7);

                if (resource7.isSuccess()) {

                    TransferResp transferResp = (TransferResp) resource7.data;

                    // Pops the navigation stack back to emptyFragment and keeps that destination.
                    // The activity then fades out and finishes with the response, which may be
                    // null.
                    cashInCheckStandActivity.navController.popBackStack(R.id.emptyFragment, false);

                    cashInCheckStandActivity.fadeOutAndFinish(transferResp);

                }

                return;

            default:
                // Default branch: every kind without its own case arrives here.
                RequestMoneyDetailActivity requestMoneyDetailActivity = (RequestMoneyDetailActivity) target;
                Resource resource8 = (Resource) value;


                requestMoneyDetailActivity.getClass();

                ResourceDialogs.handleActivityLoading(requestMoneyDetailActivity, resource8, true, null);
                if (resource8.isLoading()) {

                    return;

                }

                if (resource8.isError()) {

                    ResourceDialogs.showErrorToast(resource8);

                    return;

                }

                if (resource8.isSuccess()) {

                    // Hands result code 17 with an empty Intent back to the caller before
                    // finishing.
                    requestMoneyDetailActivity.setResult(17, new Intent());

                    requestMoneyDetailActivity.finish();

                }

        }

    }

}
