// TEMPORARY skeleton: the real class waits in pending/
package app.ui.observer

import android.os.Bundle
import androidx.lifecycle.Observer
import app.loan.BankInfo2
import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs
import app.route.Router
import com.huawei.ethiopia.finance.R
import com.huawei.ethiopia.finance.saving.activity.ActiveSavingActivity
import toast.ToastUtils2
import com.huawei.digitalpayment.partner.homev3.MainV3Activity
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo
import com.huawei.digitalpayment.partner.homev3.fragment.BalanceCommissionFragment

/**
 * TEMPORARY skeleton: the cases of kinds 0, 1, 4 and the callback of any kind above 5, which screens in the build use, hold the real
 * class's bodies; the other kinds wait with the real class in pending/
 */
class SwitchObserver(
    @JvmField val target: Any?,
    @JvmField val cls: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (cls) {
            0 -> {
                val self = target as MainV3Activity
                // A null emission throws here, because the cast is to non-null Int.
                val selectedPosition = t as Int

                // false switches the page without the scroll animation.
                self.binding.viewPager.setCurrentItem(selectedPosition, false)
            }

            1 -> {
                val self = target as BalanceCommissionFragment
                val data = t as BalanceInfo?
                self.updateAnnuityCommission(data)
            }
            4 -> {
                val self = target as ActiveSavingActivity
                val resource = t as Resource<*>

                // Runs for every state, before the error and success branches.
                ResourceDialogs.handleActivityLoading(self, resource, true, null)
                if (resource.isError) {
                    ResourceDialogs.showErrorToast(resource)
                } else if (resource.isSuccess) {
                    ToastUtils2.show(1,
                        self.getString(
                            R.string.activate_successful
                        )
                    )
                    val bundles = Bundle().apply {
                        putString("result", self.getString(R.string.successful))
                        putString("execute", BankInfo2.INSTANCE.buildBankRoute())
                    }

                    Router.route(null, "/finance/transactionResult", bundles, null)
                }
            }
            2, 3, 5 -> {
                // These kinds wait with the real class in pending/
            }
            else -> {
                // Any other cls treats target as a plain callback and hands it the value
                // unchanged.
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Unit
                callback.invoke(t)
            }
        }
    }
}
