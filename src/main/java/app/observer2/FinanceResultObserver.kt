// TEMPORARY skeleton: the real class waits in pending/
package app.observer2

import androidx.lifecycle.Observer
import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs as Resources
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo
import com.huawei.digitalpayment.partner.homev3.fragment.BalanceCommissionFragment

/**
 * TEMPORARY skeleton: the cases of kinds 0, 1, which screens in the build use, hold the real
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
            else -> {
                // The other kinds wait with the real class in pending/
            }
        }
    }
}
