// TEMPORARY skeleton: the real class waits in pending/
package app.click

import android.os.Bundle
import android.view.View
import com.huawei.payment.cash.cashin.activity.CashInActivity
import com.huawei.payment.checkout.requestpin.BaseRequestPinActivity
import app.route.Router

// 创建通用的点击监听器，按 actionId 分发到对应页面的处理逻辑
class ViewClickHandler2(
    val target: Any?,
    val actionId: Int,
): View.OnClickListener {
    /**
     * Each actionId assumes a fixed type for target, and a mismatched target throws
     * ClassCastException on click. Any actionId not listed falls to the else branch, which casts
     * target to BackCommandHolder.
     */
    override fun onClick(view: View?) {
        when(actionId) {
            12 -> {
                val activity = target as CashInActivity
                val bundle = Bundle()
                bundle.putSerializable("tradeType", "cash_in")
                Router.route(activity, "/cashModule/cashByVoucher", bundle, null)
            }
            13 -> (target as BaseRequestPinActivity).onActionClick()
            else -> {
            }
        }
    }
}

