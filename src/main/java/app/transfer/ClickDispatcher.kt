// TEMPORARY skeleton: the real class waits in pending/
package app.transfer

import android.os.Bundle
import android.view.View
import app.checkout.CheckoutLauncher
import com.huawei.baselibs2.http.response.TransferResp
import com.huawei.allmodules.ui.bankaccount.WithdrawActivity
import com.huawei.module_transfer.ui.c2b.C2BTransferActivity
import com.huawei.payment.cash.cashin.activity.CashInByVoucherConfirmActivity
import app.route.Router

/**
 * Skeleton of the real hub that waits in pending/: it holds the real cases that screens in the
 * build use (kinds 0, 14, 15); any other kind does nothing until the real class comes in.
 */
class ClickDispatcher(val target: Any, val action: Int) : View.OnClickListener {
    /**
     * The target is cast to the class that matches the action, so pairing an action with a target
     * of another class throws ClassCastException on the first click.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> (target as WithdrawActivity).onBackPressed()
            14 -> Router.route(target as C2BTransferActivity, "/transferModule/addContact", null, null)
            15 -> {
                val activity = target as CashInByVoucherConfirmActivity
                val args = Bundle()
                args.putSerializable("data", activity.checkoutResp)
                args.putString("buttonText", activity.actionLabel)
                args.putString("apiPath", activity.tradeTypeEnum.tradePath)
                // The callback is set on the shared checkout instance before routing, so the
                // checkout stand reports back to this activity. Every click overwrites it.
                CheckoutLauncher.Holder.INSTANCE.callback = com.huawei.payment.cash.cashin.activity.TransferCallback(activity) as CheckoutLauncher.CheckoutCallback<TransferResp>
                args.putAll(args)
                Router.route(activity, "/cashModule/cashInCheckStand", args, null)
            }
            else -> {
            }
        }
    }
}

