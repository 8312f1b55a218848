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
import com.huawei.baselibs2.bean.StaffListResp
import com.huawei.ethiopia.transaction.activity.TransactionStatementActivity
import com.huawei.ethiopia.transaction.dialog.SelectOperatorDialog
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewNewModel
import com.huawei.allmodules.ui.scan.ScanActivity

/**
 * Skeleton of the real hub that waits in pending/: it holds the real cases that screens in the
 * build use (kinds 0, 4, 13, 14, 15); any other kind does nothing until the real class comes in.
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
            13 -> {
                val act = target as TransactionStatementActivity
                // The operator dialog opens only when the cached staff response succeeded.
                // Otherwise a staff reload is requested, and the user has to tap again once it
                // arrives.
                val resp = (act.viewModel as TransactionHistoryViewNewModel).staffLiveData.getValue()
                if (resp != null && resp.isSuccess()) {
                    val staffList = (resp.data as StaffListResp).getStaffList()
                    val dialog = SelectOperatorDialog(staffList, act, act.selectedStaff)
                    // The dialog is kept on the activity, replacing any reference from an earlier
                    // click.
                    act.operatorSelectDialog = dialog
                    dialog.show(act.getSupportFragmentManager(), "")
                } else {
                    (act.viewModel as TransactionHistoryViewNewModel).loadStaff()
                }
            }
            4 -> (target as ScanActivity).onViewClick(v)
            else -> {
            }
        }
    }
}

