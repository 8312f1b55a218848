// TEMPORARY skeleton: the real class waits in pending/
package app.transfer

import android.view.View
import com.huawei.allmodules.ui.bankaccount.WithdrawActivity
import com.huawei.module_transfer.ui.c2b.C2BTransferActivity
import app.route.Router

/**
 * Skeleton of the real hub that waits in pending/: it holds the real cases that screens in the
 * build use (kinds 0, 14); any other kind does nothing until the real class comes in.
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
            else -> {
            }
        }
    }
}

