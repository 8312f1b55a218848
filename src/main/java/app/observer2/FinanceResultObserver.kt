// TEMPORARY skeleton: the real class waits in pending/
package app.observer2

import androidx.lifecycle.Observer
import app.mvvm.ui.Resource
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo
import com.huawei.digitalpayment.partner.homev3.fragment.BalanceCommissionFragment
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.digitalpayment.partner.homev3.fragment.MyStaffV3FuelAdminFragment
import com.huawei.ethiopia.transaction.activity.TransactionStatementActivity
import com.huawei.ethiopia.transaction.resp.TransactionHistoryResp
import log.Logger
import toast.ToastUtils

/**
 * TEMPORARY skeleton: the cases of kinds 0, 1, 2, 6, which screens in the build use, hold the real
 * class's bodies; the other kinds wait with the real class in pending/.
 */
class FinanceResultObserver(val target: Any?, val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (kind) {
            // Wraps the raw emitted value in a successful Resource and hands it to the holder.
            0 -> {
                (target as NetworkBoundResource<Any?, Any?>).postResult(Resource.success(t))
            }

            1 -> {
                val binding = target as BalanceCommissionFragment
                val balanceInfo = t as BalanceInfo?

                binding.updateBalance(balanceInfo)
            }
            2 -> {
                val psd = target as MyStaffV3FuelAdminFragment
                val data = t as Resource<*>

                // Only the loading state is skipped, so error and success both end the refresh
                // with the same call.
                if (!data.isLoading()) {
                    psd.binding.refreshLayout.finishRefresh(true)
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
                    ToastUtils.showText(errMsg, 1)
                } else if (resource.isSuccess()) {
                    val resp = resource.data as TransactionHistoryResp?
                    val size =
                        if (resp == null || resp.transactionDetails == null) null else resp.transactionDetails.size
                    Logger.debug("transactionDetails Size : $size")

                    thisActivity.exportStatement(resp)
                }
            }
            else -> {
                // The other kinds wait with the real class in pending/
            }
        }
    }
}
