/*
 * Routes LiveData updates to finance, balance, staff, statement and cash-in screens. A
 * FinanceResultObserver is built with a target object and a kind number. Each onChanged call casts
 * both the target and the new value to the types that kind expects, then acts on them. Because the
 * kind is fixed at construction, one instance serves one screen and one stream, and a target or
 * value of the wrong type for its kind fails the cast. Every kind not listed here, including 3 to
 * 5, reaches the cash-in branch at the end.
 */
package app.observer2

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import drabetor.CashInConfirmSuccessCallback
import app.checkout.CheckoutLauncher
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo
import com.huawei.digitalpayment.partner.homev3.fragment.BalanceCommissionFragment
import com.huawei.digitalpayment.partner.homev3.fragment.MyStaffV3FuelAdminFragment
import com.huawei.ethiopia.finance.R
import com.huawei.ethiopia.transaction.activity.TransactionStatementActivity
import com.huawei.ethiopia.transaction.resp.TransactionHistoryResp
import com.huawei.payment.cash.cashin.activity.CashInConfirmAmountActivity
import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs as Resources
import app.route.Router
import log.Logger
import toast.ToastUtils
import java.io.Serializable

class FinanceResultObserver(val target: Any?, val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (kind) {
            // Kind 0 wraps the raw value in a success resource and posts it back to the
            // NetworkBoundResource target.
            0 -> {
                (target as NetworkBoundResource<Any?, Any?>).postResult(Resource.success(t))
            }

            1 -> {
                val fragment = target as BalanceCommissionFragment
                val balanceInfo = t as BalanceInfo?

                fragment.updateBalance(balanceInfo)
            }

            2 -> {
                val fragment = target as MyStaffV3FuelAdminFragment
                val data = t as Resource<*>

                // The pull-to-refresh indicator stops on error and on success alike, while loading
                // values leave it running.
                if (!data.isLoading()) {
                    fragment.binding.refreshLayout.finishRefresh(true)
                }
            }

            6 -> {
                val thisActivity = target as TransactionStatementActivity
                val resource = t as Resource<*>

                if (resource.isLoading()) {
                    DialogManager.showLoading(thisActivity)
                } else if (resource.isError()) {
                    DialogManager.dismissLoading(thisActivity.supportFragmentManager)
                    val errMsg = resource.getErrorMessage()
                    ToastUtils.showText(errMsg, Toast.LENGTH_LONG)
                } else if (resource.isSuccess()) {
                    // The logged size is null when either the response or its details list is
                    // null, so the log line never reads a missing list. exportStatement still
                    // receives the response, even when it is null.
                    val resp = resource.data as TransactionHistoryResp?
                    val size =
                        if (resp == null || resp.transactionDetails == null) null else resp.transactionDetails.size
                    Logger.debug("transactionDetails Size : $size")

                    thisActivity.exportStatement(resp)
                }
            }

            else -> {
                val thisActivity = target as CashInConfirmAmountActivity
                val resource = t as Resource<*>

                // The error-toast helper is called for every status, but the navigation below runs
                // only on success.
                Resources.handleActivityLoading(thisActivity, resource, false, null)
                Resources.showErrorToast(resource)
                if (resource.isSuccess()) {
                    // The check stand gets the result data, the cash-in button text, the operation
                    // number and the fixed API path v1/cashIn.
                    val bundle = Bundle()
                    bundle.putSerializable("data", resource.data as Serializable?)
                    bundle.putString(
                        "buttonText",
                        thisActivity.getString(com.huawei.payment.cash.R.string.app_cash_in)
                    )
                    bundle.putString("operationNumber", thisActivity.operationNumber)
                    bundle.putString("apiPath", "v1/cashIn")
                    // The confirm-success callback is stored on a shared singleton just before
                    // navigation, so each cash-in success replaces any callback set earlier.
                    CheckoutLauncher.Holder.INSTANCE.callback = CashInConfirmSuccessCallback(thisActivity) as CheckoutLauncher.CheckoutCallback<com.huawei.baselibs2.http.response.TransferResp>
                    bundle.putAll(bundle)
                    Router.navigate(thisActivity, "/cashModule/cashInCheckStand", bundle, null)
                }
            }
        }
    }
}
