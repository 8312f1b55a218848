// TEMPORARY skeleton: the real class waits in pending/
package app.click

import android.os.Bundle
import android.view.View
import app.route.Router
import com.huawei.payment.cash.cashin.activity.CashInActivity
import com.huawei.allmodules.ui.addstaff.WoredaSelectListener
import com.huawei.allmodules.ui.addstaff.AddStaffActivity
import com.huawei.payment.allmodules.R
import toast.ToastUtils2
import com.huawei.payment.transfer.bank.activity.B2CTransferActivity

/**
 * Skeleton of the real hub that waits in pending/: it holds the real cases that screens in the
 * build use (kinds 7, 12, 17); any other kind does nothing until the real class comes in.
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
            0 -> {
                (target as AddStaffActivity).run {
                    val names = woredaNames
                    if (names == null) {
                        ToastUtils2.exportTip(
                            1, getString(R.string.design_standard_please_select_your_city)
                        )
                    } else {
                        showSelectDialog(
                            names,
                            getString(R.string.design_standard_wereda),
                            WoredaSelectListener(this)
                        )
                    }
                }
            }
            7 -> {
                // Here target is the route path itself.
                Router.route(null, target as String, null, null)
            }
            else -> {
            }
        }
    }
}

