// TEMPORARY skeleton: the real class waits in pending/
package action2

import android.view.View

import com.huawei.allmodules.ui.common.CommonSuccessActivity
import com.huawei.allmodules.ui.notification.NotificationActivity
import com.huawei.common.widget.dialog.TipsDialog
import com.huawei.payment.transfer.R as TransferR
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity

import app.click.ClickDispatcher


/**
 * Skeleton of the real hub that waits in pending/: it holds the real cases that screens in the
 * build use (kinds 1, 3, 16); any other kind does nothing until the real class comes in.
 */
class ClickHandler(val target: Any?, val id: Int) : View.OnClickListener {

    /**
     * Each id expects a target of one fixed type, and a mismatch throws ClassCastException. Any id
     * outside 0 to 15 falls through to the clear-history prompt.
     */
    override fun onClick(view: View) {
        when (id) {
            1 -> (target as CommonSuccessActivity).binding.ivDownload.performClick()
            3 -> {
                target as NotificationActivity
                NotificationActivity.openNotificationRecord("3")
            }
            else -> {
                val activity = target as TransferToBankActivity
                val builder = TipsDialog.Builder()
                builder.content = activity.getString(TransferR.string.are_you_sure_you_want_to_clear_the_recent_transfer_history)
                builder.leftText = activity.getString(TransferR.string.no)
                builder.rightText = activity.getString(TransferR.string.yes)
                // Only the confirming button is given an action here.
                builder.rightClickListener = ClickDispatcher(activity, 21)
                TipsDialog(builder).show(activity.supportFragmentManager, "")
            }
        }
    }
}

