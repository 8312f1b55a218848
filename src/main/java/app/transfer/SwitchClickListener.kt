// TEMPORARY skeleton: the real class waits in pending/
package app.transfer

import com.huawei.requestmoney.EditRequestMoneyActivity

import android.view.View
import biometric.BiometricFailureCallback
import biometric.BiometricSuccessCallback
import com.huawei.customer.digitalpayment.miniapp.macle.widget.RequestPinDialogFragment
import com.huawei.ethiopia.componentlib.service.BiometricService
import com.huawei.allmodules.ui.bankaccount.DepositActivity
import com.huawei.allmodules.ui.main.shop.activity.StaffInfoActivity
import com.huawei.module_transfer.ui.c2b.BindCustomerSuccessActivity
import com.huawei.module_transfer.ui.pocket_money.PocketMoneyDetailActivity
import com.huawei.payment.transfer.bank.dialog.SelectAccountDialog
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity
import com.huawei.ethiopia.transaction.activity.TransactionStatementActivity
import com.huawei.ethiopia.transaction.dialog.TransactionExportSelectDialog
import app.util3.CommonUtils
import dateformat.DateFormatUtil
import app.route.Router
import com.huawei.payment.transfer.bank.activity.B2CTransferActivity
import com.huawei.allmodules.ui.scan.ScanActivity

/**
 * Skeleton of the real hub that waits in pending/: it holds the real cases that screens in the
 * build use (kinds 0, 2, 4, 9, 17, 19, 20, 21, 23, 24); any other kind does nothing until the real class comes in.
 */
class SwitchClickListener(
    val target: Any,
    val action: Int,
) : View.OnClickListener {

    /**
     * Each branch casts target to the type its action expects. A mismatched pair throws
     * ClassCastException at the cast, before any other work happens.
     */
    override fun onClick(view: View) {
        // Actions 0 to 23 each have a branch. Every other value falls through to the
        // EditRequestMoneyActivity branch.
        when (action) {
            0 -> {
                val activity = target as DepositActivity
                activity.onBackPressed()
                return
            }
            2 -> {
                val activity = target as StaffInfoActivity
                activity.requestReactivateStaff()
                return
            }
            9 -> {
                val fragment = target as RequestPinDialogFragment
                // Type 2 (fingerprint) is checked through verifyIdentity; any other type (face)
                // through authenticate.
                if (Router.getProvider(BiometricService::class.java).getBiometricType() == 2) {
                    Router.getProvider(BiometricService::class.java)
                        .verifyIdentity(fragment.requireActivity(), BiometricSuccessCallback(fragment))
                } else {
                    Router.getProvider(BiometricService::class.java)
                        .authenticate(fragment.requireActivity(), BiometricFailureCallback(fragment))
                }
                return
            }
            20 -> {
                val activity = target as BindCustomerSuccessActivity
                activity.finish()
                return
            }
            21 -> {
                val activity = target as PocketMoneyDetailActivity
                // This reuses the edit view's own click handling. It does nothing when tvEdit is
                // null.
                activity.tvEdit?.performClick()
                return
            }
            24 -> {
                val activity = target as EditRequestMoneyActivity
                Router.routeWithExecute(activity, "/requestMoneyModule/requestMoneyInputPin", null, null, 0, 1)
                return
            }
            23 -> {
                val dialog = target as SelectAccountDialog
                dialog.dismiss()
                return
            }
            17 -> {
                val activity = target as InputFuelPaymentIntoNewActivity
                // The scan result comes back to the activity under REQUEST_MSISDN_CODE.
                Router.routeWithExecute(activity, "/partner/scan", null, null, 0, activity.REQUEST_MSISDN_CODE)
                return
            }
            19 -> {
                val activity = target as TransactionStatementActivity
                // Both ends are formatted as yyyyMMddHHmm strings for the range check. An invalid
                // range shows nothing.
                val start = DateFormatUtil.format("yyyyMMddHHmm", activity.startDate.time)
                val end = DateFormatUtil.format("yyyyMMddHHmm", activity.endDate.time)
                if (CommonUtils.isValidDateRange(start, end)) {
                    // Any showing instance is dismissed before it is shown again. The same dialog
                    // object is kept across clicks.
                    activity.exportSelectDialog?.dismiss()
                    if (activity.exportSelectDialog == null) {
                        activity.exportSelectDialog = TransactionExportSelectDialog(activity)
                    }
                    activity.exportSelectDialog?.let {
                        it.show(activity.supportFragmentManager, "")
                    }
                }
                return
            }
            22 -> {
                val activity = target as B2CTransferActivity
                activity.keyboardPop.show(activity)
                return
            }
            4 -> {
                val activity = target as ScanActivity
                activity.finish()
                return
            }
            else -> {
            }
        }
    }
}

