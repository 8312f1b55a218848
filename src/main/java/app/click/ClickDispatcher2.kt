// TEMPORARY skeleton: the real class waits in pending/
package app.click

import android.os.Bundle
import android.view.View
import app.route.Router
import com.huawei.payment.cash.cashin.activity.CashInActivity

/**
 * Skeleton of the real hub that waits in pending/: it holds the real cases that screens in the
 * build use (kinds 12, 17); any other kind does nothing until the real class comes in.
 */
class ClickDispatcher2(@JvmField val target: Any,
                       @JvmField val action: Int) : View.OnClickListener {
    /**
     * The type behind target depends on action, so a mismatched pair fails with a
     * ClassCastException at the cast. Any action outside 0 to 18 falls to the last branch and is
     * cast to B2CTransferActivity.
     */
    override fun onClick(v: View?) {
        when (action) {
            12 -> {
                // Here target is the Bundle handed to the route.
                Router.route(
                    null,
                    "/offinceModule/offinceHome",
                    target as Bundle,
                    null
                )
            }
            17 -> {
                (target as CashInActivity).run {
                    val bundle = Bundle()
                    // The "purpose" value tells the scan route which flow opened it.
                    bundle.putString("purpose", "CashIn")
                    Router.route(
                        this,
                        "/partner/scan",
                        bundle,
                        null
                    )
                }
            }
            else -> {
            }
        }
    }
}

